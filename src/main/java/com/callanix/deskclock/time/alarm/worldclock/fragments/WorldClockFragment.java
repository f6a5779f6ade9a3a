/*
 * Shows the saved world-clock cities in a list under a collapsing toolbar that displays a ticking
 * local clock and the current date. The city list comes from the application object. setUpData
 * rebuilds the adapter from it, switches between the list and an empty-state view, and wires a
 * long-press popup that removes a city. A city picker started through the result launcher adds
 * cities, and a RESULT_OK return reruns setUpData. A Timer refreshes the list every minute by
 * posting to a main-thread handler, and isMenuShowing blocks that refresh while the delete menu is
 * open. The timer is created on resume and in setUpData, and cancelled on pause and when the view
 * is destroyed.
 */
package com.callanix.deskclock.time.alarm.worldclock.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callanix.deskclock.time.alarm.BaseFragment;
import com.callanix.deskclock.time.alarm.MyAlarmApplication;
import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.inapp.InAppPurchaseActivity;
import com.callanix.deskclock.time.alarm.settings.SettingsActivity;
import com.callanix.deskclock.time.alarm.worldclock.activity.TimeZoneLookupActivity;
import com.callanix.deskclock.time.alarm.worldclock.adapter.WorldClockAdapter;
import com.callanix.deskclock.time.alarm.worldclock.models.WorldClockModel;
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class WorldClockFragment extends BaseFragment {
    public static final String TAG = "MyLocationsFragment";
    private Handler handler;
    private Timer updateTimer;
    RecyclerView rvClock;
    /**
     * Replaced with a new instance on every setUpData call, so the refresh runnable always
     * notifies the adapter currently attached to rvClock.
     */
    private WorldClockAdapter adapter;
    ImageView mImgAdd;
    /**
     * Kept in a field because initToolbar and onResume look up child views through it after
     * onCreateView returns.
     */
    View view;
    LinearLayout linNoData;
    AppCompatTextView tvCollapseToolBarTitle, tvCollapseToolBarDate;
    /**
     * Holds -1 until the first offset callback caches the app bar's total scroll range here.
     */
    int scrollRange = -1;


    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment starts. Only a RESULT_OK return from the city picker reloads the list,
     * so a cancelled pick leaves it unchanged.
     */
    ActivityResultLauncher<Intent> addCitiesActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        Log.e(TAG, "addCitiesActivityResultLauncher: " + result.getResultCode());
        if (result.getResultCode() == Activity.RESULT_OK) {
            setUpData();
        }
    });

    @Override
    protected int contentLayout() {
        return R.layout.fragment_wold_clock_new;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        rvClock = view.findViewById(R.id.rvClock);
        mImgAdd = view.findViewById(R.id.mImgAdd);
        linNoData = view.findViewById(R.id.linNoData);
        // Must run before the clock runnable and the date text below, because it assigns
        // tvCollapseToolBarTitle and tvCollapseToolBarDate.
        initToolbar();
        mImgAdd.setOnClickListener(view -> addCity());
        Handler clockHandler = new Handler(Looper.getMainLooper());
        // The first tick runs after 10 ms, and each tick reposts itself one second later. The loop
        // ends on the first tick that finds the activity gone or finishing.
        clockHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {

                    if (getActivity() != null && !getActivity().isFinishing()) {
                        // "hh" and "a" give a 12-hour clock with an AM/PM marker, for example
                        // 03:07:09 PM. Locale.US fixes the marker text whatever the device
                        // language is.
                        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss a",Locale.US);
                        String currentTimeAndDate = sdf.format(new Date());
                        tvCollapseToolBarTitle.setText(currentTimeAndDate);
                        clockHandler.postDelayed(this, 1000);
                    }

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }, 10);


        final Date currentTime = Calendar.getInstance().getTime();
        // Gives the weekday, day, month name and four-digit year in the device locale. It is set
        // once per view creation, so it is not refreshed if the day changes while the view is
        // shown.
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM, yyyy", Locale.getDefault());
        String formatteDate = formatter.format(currentTime);
        tvCollapseToolBarDate.setText(formatteDate);

        setUpData();
        return view;
    }

    private void initToolbar() {
        AppBarLayout appBarLayout = view.findViewById(R.id.appBarLayout);
        LinearLayout llAdd = view.findViewById(R.id.llAdd);
        LinearLayout llSetting = view.findViewById(R.id.llSetting);
        AppCompatTextView tvToolBarTitle = view.findViewById(R.id.tvToolBarTitle);
        tvCollapseToolBarTitle = view.findViewById(R.id.tvCollapseToolBarTitle);
        tvCollapseToolBarDate = view.findViewById(R.id.tvCollapseToolBarDate);
        AppCompatActivity activity = (AppCompatActivity) getActivity();

        // Fills the clock right away so the title is not blank until the first tick posted from
        // onCreateView.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss a", Locale.US);
        String currentTimeAndDate = sdf.format(new Date());
        tvCollapseToolBarTitle.setText(currentTimeAndDate);

        CollapsingToolbarLayout collapsingToolbarLayout = view.findViewById(R.id.collapsingToolbarLayout);
        collapsingToolbarLayout.setTitle("");
        // verticalOffset is 0 when the bar is fully expanded and reaches -scrollRange when it is
        // fully collapsed. The small toolbar title fades in while the large clock and date fade
        // out.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            if (scrollRange == -1) {
                scrollRange = appBarLayout1.getTotalScrollRange();
            }
            if (verticalOffset == 0) {
                tvToolBarTitle.setTextColor(Color.TRANSPARENT);
            } else {
                // alpha runs from 0 to 1. With scrollRange 200 and offset -100, alpha is 0.5,
                // (byte)(127) << 24 gives 0x7F000000, and that is ORed onto the color's RGB for
                // half opacity. The byte cast keeps the low 8 bits, so values above 127 still
                // shift into the correct top byte.
                float alpha = (float) Math.abs(verticalOffset) / scrollRange;
                tvToolBarTitle.setTextColor((0x00FFFFFF & getResources().getColor(R.color.white_original)) | ((byte) (alpha * 255.0f) << 24));
                int alphaColorCollapse = (0x00FFFFFF & getResources().getColor(R.color.white_original)) | ((byte) ((1.0f - alpha) * 255.0f) << 24);
                tvCollapseToolBarTitle.setTextColor(alphaColorCollapse);
                tvCollapseToolBarDate.setTextColor(alphaColorCollapse);
            }
            // At full collapse the large texts are forced fully transparent instead of being left
            // to the rounded alpha.
            if (scrollRange + verticalOffset == 0) {
                tvCollapseToolBarTitle.setTextColor(Color.TRANSPARENT);
                tvCollapseToolBarDate.setTextColor(Color.TRANSPARENT);
            }
        });
        view.findViewById(R.id.llRemoveAds).setOnClickListener(view-> {
            startActivity(new Intent(requireActivity(), InAppPurchaseActivity.class));
        });

        llAdd.setOnClickListener(view -> {
            addCity();
        });
        llSetting.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SettingsActivity.class));
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * A null container is ignored. true starts the shimmer and shows it, and false stops it and
     * sets it GONE so it takes no space.
     */
    public void showHideShimmerLayout(ShimmerFrameLayout shimmerViewContainer, boolean status) {
        if (shimmerViewContainer != null) {
            if (status) {
                shimmerViewContainer.startShimmer();
                shimmerViewContainer.setVisibility(View.VISIBLE);

            } else {
                shimmerViewContainer.stopShimmer();
                shimmerViewContainer.setVisibility(View.GONE);
            }
        }
    }


    void addCity() {
        Intent intent = new Intent(getActivity(), TimeZoneLookupActivity.class);
        addCitiesActivityResultLauncher.launch(intent);
    }

    public void setUpData() {

        // Each call builds a fresh layout manager and adapter over the application's current city
        // list.
        ArrayList<WorldClockModel> locations = ((MyAlarmApplication) getActivity().getApplication()).getMyLocations();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext());
        adapter = new WorldClockAdapter(requireContext(), locations);
        rvClock.setLayoutManager(layoutManager);
        rvClock.setAdapter(adapter);

        // Exactly one of the empty-state panel and the list is visible, depending on whether any
        // city is saved.
        if (locations.size() > 0) {
            linNoData.setVisibility(View.GONE);
            rvClock.setVisibility(View.VISIBLE);
        } else {
            linNoData.setVisibility(View.VISIBLE);
            rvClock.setVisibility(View.GONE);
        }
        adapter.setItemLongClick(new WorldClockAdapter.onItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // Set before the menu shows so the minute refresh cannot rebind rows under an open
                // menu. Both dismissal and item selection clear it.
                isMenuShowing = true;
                PopupMenu popupMenu = new PopupMenu(requireContext(), view, Gravity.CENTER_HORIZONTAL, 0, R.style.PopupMenu);
                popupMenu.getMenuInflater().inflate(R.menu.menu_delete, popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnDismissListener(m -> isMenuShowing = false);
                popupMenu.setOnMenuItemClickListener(item -> {
                    isMenuShowing = false;
                    MyAlarmApplication app = (MyAlarmApplication) requireActivity().getApplication();
                    // Removes the city at the long-pressed position from the application's list,
                    // then redraws every row because positions after it shift.
                    app.removeLocation(app.getMyLocations().get(position));
                    adapter.notifyDataSetChanged();
                    // Uses the same check as after loading, so deleting the last city brings back
                    // the empty-state panel.
                    if (locations.size() > 0) {
                        linNoData.setVisibility(View.GONE);
                        rvClock.setVisibility(View.VISIBLE);
                    } else {
                        linNoData.setVisibility(View.VISIBLE);
                        rvClock.setVisibility(View.GONE);
                    }
                    Toast.makeText(requireContext(), requireContext().getString(R.string.snackbar_item_deleted, requireContext().getString(R.string.title_worldclock)), Toast.LENGTH_SHORT).show();
                    return true;
                });
            }
        });
        // A no-argument Handler binds to the calling thread's looper, which is the main thread
        // here. Timer tasks run on the Timer's own thread and must hop through it to touch views.
        handler = new Handler();
        createUpdateTimer();


    }

    /**
     * Refreshes the displayed times unless the delete popup is open, in which case that minute's
     * refresh is skipped.
     */
    final Runnable doUpdateView = new Runnable() {
        public void run() {
            if (isMenuShowing != true)
                adapter.notifyDataSetChanged();
        }
    };

    private void createUpdateTimer() {
        // Only one refresh timer may run at a time
        cancelUpdateTimer();
        final TimerTask doUpdate = new TimerTask() {
            @Override
            public void run() {
                handler.post(doUpdateView);
            }
        };
        updateTimer = new Timer();
        // The first refresh comes 10 seconds after scheduling, then every 60 seconds. Fixed-rate
        // scheduling runs late executions back to back to keep the average rate.
        updateTimer.scheduleAtFixedRate(doUpdate, 10000L, 60000L);
    }

    private void cancelUpdateTimer() {
        if (updateTimer != null) {
            // cancel stops future runs of the task. Nulling the field makes repeated cancels
            // harmless.
            updateTimer.cancel();
            updateTimer = null;
        }
    }

    /**
     * Shared between the popup listeners and doUpdateView to suppress list refreshes while the
     * delete menu is visible.
     */
    private boolean isMenuShowing= false;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the minute refresh, which would otherwise keep posting notifications to an adapter
        // whose view is gone.
        cancelUpdateTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the refresh cancelled in onPause, so the list updates only while the fragment
        // is resumed.
        createUpdateTimer();
        // Hides the remove-ads button when a subscription is active. Nothing here shows it again.
        if (new PrefrenceUtils(requireActivity()).getIsSubscriptionActive()) {
            view.findViewById(R.id.llRemoveAds).setVisibility(View.GONE);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        cancelUpdateTimer();
    }
}
