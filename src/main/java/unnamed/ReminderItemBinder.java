/*
 * Fills a reminder row's views from one ReminderItem. The title always goes in. The subtitle block
 * is shown only when getSubtitle is non-null, and its text colour, anti-aliasing and icon depend
 * on the mode argument and the item's icon type.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.wearable.reminders.R;

/**
 * Binds a reminder item to its row view.
 */
public final class ReminderItemBinder {
	final ReminderItem item;
	
	public ReminderItemBinder(ReminderItem item) {
    this.item = (ReminderItem) Checks.checkNotNull(item);
  }

	public final void bind(View view, int mode) {
		TextView textView = (TextView) view.findViewById(R.id.reminder_text);
		textView.setText(item.getTitle());

		View subtitle = view.findViewById(R.id.item_subtitle);
		if (item.getSubtitle() != null) {
			TextView subtitleText = (TextView) subtitle.findViewById(R.id.item_subtitle_text);
			subtitleText.setText(item.getSubtitle());

			// Mode 1 uses the subtitle colour with anti-aliasing on. Modes 2 and 3 both end with
			// white text, and only mode 2 also turns anti-aliasing off. Any other mode leaves
			// colour and anti-aliasing untouched.
			switch (mode) {
				case 1:
					subtitleText.setTextColor(
							subtitleText.getResources().getColor(R.color.reminder_item_subtitle));
					subtitleText.getPaint().setAntiAlias(true);
					break;
				case 2:
					subtitleText.getPaint().setAntiAlias(false);
				case 3:
					subtitleText.setTextColor(
							subtitleText.getContext().getResources().getColor(R.color.quantum_white_text));
			}

			ImageView imageView = (ImageView) subtitle.findViewById(R.id.item_subtitle_image);
			Integer icon = null;
			// Icon type 1 maps to a location icon and 2 to a time icon, each in an interactive or
			// ambient variant. Any other type leaves icon null, which hides the image.
			int subtitleType = item.getIconType();
			if (subtitleType == 1) {
				icon = mode == AmbientMode.INTERACTIVE
        ? R.drawable.ic_rem_location : R.drawable.ic_rem_amb_location;
			} else if (subtitleType == 2) {
				icon = mode == AmbientMode.INTERACTIVE
        ? R.drawable.ic_rem_time : R.drawable.ic_rem_amb_time;
			}

			if (icon == null) {
				imageView.setVisibility(View.GONE);
			} else {
				imageView.setImageResource(icon);
				imageView.setVisibility(View.VISIBLE);
			}
			subtitle.setVisibility(View.VISIBLE);
		} else {
			subtitle.setVisibility(View.GONE);
		}
	}
}
