/*
 * A RelativeLayout whose computeScroll hook reports to an optional ScrollListener instead of
 * scrolling by itself.
 */
package com.google.android.wearable.reminders;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.ScrollListener;

public class ListItemView extends RelativeLayout {
    /**
     * Null until a caller assigns it; while null, computeScroll does nothing.
     */
    public ScrollListener scrollListener = null;

    public ListItemView(Context context) {
        super(context);
    }

    public ListItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ListItemView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public ListItemView(Context context, AttributeSet attributeSet, int defStyle, int defStyleRes) {
        super(context, attributeSet, defStyle, defStyleRes);
    }

    /**
     * The view system calls this while drawing, so continueSettling can fire many times during one scroll;
     * super is never called.
     */
    public void computeScroll() {
        if (this.scrollListener != null) {
            this.scrollListener.continueSettling();
        }
    }
}
