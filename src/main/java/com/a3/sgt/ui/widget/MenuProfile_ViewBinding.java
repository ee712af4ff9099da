/*
 * Binds MenuProfile's avatar image, initials text and name text into its fields, throwing if any
 * of the three ids is missing or has the wrong type. unbind clears the target reference first, so
 * a repeated call throws, and then nulls the three fields. No listeners or base binding are
 * involved.
 */
package com.a3.sgt.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3.sgt.R;

public class MenuProfile_ViewBinding implements Unbinder {
  private MenuProfile target;

  public MenuProfile_ViewBinding(MenuProfile target, View source) {
    this.target = target;

    target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.imageview_menuprofile_avatar, "field 'mAvatarImageView'", ImageView.class);
    target.mInitialsTextView = Utils.findRequiredViewAsType(source, R.id.textview_menuprofile_initals, "field 'mInitialsTextView'", TextView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_menuprofile_name, "field 'mNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarImageView = null;
    target.mInitialsTextView = null;
    target.mNameTextView = null;
  }
}
