/*
 * Base list adapter that answers count, item and id queries from a List, with each item's id equal
 * to its position, and leaves view creation to subclasses. Only the two-argument constructor
 * creates the inflater, and a null list counts as empty.
 */
package com.xiaomi.gamecenter.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ArrayListAdapter<T> extends BaseAdapter {

	protected List<T> items = new ArrayList<T>();
	protected Context context;
	protected LayoutInflater inflater;
	
	public ArrayListAdapter(List<T> items) {
		this.items = items;
	}
	
	public ArrayListAdapter(Context context) {
		this.context = context;
	}
	
	public ArrayListAdapter(Context context, List<T> items) {
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return items != null? items.size() : 0;
	}

	@Override
	public T getItem(int position) {
		// A null list gives null, while an out-of-range position on a list fails as List.get does.
		return items == null? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
