/*
 * Checks that MiProgressView, set to progress 40 in a 100-by-20 view, draws one filled rectangle
 * over the left 40 pixels.
 */
package com.xiaomi.gamecenter.sdk.component.item;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MiProgressViewTest {
    @Test
    public void theBarFillsTheProgressShareOfTheWidth() {
        MiProgressView view = new MiProgressView(RuntimeEnvironment.getApplication());
        view.setProgress(40);
        int exactly = View.MeasureSpec.EXACTLY;
        view.measure(View.MeasureSpec.makeMeasureSpec(100, exactly), View.MeasureSpec.makeMeasureSpec(20, exactly));
        view.layout(0, 0, 100, 20);
        // Robolectric's default graphics keep no pixels, and its native graphics ship no library
        // for Linux on Arm, so a canvas notes the rectangles drawn and their colours.
        List<String> drawn = new ArrayList<>();
        // Only drawRect(RectF, Paint) is recorded; shapes drawn through other Canvas methods would
        // not show up in the list.
        view.draw(new Canvas() {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                drawn.add(rect.toShortString() + " " + Integer.toHexString(paint.getColor()));
            }
        });
        // Progress 40 of a width of 100 gives a right edge of 40.0 over the full height of 20, and
        // the colour is fully opaque (alpha ff).
        assertEquals(List.of("[0.0,0.0][40.0,20.0] ff2a9de0"), drawn);
    }
}
