/*
 * Stands in for the usage-log service's PlayLoggerContext: who logs an event (package, version,
 * log source, account) and how (anonymously or not, at which QoS tier). A plain value holder.
 */
package com.google.android.gms.playlog.internal;

public final class PlayLoggerContext {
    public final String packageName;
    public final int packageVersionCode;
    public final int logSource;
    public final String uploadAccountName;
    public final int loggingId;
    public final String logSourceName;
    public final boolean isAnonymous;
    public final int qosTier;

    public PlayLoggerContext(String packageName, int packageVersionCode, int logSource, String uploadAccountName, int loggingId, String logSourceName, boolean isAnonymous, int qosTier) {
        this.packageName = packageName;
        this.packageVersionCode = packageVersionCode;
        this.logSource = logSource;
        this.uploadAccountName = uploadAccountName;
        this.loggingId = loggingId;
        this.logSourceName = logSourceName;
        this.isAnonymous = isAnonymous;
        this.qosTier = qosTier;
    }
}
