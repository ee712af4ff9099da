/*
 * Binds LiveViewModel schedule entries to rows that show a title, an HH:mm start time and a live
 * badge, and styles each row by its rights and on-air state. onBindViewHolder asks getLiveIndex
 * for the on-air position, which findLiveIndex finds lazily and caches in selectedLiveIndex. Row
 * clicks pass through onLiveItemClicked to the listener given to setOnLiveClickedListener, so that
 * listener must be set before any row is tapped. Each view holder reads its views, colors and
 * default background once, when it is created.
 */
package com.a3.sgt.ui.programming.tabs.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.databinding.ItemProgrammingListBinding;
import com.a3.sgt.ui.base.adapter.BaseAdapter;
import com.a3.sgt.ui.model.LiveViewModel;
import com.a3.sgt.ui.programming.tabs.OnLiveClickedListener;
import com.a3.sgt.ui.util.TimeUtils;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class ProgrammingTabAdapter extends BaseAdapter<ProgrammingTabAdapter.ProgrammingListViewHolder, LiveViewModel> {

    /**
     * Holds -1 when no item is on air, and otherwise the first on-air position. Once set, every
     * later bind reuses it until findLiveIndex runs again.
     */
    private int selectedLiveIndex = -2; //initialize to -2 so we know we haven't found a match yet
    private OnLiveClickedListener liveClickListener;

    /**
     * Reports the click to the instrumentation tracker, then forwards the item and the live flag
     * that was captured when the row was bound.
     */
    private void onLiveItemClicked(LiveViewModel data, boolean isLive, View view) {
        ViewInstrumentation.trackClick(view);
        liveClickListener.onLiveClicked(data, isLive);
    }

    private void setItemBackground(ProgrammingListViewHolder holder,
            @DrawableRes int drawableRes) {
        View itemView = holder.rowLayout;
        itemView.setBackground(itemView.getResources().getDrawable(drawableRes));
    }

    private void setItemTextColors(ProgrammingListViewHolder holder, @ColorInt int titleColor,
            @ColorInt int descriptionColor) {
        holder.titleView.setTextColor(titleColor);
        holder.timeView.setTextColor(descriptionColor);
    }

    /**
     * Stops at the first item whose time window contains now, so when two windows overlap only the
     * lower position is marked live. An empty list gives -1.
     */
    public void findLiveIndex() {
        int index = 0;
        while (index < getItemCount()) {
            LiveViewModel rowLiveItem = getItem(index);
            boolean onAir = TimeUtils.isNowBetween(
                    rowLiveItem.getStartingTime(), rowLiveItem.getEndingTime());
            if (onAir) {
                selectedLiveIndex = index;
                return;
            }
            index++;
        }
        //if we got here, there is no live right now
        selectedLiveIndex = -1;
    }

    /**
     * For items at 20:00-21:00 and 21:00-22:00 with now at 20:30, the first call scans and returns
     * 0. Later calls return the cached 0, even after 21:00.
     */
    public int getLiveIndex() {
        if (selectedLiveIndex == -2) {
            findLiveIndex();
        }
        return selectedLiveIndex;
    }

    @Override
    public void onBindViewHolder(ProgrammingListViewHolder holder, int position) {
        final LiveViewModel data = getItem(position);

        holder.titleView.setText(data.getTitle());
        holder.timeView.setText(TimeUtils.formatTime(
                data.getStartingTime(),
                "HH:mm"));

        // Only the cached on-air position counts as live, so every other row, past or upcoming,
        // takes the non-live branches below.
        boolean isLive = position == getLiveIndex();
        holder.liveBadge.setVisibility(isLive ? View.VISIBLE : View.GONE);

        holder.rowLayout.setOnClickListener(view -> onLiveItemClicked(data, isLive, view));

        // Both icons are reset first because a recycled holder may still show an icon from its
        // previous item.
        holder.reminderIcon.setVisibility(View.GONE);
        holder.playIcon.setVisibility(View.GONE);

        // Check if the live its geoblocked or if the user has permissions to watch it
        if (data.isGeoblocked() || !data.hasBroadcastRights()) {
            // A blocked or unlicensed row, even the live one, gets the default background and the
            // default color on both texts, and shows no icon.
            holder.playIcon.setVisibility(View.GONE);
            holder.container.setBackground(holder.defaultBackground);
            setItemBackground(holder, 2131230880);
            setItemTextColors(holder, holder.defaultTextColor, holder.defaultTextColor);
        } else {
            // The live has broadcast rights
            if (isLive) {
                holder.playIcon.setVisibility(View.VISIBLE);
                setItemBackground(holder, 2131231231);
                setItemTextColors(holder, holder.liveTextColor, holder.secondaryTextColor);
            } else {
                // A non-live entry with a program URL shows the reminder icon. One without a URL
                // keeps both icons hidden and differs only in its background resource.
                if (!TextUtils.isEmpty(data.getUrlProgram())) {
                    // the live has a program asociated
                    holder.playIcon.setVisibility(View.GONE);
                    holder.reminderIcon.setVisibility(View.VISIBLE);
                    setItemBackground(holder, 2131231232);
                    setItemTextColors(holder, holder.liveTextColor, holder.secondaryTextColor);
                } else {
                    setItemBackground(holder, 2131231230);
                    setItemTextColors(holder, holder.liveTextColor, holder.secondaryTextColor);
                }
            }
        }
    }

    @Override
    public ProgrammingListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(2131558846, parent, false);
        return new ProgrammingListViewHolder(view);
    }

    public void setOnLiveClickedListener(OnLiveClickedListener onLiveClickedListener) {
        this.liveClickListener = onLiveClickedListener;
    }

    final static class ProgrammingListViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;
        LinearLayout rowLayout;
        TextView titleView;
        TextView timeView;
        ImageView playIcon;
        ImageView reminderIcon;
        @ColorInt
        int defaultTextColor;
        @ColorInt
        int secondaryTextColor;
        @ColorInt
        int liveTextColor;
        Drawable defaultBackground;
        TextView liveBadge;

        ProgrammingListViewHolder(View itemView) {
            super(itemView);

            // Maps the binding's views to role fields: the right container is the clickable row,
            // the left container takes the default background, and the binding's title view serves
            // as the live badge.
            ItemProgrammingListBinding binding = ItemProgrammingListBinding.bind(itemView);
            container = binding.leftContainer;
            rowLayout = binding.rightContainer;
            titleView = binding.detail;
            timeView = binding.subtitle;
            playIcon = binding.icon;
            reminderIcon = binding.secondaryIcon;
            liveBadge = binding.title;

            Resources resources = binding.getRoot().getResources();
            defaultTextColor = resources.getColor(2131100729);
            secondaryTextColor = resources.getColor(2131100719);
            liveTextColor = resources.getColor(2131099677);

            defaultBackground = ResourcesCompat.getDrawable(resources,
                    2131230880, null);
        }
    }
}
