/*
 * Called from ListItemView.computeScroll on every frame, so a row can step its settle animation.
 */
package unnamed;

public interface ScrollListener {
    void continueSettling();
}
