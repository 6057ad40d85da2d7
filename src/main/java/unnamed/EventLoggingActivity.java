/*
 * Base activity that gathers UI events over one start-stop session and sends them as a single log
 * entry. onCreate creates the shared ClearcutLoggerHolder on first use. onStart clears the list
 * and records the subclass's log source as the first event. addEvent and logEvent append
 * timestamped events during the session. onStop packs the events into a UiSessionProto inside a
 * LogEntryProto, serializes it and passes the bytes to the logging API. Subclasses supply
 * getLogSource and may override getLogSubsource.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.playlog.internal.PlayLoggerContext;

import java.util.ArrayList;
import java.util.List;

public abstract class EventLoggingActivity extends BaseActivity {
    private List pendingEvents;
    private ClearcutLoggerHolder loggerHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.pendingEvents = new ArrayList();
        // The holder is created once, from the first activity's context, and every later activity
        // reuses it.
        if(ClearcutLoggerHolder.instance == null) {
            ClearcutLoggerHolder.instance = new ClearcutLoggerHolder(this);
        }

        this.loggerHolder = ClearcutLoggerHolder.instance;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing here makes each start-stop span its own session, which always begins with the
        // source event.
        this.pendingEvents.clear();
        this.addEvent(this.getLogSource());
    }

    @Override
    public void onStop() {
        ClearcutLoggerHolder logger = this.loggerHolder;
        List events = this.pendingEvents;
        int logSubsource = this.getLogSubsource();
        UiSessionProto session = new UiSessionProto();
        session.events = (UiEventProto[])events.toArray(new UiEventProto[events.size()]);
        // A negative subsource, such as the default -1, leaves the field and its presence bit
        // unset, so only subclasses that override getLogSubsource report one.
        if (logSubsource >= 0) {
            session.subsource = logSubsource;
            session.presentFields |= 1;
        }

        // Presence bit 1 marks the type as set. Fields without a presence bit are left out when
        // serialized.
        LogEntryProto entry = new LogEntryProto();
        entry.type = 7;
        entry.presentFields |= 1;
        entry.session = session;
        LogClient client = logger.logger;
        // The size is computed first so the array matches the serialized length exactly before the
        // entry is written into it.
        byte[] data = new byte[entry.getSerializedSize()];
        ProtoMessage.toByteArray(entry, data, 0, data.length);
        PendingLogEvent logEvent = new PendingLogEvent(client, data);
        if(logEvent.used) {
            throw new IllegalStateException("do not reuse LogEventBuilder");
        } else {
            logEvent.used = true;
            // The event is sent with a PlayLoggerContext. The package name, version code and
            // anonymity come from the client. The source, account, id and QoS tier come from the
            // event. super.onStop runs only after this call returns.
            LogClient.getLoggerApi(logEvent.client).logEvent(LogClient.getApiClient(logEvent.client), new LogEventParcelable(new PlayLoggerContext(LogClient.getPackageName(logEvent.client), LogClient.getPackageVersionCode(logEvent.client), logEvent.logSource, logEvent.uploadAccountName, logEvent.loggingId, logEvent.logSourceName, LogClient.isAnonymous(logEvent.client), logEvent.qosTier), logEvent.payload, logEvent.eventCode, null, LogClient.toExperimentIds(null)));
            super.onStop();
        }
    }

    private void appendEvent(UiEventProto event) {
        this.pendingEvents.add(event);
    }

    public final void addEvent(int sourceId) {
        this.appendEvent(createEvent(sourceId));
    }

    /**
     * Most action ids pass through unchanged. Ids 6 and 13, and any unknown id, become 0. Ids 14
     * to 18 shift down by one, so 15 is logged as 14. Presence bit 2 marks the action as set.
     */
    protected final void logEvent(int sourceId, int actionId) {
        UiEventProto event = createEvent(sourceId);
        int action;

        switch(actionId) {
            case 1:
                action = 1;
                break;
            case 2:
                action = 2;
                break;
            case 3:
                action = 3;
                break;
            case 4:
                action = 4;
                break;
            case 5:
                action = 5;
                break;
            case 6:
            case 13:
            default:
                action = 0;
                break;
            case 7:
                action = 7;
                break;
            case 8:
                action = 8;
                break;
            case 9:
                action = 9;
                break;
            case 10:
                action = 10;
                break;
            case 11:
                action = 11;
                break;
            case 12:
                action = 12;
                break;
            case 14:
                action = 13;
                break;
            case 15:
                action = 14;
                break;
            case 16:
                action = 15;
                break;
            case 17:
                action = 16;
                break;
            case 18:
                action = 17;
                break;
        }

        event.action = action;
        event.presentFields |= 2;
        this.appendEvent(event);
    }

    /**
     * Each event records its source and the current wall-clock time in milliseconds, with presence
     * bits 1 and 16.
     */
    private static UiEventProto createEvent(int sourceId) {
        UiEventProto event = new UiEventProto();
        event.source = sourceId;
        event.presentFields |= 1;
        event.timestamp = System.currentTimeMillis();
        event.presentFields |= 16;
        return event;
    }

    /**
     * -1 means no subsource; see onStop.
     */
    protected int getLogSubsource() {
        return -1;
    }

    public final EventLogger createLogger() {
        return new EventLogger(this);
    }

    protected abstract int getLogSource();
}
