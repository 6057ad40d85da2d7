/*
 * Stands in for the usage-log client's event builder: one serialized payload on its way to the
 * service, with the log source, account and source name taken from the client. used marks it sent;
 * a builder is not sent twice.
 */
package unnamed;

public final class PendingLogEvent {
    final LogClient client;
    boolean used;
    int logSource;
    String uploadAccountName;
    int loggingId;
    String logSourceName;
    /** 0, the default quality-of-service tier. */
    int qosTier;
    byte[] payload;
    /** 0, no event code. */
    int eventCode;

    public PendingLogEvent(LogClient client, byte[] payload) {
        this.client = client;
        this.logSource = client.logSource;
        this.uploadAccountName = client.account;
        this.logSourceName = client.logSourceName;
        this.payload = payload;
    }
}
