/*
 * Stand-in for the support library's view offset helpers.
 */
package unnamed;

import android.view.View;

public final class ViewOffsets {
    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    public static void offsetTopAndBottom(View view, int offset) {
        view.offsetTopAndBottom(offset);
    }

    private ViewOffsets() {
    }
}
