/*
 * Each createRequester call returns a new ActivityReminderPresenter bound to the same
 * ViewReminderActivity.
 */
package unnamed;

import com.google.android.wearable.reminders.ViewReminderActivity;

public final class ActivityPresenterFactory implements RequesterFactory {
    private ViewReminderActivity activity;

    public ActivityPresenterFactory(ViewReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final ReminderPresenter2 createRequester() {
        return new ActivityReminderPresenter(this.activity);
    }
}
