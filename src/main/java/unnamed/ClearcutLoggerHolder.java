/*
 * Holds one LogClient built from a context and the string "CW". EventLoggingActivity keeps a
 * single shared instance in the static field.
 */
package unnamed;

import android.content.Context;

public final class ClearcutLoggerHolder {
    static ClearcutLoggerHolder instance;
    LogClient logger;

    ClearcutLoggerHolder(Context context) {
        this.logger = new LogClient(context, "CW", null);
    }
}
