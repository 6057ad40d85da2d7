/*
 * Runs the PresenterActions that the list screen posts, on the main thread, one after another.
 * restoreState drops whatever is still queued, so a new screen starts with nothing pending.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.wearable.reminders.MainActivity;

public final class ReminderPresenter {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ReminderPresenter(MainActivity activity) {
    }

    public final void restoreState(Bundle savedState) {
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void post(PresenterAction action) {
        this.handler.post(action);
    }
}
