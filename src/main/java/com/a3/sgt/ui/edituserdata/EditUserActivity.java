/*
 * Hosts the edit-user form. It builds an activity-scoped dependency component and hands it to the
 * hosted fragment through ComponentProvider. It places a new EditUserFragment in the container
 * when the activity is first created. Back and up navigation both end in onBackPressed, which
 * plays the left-entering transition.
 */
package com.a3.sgt.ui.edituserdata;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.a3.sgt.R;
import com.a3.sgt.injector.component.ActivityComponent;
import com.a3.sgt.injector.component.AppComponent;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.myatresplayer.base.ComponentProvider;

public class EditUserActivity extends BaseActivity implements ComponentProvider {
  private ActivityComponent activityComponent;

  @BindView(R.id.container) FrameLayout mContainer;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_edit_user);

    setupToolbar();
    setTitle(R.string.edit_user_title);

    // A fresh fragment replaces the container content on first creation only; after
    // recreation the restored fragment is kept.
    if (savedInstanceState == null) {
      EditUserFragment fragment = EditUserFragment.newInstance();
      getFragmentManager().beginTransaction().replace(mContainer.getId(), fragment).commit();
    }
  }

  /**
   * The built component is kept in activityComponent, so getActivityComponent returns null until
   * this has run; the activity and its fragment inject from this one instance.
   */
  @Override protected void injectDependencies(AppComponent appComponent) {
    activityComponent = appComponent.activityComponentBuilder().build();
    activityComponent.inject(this);
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_edit_user;
  }

  @Override protected void onResume() {
    super.onResume();
    trackScreen("/usuario/edit-user", "Editar Usuario");
  }

  /**
   * Up navigation is routed through onBackPressed so that it finishes with the same transition as
   * the back key.
   */
  @Override protected void onUpNavigation() {
    super.onUpNavigation();
    onBackPressed();
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(R.anim.enter_from_left, R.anim.exit_from_right);
  }

  @Override public ActivityComponent getActivityComponent() {
    return activityComponent;
  }
}
