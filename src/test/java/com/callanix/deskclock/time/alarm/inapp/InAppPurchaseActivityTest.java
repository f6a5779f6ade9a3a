/*
 * Opens the purchase screen under Robolectric to check its plan prices and what a purchase attempt
 * leaves behind, then checks where its close button leads when opened with isFromCDO. The first
 * test reads both price labels, clicks the lifetime and monthly plans, and checks that the
 * subscription flags in PrefrenceUtils and PreferencesManager both stay false. closeFromAfterCall
 * builds the screen with its extras, taps close and returns the class name of the activity started
 * next.
 */
package com.callanix.deskclock.time.alarm.inapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.alarms.ui.NewAlarmActivity;
import com.callanix.deskclock.time.alarm.worldclock.activity.TimeZoneLookupActivity;
import com.callanix.deskclock.time.alarm.worldclock.utils.PrefrenceUtils;
import com.example.mylibrary.calling.Common.PreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 21: the purchase screen shows both plans' prices; buying answers unpaid, so premium stays off. */
@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseActivityTest {

    @Test
    public void showsBothPricesAndAPurchaseLeavesPremiumOff() {
        Context app = RuntimeEnvironment.getApplication();
        InAppPurchaseActivity screen = Robolectric.buildActivity(InAppPurchaseActivity.class).setup().get();
        // Idling runs any work posted during setup before the labels are read.
        shadowOf(getMainLooper()).idle();
        String monthly = ((TextView) screen.findViewById(R.id.tvMonthly)).getText().toString();
        String lifetime = ((TextView) screen.findViewById(R.id.tvlifetime)).getText().toString();
        // The literal text null is rejected too, since a null price joined into a string would
        // show that word.
        assertFalse(monthly.isEmpty() || lifetime.isEmpty() || monthly.equals("null") || lifetime.equals("null"));
        // Different texts show that each label received its own plan's price.
        assertNotEquals(monthly, lifetime);

        screen.findViewById(R.id.constLifetime).performClick();
        shadowOf(getMainLooper()).idle();
        screen.findViewById(R.id.constMonthly).performClick();
        shadowOf(getMainLooper()).idle();
        // Neither flag store marks the subscription active after both clicks.
        assertFalse(new PrefrenceUtils(app).getIsSubscriptionActive());
        assertFalse(PreferencesManager.getInstance(app).getIsSubscriptionActive());
        // The failed purchase gives the buttons back and the screen stays.
        assertTrue(screen.findViewById(R.id.constLifetime).isEnabled());
        assertTrue(screen.findViewById(R.id.btnPurchase).isEnabled());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void closeFromAfterCallOpensTheScreenThatWasTapped() {
        assertEquals(NewAlarmActivity.class.getName(), closeFromAfterCall("Alarm"));
        assertEquals(TimeZoneLookupActivity.class.getName(), closeFromAfterCall("Clock"));
    }

    private static String closeFromAfterCall(String clickOn) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InAppPurchaseActivity.class)
                .putExtra("isFromCDO", true).putExtra("clickOn", clickOn);
        InAppPurchaseActivity screen = Robolectric.buildActivity(InAppPurchaseActivity.class, intent).setup().get();
        screen.findViewById(R.id.ivClose).performClick();
        assertTrue(screen.isFinishing());
        // Reads the next start from this screen's own shadow, so each call sees only its own
        // screen's start.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }
}
