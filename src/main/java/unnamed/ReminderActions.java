/*
 * Gives list rows and PendingArchive access to the main activity: errors, notices, logging,
 * archiving through the sync controller's requester, and starting activities. recordPosition keeps
 * the activity's state at the largest position passed in.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.google.android.wearable.reminders.MainActivity;

/**
 * Forwards actions from the reminder list rows to the activity.
 */
public class ReminderActions {
	final MainActivity activity;

	public void recordPosition(int position) {
		if (position > activity.state) {
			activity.state = position;
		}
	}

	public void logEvent(int eventId) {
		activity.addEvent(eventId);
	}

	public void reportStatus(int event, int details) {
		// Always logs event 10 with the given details.
		activity.logEvent(10, details);
	}

	public void archiveReminder(String id, ArchiveListener callback) {
    ReminderController controller = activity.syncController;
    // With a null requester only a warning is logged. The callback is never called, so a
    // PendingArchive stays in state 2.
    if (controller.requester == null) {
      Log.w("Reminders", "Can't archive reminder, reminders requester was null");
    } else {
      controller.requester.archive(id, callback);
    }
	}

	public void startForResult(Intent intent) {
		// Request code 2 tells this result apart from ReminderView.openRemoteAction, which uses 1.
		activity.startActivityForResult(intent, 2);
	}

	public void showNotice(int resourceId, boolean undoable) {
		PresenterAction presenterAction = new PresenterAction(
        activity, resourceId, true);
		activity.presenter.post(presenterAction);
	}

	ReminderActions(MainActivity activity) {
    this.activity = activity;
	}

	public ReminderActions(MainActivity activity, byte ignored) {
		this(activity);
	}
}
