/*
 * Each createRequester call returns a new ActivityReminderPresenter bound to the same
 * ViewReminderActivity.
 */
package unnamed;

import com.google.android.wearable.reminders.ViewReminderActivity;

public final class ViewReminderRequesterFactory implements RequesterFactory {
    private ViewReminderActivity activity;

    public ViewReminderRequesterFactory(ViewReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final ReminderRequester createRequester() {
        return new ActivityReminderPresenter(this.activity);
    }
}
