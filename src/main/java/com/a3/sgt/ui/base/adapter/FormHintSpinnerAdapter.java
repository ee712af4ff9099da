/*
 * Spinner adapter that reserves position 0 for a hint entry ahead of the real items. getCount adds
 * one slot, and getItem and getItemId subtract one before asking ArrayAdapter. With items [a, b]
 * the count is 3, getItem(0) is emptyItem and getItem(2) is b. The hint row drops down as a blank
 * EmptyView, while real rows show getString() in R.id.text_view.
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

public class FormHintSpinnerAdapter<T extends FormHintSpinnerAdapter.SpinnerItem> extends ArrayAdapter<T> {

    private int dropDownLayoutRes;
    private int layoutRes;
    private SpinnerItem emptyItem;

    protected FormHintSpinnerAdapter() {
        super(null, 0);
    }

    public int getEmptyPosition() {
        return 0;
    }

    @Override
    public T getItem(int position) {
        if (position == getEmptyPosition()) {
            return (T) emptyItem;
        } else {
            // The shift maps positions 1..n to list indexes 0..n-1.
            return super.getItem(position - 1);
        }
    }

    @Override
    public int getCount() {
        int count = super.getCount();

        // one extra slot for the hint item
        count++;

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
            textView.setText(item == null ? "" : item.getString());
        }

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // ArrayAdapter ids equal positions, so the hint gets id -1 and the first real item gets id
        // 0.
        return super.getItemId(position - 1);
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
        String getString();
    }
}
