/*
 * Connects StartoverDialogFragment's checkbox and text field to the layout and routes clicks on
 * three views to the fragment's handlers. Each listener is a DebouncingOnClickListener, which
 * drops rapid repeat clicks. The clicked View is kept in a private field so unbind can detach its
 * listener. unbind may run only once: a second call throws because target is already null.
 */
package com.a3.sgt.ui.home.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragment_ViewBinding;

public class StartoverDialogFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  private StartoverDialogFragment target;
  
  private View viewStartoverliveTextview;
  
  private View viewStartoverCircle;
  
  private View viewLiveContentCircle;
  
  public StartoverDialogFragment_ViewBinding(final StartoverDialogFragment target, View source) {
    super(target, source);
    this.target = target;
    target.mStartoverliveCheckbox = Utils.findRequiredViewAsType(source, R.id.startoverlive_checkbox, "field 'mStartoverliveCheckbox'", CheckBox.class);
    View view;
    // The text view is both a field and a click source, so it is found once as a plain View, kept
    // for the listener, then cast. The message names both uses for the error thrown if the view is
    // missing.
    target.mStartoverlive_textview = Utils.castView(view = Utils.findRequiredView(source, R.id.startoverlive_textview, "field 'mStartoverlive_textview' and method 'onPreferenceShowHideDialog'"), R.id.startoverlive_textview, "field 'mStartoverlive_textview'", TextView.class);
    this.viewStartoverliveTextview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onPreferenceShowHideDialog();
          }
        });
    // The two circles exist only as click targets and get no field on the fragment; the local view
    // is reused for each lookup.
    this.viewStartoverCircle = view = Utils.findRequiredView(source, R.id.startoverlive_circle_startover, "method 'onStartWithStartOver'");
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onStartWithStartOver();
          }
        });
    this.viewLiveContentCircle = view = Utils.findRequiredView(source, R.id.startover_circle_livecontent, "method 'onStartLiveContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onStartLiveContent();
          }
        });
  }
  
  @Override
  public void unbind() {
    StartoverDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.mStartoverliveCheckbox = null;
    target.mStartoverlive_textview = null;
    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners, which capture target.
    this.viewStartoverliveTextview.setOnClickListener(null);
    this.viewStartoverliveTextview = null;
    this.viewStartoverCircle.setOnClickListener(null);
    this.viewStartoverCircle = null;
    this.viewLiveContentCircle.setOnClickListener(null);
    this.viewLiveContentCircle = null;
    super.unbind();
  }
}
