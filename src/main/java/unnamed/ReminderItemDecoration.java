/*
 * On round screens, leaves room below the last row of the list so it can scroll clear of the
 * screen's curved bottom edge.
 */
package unnamed;

import android.graphics.Rect;

import com.google.android.wearable.reminders.MainActivity;
import com.google.android.wearable.reminders.R;

public final class ReminderItemDecoration extends RecyclerListView.ItemDecoration {
    private MainActivity activity;

    public ReminderItemDecoration(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void getItemOffsets(Rect outRect, int position, RecyclerListView list) {
        ReminderListAdapter adapter = this.activity.reminderAdapter;
        if (adapter != null && adapter.roundScreen && position == adapter.getItemCount() - 1) {
            outRect.bottom = this.activity.getResources().getDimensionPixelSize(R.dimen.app_padding_bottom_extra);
        }
    }
}
