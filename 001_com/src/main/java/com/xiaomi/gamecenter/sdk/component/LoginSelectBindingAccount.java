/*
 * Builds a rounded card holding a title and one or two buttons whose clicks all go to the listener
 * passed in. The parity of variant picks the title text, and an even variant combined with
 * HyUtils.isNotLoggedIn adds a second button beneath the first. Both buttons take their view ids
 * from their own hash codes. Callers read these ids through getThirdAccountId and getVisitorId and
 * compare them with the id of the clicked view to tell the buttons apart.
 */
package com.xiaomi.gamecenter.sdk.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.xiaomi.gamecenter.sdk.language.LanguageFactory;
import com.xiaomi.gamecenter.sdk.ui.MiLayout;
import com.xiaomi.gamecenter.sdk.ui.MiSelector;
import com.xiaomi.gamecenter.sdk.ui.MiTextView;
import com.xiaomi.gamecenter.sdk.utils.HyUtils;
import com.xiaomi.gamecenter.sdk.utils.ResourceUtils;

public class LoginSelectBindingAccount extends LinearLayout {
	/**
	 * Shared by both buttons, so the listener must branch on the clicked view's id.
	 */
	private View.OnClickListener clickListener;
	private MiTextView thirdAccountButton;
	private MiTextView visitorButton;
	private MiTextView titleView;
	
	/**
	 * Only its remainder by two is read; in Java a negative variant gives a remainder of 0 or -1,
	 * never 1.
	 */
	private int variant;
	
	/**
	 * Returns the same id that was set from the button's hash code in the constructor.
	 */
	public final int getThirdAccountId() {
		if(this.thirdAccountButton == null) return -1;
		return this.thirdAccountButton.getId();
	}
	
	/** Returns -1 when the visitor button was not shown. */
	public final int getVisitorId() {
		if(this.visitorButton == null) return -1;
		return this.visitorButton.getId();
	}
	
