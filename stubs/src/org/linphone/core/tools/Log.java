// Stand-in for the SIP engine's Log helper (org.linphone.core.tools): joins its arguments into one
// line and hands it to the factory's LoggingService.
package org.linphone.core.tools;

import org.linphone.core.Factory;

public class Log {
    public static void i(Object... args) {
        Factory.instance().getLoggingService().message(join(args));
    }

    public static void e(Object... args) {
        Factory.instance().getLoggingService().error(join(args));
    }

    private static String join(Object... args) {
        StringBuilder builder = new StringBuilder();
        for (Object arg : args) {
            builder.append(arg);
        }
        return builder.toString();
    }
}
