// Stand-in for the SIP engine's LoggingService (org.linphone.core): writes the engine's log lines
// to logcat under the logger domain, from the set level up.
package org.linphone.core;

public class LoggingService {
    String domain = "linphone";
    LogLevel level = LogLevel.Message;
    boolean logcat = true;

    public void setLogLevel(LogLevel level) {
        this.level = level;
    }

    public void message(String message) {
        log(LogLevel.Message, message);
    }

    public void error(String message) {
        log(LogLevel.Error, message);
    }

    private void log(LogLevel lineLevel, String message) {
        if (!logcat || lineLevel.ordinal() < level.ordinal()) {
            return;
        }
        if (lineLevel == LogLevel.Error || lineLevel == LogLevel.Fatal) {
            android.util.Log.e(domain, message);
        } else {
            android.util.Log.i(domain, message);
        }
    }
}
