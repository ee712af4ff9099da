/*
 * Connects an activation screen's layout to its activity. The constructor first lets the parent
 * binding handle the shared views, then looks up the required text field and button, stores them
 * on the activity and routes button clicks to onActivateDeviceClick. unbind works in the opposite
 * order, clearing this class's references and listener before the parent's.
 */
package com.a3.sgt.ui.activatedevice;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseActivity_ViewBinding;

public class ActivateDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActivateDeviceActivity target;

  private View activateDeviceButtonView;

  public ActivateDeviceActivity_ViewBinding(ActivateDeviceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.activateDeviceEditText = Utils.findRequiredViewAsType(source, R.id.activate_device_edittext, "field 'activateDeviceEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activate_device_button, "field 'activateDeviceButton' and method 'onActivateDeviceClick'");
    target.activateDeviceButton = Utils.castView(view, R.id.activate_device_button, "field 'activateDeviceButton'", TextView.class);
    // Kept so unbind can detach the click listener later.
    activateDeviceButtonView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivateDeviceClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivateDeviceActivity target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activateDeviceEditText = null;
    target.activateDeviceButton = null;

    activateDeviceButtonView.setOnClickListener(null);
    activateDeviceButtonView = null;

    super.unbind();
  }
}
