/*
 * The error view's retry button: shows the spinner again and asks for the reminders once more.
 */
package unnamed;

import android.view.View;

import com.google.android.wearable.reminders.MainActivity;

public final class RetryClickListener implements View.OnClickListener {
    private MainActivity activity;

    public RetryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ReminderController controller = this.activity.syncController;
        controller.ui.showPrompt();
        controller.refresh();
    }
}
