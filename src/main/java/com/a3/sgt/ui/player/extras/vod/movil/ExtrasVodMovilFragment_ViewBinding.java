/*
 * Binds the VOD extras screen: it sets the title and season spinner fields and wires the close
 * button to `onCloseClick`. It also reads an integer resource through the root view's context into
 * the fragment's `MAX_VALUE_TAB_FIXED`. `unbind` clears only the view references and the listener.
 */
package com.a3.sgt.ui.player.extras.vod.movil;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseTabbedFragment_ViewBinding;

public class ExtrasVodMovilFragment_ViewBinding extends BaseTabbedFragment_ViewBinding {
  private ExtrasVodMovilFragment target;

  private View closeButtonView;

  public ExtrasVodMovilFragment_ViewBinding(final ExtrasVodMovilFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.player_extras_title, "field 'mTitle'", TextView.class);
    target.mSeasonSpinner =
        Utils.findRequiredViewAsType(source, R.id.player_extras_season_spinner, "field 'mSeasonSpinner'", Spinner.class);
    closeButtonView = Utils.findRequiredView(source, R.id.action_close, "method 'onCloseClick'");
    closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCloseClick();
      }
    });

    // Reads the resource value during binding, so `MAX_VALUE_TAB_FIXED` is set before the
    // fragment's own `onViewCreated` logic can use it; it may differ per resource qualifier such
    // as screen size.
    target.MAX_VALUE_TAB_FIXED = source.getContext()
        .getResources()
        .getInteger(R.integer.player_extra_max_values_for_tab_fixed);
  }

  @Override public void unbind() {
    ExtrasVodMovilFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // `MAX_VALUE_TAB_FIXED` is a plain int holding no view, so unbinding leaves it as it is.
    target.mTitle = null;
    target.mSeasonSpinner = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    super.unbind();
  }
}
