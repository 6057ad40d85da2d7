/*
 * The list header's click listener: starts the remote action that adds a reminder.
 */
package unnamed;

import android.view.View;

import com.google.android.wearable.reminders.MainActivity;

public final class AddReminderClickListener implements View.OnClickListener {
    private MainActivity activity;

    public AddReminderClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.syncController.ui.openRemoteAction();
    }
}
