/*
 * The adapter's item-touch listener, registered in the list's itemTouchListeners. A touch that
 * starts on a reminder row goes to that row's DragHelper (swipeHelpers[i] belongs to the row view
 * rowViews[i]), in the row's own coordinates, so the row can be swiped; once the helper captures
 * the row, the list hands it the rest of the gesture.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class RowSwipeTouchListener implements RecyclerListView.OnItemTouchListener {
    private ReminderListAdapter adapter;
    private DragHelper helper;
    private View row;

    RowSwipeTouchListener(ReminderListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerListView list, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.helper = null;
            float y = event.getY() + list.getScrollY();
            for (int i = 0; i < this.adapter.rowViews.size(); i++) {
                View view = (View) this.adapter.rowViews.get(i);
                if (view.getParent() == list && y >= view.getTop() && y < view.getBottom()) {
                    this.row = view;
                    this.helper = (DragHelper) this.adapter.swipeHelpers.get(i);
                    break;
                }
            }
        }
        if (this.helper == null) {
            return false;
        }
        MotionEvent rowEvent = this.toRow(list, event);
        boolean intercept = this.helper.shouldInterceptTouchEvent(rowEvent);
        rowEvent.recycle();
        return intercept;
    }

    @Override
    public final void onTouchEvent(RecyclerListView list, MotionEvent event) {
        MotionEvent rowEvent = this.toRow(list, event);
        this.helper.processTouchEvent(rowEvent);
        rowEvent.recycle();
    }

    private MotionEvent toRow(RecyclerListView list, MotionEvent event) {
        MotionEvent rowEvent = MotionEvent.obtain(event);
        rowEvent.offsetLocation(list.getScrollX() - this.row.getLeft(), list.getScrollY() - this.row.getTop());
        return rowEvent;
    }
}
