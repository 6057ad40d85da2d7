/*
 * Stand-in for the support library's velocity tracker helpers. A tracker with no pointer (-1)
 * reads as the tracker's first pointer.
 */
package unnamed;

import android.view.VelocityTracker;

public final class VelocityTrackers {
    public static float getXVelocity(VelocityTracker tracker, int pointerId) {
        return pointerId < 0 ? tracker.getXVelocity() : tracker.getXVelocity(pointerId);
    }

    public static float getYVelocity(VelocityTracker tracker, int pointerId) {
        return pointerId < 0 ? tracker.getYVelocity() : tracker.getYVelocity(pointerId);
    }

    private VelocityTrackers() {
    }
}
