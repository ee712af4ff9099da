/*
 * Binds the shared views of a detail activity on top of the tabbed-activity binding. The app bar,
 * main image, share, comment and info buttons are required, while the channel, ticket, title,
 * dummy image and collapsing toolbar may be absent. Share and info clicks go through
 * DebouncingOnClickListener to onShareClick and onDetailInfoClick. The clicked views are kept in
 * fields so unbind can remove their listeners after nulling the target's fields.
 */
package com.a3.sgt.ui.rowdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseTabbedActivity_ViewBinding;
import com.google.android.material.appbar.AppBarLayout;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class RowDetailBaseActivity_ViewBinding extends BaseTabbedActivity_ViewBinding {
  private RowDetailBaseActivity target;

  /**
   * These are held apart from the target fields because unbind nulls those first and still needs
   * these views to detach the listeners.
   */
  private View shareClickView;
  private View infoClickView;

  public RowDetailBaseActivity_ViewBinding(RowDetailBaseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    // findOptionalViewAsType leaves the field null when the id is not in the layout, so code using
    // these five fields must check for null.
    target.mChannelImageView = Utils.findOptionalViewAsType(source, R.id.image_detail_item_channel, "field 'mChannelImageView'", ImageView.class);
    target.mTicketImageView = Utils.findOptionalViewAsType(source, R.id.image_detail_item_ticket, "field 'mTicketImageView'", ImageView.class);
    target.titleTextView = Utils.findOptionalViewAsType(source, R.id.text_detail_title, "field 'titleTextView'", TextView.class);
    target.mainImageView = Utils.findRequiredViewAsType(source, R.id.image_detail_main, "field 'mainImageView'", ImageView.class);
    target.dummyImageView = Utils.findOptionalViewAsType(source, R.id.imageview_dummy, "field 'dummyImageView'", ImageView.class);
    target.collapsingToolbarLayout = Utils.findOptionalViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    View shareView = Utils.findRequiredView(source, R.id.imageview_detail_share, "field 'shareImageView' and method 'onShareClick'");
    target.shareImageView = shareView;
    shareClickView = shareView;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // calls onShareClick once.
    shareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick();
      }
    });
    target.mCommentBttn = Utils.findRequiredView(source, R.id.imageview_detail_comment, "field 'mCommentBttn'");
    View infoView = Utils.findRequiredView(source, R.id.imageview_detail_info, "field 'mInfoBttn' and method 'onDetailInfoClick'");
    target.mInfoBttn = infoView;
    infoClickView = infoView;
    infoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDetailInfoClick();
      }
    });

    // This is an integer resource, read once at bind time and not reset in unbind.
    target.MAX_VALUE_TAB_FIXED = source.getContext().getResources().getInteger(R.integer.max_values_for_tab_fixed);
  }

  @Override
  public void unbind() {
    RowDetailBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.mChannelImageView = null;
    target.mTicketImageView = null;
    target.titleTextView = null;
    target.mainImageView = null;
    target.dummyImageView = null;
    target.collapsingToolbarLayout = null;
    target.shareImageView = null;
    target.mCommentBttn = null;
    target.mInfoBttn = null;

    shareClickView.setOnClickListener(null);
    shareClickView = null;
    infoClickView.setOnClickListener(null);
    infoClickView = null;

    super.unbind();
  }
}
