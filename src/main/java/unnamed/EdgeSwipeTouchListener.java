/*
 * Touch listener that toggles the activity's swipeLayout.swipeEnabled flag while a finger is on
 * the edge swipe overlay. The flag goes false on ACTION_DOWN and back to true on ACTION_UP or
 * ACTION_CANCEL. Events on the overlay are consumed, and any other view is left to its own
 * handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.wearable.reminders.MainActivity;
import com.google.android.wearable.reminders.R;

/**
 * Listens for touches on the edge swipe overlay: the swipe layout's flag is cleared on
 * ACTION_DOWN and set again on ACTION_UP or ACTION_CANCEL.
 */
public final class EdgeSwipeTouchListener implements View.OnTouchListener {
	private MainActivity activity;

  public EdgeSwipeTouchListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    // Returning true consumes every event on the overlay, including ACTION_MOVE, which changes
    // nothing. Returning false for other views lets them handle the touch normally.
    if (v.getId() == R.id.edge_swipe_overlay) {
      switch (event.getAction()) {
        default:
          break;

        case MotionEvent.ACTION_DOWN:
          activity.swipeLayout.swipeEnabled = false;
          break;

        case MotionEvent.ACTION_UP:
          // Fall through.
        case MotionEvent.ACTION_CANCEL:
          activity.swipeLayout.swipeEnabled = true;
          break;
      }
      return true;
    }
    return false;
  }
}
