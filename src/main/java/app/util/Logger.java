/*
 * Logs a message at error level whenever a Logger is constructed, and keeps the first Logger
 * created through getInstance in a static field.
 */
package app.util;

import android.util.Log;

public class Logger {

    public static Logger instance;

    public boolean enabled = true;

    public Logger(String msg, String tag) {
        if (enabled)
            Log.e(tag, msg);
    }

    /**
     * Every call constructs a new Logger and therefore logs the message, even when an instance
     * already exists; tag comes first here but second in the constructor.
     */
    public static Logger getInstance(String tag, String msg) {
        Logger logger = new Logger(msg, tag);
        if (instance == null) {
            instance = logger;
        }
        return instance;
    }
}
