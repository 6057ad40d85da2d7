/*
 * Supplies requesters for the main activity: each createRequester call builds a new
 * ActivityReminderPresenter around the same MainActivity that was passed in.
 */
package unnamed;

import com.google.android.wearable.reminders.MainActivity;

/**
 * {@link RequesterFactory} that creates {@link ActivityReminderPresenter} requesters for the main
 * activity.
 */
public final class MainRequesterFactory implements RequesterFactory {
	private MainActivity activity;

	public MainRequesterFactory(MainActivity activity) {
    this.activity = activity;
  }

	@Override
  public final ReminderRequester createRequester() {
		return new ActivityReminderPresenter(activity);
	}
}
