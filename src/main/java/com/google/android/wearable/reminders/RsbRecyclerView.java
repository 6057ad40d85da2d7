/*
 * A scrolling list that turns rotary encoder motion events into vertical scrolls and leaves all
 * other generic motion to its superclass.
 */
package com.google.android.wearable.reminders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.wearable.input.RotaryEncoderHelper;

import unnamed.RotaryInputHelper;
import unnamed.RecyclerListView;

public final class RsbRecyclerView extends RecyclerListView {
    public RsbRecyclerView(Context context) {
        super(context);
    }

    public RsbRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RsbRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Scrolls the list vertically in response to rotary encoder input.
    public final boolean onGenericMotionEvent(MotionEvent ev) {
        // When layoutManager is null or layoutFrozen is set, the event is reported unhandled and
        // nothing scrolls.
        if (layoutManager == null || layoutFrozen) {
            return false;
        } else if (ev.getAction() == MotionEvent.ACTION_SCROLL && RotaryInputHelper.isAvailable() && RotaryEncoderHelper.isFromRotaryEncoder(ev)) {
            // The axis value is negated before scaling; e.g. a value of 0.5 with a scale factor of
            // 64 gives scrollBy(0, -32).
            float axisDelta = RotaryInputHelper.isAvailable() ? -RotaryEncoderHelper.getRotaryAxisValue(ev) : -0.0F;
            Context context = this.getContext();
            float verticalScrollFactor = RotaryInputHelper.isAvailable() ? RotaryEncoderHelper.getScaledScrollFactor(context) : 64.0F;
            this.scrollBy(0, Math.round((axisDelta * verticalScrollFactor)));
            // Returning true consumes the event, so the superclass never sees rotary input.
            return true;
        } else {
            return super.onGenericMotionEvent(ev);
        }
    }
}
