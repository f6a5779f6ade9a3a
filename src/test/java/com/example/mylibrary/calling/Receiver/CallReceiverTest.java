/*
 * Tests that phone-state broadcasts open the after-call screen, and which settings stop it. `call`
 * sends a sequence of `TelephonyManager` states, each followed by 65 seconds of looper time, and
 * returns the intent the application started, or null. The tests then build `MainCallActivity`
 * from that intent and drive the `AfterCallLogFragment` binding. `setUp` puts the
 * `PreferencesManager` switches in a known state. The tests change the overlay permission and
 * individual switches, and check the missed-call and duration extras.
 */
package com.example.mylibrary.calling.Receiver;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.callanix.deskclock.time.alarm.customCDO.AfterCallLogFragment;
import com.callanix.deskclock.time.alarm.databinding.FragmentAfterCallBinding;
import com.callanix.deskclock.time.alarm.inapp.InAppPurchaseActivity;
import com.callanix.deskclock.time.alarm.worldclock.activity.TimeZoneLookupActivity;
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils;
import com.example.mylibrary.calling.Activity.MainCallActivity;
import com.example.mylibrary.calling.Common.PreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

/** Job 24: a call ends, the after-call screen opens with today's date, shortcuts and quick replies. */
@RunWith(RobolectricTestRunner.class)
public class CallReceiverTest {
    /**
     * Initialised per test instance, so it is the application Robolectric created for that test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The PreferencesManager singleton outlives each test's application: its setters reload the file.
        PreferencesManager prefs = PreferencesManager.getInstance(app);
        // All three call-kind switches start on and the subscription starts off, so every test
        // begins from the same state even though the singleton persists.
        prefs.setMissedCall(app, true);
        prefs.setInComing(app, true);
        prefs.setOutgoing(app, true);
        prefs.setIsSubscriptionActive(app, false);
    }

    @Test
    public void answeredCall_opensScreen_dateShortcutAndReplies() {
        // Grants the overlay permission; `gates_overlaySwitchesAndCallKinds` shows that no screen
        // starts without it.
        ShadowSettings.setCanDrawOverlays(true);
        // Ringing, then off-hook, then idle is an answered incoming call.
        Intent started = call(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals(MainCallActivity.class.getName(), started.getComponent().getClassName());
        // The default of `true` makes this assert fail if the extra is missing.
        assertFalse(started.getBooleanExtra(Utils.EXTRA_IS_MISSED_CALL, true));

        MainCallActivity screen = Robolectric.buildActivity(MainCallActivity.class, started).setup().get();
        // Runs posted work so the fragment and its binding are attached.
        shadowOf(getMainLooper()).idle();
        FragmentAfterCallBinding b = fragment(screen).binding;
        // The pattern gives abbreviated day, abbreviated month, day and year, with no space after
        // the commas, in the default locale.
        assertEquals(new SimpleDateFormat("EEE,MMM dd,yyyy", Locale.getDefault()).format(new Date()), b.mTvDate.getText().toString());
        assertTrue(b.mTvDate.isShown());

        // The "not talk" send button sends that reply's text as an SMS.
        b.sendNotTalkText.performClick();
        assertSms(screen, b.notTalkText.getText().toString());
        b.messageText.setText("Back in five");
        b.messageText.requestFocus();
        // With text and focus in the field, its send button shows and the "not talk" send button
        // hides.
        assertEquals(View.VISIBLE, b.sendMesssage.getVisibility());
        assertEquals(View.GONE, b.sendNotTalkText.getVisibility());
        b.sendMesssage.performClick();
        assertSms(screen, "Back in five");
        // Another option takes the focus off the field, so tapping the field selects it again.
        for (View option : new View[]{b.notTalkLayout, b.onWayLayout}) {
            option.performClick();
            assertEquals(View.GONE, b.sendMesssage.getVisibility());
            // `requestFocusFromTouch` acts like a tap on the field, which is what reselects it.
            b.messageText.requestFocusFromTouch();
            assertEquals(View.VISIBLE, b.sendMesssage.getVisibility());
        }

        // Not subscribed: the Alarm shortcut goes to the purchase screen and the after-call screen closes.
        b.linAlarm.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(InAppPurchaseActivity.class.getName(), next.getComponent().getClassName());
        // The `clickOn` extra names the shortcut that led to the purchase screen.
        assertEquals("Alarm", next.getStringExtra("clickOn"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void gates_overlaySwitchesAndCallKinds() {
        ShadowSettings.setCanDrawOverlays(false);
        // Without the overlay permission, an answered call starts nothing even though every switch
        // is on.
        assertNull(call(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE));

        ShadowSettings.setCanDrawOverlays(true);
        PreferencesManager.getInstance(app).setInComing(app, false);
        // With the incoming switch off, an answered incoming call starts nothing.
        assertNull(call(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE));
        // A missed call has its own switch, still on.
        Intent missed = call(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_IDLE);
        assertTrue(missed.getBooleanExtra(Utils.EXTRA_IS_MISSED_CALL, false));
        // The duration is 0 for a missed call, even though 65 seconds passed between ringing and
        // idle.
        assertEquals(0L, missed.getLongExtra(Utils.EXTRA_CALL_DURATION, -1));

        // Outgoing: off-hook without ringing; the talk time reaches the header.
        Intent outgoing = call(TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE);
        assertFalse(outgoing.getBooleanExtra(Utils.EXTRA_IS_MISSED_CALL, true));
        // Off-hook to idle is one 65-second step of `call`, which gives 65,000 ms.
        assertEquals(65_000L, outgoing.getLongExtra(Utils.EXTRA_CALL_DURATION, -1));
        MainCallActivity screen = Robolectric.buildActivity(MainCallActivity.class, outgoing).setup().get();
        // 65,000 ms is shown as 1 min 5 sec (65 = 60 + 5). `texts` joins the text of every
        // `TextView` on the screen.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("Call ended · 1 min 5 sec"));
        PreferencesManager.getInstance(app).setOutgoing(app, false);
        // With the outgoing switch off, an outgoing call starts nothing.
        assertNull(call(TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE));
    }

    @Test
    public void subscriber_clockShortcutOpensWorldClock() {
        ShadowSettings.setCanDrawOverlays(true);
        // The subscription is set here through `PrefrenceUtils`, not through `PreferencesManager`
        // as in `setUp`. With it on, the Clock shortcut goes to the city lookup screen.
        new PrefrenceUtils(app).putIsSubscriptionActive(true);
        MainCallActivity screen = Robolectric.buildActivity(MainCallActivity.class,
                call(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_IDLE)).setup().get();
        fragment(screen).binding.linClock.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TimeZoneLookupActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromCDO", false));
    }

    /** Sends the phone states in order, 65 s apart, and returns the activity they started, if any. */
    private Intent call(String... states) {
        // States go out in the given order. After each one, 65 seconds of looper and system-clock
        // time pass, so any measured duration is 65 seconds per step.
        for (String state : states) {
            app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, state));
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(65));
        }
        // Pops the intent so later calls do not see it again. Null means no activity was started,
        // which is what the gate checks rely on.
        return shadowOf(app).getNextStartedActivity();
    }

    private static AfterCallLogFragment fragment(MainCallActivity screen) {
        // Assumes the first fragment is the after-call one; any other type throws
        // `ClassCastException`.
        return (AfterCallLogFragment) screen.getSupportFragmentManager().getFragments().get(0);
    }

    private static void assertSms(MainCallActivity screen, String body) {
        // Consumes one started intent, so SMS checks must run in the order the sends happened.
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // `"smsto:"` has no number: the user chooses the recipient.
        assertEquals("smsto:", sms.getDataString());
        assertEquals(body, sms.getStringExtra("sms_body"));
    }

    private static String texts(View view) {
        // Also matches `TextView` subclasses such as `Button` and `EditText`. Each text ends in a
        // newline, so `contains` can match a whole label.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) sb.append(texts(group.getChildAt(i)));
        }
        return sb.toString();
    }
}
