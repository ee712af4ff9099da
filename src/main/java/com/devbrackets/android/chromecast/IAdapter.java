/*
 * Callbacks that tell an adapter that its whole data set, or a single item at a position, has
 * changed.
 */
package com.devbrackets.android.chromecast;

public interface IAdapter {
	void notifyDataChange();
	void notifyDataListChangeItem(int position, boolean addItem);
}
