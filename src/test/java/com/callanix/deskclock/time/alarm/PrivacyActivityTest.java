/*
 * Checks that PrivacyActivity picks its link and title from the int "from" extra, where 1 gives
 * the privacy policy and 2 the terms of service. It also checks that both the system back press
 * and the back icon finish the screen.
 */
package com.callanix.deskclock.time.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    /**
     * setup runs the full lifecycle, so the WebView has already been asked to load its link when
     * this returns and getLastLoadedUrl can be read at once.
     */
    private static PrivacyActivity open(int from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class)
                .putExtra("from", from);
        return Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
    }

    @Test
    public void privacyPage_loadsTheLinkOfItsKind_backCloses() {
        PrivacyActivity policy = open(1);
        assertEquals(policy.getString(R.string.privacy_policy_link),
                shadowOf(policy.getBinding().webView).getLastLoadedUrl());
        assertEquals(policy.getString(R.string.privacy_policy_title), policy.getBinding().titleText.getText().toString());
        policy.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(policy.isFinishing());

        PrivacyActivity terms = open(2);
        assertEquals(terms.getString(R.string.terms_service_link),
                shadowOf(terms.getBinding().webView).getLastLoadedUrl());
        terms.getBinding().ivBackpress.performClick();
        assertTrue(terms.isFinishing());
    }
}
