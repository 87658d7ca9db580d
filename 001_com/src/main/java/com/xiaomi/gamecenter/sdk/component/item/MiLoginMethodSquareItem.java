/*
 * A centred, black-text view for one sign-in method. The constructor fixes the look and bind only
 * sets the text, so one view can be rebound to another method.
 */
package com.xiaomi.gamecenter.sdk.component.item;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.xiaomi.gamecenter.sdk.ui.MiTextView;

/**
 * The square that shows one sign-in method.
 */
public class MiLoginMethodSquareItem extends MiTextView {

	public MiLoginMethodSquareItem(Context context) {
		super(context);
		this.setGravity(Gravity.CENTER);
		this.setTextColor(Color.BLACK);
	}

	/**
	 * info must not be null, since its name is read straight away.
	 */
	public final void bind(MiLoginMethodSquareInfo info) {
		this.setText(info.getName());
	}
}