	public LoginSelectBindingAccount(Context context, View.OnClickListener listener, int variant) {
		super(context);
		this.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		this.setGravity(Gravity.CENTER_HORIZONTAL);
		this.setOrientation(VERTICAL);
		this.clickListener = listener;
		this.variant = variant;
		
		/* body */
		LinearLayout body = new LinearLayout(this.getContext());
		body.setGravity(Gravity.CENTER_HORIZONTAL);
		body.setOrientation(LinearLayout.VERTICAL);
		// Corner radius of the card, scaled through MiLayout like every other size here.
		int bradius = MiLayout.scaleSize(4);
		int bcolor = Color.parseColor("#FFFFFF");
		GradientDrawable gdrawable = new GradientDrawable();
		gdrawable.setColor(bcolor);
		gdrawable.setCornerRadius(bradius);
		body.setBackgroundDrawable(gdrawable);
		// Read once here so the third-account margin and the visitor button follow the same login
		// state.
		boolean notLoggedIn = HyUtils.isNotLoggedIn();
		{/* title */
			this.titleView = new MiTextView(this.getContext());
			this.titleView.setTextSize(17);
			this.titleView.setTextColor(Color.BLACK);
			// For example, variant 3 gives message 100002, while 2, 0 or -1 all give 100001.
			if(1 == this.variant%2) {
				this.titleView.setText(LanguageFactory.getMessage(this.getContext(), 100002));
			} else {
				this.titleView.setText(LanguageFactory.getMessage(this.getContext(), 100001));
			}
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.topMargin = MiLayout.scaleSize(30);
			params.bottomMargin = MiLayout.scaleSize(20);
			body.addView(this.titleView, params);
		}
		// Declared outside the block so the visitor branch can reuse the drawables built in it.
		Drawable visitorNormal, visitorPressed;
		{/* third account */
			// All four button drawables share this radius and differ only in fill colour, in pairs
			// passed to MiSelector.createSelector.
			int radius = MiLayout.scaleSize(15);
			Drawable thirdNormal, thirdPressed;
			int color = Color.parseColor("#FFA726");
			gdrawable = new GradientDrawable();
			gdrawable.setColor(color);
			gdrawable.setCornerRadius(radius);
			thirdNormal = gdrawable;
			color = Color.parseColor("#F57C00");
			gdrawable = new GradientDrawable();
			gdrawable.setColor(color);
			gdrawable.setCornerRadius(radius);
			thirdPressed = gdrawable;
			color = Color.parseColor("#738FFE");
			gdrawable = new GradientDrawable();
			gdrawable.setColor(color);
			gdrawable.setCornerRadius(radius);
			visitorNormal = gdrawable;
			color = Color.parseColor("#455EDE");
			gdrawable = new GradientDrawable();
			gdrawable.setColor(color);
			gdrawable.setCornerRadius(radius);
			visitorPressed = gdrawable;
			
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MiLayout.scaleSize(380), MiLayout.scaleSize(85));
			params.topMargin = MiLayout.scaleSize(20);
			// When the visitor button follows, this button gets no bottom margin and the visitor
			// button carries the 55 instead, so the card keeps the same bottom spacing.
			if(0 == this.variant%2 && notLoggedIn)
				params.bottomMargin = MiLayout.scaleSize(0);
			else 
				params.bottomMargin = MiLayout.scaleSize(55);
			this.thirdAccountButton = new MiTextView(this.getContext(), this.clickListener);
			// An id taken from the hash code lets the click listener match this view without
			// defining a resource id.
			this.thirdAccountButton.setId(this.thirdAccountButton.hashCode());
			this.thirdAccountButton.setText(LanguageFactory.getMessage(this.getContext(), 100022));
			this.thirdAccountButton.setTextColor(Color.WHITE);
			this.thirdAccountButton.setTextSize(14);
			this.thirdAccountButton.setBackgroundDrawable(MiSelector.createSelector(thirdNormal, thirdPressed));
			this.thirdAccountButton.setGravity(Gravity.CENTER);
			Drawable icon = this.getResources().getDrawable(ResourceUtils.getDrawableId(this.getContext(), "mio_login_third_account_mi_pure"));
			// The icon is inset 65 scaled units from the left and drawn at its minimum intrinsic
			// size.
			icon.setBounds(MiLayout.scaleSize(65), 0, MiLayout.scaleSize(65) + icon.getMinimumWidth(), icon.getMinimumHeight());
			this.thirdAccountButton.setCompoundDrawables(icon, null, null, null);
			body.addView(this.thirdAccountButton, params);
		}
		{/* Visitor */
			Drawable icon = this.getResources().getDrawable(ResourceUtils.getDrawableId(this.getContext(), "mio_login_third_account_visitor"));
			icon.setBounds(MiLayout.scaleSize(65), 0, MiLayout.scaleSize(65) + icon.getMinimumWidth(), icon.getMinimumHeight());
			// For example, variant 4 while not logged in shows this button, whereas variant 4
			// while logged in, or variant 3, leaves visitorButton null so getVisitorId returns -1.
			if(0 == this.variant%2 && notLoggedIn) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MiLayout.scaleSize(380), MiLayout.scaleSize(85));
			params.topMargin = MiLayout.scaleSize(45);
			params.bottomMargin = MiLayout.scaleSize(55);
			this.visitorButton = new MiTextView(this.getContext(), this.clickListener);
			this.visitorButton.setId(this.visitorButton.hashCode());
			this.visitorButton.setText(LanguageFactory.getMessage(this.getContext(), 100005));
			this.visitorButton.setTextColor(Color.WHITE);
			this.visitorButton.setTextSize(14);
			this.visitorButton.setBackgroundDrawable(MiSelector.createSelector(visitorNormal, visitorPressed));
			this.visitorButton.setGravity(Gravity.CENTER);
			this.visitorButton.setCompoundDrawables(icon, null, null, null);
			// A negative padding draws the text closer to the icon.
			this.visitorButton.setCompoundDrawablePadding(-MiLayout.scaleSize(20));
			body.addView(this.visitorButton, params);
		}}
		this.addView(body, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
	}
}
