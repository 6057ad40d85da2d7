/*
 * Stand-in for the list library's shared pool of row holders: a holds the unused holders by view
 * type, and c counts the adapters that use the pool.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;

public final class hl {
    public final SparseArray<ArrayList<RecyclerViewHolder>> a = new SparseArray<>();
    public int c;

    void put(RecyclerViewHolder holder) {
        ArrayList<RecyclerViewHolder> holders = a.get(holder.viewType);
        if (holders == null) {
            holders = new ArrayList<>();
            a.put(holder.viewType, holders);
        }
        holders.add(holder);
    }

    RecyclerViewHolder take(int viewType) {
        ArrayList<RecyclerViewHolder> holders = a.get(viewType);
        return holders == null || holders.isEmpty() ? null : holders.remove(holders.size() - 1);
    }
}
