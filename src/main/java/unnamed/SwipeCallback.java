/*
 * Connects DragHelper events to one PendingArchiveViewHolder. Dragging is allowed only while the
 * item is in state 0. Horizontal movement is not clamped, and the drag range is the view width.
 * Every position change is stored as the holder's swipeOffset. On release the callback decides
 * whether the row settles back to 0 or off either side, and the off-side cases start the archive.
 */
package unnamed;

import android.view.View;

final class SwipeCallback extends DragCallback {
    private PendingArchiveViewHolder card;

    SwipeCallback(PendingArchiveViewHolder card) {
        this.card = card;
    }

    @Override
    public final int clampHorizontal(int left) {
        return left;
    }

    @Override
    public final int getHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final boolean canCapture() {
        return this.card.item.state == 0;
    }

    @Override
    public final void onPositionChanged(int left) {
        this.card.swipeOffset = left;
    }

    /**
     * A left edge at or below a quarter of the width settles to 0 if the right edge is still at
     * least three quarters across. Otherwise the row settles to -width. A left edge past a quarter
     * settles to +width. With width 400: left 50 returns to 0, left -150 goes to -400, and left
     * 150 goes to 400.
     */
    @Override
    public final void onReleased(View view) {
        int width = view.getWidth();
        int targetLeft;
        if(view.getLeft() <= width / 4) {
            targetLeft = -width;
            if(view.getRight() >= width * 3 / 4) {
                targetLeft = 0;
            }
        } else {
            targetLeft = width;
        }

        DragHelper helper = this.card.swipeHelper;
        int top = view.getTop();
        // A settle that uses the tracked velocities is valid only during a release callback. Any
        // non-zero target then calls onArchived.
        if(!helper.releaseInProgress) {
            throw new IllegalStateException("Cannot settleCapturedViewAt outside of a call to Callback#onViewReleased");
        } else {
            helper.forceSettle(targetLeft, top, (int)VelocityTrackers.getXVelocity(helper.velocityTracker, helper.activePointerId), (int)VelocityTrackers.getYVelocity(helper.velocityTracker, helper.activePointerId));
            this.card.itemView2.invalidate();
            if(targetLeft != 0) {
                this.card.onArchived();
            }

        }
    }
}
