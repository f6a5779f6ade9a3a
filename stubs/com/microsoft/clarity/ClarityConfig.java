// Stand-in for com.microsoft.clarity.ClarityConfig (Microsoft Clarity SDK, not served here).
package com.microsoft.clarity;

import com.microsoft.clarity.models.ApplicationFramework;
import com.microsoft.clarity.models.LogLevel;

public class ClarityConfig {
    /**
     * These values are only stored here and nothing reads them, whereas the real SDK uses them
     * when recording starts.
     */
    private final String projectId;
    private final String userId;
    private final LogLevel logLevel;
    private final ApplicationFramework applicationFramework;

    public ClarityConfig(String projectId, String userId, LogLevel logLevel, ApplicationFramework applicationFramework) {
        this.projectId = projectId;
        this.userId = userId;
        this.logLevel = logLevel;
        this.applicationFramework = applicationFramework;
    }
}
