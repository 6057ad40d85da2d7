/*
 * Stand-in for the list library's scroll listener: RecyclerListView reports scroll state 1 when a
 * drag starts and 0 when it ends.
 */
package unnamed;

public abstract class RecyclerListener {
    public void onStateChanged(int state) {
    }
}
