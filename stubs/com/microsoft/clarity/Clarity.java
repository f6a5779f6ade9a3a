// Stand-in for com.microsoft.clarity.Clarity (Microsoft Clarity SDK, not served here): no-op.
package com.microsoft.clarity;

import android.content.Context;

public final class Clarity {
    private Clarity() {
    }

    /** Records nothing; reports that no session was started. */
    public static boolean initialize(Context context, ClarityConfig config) {
        return false;
    }
}
