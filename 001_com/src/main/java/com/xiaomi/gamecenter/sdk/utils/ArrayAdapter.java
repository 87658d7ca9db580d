package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/** 
 * BaseAdapter的实现类，完成了count和position的判断
 */
public abstract class ArrayAdapter<T> extends BaseAdapter {
	/**
	 * Starts false and nothing here sets it, so until a subclass does, the adapter reports no
	 * items and getView throws.
	 */
	protected Context context;
	protected List<T> items;
	protected boolean dataValid;

	public ArrayAdapter(Context context) {
		this.context = context;
		this.dataValid = false;
	}

	/**
	 * 创建子项视图
	 * @param ctx Context
	 * @param data T
	 * @param parent ViewGroup
	 * @return View
	 */
	public abstract View createView(Context ctx, T data, ViewGroup parent);

	/**
	 * 绑定数据至ListView
	 * @param view View
	 * @param position int
	 * @param data T
	 */
	public abstract void bindView(View view, int position, T data);

	/**
	 * 获取数据个数
	 * @return int
	 */
	public int getCount() {
		if (dataValid && items != null) {
			return items.size();
		} else {
			return 0;
		}
	}

	/**
	 * 获取数据项
	 * @param position int
	 * @return Object
	 */
	public Object getItem(int position) {
		if (dataValid && items != null) {
			return items.get(position);
		} else {
			return null;
		}
	}

	/**
	 * 获取数据项ID
	 * @param position int
	 * @return long
	 */
	public long getItemId(int position) {
		if (dataValid && items != null) {
			// The position doubles as the id, so ids follow list order rather than the item.
			return position;
		} else {
			return 0;
		}
	}

	/**
	 * 获取ListView子项视图
	 * @param position int
	 * @param convertView View
	 * @param parent ViewGroup
	 * @return View
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		// getCount returns 0 while data is invalid, so a list should not reach this branch in
		// normal use.
		if (!dataValid) {
			throw new IllegalStateException("this should only be called when the data is valid");
		} else if (position >= 0 && position < items.size()) {
			T data = items.get(position);
			View v = convertView;
			// Recycled views skip createView and are only re-bound to the new item.
			if (convertView == null) v = createView(context, data, parent);
			bindView(v, position, data);
			return v;
		} else {
			throw new IllegalStateException("couldn't get view at this position "+position);
		}
	}
}
