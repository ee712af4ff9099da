package com.a3.sgt.ui.myatresplayer.base;

import android.view.View;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;

/**
 * {@link InfiniteBaseAdapter.ViewHolder} that can be swiped and can supply
 * callbacks to be notified of item selections.
 */
public abstract class RemovableViewHolder extends InfiniteBaseAdapter.ViewHolder
    implements ItemTouchHelperViewHolder {

  public View contentView;

  protected RemovableViewHolder(View itemView) {
    super(itemView);
    // findViewById returns null when the item layout has no R.id.viewgroup_item_foreground, so
    // contentView may be null.
    contentView = itemView.findViewById(R.id.viewgroup_item_foreground);
  }

  /**
   * Does nothing by default; subclasses override it to react when a drag or swipe starts or ends.
   */
  @Override
  public void onItemSelected() {
    //To be manually overridden
  }

  @Override
  public void onItemClear() {
    //To be manually overridden
  }
}
