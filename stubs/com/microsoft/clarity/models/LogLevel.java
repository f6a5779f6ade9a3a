// Stand-in for com.microsoft.clarity.models.LogLevel (Microsoft Clarity SDK, not served here).
package com.microsoft.clarity.models;

public enum LogLevel {Verbose}
