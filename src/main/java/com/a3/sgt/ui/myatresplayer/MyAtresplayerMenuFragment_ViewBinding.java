/*
 * Connects MyAtresplayerMenuFragment to its layout. The constructor looks up each required view by
 * id and stores it in the fragment's fields. It also puts debouncing click listeners on the five
 * section entries, each calling the matching fragment handler. It keeps its own references to
 * those five views so unbind can remove their listeners, then clears the fragment fields and
 * finally lets the base class release its bindings.
 */
package com.a3.sgt.ui.myatresplayer;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;


import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseFragment_ViewBinding;

public class MyAtresplayerMenuFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyAtresplayerMenuFragment target;

  /**
   * Held only so unbind can detach the listeners; the downloads view is also the fragment's
   * txtMenuUserMyDownloads field.
   */
  private View viewMyDownloads;

  private View viewKeepWatching;

  private View viewMyRecords;

  private View viewRecommended;

  private View viewFollowing;

  @UiThread
  public MyAtresplayerMenuFragment_ViewBinding(final MyAtresplayerMenuFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, or for the typed form has
    // another class; the quoted text names the field or method in that error.
    target.mSectionRadioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup_myatresplayer_menu, "field 'mSectionRadioGroup'", RadioGroup.class);
    target.mInitials = Utils.findRequiredViewAsType(source, R.id.menu_user_profile_initals, "field 'mInitials'", TextView.class);
    target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.menu_user_profile_image, "field 'mProfileImage'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.menu_user_name, "field 'mUserName'", TextView.class);
    target.mPremiumButton = Utils.findRequiredView(source, R.id.menu_user_premium, "field 'mPremiumButton'");
    // One view serves both as a field and as the click target for onDownloadsClicked, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.menu_user_my_downloads, "field 'txtMenuUserMyDownloads' and method 'onDownloadsClicked'");
    target.txtMenuUserMyDownloads = view;
    viewMyDownloads = view;
    // Each tap runs the fragment handler, which forwards to the host's SectionListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDownloadsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_user_keep_watching, "method 'onKeepWatchingClicked'");
    viewKeepWatching = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onKeepWatchingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_user_my_records, "method 'onRecordingClicked'");
    viewMyRecords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRecordingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_user_recommended, "method 'onRecommendedClicked'");
    viewRecommended = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRecommendedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_user_following, "method 'onFollowingClicked'");
    viewFollowing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFollowingClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyAtresplayerMenuFragment target = this.target;
    // The first unbind sets target to null, so any second call throws here; callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionRadioGroup = null;
    target.mInitials = null;
    target.mProfileImage = null;
    target.mUserName = null;
    target.mPremiumButton = null;
    target.txtMenuUserMyDownloads = null;

    // Listeners are removed before the references are dropped, so afterwards these views no longer
    // call into the fragment.
    viewMyDownloads.setOnClickListener(null);
    viewMyDownloads = null;
    viewKeepWatching.setOnClickListener(null);
    viewKeepWatching = null;
    viewMyRecords.setOnClickListener(null);
    viewMyRecords = null;
    viewRecommended.setOnClickListener(null);
    viewRecommended = null;
    viewFollowing.setOnClickListener(null);
    viewFollowing = null;

    // The base class's bindings are released last, after this class's own fields.
    super.unbind();
  }
}
