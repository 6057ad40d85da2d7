/*
 * Window insets for the list screen: the round flag goes to the adapter, which pads its rows when
 * binding (rows already bound are bound again when the flag changes), and on round screens the error message gets the circular side padding. The insets are
 * returned unchanged.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;

import com.google.android.wearable.reminders.MainActivity;
import com.google.android.wearable.reminders.R;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    private MainActivity activity;
    private TextView errorMessage;

    public WindowInsetsListener(MainActivity activity, TextView errorMessage) {
        this.activity = activity;
        this.errorMessage = errorMessage;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        ReminderListAdapter adapter = this.activity.reminderAdapter;
        // Rows bound before the insets arrived are bound again with the new flag.
        if (adapter.roundScreen != insets.isRound()) {
            adapter.roundScreen = insets.isRound();
            adapter.observable.notifyChanged();
        }
        if (insets.isRound()) {
            int sidePadding = this.activity.getResources().getDimensionPixelSize(R.dimen.app_padding_side_circular);
            this.errorMessage.setPadding(sidePadding, this.errorMessage.getPaddingTop(), sidePadding, this.errorMessage.getPaddingBottom());
        }
        return insets;
    }
}
