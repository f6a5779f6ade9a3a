/*
 * Shows a post-call screen with today's date, two shortcuts gated on a subscription flag, and
 * quick text-message replies. onCreateView inflates the binding, writes the date and gets the
 * PreferencesManager before calling initView, which reads that manager and then wires every click
 * and focus listener. The reply rows share one selection index, selectPosition. Each row tap, or
 * focus on the free-text field, sets the index and then calls setMesssageSelectLayout to repaint
 * all four options from it. Each send button hands its option's current text to sendMessage, which
 * opens an SMS composer with that body filled in.
 */
package com.callanix.deskclock.time.alarm.customCDO

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.callanix.deskclock.time.alarm.MyAlarmApplication
import com.callanix.deskclock.time.alarm.alarms.ui.NewAlarmActivity
import com.callanix.deskclock.time.alarm.databinding.FragmentAfterCallBinding
import com.callanix.deskclock.time.alarm.inapp.InAppPurchaseActivity
import com.callanix.deskclock.time.alarm.worldclock.activity.TimeZoneLookupActivity
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils
import com.example.mylibrary.R
import com.example.mylibrary.calling.Common.PreferencesManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Either shortcut finishes the host activity after starting its target, so leaving through them
 * always closes this screen.
 */
class AfterCallLogFragment : Fragment() {

    lateinit var binding: FragmentAfterCallBinding
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    lateinit var preferencesManager: PreferencesManager

