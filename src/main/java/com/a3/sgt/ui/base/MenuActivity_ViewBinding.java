/*
 * Extends the user-menu binding with the menu screen's layout views and three click targets: FAQs,
 * search and configuration. Each required view is looked up by id in the source tree and assigned
 * to a field on the activity. A missing id makes the lookup throw, and the quoted description
 * appears in the error message. The three click targets are not stored on the activity, so this
 * binding keeps its own references to them in order to remove their listeners on unbind. After
 * that it releases the parent binding.
 */
package com.a3.sgt.ui.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.widget.AutoScrollViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MenuActivity_ViewBinding extends UserMenuActivity_ViewBinding {
  private MenuActivity target;

  private View faqsView;

  private View searchView;

  private View configurationView;

  public MenuActivity_ViewBinding(final MenuActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Bound as a plain View, so no type check or cast is applied to this one.
    target.mLiveDot = Utils.findRequiredView(source, R.id.menu_live_dot, "field 'mLiveDot'");
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.layout_all_menu, "field 'menuLayout'", ViewGroup.class);
    target.viewPagerLives = Utils.findRequiredViewAsType(source, R.id.viewpager_all_menu_lives_row, "field 'viewPagerLives'", AutoScrollViewPager.class);
    target.categoriesLayout = Utils.findRequiredViewAsType(source, R.id.layout_all_menu_categories, "field 'categoriesLayout'", LinearLayout.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floatingactionbutton_all_menu, "field 'floatingActionButton'", FloatingActionButton.class);
    target.livesTabletLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_lives_tablet, "field 'livesTabletLayout'", LinearLayout.class);
    target.recyclerViewLives = Utils.findRequiredViewAsType(source, R.id.recyclerview_menu_lives, "field 'recyclerViewLives'", RecyclerView.class);
    // Only a method is bound here, not a field, so the view reference lives only in faqsView.
    view = Utils.findRequiredView(source, R.id.menu_faqs, "method 'onFaqsClick'");
    faqsView = view;
    // The debouncing listener ignores a further tap that arrives before the previous tap has been
    // fully handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_search, "method 'onSearchClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_configuration, "method 'onConfigurationClick'");
    configurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfigurationClick();
      }
    });
  }

  @Override
  public void unbind() {
    MenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveDot = null;
    target.menuLayout = null;
    target.viewPagerLives = null;
    target.categoriesLayout = null;
    target.floatingActionButton = null;
    target.livesTabletLayout = null;
    target.recyclerViewLives = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    faqsView.setOnClickListener(null);
    faqsView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    configurationView.setOnClickListener(null);
    configurationView = null;

    // Runs last, so the drawer and the other inherited fields are cleared after this class's own
    // fields.
    super.unbind();
  }
}
