/*
 * Binds a layout with an included close toolbar, a plain Spinner, a MaterialSpinner, a title
 * TextView, a TabLayout and a CustomViewPager. inflate parses the layout detached, attaches it to
 * the parent on request, and calls bind. bind looks up the six required descendants in a fixed
 * order, wraps the toolbar in its own binding, and casts the root to FrameLayout. If any lookup
 * returns null, the id recorded for that step is turned into a resource name in a
 * NullPointerException.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.spinner.MaterialSpinner;
import com.a3.sgt.ui.widget.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentExtrasVodMovilBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PartialRightCloseToolbarBinding toolbar;

  /**
   * A framework Spinner, held separately from the MaterialSpinner in dropdown. The two are
   * distinct views with different ids.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final MaterialSpinner dropdown;

  @NonNull
  public final TextView title;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CustomViewPager viewPager;

  private FragmentExtrasVodMovilBinding(@NonNull FrameLayout rootView,
      @NonNull PartialRightCloseToolbarBinding toolbar, @NonNull Spinner spinner,
      @NonNull MaterialSpinner dropdown, @NonNull TextView title, @NonNull TabLayout tabs,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.spinner = spinner;
    this.dropdown = dropdown;
    this.title = title;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtrasVodMovilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root instead of the parent; attaching is done
    // manually below.
    View root = inflater.inflate(2131558728, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtrasVodMovilBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This toolbar id is the same value used for the toolbar in the live extras binding. bind
      // only searches inside the root it is given, so the shared id does not mix the two layouts.
      id = 2131363335;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A view missing inside the toolbar layout throws from the nested bind, before the spinner
      // lookup here.
      PartialRightCloseToolbarBinding binding_toolbar = PartialRightCloseToolbarBinding.bind(toolbar);

      id = 2131363337;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = 2131363338;
      MaterialSpinner dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      // id is reassigned before every lookup, so a break from any later step reports that step's
      // id, not this one.
      id = 2131363339;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363688;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = 2131364139;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentExtrasVodMovilBinding((FrameLayout) rootView, binding_toolbar, spinner,
          dropdown, title, tabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
