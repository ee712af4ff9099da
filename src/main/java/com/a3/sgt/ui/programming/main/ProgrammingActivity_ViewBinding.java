/*
 * Binds ProgrammingActivity's spinner and seven-day checkbox from the inflated view tree and reads
 * the accent color once, after the menu base binding has run. unbind reverses this and may be
 * called only once.
 */
package com.a3.sgt.ui.programming.main;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.MenuActivity_ViewBinding;

public class ProgrammingActivity_ViewBinding extends MenuActivity_ViewBinding {
  private ProgrammingActivity target;

  public ProgrammingActivity_ViewBinding(ProgrammingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner_programming, "field 'spinner'", Spinner.class);
    target.sevenDaysCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_programming, "field 'sevenDaysCheckBox'", CheckBox.class);
    // Resolved once at bind time; as an int it holds no view reference, so unbind leaves it set.
    target.accentColor = ContextCompat.getColor(source.getContext(), R.color.colorAccent);
  }

  @Override
  public void unbind() {
    ProgrammingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.sevenDaysCheckBox = null;

    super.unbind();
  }
}
