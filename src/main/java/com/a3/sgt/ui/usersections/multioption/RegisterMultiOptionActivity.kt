/*
 * Hosts the plan-selection screen and returns the user's choice to whoever launched it. The caller
 * builds the launch intent with createIntent, and onCreate reads the login origin back from it.
 * injectDependencies builds a UserComponent that child fragments fetch through getUserComponent to
 * inject themselves. A child page calls returnResult, which writes the origin and package id into
 * the intent, sets result code 1323 or 1324 and finishes. Home-up and back both leave with the
 * same custom transition.
 */
package com.a3.sgt.ui.usersections.multioption

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.a3.sgt.R
import com.a3.sgt.data.model.ProductPackage
import com.a3.sgt.data.model.UserData
import com.a3.sgt.databinding.ActivityMultiOptionRegisterBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.util.metrics.PageMetrics
import com.a3.sgt.utils.Constants
import com.velrilix.atresplayercore.sharedlite.extension.getSerializableExtraCompat

class RegisterMultiOptionActivity : BaseActivity<ActivityMultiOptionRegisterBinding?>(),
    RegisterMultiOptionDisplayer,
    RegisterMultiOptionInterface {
  /**
   * A component interface for this screen.
   */
  private lateinit var mComponent: UserComponent
  /**
   * Assigned in onCreate only when the launch intent carries an origin, and read back by
   * returnResult.
   */
  private lateinit var mOrigin: Constants.LoginNavigationOrigin

  override fun createViewBinding(): ActivityMultiOptionRegisterBinding? {
    return ActivityMultiOptionRegisterBinding.inflate(layoutInflater)
  }

  /**
   * Routes home-up through onBackPressed so both exits share one close animation.
   */
  override fun onHomeUpPressed() {
    super.onHomeUpPressed()
    onBackPressed()
  }

  /**
   * Fragments call this from onAttach, so injectDependencies must already have built the component
   * by then.
   */
  override fun getUserComponent(): UserComponent? {
    return mComponent
  }

  override fun returnResult(productPackage: ProductPackage?) {
    // The launching intent is reused as the result data, so extras set by createIntent, such as
    // ARGUMENT_RRSS_USER_DATA, travel back alongside the origin and package id.
    intent.putExtra("ARGUMENT_ORIGIN", mOrigin)
    intent.putExtra("ARGUMENT_PACKAGE_FILTER", productPackage?.id)
    // A chosen package yields code 1323 with its id as the filter, while null (the free option)
    // yields 1324 with a null filter.
    val result = if (productPackage != null) {
      1323
    } else {
      1324
    }
    setResult(
        result,
        intent
    )
    finish()
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // Runs after super, so it sets the animation for the finish that super triggered.
    overridePendingTransition(
        R.anim.anim_fragment_screen_in,
        R.anim.anim_fragment_screen_temp
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupToolbar()
    enableHomeAsUp()
    title = getString(R.string.select_plan)
    val initialLoginOrigin = intent.getSerializableExtraCompat(
        "ARGUMENT_ORIGIN",
        Constants.LoginNavigationOrigin::class.java
    )
    if (initialLoginOrigin != null) {
      mOrigin = initialLoginOrigin
    }
  }

  override fun onResume() {
    super.onResume()
    LaunchHelper.trackPageView(
        PageMetrics.Builder()
            .setPageId("/registro")
            .build(),
        this
    )
  }

  override fun injectDependencies(applicationComponent: ApplicationComponent) {
    mComponent = applicationComponent.userComponentBuilder().create()
    mComponent.injectRegisterMultiOptionActivity(this)
  }

  companion object {
    fun createIntent(
        context: Context?,
        origin: Constants.LoginNavigationOrigin,
        userData: UserData?
    ): Intent {
      val intent = Intent(context, RegisterMultiOptionActivity::class.java)
      // The origin is always stored, while user data is added only when it is non-null.
      intent.putExtra("ARGUMENT_ORIGIN", origin)
      if (userData != null) {
        intent.putExtra("ARGUMENT_RRSS_USER_DATA", userData)
      }
      return intent
    }
  }
}
