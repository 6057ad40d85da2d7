/*
 * Stand-in for the list library's scrolling list view. It shows every adapter position as a row,
 * one under another, binds the rows again on every change notification, scrolls by touch and
 * scrollBy, reports scroll state 1 when a vertical drag starts and 0 when it ends, and lets its
 * itemTouchListeners see touches first. The public members are the ones MainActivity's adapter
 * swap uses.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerListView extends ViewGroup {
    /** Listeners told of scroll state changes; created on demand by their users. */
    public List scrollListeners;
    /** OnItemTouchListeners that see each touch before the list does. */
    public final List itemTouchListeners = new ArrayList();
    /** Layout frozen, and a layout was asked for while frozen. */
    public boolean layoutFrozen;
    public boolean layoutRequestedWhileFrozen;
    public LayoutManager layoutManager = new LayoutManager();
    public RecyclerViewAdapter adapter;
    public final AdapterObserver adapterObserver = new AdapterObserver(this);
    public final RowRecycler recycler = new RowRecycler();
    public final Updates adapterUpdates = new Updates();
    public Animator itemAnimator;
    public final State state = new State();

    private final List<RecyclerViewHolder> rows = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final Rect offsets = new Rect();
    private final int touchSlop;
    private OnItemTouchListener touchObserver;
    private boolean inLayout;
    private boolean dragging;
    private float lastY;
    private int contentHeight;

    public RecyclerListView(Context context) {
        this(context, null);
    }

    public RecyclerListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Throws the given message if called while the list lays its rows out. */
    public void assertNotInLayout(String message) {
        if (this.inLayout) {
            throw new IllegalStateException(message);
        }
    }

    public void addItemDecoration(ItemDecoration decoration) {
        this.decorations.add(decoration);
        requestLayout();
    }

    /** Marks every row as out of date: all rows are bound again. */
    public void markRowsInvalid() {
        rebindAll();
    }

    void rebindAll() {
        this.layoutManager.recycleAllRows(this.recycler);
        if (this.adapter != null) {
            for (int position = 0; position < this.adapter.getItemCount(); position++) {
                int viewType = this.adapter.getItemViewType(position);
                RecyclerViewHolder holder = this.recycler.getPool().take(viewType);
                if (holder == null) {
                    holder = this.adapter.onCreateViewHolder(this, viewType);
                    holder.viewType = viewType;
                }
                holder.position = position;
                this.adapter.onBindViewHolder(holder, position);
                this.rows.add(holder);
                addView(holder.itemView);
            }
        }
        requestLayout();
    }

    void rebind(int start, int count) {
        if (this.adapter == null || this.rows.size() != this.adapter.getItemCount()) {
            rebindAll();
            return;
        }
        for (int position = start; position < start + count && position < this.rows.size(); position++) {
            RecyclerViewHolder holder = this.rows.get(position);
            if (holder.viewType != this.adapter.getItemViewType(position)) {
                rebindAll();
                return;
            }
            this.adapter.onBindViewHolder(holder, position);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, child.getLayoutParams().height));
        }
        setMeasuredDimension(width, getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.inLayout = true;
        int y = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            this.offsets.setEmpty();
            for (ItemDecoration decoration : this.decorations) {
                decoration.getItemOffsets(this.offsets, i, this);
            }
            child.layout(this.offsets.left, y + this.offsets.top, right - left - this.offsets.right, y + this.offsets.top + child.getMeasuredHeight());
            y += this.offsets.top + child.getMeasuredHeight() + this.offsets.bottom;
        }
        this.contentHeight = y;
        this.inLayout = false;
        scrollTo(getScrollX(), getScrollY());
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, Math.max(0, Math.min(y, this.contentHeight - getHeight())));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.touchObserver = null;
        }
        for (Object observer : this.itemTouchListeners) {
            if (((OnItemTouchListener) observer).onInterceptTouchEvent(this, event)) {
                this.touchObserver = (OnItemTouchListener) observer;
                return true;
            }
        }
        return trackScroll(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.touchObserver != null) {
            this.touchObserver.onTouchEvent(this, event);
        } else {
            trackScroll(event);
        }
        return true;
    }

    private boolean trackScroll(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.lastY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = this.lastY - event.getY();
                if (!this.dragging && Math.abs(dy) > this.touchSlop) {
                    this.dragging = true;
                    setScrollState(1);
                }
                if (this.dragging) {
                    scrollBy(0, Math.round(dy));
                    this.lastY = event.getY();
                }
                return this.dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.dragging) {
                    this.dragging = false;
                    setScrollState(0);
                }
                return false;
            default:
                return this.dragging;
        }
    }

    private void setScrollState(int state) {
        if (this.scrollListeners != null) {
            for (Object listener : this.scrollListeners) {
                ((RecyclerListener) listener).onStateChanged(state);
            }
        }
    }

    /** Sees a touch before the list: returning true from onInterceptTouchEvent takes the gesture. */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerListView list, MotionEvent event);

        void onTouchEvent(RecyclerListView list, MotionEvent event);
    }

    /** Adds room around a row. */
    public abstract static class ItemDecoration {
        public abstract void getItemOffsets(Rect outRect, int position, RecyclerListView list);
    }

    /**
     * Places the rows: recycleAllRows puts every row back into the pool, removeAllRowViews drops
     * the views.
     */
    public final class LayoutManager {
        public void recycleAllRows(RowRecycler recycler) {
            for (RecyclerViewHolder holder : rows) {
                recycler.getPool().put(holder);
            }
            rows.clear();
            removeAllRowViews(recycler);
        }

        public void removeAllRowViews(RowRecycler recycler) {
            removeAllViews();
        }
    }

    /** Pending adapter updates; reset() drops them. Binding here is immediate, so none wait. */
    public static final class Updates {
        public void reset() {
        }
    }

    /** Row animations; endAnimations() ends them. This list doesn't animate rows. */
    public static final class Animator {
        public void endAnimations() {
        }
    }

    /** Layout state; structureChanged is set when the adapter's rows changed as a whole. */
    public static final class State {
        public boolean structureChanged;
    }
}
