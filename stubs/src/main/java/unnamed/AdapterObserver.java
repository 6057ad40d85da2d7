/*
 * Stand-in for the list library's adapter observer: passes an adapter's change notifications to
 * its RecyclerListView, which binds the rows again.
 */
package unnamed;

public class AdapterObserver {
    private final RecyclerListView list;

    AdapterObserver(RecyclerListView list) {
        this.list = list;
    }

    public void onChanged() {
        this.list.rebindAll();
    }

    public void onItemRangeChanged(int start, int count) {
        this.list.rebind(start, count);
    }
}
