/*
 * Stands in for the usage-log (clearcut) client and its service. A client is made from a context,
 * a log source name and an optional account; events reach it through getLoggerApi(client)
 * .logEvent(getApiClient(client), event), and the service here only keeps each event it is given,
 * in order, in LOGGED, so a run can read them back.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.clearcut.LogEventParcelable;

import java.util.ArrayList;
import java.util.List;

public final class LogClient {
    /** Every event logged through any client, oldest first. */
    public static final List<LogEventParcelable> LOGGED = new ArrayList<LogEventParcelable>();

    private static final LoggerApi LOGGER_API = new LoggerApi();

    final Context context;
    final String logSourceName;
    final String account;
    /** The numeric log source; -1 because this client names its source by logSourceName. */
    final int logSource = -1;
    boolean anonymous;

    public LogClient(Context context, String logSourceName, String account) {
        this.context = context;
        this.logSourceName = logSourceName;
        this.account = account;
    }

    /** The service's logging entry point. */
    public static final class LoggerApi {
        public void logEvent(LogClient apiClient, LogEventParcelable event) {
            LOGGED.add(event);
        }
    }

    public static LoggerApi getLoggerApi(LogClient client) {
        return LOGGER_API;
    }

    /** The connection the API logs through; a client is its own here. */
    public static LogClient getApiClient(LogClient client) {
        return client;
    }

    public static String getPackageName(LogClient client) {
        return client.context.getPackageName();
    }

    public static int getPackageVersionCode(LogClient client) {
        try {
            return client.context.getPackageManager().getPackageInfo(client.context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static boolean isAnonymous(LogClient client) {
        return client.anonymous;
    }

    /** The ids of the experiments an event belongs to; none (null) for null. */
    public static int[] toExperimentIds(List<Integer> ids) {
        if (ids == null) {
            return null;
        }
        int[] experimentIds = new int[ids.size()];
        for (int i = 0; i < experimentIds.length; i++) {
            experimentIds[i] = ids.get(i);
        }
        return experimentIds;
    }
}
