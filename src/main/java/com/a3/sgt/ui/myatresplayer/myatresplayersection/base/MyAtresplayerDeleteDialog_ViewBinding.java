/*
 * Binds MyAtresplayerDeleteDialog's message text, two images and its delete and cancel buttons
 * after the base dialog binding. The buttons have no dialog fields; each forwards clicks through a
 * debouncing listener to onDeleteClick or onCancelClick. The binding keeps both button views so
 * unbind can detach them after nulling the text and image fields, before unbinding the base class.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragmentV4_ViewBinding;

public class MyAtresplayerDeleteDialog_ViewBinding extends BaseDialogFragmentV4_ViewBinding {
  private MyAtresplayerDeleteDialog target;

  private View deleteView;

  private View cancelView;

  public MyAtresplayerDeleteDialog_ViewBinding(final MyAtresplayerDeleteDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.text = Utils.findRequiredViewAsType(source, R.id.dialog_text, "field 'text'", TextView.class);
    target.mImageChapter = Utils.findRequiredViewAsType(source, R.id.image_chapter, "field 'mImageChapter'", ImageView.class);
    target.mImageIco = Utils.findRequiredViewAsType(source, R.id.image_ico, "field 'mImageIco'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete_action_button, "method 'onDeleteClick'");
    deleteView = view;
    // Debouncing is shared across these listeners, so tapping delete and then cancel in quick
    // succession may deliver only the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_cancel_button, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyAtresplayerDeleteDialog target = this.target;
    // A repeated unbind throws here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.mImageChapter = null;
    target.mImageIco = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    super.unbind();
  }
}
