/*
 * Links a requester, the reminder screen and event logging. The requester field is public and
 * starts null, so it must be assigned before refresh can fetch anything. refresh hands the single
 * shared ReminderCallback to the requester, and that callback writes the response into reminders
 * and drives ui.
 */
package unnamed;

import android.util.Log;

public final class ReminderController {
	public ReminderRequester requester;
  public final RequesterFactory requesterFactory;
	public final ReminderView ui;
	public ReminderListResponse reminders;
	final EventLogger metrics;
	public boolean refreshing;

	/**
	 * Built once per controller and reused on every fetch, so each result reaches this same
	 * controller.
	 */
	private final ReminderCallback callback = new ReminderCallback(this);


	public ReminderController(RequesterFactory requesterFactory, EventLogger metrics,
      ReminderView ui) {

		this.requesterFactory = (RequesterFactory) Checks.checkNotNull(requesterFactory);
		this.metrics = (EventLogger) Checks.checkNotNull(metrics);
		this.ui = (ReminderView) Checks.checkNotNull(ui);
	}

	/**
	 * Requests the reminders from the current requester, if there is one.
	 */
	public final void refresh() {
    if (requester == null) {
      Log.w("Reminders", "Can't refresh data, reminders requester was null");
    } else {
      // Event 15 is logged only when a fetch actually starts; with a null requester the refresh is
      // just a warning.
      metrics.logEvent(15);
			requester.fetchReminders(callback);
    }
	}
}
