/*
 * Binds notification view models into selectable list rows, relying on SelectableAdapter for
 * selection handling. Each bind fills title, body text, image and an optional date line, then
 * shows the selection check box only while a selection exists and ticks it based on the item's
 * view type. Rows are inflated from item_notification_section, and the holder looks up their views
 * once through view binding.
 */
package com.a3.sgt.ui.myatresplayer.notifications;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ItemNotificationSectionBinding;
import com.a3.sgt.ui.model.NotificationViewModel;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.row.adapter.SelectableAdapter;
import com.a3.sgt.ui.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class NotificationsSectionAdapter extends SelectableAdapter<NotificationViewModel> {

  /**
   * Built once in the constructor and reused for every image load, so all rows share the same
   * placeholder and options.
   */
  private final RequestOptions requestOptions;

  public NotificationsSectionAdapter() {
    this.requestOptions = new RequestOptions().a0(R.drawable.ic_placeholder_notifications).c();
  }

  @Override
  protected void onBindSelectableViewHolder(SelectableViewHolder selectableViewHolder, int position) {
    NotificationViewHolder viewHolder = (NotificationViewHolder) selectableViewHolder;
    NotificationViewModel notification = getItem(position);
    Context context = viewHolder.itemView.getContext();

    viewHolder.titleView.setText(notification.getTitle());
    viewHolder.textView.setText(notification.getText());
    Glide.with(viewHolder.itemView.getContext())
        .load(notification.getImage())
        .apply(requestOptions)
        .into(viewHolder.imageView);
    // TextUtils.isEmpty is true for both null and "", so rows without a start date hide the date
    // line; otherwise the string must parse as a long, or Long.valueOf throws
    // NumberFormatException.
    if (!TextUtils.isEmpty(notification.getStartDate())) {
      String date = TimeUtils.formatDate(context, Long.valueOf(notification.getStartDate()));
      viewHolder.dateView.setText(context.getString(R.string.notification_date_format, date));
      viewHolder.dateView.setVisibility(View.VISIBLE);
    } else {
      // Holders are recycled, so visibility is set on both branches; without this, a row with no
      // date could show a previous row's date.
      viewHolder.dateView.setVisibility(View.GONE);
    }

    viewHolder.selectionCheckBox.setVisibility(hasSelection() ? View.VISIBLE : View.GONE);
    // view type 2 marks a selected item
    viewHolder.selectionCheckBox.setChecked(getItemViewType(position) == 2);
  }

  @Override
  public NotificationViewHolder onCreateSelectableViewHolder(ViewGroup parent, int viewType) {
    return new NotificationViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_section, parent,
            false));
  }

  static class NotificationViewHolder extends SelectableViewHolder {

    ImageView imageView;
    TextView titleView;
    TextView textView;
    TextView dateView;
    AppCompatCheckBox selectionCheckBox;

    NotificationViewHolder(View view) {
      super(view);
      ItemNotificationSectionBinding binding = ItemNotificationSectionBinding.bind(view);
      imageView = binding.imageView;
      // Binding names differ from the field names: the title goes to tertiaryText, the body to
      // primaryText and the date to secondaryText.
      titleView = binding.tertiaryText;
      textView = binding.primaryText;
      dateView = binding.secondaryText;
      selectionCheckBox = binding.checkBox;
    }
  }
}
