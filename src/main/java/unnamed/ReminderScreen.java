/*
 * Shows the reminder view's outcomes on ViewReminderActivity. It toggles the spinner, error
 * message and details container so that only one of them is visible, binds a loaded reminder into
 * the root view, or finishes. finishWithResult returns the reminder id to the caller as an OK
 * result. finishWithConfirmation starts a confirmation activity with a success or failure
 * animation before finishing.
 */
package unnamed;

import android.content.Intent;
import android.support.wearable.activity.ConfirmationActivity;

import com.google.android.wearable.reminders.R;
import com.google.android.wearable.reminders.ViewReminderActivity;

public class ReminderScreen {
    final ViewReminderActivity activity;

    public void showProgress() {
        this.activity.spinner.setVisibility(0);
        this.activity.errorMessage.setVisibility(8);
        this.activity.detailsContainer.setVisibility(8);
    }

    public void showReminder(ReminderItem reminder) {
        this.activity.spinner.setVisibility(8);
        this.activity.errorMessage.setVisibility(8);
        this.activity.detailsContainer.setVisibility(0);
        this.activity.ambientController = new ReminderItemBinder(reminder);
        // A new binder replaces any earlier one and is bound with the activity's current
        // displayMode.
        this.activity.ambientController.bind(this.activity.rootView, this.activity.displayMode);
    }

    public void showNotFound() {
        this.activity.errorMessage.setText(R.string.reminder_not_found);
        this.activity.errorMessage.setVisibility(0);
        this.activity.spinner.setVisibility(8);
        this.activity.detailsContainer.setVisibility(8);
    }

    public void finishWithResult(String reminderId, boolean archived) {
        Intent intent = new Intent();
        intent.putExtra("reminder-id", reminderId);
        // -1 is Activity.RESULT_OK, and the reminder id is the only extra sent back.
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }

    public void finishWithConfirmation(boolean success) {
        Intent intent = new Intent(this.activity, ConfirmationActivity.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. The confirmation activity reads animation
        // type 1 as success and 3 as failure.
        intent.addFlags(268435456);
        intent.putExtra("animation_type", success?1:3);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    public void showLoadError() {
        this.activity.errorMessage.setText(R.string.reminder_load_error);
        this.activity.errorMessage.setVisibility(0);
        this.activity.spinner.setVisibility(8);
        this.activity.detailsContainer.setVisibility(8);
    }

    ReminderScreen(ViewReminderActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is not used; this constructor only delegates.
     */
    public ReminderScreen(ViewReminderActivity activity, byte ignored) {
        this(activity);
    }
}
