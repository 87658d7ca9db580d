/*
 * Builds a StateListDrawable with two states, pressed and everything else.
 */
package com.xiaomi.gamecenter.sdk.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * A button background that shows pressed while it is pressed and normal otherwise.
 */
public final class MiSelector {
    public static StateListDrawable createSelector(Drawable normal, Drawable pressed) {
        StateListDrawable selector = new StateListDrawable();
        // States are matched in the order they were added, so the pressed entry must come first.
        // The empty state set matches every state and would otherwise always win.
        selector.addState(new int[] {android.R.attr.state_pressed}, pressed);
        selector.addState(new int[] {}, normal);
        return selector;
    }
}
