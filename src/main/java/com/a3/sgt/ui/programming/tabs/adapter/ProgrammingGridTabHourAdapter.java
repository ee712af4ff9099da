/*
 * Builds an hour-label row whose cells are sized like programme cards. Each cell's width is its
 * duration in whole minutes times pixelsPerMinute, and the HH:mm start time is shown only when the
 * cell spans at least 60 minutes.
 */
package com.a3.sgt.ui.programming.tabs.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.databinding.ItemProgrammingGridHourBinding;
import com.a3.sgt.ui.base.adapter.BaseAdapter;
import com.a3.sgt.ui.model.LiveViewModel;
import com.a3.sgt.ui.util.TimeUtils;

public class ProgrammingGridTabHourAdapter extends BaseAdapter<ProgrammingGridTabHourAdapter
    .ProgrammingListViewHolder, LiveViewModel> {

  private final int pixelsPerMinute;

  public ProgrammingGridTabHourAdapter(int pixelsPerMinute) {
    this.pixelsPerMinute = pixelsPerMinute;
  }

  static final class ProgrammingListViewHolder extends RecyclerView.ViewHolder {

    TextView hourView;

    ProgrammingListViewHolder(View itemView) {
      super(itemView);
      ItemProgrammingGridHourBinding binding = ItemProgrammingGridHourBinding.bind(itemView);
      hourView = binding.hourText;
    }
  }

  @Override
  public void onBindViewHolder(@NonNull ProgrammingListViewHolder holder, int position) {
    LiveViewModel live = this.getItem(position);

    long duration = live.getEndingTime() - live.getStartingTime();
    // Long division drops seconds. For example, 59 min 59 s gives 59, so the label stays blank and
    // the width is 59 times pixelsPerMinute.
    int durationMinutes = (int) (duration / 60000);

    int cardWidth = durationMinutes * pixelsPerMinute;

    // No null check here: this relies on inflating with the parent in onCreateViewHolder, which
    // gives the view layout params.
    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
    layoutParams.width = cardWidth;
    holder.itemView.setLayoutParams(layoutParams);

    if (durationMinutes >= 60) {
      String time = TimeUtils.formatTime(live.getStartingTime(), "HH:mm");
      holder.hourView.setText(time);
    } else {
      // Clearing the text stops a recycled cell from keeping an earlier label.
      holder.hourView.setText("");
    }
  }

  @NonNull
  @Override
  public ProgrammingListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    View itemView = layoutInflater.inflate(2131558845, parent, false);

    return new ProgrammingListViewHolder(itemView);
  }
}
