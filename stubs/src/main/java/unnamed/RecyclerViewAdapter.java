/*
 * Stand-in for the list library's adapter: makes and binds rows for RecyclerListView, and tells
 * its observers (registered on observable) when rows change.
 */
package unnamed;

import android.database.Observable;
import android.view.ViewGroup;

public abstract class RecyclerViewAdapter {
    public final AdapterObservable observable = new AdapterObservable();

    public abstract RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerViewHolder holder, int position);

    public abstract int getItemCount();

    public int getItemViewType(int position) {
        return 0;
    }

    public final void notifyPositionChanged(int position) {
        this.observable.notifyItemRangeChanged(position, 1);
    }

    public static final class AdapterObservable extends Observable<AdapterObserver> {
        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        public void notifyItemRangeChanged(int start, int count) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(start, count);
            }
        }
    }
}
