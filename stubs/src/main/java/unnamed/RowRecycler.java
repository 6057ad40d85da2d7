/*
 * Stand-in for the list library's recycler: clear() forgets the holders of the current adapter,
 * and getPool() gives the pool that holders go back to.
 */
package unnamed;

public final class RowRecycler {
    private final RecycledRowPool pool = new RecycledRowPool();

    public void clear() {
        this.pool.unusedHolders.clear();
    }

    public RecycledRowPool getPool() {
        return this.pool;
    }
}
