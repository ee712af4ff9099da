/*
 * Shows the channel column of the programming grid: a vertical list of group title rows and
 * channel logo rows. The adapter keeps every channel in channels and, once a grouper is applied, a
 * filtered list in the grouper's order; getItemCount, getItemViewType and onBindViewHolder all
 * pick the list the same way, by whether epgGrouper is non-null. Call addChannels before
 * applyGrouper, because the filtered list is a snapshot of channels at that moment. Logo rows load
 * their image with Glide and report clicks, by channel id, to the listener set on the adapter that
 * last bound them.
 */
package com.a3.sgt.ui.programming.tabs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.databinding.ItemProgrammingGridChannelBinding;
import com.a3.sgt.databinding.ItemProgrammingGridChannelTitleBinding;
import com.a3.sgt.ui.programming.entity.EPGGrouperVO;
import com.a3.sgt.ui.programming.entity.GrouperChannelViewModel;
import com.a3.sgt.ui.programming.entity.GrouperItemType;
import com.a3.sgt.ui.programming.tabs.OnChannelLogoClickedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.conviva.instrumentation.tracker.ViewInstrumentation;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ProgrammingGridChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Each constant's ordinal is the int view type handed to RecyclerView, and toViewType maps it
   * back, so reordering the constants changes the numbers in use.
   */
  private enum ViewType {
    TITLE,
    CONTENT,
    EMPTY
  }

  /**
   * One options object is shared by every logo load: no crossfade, fit inside the view, and
   * DiskCacheStrategy.ALL so both the source and the resized image are cached on disk.
   */
  private static final RequestOptions logoOptions = new RequestOptions()
      .error(2131231295)
      .dontAnimate()
      .fitCenter()
      .diskCacheStrategy(DiskCacheStrategy.ALL);

  /**
   * The listener set through this instance. Each ChannelViewHolder reads it through the adapter
   * that last bound it.
   */
  private OnChannelLogoClickedListener logoClickListener;

  /**
   * The full list; it only grows through addChannels and is never cleared.
   */
  private final List<GrouperChannelViewModel> channels;
  /**
   * Holds the result of the last applyGrouper, or an immutable empty list when no grouper is set.
   */
  private List<GrouperChannelViewModel> filteredChannels;
  /**
   * When non-null, every list lookup reads filteredChannels instead of channels.
   */
  private EPGGrouperVO epgGrouper;

  ProgrammingGridChannelAdapter() {
    channels = new ArrayList<>();
    filteredChannels = Collections.emptyList();
  }

  private View createItemView(ViewGroup parent, ViewType viewType) {
    View itemView = null;
    LayoutInflater layoutInflater;
    switch (viewType) {
      case TITLE:
        layoutInflater = LayoutInflater.from(parent.getContext());
        itemView = layoutInflater.inflate(2131558843, parent, false);
        break;
      case CONTENT:
        layoutInflater = LayoutInflater.from(parent.getContext());
        itemView = layoutInflater.inflate(2131558842, parent, false);
        break;
      case EMPTY:
        // Empty view
        itemView = new View(parent.getContext());
        itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        break;
    }
    return itemView;
  }

  private RecyclerView.ViewHolder createViewHolder(View itemView, ViewType viewType) {
    RecyclerView.ViewHolder viewHolder;
    switch (viewType) {
      case TITLE:
        viewHolder = new ChannelTitleViewHolder(itemView);
        break;
      case CONTENT:
        viewHolder = new ChannelViewHolder(itemView);
        break;
      default:
        viewHolder = new EmptyViewHolder(itemView);
        break;
    }

    return viewHolder;
  }

  /**
   * Any value outside the enum falls back to EMPTY, so for example -1 or 3 gives a zero-size row
   * instead of an exception.
   */
  private ViewType toViewType(int ordinal) {
    ViewType viewType = ViewType.EMPTY;
    if (ordinal >= 0 && ordinal < ViewType.values().length) {
      viewType = ViewType.values()[ordinal];
    }

    return viewType;
  }

  @Override
  public int getItemCount() {
    // This list choice must match the one in getItemViewType and onBindViewHolder, or positions
    // would index different lists.
    List<GrouperChannelViewModel> channelList = channels;
    if (epgGrouper != null) {
      channelList = filteredChannels;
    }

    return channelList.size();
  }

  @Override
  public int getItemViewType(int position) {
    List<GrouperChannelViewModel> channelList = channels;
    if (epgGrouper != null) {
      channelList = filteredChannels;
    }

    GrouperChannelViewModel channelViewModel = channelList.get(position);
    // A title in the first position is hidden. For example, [TITLE A, channel, TITLE B] gives
    // EMPTY, CONTENT, TITLE, so only titles below other rows are drawn.
    if (channelViewModel.getType().equals(GrouperItemType.TITLE)) {
      if (position == 0) {
        return ViewType.EMPTY.ordinal();
      } else {
        return ViewType.TITLE.ordinal();
      }
    } else {
      return ViewType.CONTENT.ordinal();
    }

  }

  /**
   * A null collection is ignored and duplicates are kept. RecyclerView is not notified here, and
   * the filtered list does not change until applyGrouper runs again.
   */
  public void addChannels(Collection<GrouperChannelViewModel> channelCollection) {
    if (channelCollection != null) {
      channels.addAll(channelCollection);
    }
  }

  /**
   * Builds the filtered list in the grouper's id order, taking the first channel whose id matches.
   * Unknown ids are skipped, and title items are never included because they have no channel. For
   * example, ids [c2, c9, c1] over [title, c1, c2] give [c2, c1]. A repeated id in the grouper
   * adds its channel twice. Passing null clears the filter, and the list falls back to channels.
   */
  public List<GrouperChannelViewModel> applyGrouper(EPGGrouperVO epgGrouperVO) {
    this.epgGrouper = epgGrouperVO;
    if (epgGrouperVO != null) {
      List<GrouperChannelViewModel> proxyFilteredChannels = new ArrayList<>();
      int grouperSize = epgGrouperVO.getChannelsIdList().size();
      int channelsSize = channels.size();

      for (int grouperIndex = 0; grouperIndex < grouperSize; ++grouperIndex) {
        String channelId = epgGrouperVO.getChannelsIdList().get(grouperIndex);
        boolean added = false;
        // The added flag ends the inner search at the first match, so duplicate channels in
        // channels are added only once per id.
        for (int n = 0; n < channelsSize && !added; ++n) {
          GrouperChannelViewModel channel = channels.get(n);
          if (channel.getChannel() != null && channel.getChannel().getId().equals(channelId)) {
            proxyFilteredChannels.add(channel);
            added = true;
          }
        }
      }

      filteredChannels = proxyFilteredChannels;
    } else {
      filteredChannels = Collections.emptyList();
    }

    return filteredChannels;
  }

  public void setLogoClickListener(OnChannelLogoClickedListener listener) {
    logoClickListener = listener;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    List<GrouperChannelViewModel> channelList = channels;
    if (epgGrouper != null) {
      channelList = filteredChannels;
    }

    GrouperChannelViewModel channelViewModel = channelList.get(position);
    // EmptyViewHolder rows are left unbound.
    if (holder instanceof ChannelTitleViewHolder) {
      ChannelTitleViewHolder.bindTitle((ChannelTitleViewHolder) holder, channelViewModel);
    } else if (holder instanceof ChannelViewHolder) {
      ((ChannelViewHolder) holder).adapter = this;
      ChannelViewHolder.bindChannel((ChannelViewHolder) holder, channelViewModel);
    }

  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The int from getItemViewType is turned back into a ViewType, which picks both the layout and
    // the holder class.
    ViewType channelViewType = toViewType(viewType);
    View itemView = createItemView(parent, channelViewType);
    return createViewHolder(itemView, channelViewType);
  }

  static final class ChannelTitleViewHolder extends RecyclerView.ViewHolder {

    TextView titleView;

    ChannelTitleViewHolder(View itemView) {
      super(itemView);
      ItemProgrammingGridChannelTitleBinding binding = ItemProgrammingGridChannelTitleBinding.bind(itemView);
      titleView = binding.title;
    }

    static void bindTitle(ChannelTitleViewHolder holder, GrouperChannelViewModel grouperChannelViewModel) {
      holder.setTitleText(grouperChannelViewModel);
    }

    private void setTitleText(GrouperChannelViewModel grouperChannelViewModel) {
      titleView.setText(grouperChannelViewModel.getGroupTitle());
    }
  }

  static final class ChannelViewHolder extends RecyclerView.ViewHolder {
    ConstraintLayout container;
    ImageView logoView;
    ShapeableImageView shapeLogoView;
    ProgrammingGridChannelAdapter adapter;

    ChannelViewHolder(@NonNull View itemView) {
      super(itemView);
      ItemProgrammingGridChannelBinding binding = ItemProgrammingGridChannelBinding.bind(itemView);
      container = binding.container;
      logoView = binding.icon;
      shapeLogoView = binding.logo;
    }

    static void bindChannel(ChannelViewHolder holder, GrouperChannelViewModel grouperChannelViewModel) {
      holder.setChannel(grouperChannelViewModel);
    }

    private void setChannel(GrouperChannelViewModel grouperChannelViewModel) {
      loadLogo(itemView.getContext(), logoView, grouperChannelViewModel);
      // The click handler is replaced on every bind, so a recycled row always reports the model it
      // shows now.
      container.setOnClickListener(view -> onChannelClicked(grouperChannelViewModel, view));
    }

    private void onChannelClicked(GrouperChannelViewModel grouperChannelViewModel, View view) {
      ViewInstrumentation.trackClick(view);
      // When the adapter, the listener or the channel is missing, the click is only tracked and
      // nothing is reported.
      OnChannelLogoClickedListener listener = adapter != null ? adapter.logoClickListener : null;
      if (listener != null && grouperChannelViewModel.getChannel() != null) {
        listener.onChannelLogoClicked(grouperChannelViewModel.getChannel().getId());
      }
    }

    private void loadLogo(Context context, ImageView logoView, GrouperChannelViewModel grouperChannelViewModel) {
      // Title items have no channel; for them no request is made and logoView is left as it was.
      if (grouperChannelViewModel.getChannel() != null) {
        Glide.with(context)
            .load(grouperChannelViewModel.getChannel().getIconClear())
            .apply(logoOptions)
            .into(logoView);
      }

    }
  }

  /**
   * Holds the zero-size View used for a title in the first position.
   */
  static final class EmptyViewHolder extends RecyclerView.ViewHolder {
    EmptyViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }
}
