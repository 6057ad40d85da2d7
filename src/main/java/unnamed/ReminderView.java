/*
 * Renders the main activity's reminder screen by driving the activity's views and its reminder
 * adapter directly. showReminders fills the adapter's current and snoozed lists from a fetch
 * response and swaps the spinner for the list. showPrompt swaps back to the spinner, and
 * showMessage posts a message action to the activity's presenter. animateTransition should come
 * just before one of these so their visibility changes are animated. The activity's created flag
 * is set true by showReminders and false by showPrompt.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.view.View;

import com.google.android.wearable.reminders.MainActivity;
import com.google.android.wearable.reminders.R;

public class ReminderView {

	final MainActivity activity;

	/**
	 * Shows the reminders in the given response.
	 */
	public void showReminders(ReminderListResponse e) {
		View reminderList = activity.reminderList;
		reminderList.setVisibility(View.VISIBLE);

		// Clear the lists before populating them.
		ReminderListAdapter reminderAdapter = activity.reminderAdapter;
		// Both lists are cleared and sectioned is reset, so nothing from an earlier response
		// survives. A response with no usable reminders leaves a flat, empty list, which the
		// adapter shows as its "no reminders" row.
		reminderAdapter.currentItems.clear();
		reminderAdapter.snoozedItems.clear();
		reminderAdapter.sectioned = false;

		boolean newReminders = true;
		// A reminderLists array that is non-null but empty falls through to the e.reminders
		// branch.
		if (e.reminderLists != null && e.reminderLists.length > 0) {
			// Old-style reminders. Treat all as non-snoozed, with non-empty titles.
			for (ReminderListProto reminder : e.reminderLists) {
				// Old-style entries with status 2 or an empty title are dropped. Every kept entry
				// goes to currentItems, because this format has no snoozed section.
				newReminders = reminder.status != 2 && !TextUtils.isEmpty(reminder.title);
				if (newReminders) {
					ReminderItem item = reminderAdapter.itemFactory.createItem(reminder);
					reminderAdapter.currentItems.add(
							new PendingArchive(item, reminderAdapter, reminderAdapter.actions));
				}
			}
		} else if (e.reminders != null) {
			// New-style reminders, split into current and snoozed sections.
			reminderAdapter.sectioned = true;
			// Each kept reminder is wrapped in a PendingArchive sharing this adapter and its
			// actions, so archiving from the row can reach back to the adapter.
			for (ReminderProto reminder : e.reminders) {
				// Skip done, archived and empty-titled reminders.
				newReminders = !reminder.done && !reminder.archived && !TextUtils.isEmpty(
						reminder.title);
				if (newReminders) {
					ReminderItem item = reminderAdapter.itemFactory.createItem(reminder);
					PendingArchive pendingArchive = new PendingArchive(item, reminderAdapter,
							reminderAdapter.actions);
					if (reminder.snoozed) {
						reminderAdapter.snoozedItems.add(pendingArchive);
					} else {
						reminderAdapter.currentItems.add(pendingArchive);
					}
				}
			}
		}
		// This must run after the lists are filled, because the snoozed header position is taken
		// from currentItems' size.
		reminderAdapter.updateSectionBoundary();
		// One full change notification redraws every row, since positions may all have shifted.
		activity.reminderAdapter.observable.notifyChanged();

		// Hide spinner.
		activity.loadingContainer.setVisibility(View.GONE);
		activity.errorView.setVisibility(View.GONE);

    boolean inactive = activity.isAmbient();
		if (inactive) {
		}
    // showPrompt clears this flag again.
    activity.created = true;
    activity.reminderList.requestFocus();
	}

	public void animateTransition() {
		// Animate UI transition.
		TransitionManager.beginDelayedTransition(activity.swipeLayout);
	}

	/**
	 * Starts the remote action with the app name as its query.
	 */
	public void openRemoteAction() {
		// The action type 34 and the app name as query travel as extras, and request code 1 tells
		// this result apart from ReminderActions.startForResult, which uses 2.
		Intent intentMain = new Intent("com.google.android.wearable.app.REMOTE_ACTION");
		intentMain.putExtra("com.google.android.wearable.extra.REMOTE_ACTION_TYPE", 34);
		intentMain.putExtra("com.google.android.wearable.extra.REMOTE_ACTION_QUERY",
				activity.getString(R.string.app_name));
		activity.startActivityForResult(intentMain, 1);
	}

	/**
	 * Shows the spinner.
	 */
	public void showPrompt() {
		View reminderList = activity.reminderList;
		reminderList.setVisibility(View.GONE);
		View errorView = activity.errorView;
		errorView.setVisibility(View.GONE);
		View getStarted = activity.retryButton;
		getStarted.setVisibility(View.GONE);
		View loadingView = activity.loadingContainer;
		loadingView.setVisibility(View.VISIBLE);

		// In ambient mode the activity finishes instead of showing the spinner.
		boolean inactive = activity.isAmbient();
		if (inactive) {
			activity.finish();
		}
    activity.created = false;
	}

	/**
	 * Shows the specified message to the user.
	 *
	 * @param resourceId the resource ID of the string that will be displayed.
	 */
	public void showMessage(int resourceId) {
		// The false flag contrasts with ReminderActions.showNotice, which posts the same action
		// type with true.
		PresenterAction checkTime = new PresenterAction(activity, resourceId, false);
		activity.presenter.post(checkTime);
	}

	ReminderView(MainActivity activity) {
    this.activity = activity;
	}

	/**
	 * The byte argument is unused, and this constructor only delegates to the package-private one.
	 */
	public ReminderView(MainActivity activity, byte ignored) {
		this(activity);
	}
}
