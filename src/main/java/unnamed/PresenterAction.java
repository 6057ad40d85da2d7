/*
 * Shows a message on the list screen. Without notice, after a failed fetch, the error view with
 * the message and the retry button takes the place of the spinner and the list. With notice,
 * after a failed archive, the list stays and the message shows briefly.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.wearable.reminders.MainActivity;
import com.google.android.wearable.reminders.R;

public final class PresenterAction implements Runnable {
    private final MainActivity activity;
    private final int messageId;
    private final boolean notice;

    public PresenterAction(MainActivity activity, int messageId, boolean notice) {
        this.activity = activity;
        this.messageId = messageId;
        this.notice = notice;
    }

    @Override
    public final void run() {
        if (this.notice) {
            Toast.makeText(this.activity, this.messageId, Toast.LENGTH_SHORT).show();
            return;
        }
        ((TextView) this.activity.errorView.findViewById(R.id.error_message)).setText(this.messageId);
        this.activity.loadingContainer.setVisibility(View.GONE);
        this.activity.reminderList.setVisibility(View.GONE);
        this.activity.errorView.setVisibility(View.VISIBLE);
        this.activity.retryButton.setVisibility(View.VISIBLE);
    }
}
