// Stand-in for com.google.android.ump.ConsentDebugSettings (Google User Messaging Platform, not
// served here). Only the type is used (callers pass null).
package com.google.android.ump;

public class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }
}
