/*
 * Builds a vertical card: a white rounded panel holding a message text above a button. The caller
 * passes the click listener at construction and tells this button's clicks apart through
 * getButtonId. The message is filled in afterwards by setMessage, which renders it as HTML.
 */
package com.xiaomi.gamecenter.sdk.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.xiaomi.gamecenter.sdk.language.LanguageFactory;
import com.xiaomi.gamecenter.sdk.ui.MiLayout;
import com.xiaomi.gamecenter.sdk.ui.MiSelector;
import com.xiaomi.gamecenter.sdk.ui.MiTextView;

/**
 * Saved-account card, built like LoginSelectBindingAccount: the account's label (HTML, it may
 * carry a font tag) and the button that switches to another account.
 */
public class LoginSelectAccount extends LinearLayout {
	private MiTextView messageView;
	private MiTextView switchButton;

	/**
	 * The id is the button's hashCode, set in the constructor, so each card's button gets its own
	 * id without a resource file.
	 */
	public final int getButtonId() {
		return this.switchButton.getId();
	}

	/**
	 * Html.fromHtml parses the string, so markup such as a font tag changes the look, and a
	 * literal < must be escaped to show as text.
	 */
	public final void setMessage(String message) {
		this.messageView.setText(Html.fromHtml(message));
	}

	public LoginSelectAccount(Context context, View.OnClickListener l) {
		super(context);
		this.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		this.setGravity(Gravity.CENTER_HORIZONTAL);
		this.setOrientation(VERTICAL);

		LinearLayout body = new LinearLayout(this.getContext());
		body.setGravity(Gravity.CENTER_HORIZONTAL);
		body.setOrientation(LinearLayout.VERTICAL);
		GradientDrawable gdrawable = new GradientDrawable();
		gdrawable.setColor(Color.WHITE);
		// scaleSize turns dp into pixels, so the 4 dp corner radius is 8 px at density 2.
		gdrawable.setCornerRadius(MiLayout.scaleSize(4));
		body.setBackgroundDrawable(gdrawable);

		this.messageView = new MiTextView(this.getContext());
		this.messageView.setTextSize(17);
		this.messageView.setTextColor(Color.BLACK);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.topMargin = MiLayout.scaleSize(30);
		params.bottomMargin = MiLayout.scaleSize(20);
		body.addView(this.messageView, params);

		// Both state drawables share one radius, so pressing changes only the colour and not the
		// shape.
		int radius = MiLayout.scaleSize(15);
		Drawable n, p;
		// gdrawable is reused as a scratch variable, but n and p are two separate instances,
		// because each GradientDrawable keeps its own colour.
		gdrawable = new GradientDrawable();
		gdrawable.setColor(Color.parseColor("#FFA726"));
		gdrawable.setCornerRadius(radius);
		n = gdrawable;
		gdrawable = new GradientDrawable();
		gdrawable.setColor(Color.parseColor("#F57C00"));
		gdrawable.setCornerRadius(radius);
		p = gdrawable;
		this.switchButton = new MiTextView(this.getContext(), l);
		this.switchButton.setId(this.switchButton.hashCode());
		// LanguageFactory maps the numeric code to the text for the current language.
		this.switchButton.setText(LanguageFactory.getMessage(this.getContext(), 100007));
		this.switchButton.setTextColor(Color.WHITE);
		this.switchButton.setTextSize(14);
		// The darker p is shown while the button is pressed, and n at all other times.
		this.switchButton.setBackgroundDrawable(MiSelector.createSelector(n, p));
		this.switchButton.setGravity(Gravity.CENTER);
		// The button has a fixed size of 380 by 85 dp, which is 760 by 170 px at density 2.
		params = new LinearLayout.LayoutParams(MiLayout.scaleSize(380), MiLayout.scaleSize(85));
		params.topMargin = MiLayout.scaleSize(20);
		params.bottomMargin = MiLayout.scaleSize(55);
		body.addView(this.switchButton, params);

		this.addView(body, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}
}
