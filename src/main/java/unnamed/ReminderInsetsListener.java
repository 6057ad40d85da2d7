/*
 * On round screens this applies circular padding. The text container gets side and top padding.
 * The archive button gets side padding on its left and extra bottom padding. The root view's
 * bottom padding becomes the system window's bottom inset, and all other padding values are kept.
 * On non-round screens nothing is changed. Either way, the round flag is stored in the activity's
 * initialized field and the insets are returned unchanged.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.wearable.reminders.R;
import com.google.android.wearable.reminders.ViewReminderActivity;

public final class ReminderInsetsListener implements View.OnApplyWindowInsetsListener {
    private ViewReminderActivity activity;

    public ReminderInsetsListener(ViewReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        this.activity.initialized = insets.isRound();
        if(this.activity.initialized) {
            Resources resources = this.activity.getResources();
            int sidePadding = resources.getDimensionPixelSize(R.dimen.app_padding_side_circular);
            int topPadding = resources.getDimensionPixelSize(R.dimen.app_padding_top_circular);
            int extraPadding = resources.getDimensionPixelSize(R.dimen.app_padding_bottom_extra);
            int systemWindowInsetBottom = insets.getSystemWindowInsetBottom();
            this.activity.textContainer.setPadding(sidePadding, topPadding, sidePadding, this.activity.textContainer.getPaddingBottom());
            this.activity.archiveButton.setPadding(sidePadding, this.activity.archiveButton.getPaddingTop(), this.activity.archiveButton.getPaddingRight(), extraPadding);
            // The bottom inset becomes the root's bottom padding, so an inset of 30 pixels gives
            // padding 30.
            this.activity.rootView.setPadding(this.activity.rootView.getPaddingLeft(), this.activity.rootView.getPaddingTop(), this.activity.rootView.getPaddingRight(), systemWindowInsetBottom);
        }

        return insets;
    }
}
