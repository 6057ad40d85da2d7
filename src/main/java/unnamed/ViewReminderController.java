/*
 * State shared by the reminder view's listeners. FetchResultListener fills reminder from a
 * response entry that matches reminderId. ReminderClickListener chooses between returning a result
 * and archiving through presenter, based on mode. screen applies each visible outcome. All four
 * constructor arguments must be non-null.
 */
package unnamed;

public final class ViewReminderController {
    public final RequesterFactory presenterFactory;
    final ReminderItemFactory repository;
    final EventLogger eventLogger;
    public final ReminderScreen screen;
    public final FetchResultListener fetchCallback = new FetchResultListener(this);
    /**
     * mode defaults to UNINITIALIZED and reminderId to the empty string; presenter and reminder
     * start null.
     */
    public int mode = ReminderMode.UNINITIALIZED;
    public String reminderId = "";
    public ReminderRequester presenter;
    public ReminderItem reminder;

    public ViewReminderController(RequesterFactory presenterFactory, ReminderItemFactory repository, EventLogger eventLogger, ReminderScreen screen) {
        this.presenterFactory = (RequesterFactory)Checks.checkNotNull(presenterFactory);
        this.repository = (ReminderItemFactory)Checks.checkNotNull(repository);
        this.eventLogger = (EventLogger)Checks.checkNotNull(eventLogger);
        this.screen = (ReminderScreen)Checks.checkNotNull(screen);
    }
}
