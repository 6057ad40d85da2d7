/*
 * Receives the result of a reminder fetch for a ReminderController. A response with data is stored
 * in the controller and shown. An empty response or a failure is shown as a message, and each
 * outcome is logged through the controller's metrics.
 */
package unnamed;

import android.util.Log;

import com.google.android.wearable.reminders.R;

final class ReminderCallback implements FetchCallback {
	private ReminderController controller;

	ReminderCallback(ReminderController controller) {
    this.controller = controller;
  }

	@Override
  public final void onFetched(ReminderListResponse e) {
		ReminderController controller = this.controller;
		// Either array being non-null counts as data, even when empty. Only a response with both
		// null takes the error path.
		boolean hasData = e.reminderLists != null || e.reminders != null;

		if (hasData) {
      // The transition starts before the views change so that the list appearing is animated.
      this.controller.ui.animateTransition();
      this.controller.reminders = e;
      this.controller.ui.showReminders(e);
			this.controller.metrics.logEvent(4);
		} else {
			onFailure(R.string.unknown_error);
			// On this path two events are logged: (5, unknown_error) from onFailure, then (5, 2).
			this.controller.metrics.logEvent(5, 2);
		}
	}

	@Override
  public final void onFailure(int i) {
    Log.e("Reminders", "Error fetching reminders: " + i);
    controller.ui.animateTransition();
    controller.ui.showMessage(i);
    controller.metrics.logEvent(5, i);
	}
}
