/*
 * Wires HomeActivity's view fields and its accent colour from the inflated layout, and clears
 * those view references again on unbind. The super constructor runs first, so MenuActivity's own
 * bindings are in place before the home views are looked up. unbind reverses that order: it clears
 * the home fields before delegating up.
 */
package com.a3.sgt.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.MenuActivity_ViewBinding;

public class HomeActivity_ViewBinding extends MenuActivity_ViewBinding {
  private HomeActivity target;
  
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    super(target, source);
    this.target = target;
    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is of another type, so all four views must exist in the layout.
    target.channelsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_home_channels, "field 'channelsRecyclerView'", RecyclerView.class);
    target.progressbarMainEpisodelist = Utils.findRequiredViewAsType(source, R.id.progressbar_home_episodelist, "field 'progressbarMainEpisodelist'", ProgressBar.class);
    target.mRowContainer = Utils.findRequiredViewAsType(source, R.id.linearlayout_rows_container, "field 'mRowContainer'", LinearLayout.class);
    target.mNestedScrollRowContainer = Utils.findRequiredViewAsType(source, R.id.nestedscroll_rows_container, "field 'mNestedScrollRowContainer'", NestedScrollView.class);
    Context context = source.getContext();
    // Resolved from the source view's context; being an int, it is not reset in unbind.
    target.accentColor = ContextCompat.getColor(context, R.color.colorAccent);
  }
  
  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.channelsRecyclerView = null;
    target.progressbarMainEpisodelist = null;
    target.mRowContainer = null;
    target.mNestedScrollRowContainer = null;
    super.unbind();
  }
}
