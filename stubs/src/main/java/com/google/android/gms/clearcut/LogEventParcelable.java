/*
 * Stands in for the usage-log service's LogEventParcelable: one event as handed to the service,
 * its PlayLoggerContext and its serialized payload, with the event code, tags and experiment ids
 * that go with it. A plain value holder; unnamed.LogClient keeps what it is given.
 */
package com.google.android.gms.clearcut;

import com.google.android.gms.playlog.internal.PlayLoggerContext;

public final class LogEventParcelable {
    public final PlayLoggerContext context;
    public final byte[] payload;
    public final int eventCode;
    public final String[] tags;
    public final int[] experimentIds;

    public LogEventParcelable(PlayLoggerContext context, byte[] payload, int eventCode, String[] tags, int[] experimentIds) {
        this.context = context;
        this.payload = payload;
        this.eventCode = eventCode;
        this.tags = tags;
        this.experimentIds = experimentIds;
    }
}
