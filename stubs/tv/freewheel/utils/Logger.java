// Stand-in for FreeWheel's logger: keeps the log level.
package tv.freewheel.utils;

public final class Logger {
    private static int logLevel;

    private Logger() {
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
