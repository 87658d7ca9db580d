/*
 * Text view that draws a filled rectangle over its own content, starting at the left edge and
 * covering the percentage of its width set by setProgress.
 */
package com.xiaomi.gamecenter.sdk.component.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

public class MiProgressView extends TextView {

	private int progress = 0;
	private Paint paint;
	
	public MiProgressView(Context context) {
		super(context);
		this.paint = new Paint();
	}
	
	public MiProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.paint = new Paint();
	}
	
	/** Sets the share of the width, in percent, that the bar fills, and redraws. */
	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float w = this.getWidth();
		// The width is a float, so nothing is truncated: a width of 300 and progress 40 give 120.
		// Values above 100 extend past the width.
		float process = w*this.progress/100;
		
		this.paint.setColor(0xFF2A9DE0);
		this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
		this.paint.setAntiAlias(true);
		
		RectF oval = new RectF(0, 0, process, this.getHeight());
		// Drawn after super.onDraw, so the bar is painted over the text.
		canvas.drawRect(oval, this.paint);
	}
	
}
