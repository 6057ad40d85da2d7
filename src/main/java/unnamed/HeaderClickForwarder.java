/*
 * Click listener on the list header that forwards to the adapter's headerClickListener when one is
 * set.
 */
package unnamed;

import android.view.View;

final class HeaderClickForwarder implements View.OnClickListener {
	private ReminderListAdapter adapter;

	HeaderClickForwarder(ReminderListAdapter adapter) {
    this.adapter = adapter;
  }

	@Override
  public final void onClick(View v) {
		if (adapter.headerClickListener != null) {
      adapter.headerClickListener.onClick(v);
    }
	}
}
