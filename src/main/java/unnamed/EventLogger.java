/*
 * Adds events to an EventLoggingActivity's session: logEvent(int) adds a plain event, and
 * logEvent(int, int) adds one with an action.
 */
package unnamed;

public final class EventLogger {
    private final EventLoggingActivity activity;

    public EventLogger(EventLoggingActivity activity) {
        this.activity = activity;
    }

    public final void logEvent(int eventId) {
        this.activity.addEvent(eventId);
    }

    public final void logEvent(int eventId, int actionId) {
        this.activity.logEvent(eventId, actionId);
    }
}
