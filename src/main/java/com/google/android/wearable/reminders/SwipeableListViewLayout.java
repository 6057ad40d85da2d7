/*
 * A FrameLayout whose answer to horizontal scrolling is a single switch that callers flip through
 * swipeEnabled.
 */
package com.google.android.wearable.reminders;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeableListViewLayout extends FrameLayout {
    public boolean swipeEnabled = false;

    public SwipeableListViewLayout(Context context) {
        // Each shorter constructor fills in null attributes or zero style values and delegates
        // down to the four-argument one.
        this(context, null);
    }

    public SwipeableListViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeableListViewLayout(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public SwipeableListViewLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public boolean canScrollHorizontally(int direction) {
        // The direction is ignored, so both directions get the same answer; false until
        // swipeEnabled is set.
        return this.swipeEnabled;
    }
}
