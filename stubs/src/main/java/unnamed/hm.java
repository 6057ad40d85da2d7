/*
 * Stand-in for the list library's recycler: a() forgets the holders of the current adapter, and d()
 * gives the pool that holders go back to.
 */
package unnamed;

public final class hm {
    private final hl pool = new hl();

    public void a() {
        this.pool.a.clear();
    }

    public hl d() {
        return this.pool;
    }
}
