/*
 * Stand-in for the support library's drag-helper callback: what DragHelper asks and tells while a
 * child view is dragged horizontally.
 */
package unnamed;

import android.view.View;

public abstract class DragCallback {
    public abstract boolean canCapture();

    public int clampHorizontal(int left) {
        return 0;
    }

    public int getHorizontalDragRange(View view) {
        return 0;
    }

    public void onPositionChanged(int left) {
    }

    public void onReleased(View view) {
    }
}
