/*
 * Adapter that creates a new MiLoginMethodSquareItem from createView and fills it with a
 * MiLoginMethodSquareInfo in bindView.
 */
package com.xiaomi.gamecenter.sdk.component.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.gamecenter.sdk.utils.ArrayAdapter;

public class MiLoginMethodSquareAdapter extends ArrayAdapter {

	public MiLoginMethodSquareAdapter(Context context) {
		super(context);
	}
	@Override
	public final void bindView(View view, int position, Object data) {
		// Data of any other type fails with ClassCastException here, before the view type is
		// checked.
		MiLoginMethodSquareInfo info = (MiLoginMethodSquareInfo) data;
		if(view instanceof MiLoginMethodSquareItem) {
			((MiLoginMethodSquareItem)view).bind(info);
		}
	}

	@Override
	public final View createView(Context context, Object data, ViewGroup parent) {
		return new MiLoginMethodSquareItem(context);
	}

}
