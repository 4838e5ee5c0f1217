/*
 * Adapts a string array to a list with one row per element, using the platform's single-text row
 * layout. The position doubles as the item id, and each row shows the element at that position.
 */
package com.rallalor.bestwhatsppsstatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * One text row for each string.
 */
public class LazyAdapter extends BaseAdapter {

	private final String[] data;
	private final LayoutInflater inflater;

	public LazyAdapter(Context context, String[] data) {
		this.data = data;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// data must be non-null, because a null array throws here as soon as the list asks for its
		// size.
		return data.length;
	}

	@Override
	public Object getItem(int position) {
		return data[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused and only their text is reset; simple_list_item_1 has a TextView
		// as its root, which the cast below relies on.
		if (convertView == null)
			convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
		((TextView) convertView).setText(data[position]);
		return convertView;
	}
}
