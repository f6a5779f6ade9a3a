// Stand-in for com.microsoft.clarity.models.ApplicationFramework (Microsoft Clarity SDK, not served
// here).
package com.microsoft.clarity.models;

public enum ApplicationFramework {Native}
