/*
 * Supplies the views for a spinner of programming channels, where each row shows the channel logo,
 * loaded with Glide, and a badge image. getView() and getDropDownView() both go through
 * bindView(), which reuses a recycled row through its ViewHolder tag or inflates a new one, then
 * paints the logo and sets the badge's visibility. The selected view shows the badge and the
 * dropdown rows hide it.
 */
package com.a3.sgt.ui.programming.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.a3.sgt.R;
import com.a3.sgt.ui.model.ProgrammingListViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * Adapter para el spiner de programación
 */

public class ProgrammingSpinnerAdapter extends ArrayAdapter<ProgrammingListViewModel> {
    private final int layoutResId;

    /**
     * Starts with an empty list, so items must be added later through the ArrayAdapter methods.
     * The inflater wraps the context in the app theme, so inflated rows take their attributes from
     * that style.
     */
    public ProgrammingSpinnerAdapter(Context context) {
        super(context, R.layout.item_spinner_wants, new ArrayList<ProgrammingListViewModel>());
        layoutResId = R.layout.item_spinner_wants;
        inflater =
                LayoutInflater.from(
                        new ContextThemeWrapper(
                                context, R.style.Theme_Atresplayer));
    }

    private final LayoutInflater inflater;

    private View bindView(int pos, View view, ViewGroup parent, boolean show) {

        ProgrammingListViewModel program = getItem(pos);

        ViewHolder holder;

        // 1. Inflate.
        if (view != null) {
            // A recycled row already carries the holder that was stored in its tag below, so the
            // logo view is not looked up again.
            holder = (ViewHolder) view.getTag();
        } else {
            holder = new ViewHolder();
            view = inflater.inflate(layoutResId, parent, false);
            holder.logoView = (ImageView) view.findViewById(R.id.adapter_spinner_image);
            view.setTag(holder);
        }

        // 2. Paint.
        if (program != null) {
            // If the icon fails to load, the small channel placeholder is shown instead. When
            // getItem returns null, the logo view is left as it is.
            Glide
                .with(getContext())
                .load(program.getChannel().getIconClear())
                .apply(RequestOptions.errorOf(R.drawable.placeholder_channel_small))
                .into(holder.logoView);
        }
        // Looked up on every bind, so the badge is found for new and recycled rows alike.
        holder.badgeView = (ImageView) view.findViewById(R.id.badgeView);
        holder.badgeView.setVisibility(show ? View.VISIBLE :  View.GONE);

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent, false);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView,  parent, true);
    }

    static class ViewHolder {
        ImageView logoView;
        ImageView badgeView;
    }
}
