/*
 * Spinner adapter over SpinnerItem values, shaped like FormHintSpinnerAdapter but with no hint
 * slot. getEmptyPosition returns -1, so no real position ever matches it, and getItem, getCount
 * and getItemId pass straight to ArrayAdapter. Drop-down rows are inflated from dropDownLayoutRes
 * and show getValue() in R.id.text_view. The closed view is inflated from layoutRes and gets no
 * text from this code.
 */
package com.a3.sgt.ui.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.a3.sgt.R;

public class DateSpinnerAdapter<T extends DateSpinnerAdapter.SpinnerItem> extends ArrayAdapter<T> {

    private int dropDownLayoutRes;
    private int layoutRes;
    private SpinnerItem emptyItem;

    protected DateSpinnerAdapter() {
        super(null, 0);
    }

    public int getEmptyPosition() {
        return -1;
    }

    @Override
    public T getItem(int position) {
        if (position == getEmptyPosition()) {
            // Reached only when a caller passes -1 explicitly.
            return (T) emptyItem;
        } else {
            return super.getItem(position);
        }
    }

    @Override
    public int getCount() {
        int count = super.getCount();

        return count;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, ViewGroup parent) {
        if (position == getEmptyPosition()) {
            convertView = new EmptyView(getContext());
        } else if (convertView == null || convertView instanceof EmptyView) {
            convertView = LayoutInflater.from(getContext()).inflate(dropDownLayoutRes, parent, false);
        }

        if (!(convertView instanceof EmptyView)) {
            T item = getItem(position);

            TextView textView = convertView.findViewById(R.id.text_view);
            // A null item shows an empty string; dropDownLayoutRes must contain R.id.text_view.
            textView.setText(item == null ? "" : item.getValue());
        }

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Like getItem, this does not shift. With ArrayAdapter ids equal to positions, row 0 gets
        // id 0.
        return super.getItemId(position);
    }

    @Override
    public View getView(int position, @Nullable View convertView, ViewGroup parent) {
        return convertView == null ? LayoutInflater.from(getContext())
                .inflate(layoutRes, parent, false) : convertView;
    }

    private static final class EmptyView extends View {
        private EmptyView(Context context) {
            super(context);
        }
    }

    public interface SpinnerItem {
        String getValue();
    }
}
