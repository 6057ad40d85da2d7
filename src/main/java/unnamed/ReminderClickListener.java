/*
 * Click handler for the reminder view. It logs event 7, and then in FROM_EXTRAS mode it finishes
 * the screen with the loaded reminder's id. In any other mode it shows progress and asks the
 * presenter to archive reminderId, and ArchiveResultListener finishes the screen with the outcome.
 * Each branch first checks that the controller field it uses is not null.
 */
package unnamed;

import android.view.View;

import com.google.android.wearable.reminders.ViewReminderActivity;

public final class ReminderClickListener implements View.OnClickListener {
    private ViewReminderActivity activity;

    public ReminderClickListener(ViewReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewReminderController reminderController = this.activity.reminderPresenter;
        reminderController.eventLogger.logEvent(7);
        if(reminderController.mode == ReminderMode.FROM_EXTRAS) {
            Checks.checkNotNull(reminderController.reminder);
            reminderController.screen.finishWithResult(reminderController.reminder.getReminderId(), true);
        } else {
            Checks.checkNotNull(reminderController.presenter);
            reminderController.screen.showProgress();
            reminderController.presenter.archive(reminderController.reminderId, new ArchiveResultListener(reminderController));
        }
    }
}
