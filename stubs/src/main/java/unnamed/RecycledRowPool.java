/*
 * Stand-in for the list library's shared pool of row holders: unusedHolders holds the unused
 * holders by view type, and adapterCount counts the adapters that use the pool.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;

public final class RecycledRowPool {
    public final SparseArray<ArrayList<RecyclerViewHolder>> unusedHolders = new SparseArray<>();
    public int adapterCount;

    void put(RecyclerViewHolder holder) {
        ArrayList<RecyclerViewHolder> holders = unusedHolders.get(holder.viewType);
        if (holders == null) {
            holders = new ArrayList<>();
            unusedHolders.put(holder.viewType, holders);
        }
        holders.add(holder);
    }

    RecyclerViewHolder take(int viewType) {
        ArrayList<RecyclerViewHolder> holders = unusedHolders.get(viewType);
        return holders == null || holders.isEmpty() ? null : holders.remove(holders.size() - 1);
    }
}
