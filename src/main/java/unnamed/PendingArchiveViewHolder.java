/*
 * Binds one reminder row and drives its swipe-to-archive and undo interaction. bind stores the
 * PendingArchive, and resetLayout places the text container at an offset chosen by the item's
 * state. updateViews then picks the label, icon, spinner and left icon for that state. A
 * DragHelper with a SwipeCallback writes swipeOffset while dragging and calls onArchived when a
 * release settles away from 0. A click either undoes a pending archive by settling the container
 * back to 0 or opens the reminder. continueSettling advances the settle animation each frame, and
 * onLayoutChange re-applies swipeOffset after each layout.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.wearable.reminders.ListItemView;
import com.google.android.wearable.reminders.R;
import com.google.android.wearable.reminders.ViewReminderActivity;

public final class PendingArchiveViewHolder extends ListViewHolder implements ScrollListener, View.OnClickListener, View.OnLayoutChangeListener {
    PendingArchive item = null;
    private final ReminderActions listener;
    private final ReminderListAdapter list;
    public final ListItemView itemView2;
    private View textContainer;
    private final ImageView leftIcon;
    private final ImageView rightIcon;
    private final TextView actionText;
    private final ProgressBar progressSpinner;
    private final Drawable doneIcon;
    private final String undoLabel;
    private final String doneLabel;
    private final String archivingLabel;
    private final Drawable undoIcon;
    final DragHelper swipeHelper;
    /**
     * Set when the item is in a non-zero state but the row still has width 0, so that
     * onLayoutChange reruns resetLayout once a width is known.
     */
    private boolean pendingReveal;
    /**
     * The text container's left edge in pixels. It is 0 when the row is at rest and the full row
     * width when revealed, and SwipeCallback.onPositionChanged updates it during a drag or settle.
     */
    int swipeOffset;

    public PendingArchiveViewHolder(ReminderActions actions, Context context, ListItemView itemView, ReminderListAdapter list) {
        super(itemView);
        this.listener = (ReminderActions)Checks.checkNotNull(actions);
        this.list = list;
        this.itemView2 = itemView;
        this.itemView2.setOnClickListener(this);
        this.itemView2.scrollListener = this;
        this.textContainer = this.itemView2.findViewById(R.id.item_text_container);
        this.textContainer.addOnLayoutChangeListener(this);
        this.leftIcon = (ImageView)this.itemView2.findViewById(R.id.action_icon_left);
        this.rightIcon = (ImageView)this.itemView2.findViewById(R.id.action_icon_right);
        this.actionText = (TextView)this.itemView2.findViewById(R.id.action_text);
        this.progressSpinner = (ProgressBar)this.itemView2.findViewById(R.id.action_progress_spinner);
        this.doneIcon = context.getDrawable(R.drawable.quantum_ic_done_white_24);
        this.undoLabel = context.getString(R.string.undo);
        this.doneLabel = context.getString(R.string.done_excited);
        this.archivingLabel = context.getString(R.string.archiving);
        this.undoIcon = context.getDrawable(R.drawable.ic_undo);
        this.swipeHelper = DragHelper.create(this.itemView2, 0.2F, new SwipeCallback(this));
    }

    @Override
    public final void bind(PendingArchive item, int position) {
        this.item = item;
        this.item.binder.bind(this.itemView2, position);
        this.resetLayout();
    }

    /**
     * State 0 puts the text at left 0. Any other state shifts it right by the full row width, so a
     * 320-pixel row gets offset 320.
     */
    private void resetLayout() {
        if(this.item.state == 0) {
            this.swipeOffset = 0;
        } else {
            this.swipeOffset = this.itemView2.getWidth();
            if(this.swipeOffset == 0) {
                // Not laid out yet; retry from onLayoutChange.
                this.pendingReveal = true;
                return;
            }
        }

        this.textContainer.setLeft(this.swipeOffset);
        this.updateViews();
    }

    /**
     * State 1 shows the undo label and icon. State 2 shows the archiving label with the spinner in
     * place of the right icon. State 3 shows the done label and icon. Any other state, including
     * 0, shows only the done icon plus the left icon, with no text.
     */
    private final void updateViews() {
        boolean showSpinner = true;
        boolean showLeftIcon;
        String label;
        Drawable icon = null;
        switch(this.item.state) {
            case 1:
                label = this.undoLabel;
                icon = this.undoIcon;
                showLeftIcon = false;
                showSpinner = false;
                break;
            case 2:
                label = this.archivingLabel;
                showLeftIcon = false;
                break;
            case 3:
                label = this.doneLabel;
                icon = this.doneIcon;
                showLeftIcon = false;
                showSpinner = false;
                break;
            default:
                label = null;
                icon = this.doneIcon;
                showLeftIcon = true;
                showSpinner = false;
        }

        ImageView leftIcon = this.leftIcon;
        int visibility;
        if(showLeftIcon) {
            // 0 and 8 are View.VISIBLE and View.GONE; the same values are used for the spinner and
            // the text below.
            visibility = 0;
        } else {
            visibility = 8;
        }

        leftIcon.setVisibility(visibility);
        if(showSpinner) {
            this.rightIcon.setVisibility(8);
            this.progressSpinner.setVisibility(0);
        } else {
            this.rightIcon.setVisibility(0);
            if(icon != null) {
                this.rightIcon.setImageDrawable(icon);
            }

            this.progressSpinner.setVisibility(8);
        }

        if(label != null) {
            this.actionText.setText(label);
            this.actionText.setVisibility(0);
        } else {
            this.actionText.setVisibility(8);
        }
    }

    /**
     * Called by SwipeCallback after a release that settles to a non-zero left. It logs event 6
     * through the listener, has the list commit all items, starts this item's undo window, and
     * only then refreshes the views so they reflect the state set by the undo window.
     */
    final void onArchived() {
        this.listener.logEvent(6);
        this.list.commitAll();
        this.item.startUndoWindow();
        this.updateViews();
    }

    @Override
    public final void onClick(View view) {
        // Removing queued message 1 from the item's handler keeps the commit from running.
        // Resetting the state to 0 lets SwipeCallback.canCapture allow dragging again.
        if(this.item.state == 1) {
            // Undo: cancel the pending archive and slide the row back into place.
            PendingArchive pending = this.item;
            pending.actions.logEvent(11);
            pending.timeoutHandler.removeMessages(1);
            pending.state = 0;
            DragHelper helper = this.swipeHelper;
            View container = this.textContainer;
            int top = this.textContainer.getTop();
            // The container is captured directly, with no active pointer, and forced to settle at
            // left 0 with zero velocity. If no settle starts and the helper is idle, the capture
            // is dropped so the helper does not keep holding the view.
            helper.capturedView = container;
            helper.activePointerId = -1;
            boolean settling = helper.forceSettle(0, top, 0, 0);
            if(!settling && helper.dragState == 0 && helper.capturedView != null) {
                helper.capturedView = null;
            }

            if(settling) {
                this.itemView2.postInvalidateOnAnimation();
            }

            this.updateViews();
        } else if(this.item.state != 2 && this.item.state != 3) {
            ReminderListAdapter adapter = this.list;
            PendingArchive pending = this.item;
            if(!adapter.listShown) {
                adapter.listShown = true;
                ReminderActions actions = adapter.actions;
                ReminderItemBinder binder = pending.binder;
                Context context = adapter.context;
                Intent intent = new Intent(context, ViewReminderActivity.class);
                intent.putExtra("title", binder.item.getTitle());
                intent.putExtra("reminder-id", binder.item.getReminderId());
                // The subtitle and icon extras are added only when there is a subtitle.
                // IntentReminderData reads a missing icon extra as 0.
                if(binder.item.getSubtitle() != null) {
                    intent.putExtra("subtitle", binder.item.getSubtitle());
                    intent.putExtra("subtitle-icon", binder.item.getIconType());
                }

                actions.startForResult(intent);
            }
        }
    }

    /**
     * Called once per frame. Only in drag state 2 does it step the scroller and move the captured
     * view by the gap between the scroller's position and the view's. It then reports the new x to
     * the callback, which stores it as swipeOffset. When the scroller stops, or reaches both final
     * coordinates, an idle runnable is posted to the parent. While the state is still 2, another
     * animation frame is requested so that this method runs again.
     */
    @Override
    public final void continueSettling() {
        DragHelper helper = this.swipeHelper;
        byte settling;
        if(helper.dragState == 2) {
            boolean scrolling = helper.scrollerCompat.scroller.computeScrollOffset();
            int x = helper.scrollerCompat.scroller.getCurrX();
            int y = helper.scrollerCompat.scroller.getCurrY();
            int dx = x - helper.capturedView.getLeft();
            int dy = y - helper.capturedView.getTop();
            if(dx != 0) {
                ViewOffsets.offsetLeftAndRight(helper.capturedView, dx);
            }

            if(dy != 0) {
                ViewOffsets.offsetTopAndBottom(helper.capturedView, dy);
            }

            if(dx != 0 || dy != 0) {
                helper.callback.onPositionChanged(x);
            }

            boolean running = scrolling;
            if(scrolling) {
                if(x == helper.scrollerCompat.scroller.getFinalX()) {
                    if(y == helper.scrollerCompat.scroller.getFinalY()) {
                        helper.scrollerCompat.scroller.abortAnimation();
                        running = false;
                    }
                }
            }

            if(!running) {
                helper.parentView.post(helper.setIdleRunnable);
            }
        }

        if(helper.dragState == 2) {
            settling = 1;
        } else {
            settling = 0;
        }

        if(settling != 0) {
            this.itemView2.postInvalidateOnAnimation();
        }

    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The container is laid out again at swipeOffset, keeping its width, so each layout pass
        // keeps the swiped position. For example, offset 320 on a 320-wide view gives left 320 and
        // right 640.
        this.textContainer.layout(this.swipeOffset, view.getTop(), view.getWidth() + this.swipeOffset, view.getBottom());
        if(this.pendingReveal) {
            // The flag is cleared before resetLayout runs. If the width is still 0, resetLayout
            // sets the flag again and waits for the next layout.
            this.pendingReveal = false;
            this.resetLayout();
        }

    }
}
