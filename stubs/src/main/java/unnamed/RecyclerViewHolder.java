/*
 * Stand-in for the list library's view holder: one row view and the position it is bound to.
 */
package unnamed;

import android.view.View;

public class RecyclerViewHolder {
    public final View itemView;
    int position = -1;
    int viewType;

    public RecyclerViewHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }
}