    /**
     * 0, 1 and 2 are the three preset rows and 3 is the free-text field; setMesssageSelectLayout
     * changes nothing for any other value, and nothing in this class paints the start value before
     * a tap.
     */
    var selectPosition = 0
    var contactNumber = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAfterCallBinding.inflate(inflater, container, false)
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        val date: Date = Calendar.getInstance().time
        // The pattern gives weekday and month abbreviations, a two-digit day and the year, joined
        // by commas with no space after them, in the device locale.
        val simpleDateFormat = SimpleDateFormat("EEE,MMM dd,yyyy", Locale.getDefault())
        binding.mTvDate.text = simpleDateFormat.format(date)
        // Must be set before initView runs, because its second log line reads this manager.
        preferencesManager = PreferencesManager.getInstance(requireActivity())
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    fun initView() {
        val application = requireActivity().application as MyAlarmApplication
        application.myLocations
        Log.d("inappcheck", "inappcheck_new: ${PrefrenceUtils(requireActivity()).isSubscriptionActive}")
        // This flag is logged negated, so it prints true when the manager reports no active
        // subscription.
        Log.d("inappcheck", "inappcheck_old: ${!preferencesManager.getIsSubscriptionActive()}")
        Log.d("inappcheck", "inappcheck_app: ${MyAlarmApplication.prefrenceUtils?.isSubscriptionActive}")

        binding.linAlarm.setOnClickListener {
            // Only an explicit true counts, so a null shared PrefrenceUtils sends the user to the
            // purchase screen.
            if (MyAlarmApplication.prefrenceUtils?.isSubscriptionActive == true) {
                requireActivity().startActivity(Intent(requireActivity(), NewAlarmActivity::class.java).apply {
                    putExtra("isFromCDO", true)
                })
                // Finishing after the launch means Back from the new screen does not come back
                // here.
                requireActivity().finish()
            } else {
                startActivity(Intent(requireActivity(), InAppPurchaseActivity::class.java).apply {
                    putExtra("isFromCDO", true)
                    // clickOn tells the purchase screen which shortcut was tapped, "Alarm" here
                    // and "Clock" in the clock listener.
                    putExtra("clickOn", "Alarm")
                })
                requireActivity().finish()
            }
        }
        binding.linClock.setOnClickListener {
            if (MyAlarmApplication.prefrenceUtils?.isSubscriptionActive == true) {
                startActivity(Intent(requireActivity(), TimeZoneLookupActivity::class.java).apply {
                    putExtra("isFromCDO", true)
                })
                requireActivity().finish()
            } else {
                startActivity(Intent(requireActivity(), InAppPurchaseActivity::class.java).apply {
                    putExtra("isFromCDO", true)
                    putExtra("clickOn", "Clock")
                })
                requireActivity().finish()
            }
        }

        // The three preset rows only change the selection; sending needs the separate send button
        // that the repaint makes visible.
        binding.notTalkLayout.setOnClickListener {
            selectPosition = 0
            setMesssageSelectLayout()
        }

        binding.callLaterLayout.setOnClickListener {
            selectPosition = 1
            setMesssageSelectLayout()
        }

        binding.onWayLayout.setOnClickListener {
            selectPosition = 2
            setMesssageSelectLayout()
        }

        // Sends whatever text the row's label shows at tap time, not a fixed string.
        binding.sendNotTalkText.setOnClickListener {
            sendMessage(binding.notTalkText.text.toString())
        }

        binding.sendCallLaterText.setOnClickListener {
            sendMessage(binding.callLaterText.text.toString())
        }

        binding.sendOnWayText.setOnClickListener {
            sendMessage(binding.onWayText.text.toString())
        }

        binding.sendMesssage.setOnClickListener {
            sendMessage(binding.messageText.text.toString())
        }

        // Only gaining focus selects the field. The clearFocus calls in branches 0 to 2 reach this
        // listener with hasFocus false and are ignored, so the repaint cannot recurse.
        binding.messageText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                selectPosition = 3
                setMesssageSelectLayout()
            }
        }
    }


    /**
     * Every branch sets all four options. The chosen one gets theme_color, the select icon and a
     * visible send button, and the other three get text_PrimaryColor, the unselect icon and hidden
     * send buttons. Branches 0 to 2 also clear the field's focus and hide the keyboard, while
     * branch 3 shows the free-text send button, focuses the field and asks for the keyboard.
     */
    fun setMesssageSelectLayout() {
        try {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // For example, a tap on the call-later row sets 1, which makes only sendCallLaterText
            // visible and closes the keyboard.
            when (selectPosition) {
                0 -> {
                    binding.notTalkText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.theme_color))
                    binding.sendNotTalkText.visibility = View.VISIBLE
                    binding.selectNotTalk.setImageResource(R.drawable.select)
                    binding.callLaterText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_PrimaryColor))
                    binding.sendCallLaterText.visibility = View.GONE
                    binding.selectCallLater.setImageResource(R.drawable.unselect)
                    binding.imgMessage.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.text_PrimaryColor))
                    binding.onWayText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_PrimaryColor))
                    binding.sendOnWayText.visibility = View.GONE
                    binding.selectOnWay.setImageResource(R.drawable.unselect)
                    binding.messageText.clearFocus()
                    imm.hideSoftInputFromWindow(binding.messageText.windowToken, 0)
                    binding.sendMesssage.visibility = View.GONE
                    binding.sendMesssage.visibility = View.GONE
                }
                1 -> {
                    binding.callLaterText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.theme_color))
                    binding.sendCallLaterText.visibility = View.VISIBLE
                    binding.selectCallLater.setImageResource(R.drawable.select)
                    binding.onWayText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_PrimaryColor))
                    binding.sendOnWayText.visibility = View.GONE
                    binding.selectOnWay.setImageResource(R.drawable.unselect)
                    binding.imgMessage.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.text_PrimaryColor))
                    binding.notTalkText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_PrimaryColor))
                    binding.sendNotTalkText.visibility = View.GONE
                    binding.selectNotTalk.setImageResource(R.drawable.unselect)
                    binding.messageText.clearFocus()
                    imm.hideSoftInputFromWindow(binding.messageText.windowToken, 0)
                    binding.sendMesssage.visibility = View.GONE
                }
                2 -> {
                    binding.onWayText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.theme_color))
                    binding.sendOnWayText.visibility = View.VISIBLE
                    binding.selectOnWay.setImageResource(R.drawable.select)
                    binding.notTalkText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_PrimaryColor))
                    binding.sendNotTalkText.visibility = View.GONE
                    binding.selectNotTalk.setImageResource(R.drawable.unselect)
                    binding.imgMessage.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.text_PrimaryColor))
                    binding.callLaterText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_PrimaryColor))
                    binding.sendCallLaterText.visibility = View.GONE
                    binding.selectCallLater.setImageResource(R.drawable.unselect)
                    binding.messageText.clearFocus()
                    imm.hideSoftInputFromWindow(binding.messageText.windowToken, 0)
                    binding.sendMesssage.visibility = View.GONE
                    binding.sendMesssage.visibility = View.GONE
                }
                3 -> {
                    binding.imgMessage.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.theme_color))
                    binding.onWayText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_PrimaryColor))
                    binding.sendOnWayText.visibility = View.GONE
                    binding.selectOnWay.setImageResource(R.drawable.unselect)
                    binding.notTalkText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_PrimaryColor))
                    binding.sendNotTalkText.visibility = View.GONE
                    binding.selectNotTalk.setImageResource(R.drawable.unselect)
                    binding.callLaterText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_PrimaryColor))
                    binding.sendCallLaterText.visibility = View.GONE
                    binding.selectCallLater.setImageResource(R.drawable.unselect)
                    binding.sendMesssage.visibility = View.VISIBLE
                    binding.messageText.requestFocus()
                    // SHOW_IMPLICIT is a soft request, so the input method may decline to open.
                    imm.showSoftInput(binding.messageText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An ACTION_SENDTO intent with a bare smsto: URI has no recipient, so the user picks one in
     * the messaging app. The sms_body extra prefills the text, and an empty string still opens the
     * composer.
     */
    fun sendMessage(msg: String) {
        try {
            val sendIntent = Intent(Intent.ACTION_SENDTO)
            sendIntent.data = Uri.parse("smsto:")
            sendIntent.putExtra("sms_body", msg)
            // With no app to handle the intent this throws ActivityNotFoundException, which the
            // catch prints, so the tap does nothing visible.
            startActivity(sendIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Buckets the current hour: 0 to 11 morning, 12 to 15 afternoon, 16 to 20 evening, 21 to 23
     * night. For example, hour 15 gives "Good Afternoon!" and hour 16 gives "Good Evening!".
     * Because HOUR_OF_DAY is always 0 to 23, one branch always replaces the "Hello...!" default.
     */
    private fun getTimeMessage(): String {
        val c: Calendar = Calendar.getInstance(Locale.getDefault())
        val timeOfDay: Int = c.get(Calendar.HOUR_OF_DAY)
        var humanReadableString = "Hello...!"
        if (timeOfDay >= 0 && timeOfDay < 12) {
            humanReadableString = "Good Morning!"
        } else if (timeOfDay >= 12 && timeOfDay < 16) {
            humanReadableString = "Good Afternoon!"
        } else if (timeOfDay >= 16 && timeOfDay < 21) {
            humanReadableString = "Good Evening!"
        } else if (timeOfDay >= 21 && timeOfDay < 24) {
            humanReadableString = "Good Night!"
        }
        return humanReadableString
    }

}
