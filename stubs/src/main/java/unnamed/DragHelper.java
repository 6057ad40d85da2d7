/*
 * Stand-in for the support library's drag helper, horizontal only. A touch that moves sideways
 * past the touch slop on a child of the parent view captures that child (drag state 1) if the
 * callback allows it; the child then follows the finger, and on release the callback chooses where
 * it settles. forceSettle starts the settle (drag state 2); the owner steps it each frame from the
 * parent's computeScroll and posts setIdleRunnable when it ends.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

public final class DragHelper {
    private static final int SETTLE_DURATION_MS = 256;

    public int dragState;
    public final ScrollerCompat scrollerCompat;
    public View capturedView;
    public final DragCallback callback;
    public final ViewGroup parentView;
    public int activePointerId = -1;
    public boolean releaseInProgress;
    public VelocityTracker velocityTracker;
    public final Runnable setIdleRunnable = new Runnable() {
        @Override
        public void run() {
            setDragState(0);
        }
    };
    private final int touchSlop;
    private final float maxVelocity;
    private float initialX;
    private float initialY;
    private float lastX;

    private DragHelper(ViewGroup parentView, float sensitivity, DragCallback callback) {
        this.parentView = parentView;
        this.callback = callback;
        ViewConfiguration configuration = ViewConfiguration.get(parentView.getContext());
        this.touchSlop = (int) (configuration.getScaledTouchSlop() / sensitivity);
        this.maxVelocity = configuration.getScaledMaximumFlingVelocity();
        this.scrollerCompat = new ScrollerCompat(new OverScroller(parentView.getContext()));
    }

    public static DragHelper create(ViewGroup parentView, float sensitivity, DragCallback callback) {
        return new DragHelper(parentView, sensitivity, callback);
    }

    public boolean shouldInterceptTouchEvent(MotionEvent event) {
        this.track(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.initialX = event.getX();
                this.initialY = event.getY();
                this.activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.dragState == 0) {
                    this.tryCapture(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // This cancel only clears the pointer id, unlike ViewDragHelper.cancel, which also
                // drops the motion history and recycles the velocity tracker.
                this.cancel();
                break;
        }
        return this.dragState == 1;
    }

    public void processTouchEvent(MotionEvent event) {
        this.track(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (this.dragState == 1) {
                    this.dragBy(event.getX() - this.lastX);
                    this.lastX = event.getX();
                } else if (this.dragState == 0) {
                    this.tryCapture(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.dragState == 1) {
                    this.velocityTracker.computeCurrentVelocity(1000, this.maxVelocity);
                    this.releaseInProgress = true;
                    // The velocity is computed but not passed on, unlike ViewDragHelper, which
                    // hands onViewReleased the x and y velocities.
                    this.callback.onReleased(this.capturedView);
                    this.releaseInProgress = false;
                    if (this.dragState == 1) {
                        this.setDragState(0);
                    }
                }
                this.cancel();
                break;
        }
    }

    /** Moves the captured view to finalLeft, finalTop; false when it is already there. */
    public boolean forceSettle(int finalLeft, int finalTop, int xVelocity, int yVelocity) {
        int startLeft = this.capturedView.getLeft();
        int startTop = this.capturedView.getTop();
        int dx = finalLeft - startLeft;
        int dy = finalTop - startTop;
        if (dx == 0 && dy == 0) {
            this.scrollerCompat.scroller.abortAnimation();
            this.setDragState(0);
            return false;
        }
        // The settle always lasts 256 ms and both velocities are ignored, unlike ViewDragHelper,
        // which works the duration out from the distance and the velocity.
        this.scrollerCompat.scroller.startScroll(startLeft, startTop, dx, dy, SETTLE_DURATION_MS);
        this.setDragState(2);
        return true;
    }

    private void tryCapture(MotionEvent event) {
        float dx = event.getX() - this.initialX;
        float dy = event.getY() - this.initialY;
        View child = this.findChildUnder((int) this.initialX, (int) this.initialY);
        if (child != null && Math.abs(dx) > this.touchSlop && Math.abs(dx) > Math.abs(dy)
                && this.callback.getHorizontalDragRange(child) > 0 && this.callback.canCapture()) {
            this.capturedView = child;
            this.setDragState(1);
            this.lastX = this.initialX;
            this.dragBy(event.getX() - this.lastX);
            this.lastX = event.getX();
        }
    }

    private void dragBy(float dx) {
        int left = this.capturedView.getLeft();
        int newLeft = this.callback.clampHorizontal(left + Math.round(dx));
        if (newLeft != left) {
            ViewOffsets.offsetLeftAndRight(this.capturedView, newLeft - left);
            this.callback.onPositionChanged(newLeft);
        }
    }

    private View findChildUnder(int x, int y) {
        for (int i = this.parentView.getChildCount() - 1; i >= 0; i--) {
            View child = this.parentView.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    private void track(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && this.velocityTracker != null) {
            this.velocityTracker.clear();
        }
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(event);
    }

    private void cancel() {
        this.activePointerId = -1;
    }

    /**
     * No callback hears of the state change here, unlike ViewDragHelper, which calls
     * onViewDragStateChanged.
     */
    private void setDragState(int state) {
        this.dragState = state;
        if (state == 0) {
            this.capturedView = null;
        }
    }

    /** Holds the scroller that steps a settle. */
    public static final class ScrollerCompat {
        public final OverScroller scroller;

        ScrollerCompat(OverScroller scroller) {
            this.scroller = scroller;
        }
    }
}
