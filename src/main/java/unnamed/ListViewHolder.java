/*
 * Base holder for every list row, keeping the row's root view. The adapter calls bind for every
 * row it binds, and this default does nothing.
 */
package unnamed;

import android.view.View;

/**
 * Referenced by the recycler view adapter.
 */
public class ListViewHolder extends RecyclerViewHolder {
	/**
	 * The whole item view.
	 */
	public View itemView;

	public ListViewHolder(View itemView) {
    super(itemView);
    this.itemView = itemView;
  }

  /**
   * Binds the given item in the given ambient mode; does nothing by default.
   */
  public void bind(PendingArchive reminder, int ambientMode) {}
}
