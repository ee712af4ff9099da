/*
 * Shows the subscription packages as swipeable pages of a view pager. On attach it injects itself
 * through the host's UserComponent, and onCreate attaches it to the presenter and builds the pager
 * adapter. The adapter is built once and reads compactLayout, so that flag must be set before
 * onCreate. After each view creation it asks the presenter to load products, and the
 * RegisterMultiOptionMvp callback showPackages adds one tab per available package. showPackages
 * then sets up the pager, its layout and the page indicator in that order. The presenter is
 * detached when the view is destroyed.
 */
package com.a3.sgt.ui.usersections.multioption

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.fragment.app.FragmentStatePagerAdapter
import com.a3.sgt.R
import com.a3.sgt.data.model.PackageInternalType
import com.a3.sgt.data.model.RegisterProductData
import com.a3.sgt.databinding.FragmentMultiOptionRegisterBinding
import com.a3.sgt.ui.base.BaseTabbedFragment
import com.a3.sgt.ui.util.Utils
import javax.inject.Inject

class RegisterMultiOptionFragment : BaseTabbedFragment<FragmentMultiOptionRegisterBinding>(),
    RegisterMultiOptionMvp {
  @Inject
  lateinit var mPresenter: RegisterMultiOptionPresenter
  lateinit var mAdapter: RegisterMultiOptionPagerAdapter
  /**
   * Exposed as a plain field for Java callers; it picks the adapter mode, the pager sizing and
   * whether the indicator is shown.
   */
  @JvmField
  var compactLayout = false

  override fun inflateBinding(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): FragmentMultiOptionRegisterBinding {
    return FragmentMultiOptionRegisterBinding.inflate(inflater, container, false)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // This is the only place mPresenter is injected, so the host must implement
    // RegisterMultiOptionDisplayer and return a component before onCreate uses the presenter.
    if (context is RegisterMultiOptionDisplayer) {
      context.getUserComponent()?.injectRegisterMultiOptionFragment(this)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mPresenter.attachView(this)
    // Built once per fragment instance; showPackages fills it with tabs later.
    mAdapter = RegisterMultiOptionPagerAdapter(childFragmentManager, compactLayout)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    mPresenter.detachView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mPresenter.loadProducts()
  }

  /**
   * The base class takes the adapter from here, so mAdapter must already exist; onCreate ensures
   * that.
   */
  override fun createPagerAdapter(): FragmentStatePagerAdapter? {
    return mAdapter
  }

  /**
   * Configure the view pager with the proper page margin.
   */
  // In the compact layout the pager gets a fixed width; otherwise its height follows the screen
  private fun configureLayout() {
    viewPager?.setPagingEnabled(true)
    if (compactLayout) {
      // The compact layout uses a 15 dp gap between pages, and the full layout uses 30 dp.
      viewPager?.setPageMargin(Utils.dpToPx(context, 15))
      viewPager?.viewTreeObserver?.addOnGlobalLayoutListener(object :
          OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          // Fixed width, centred in the parent; the listener runs only once
          val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
          params.width = Utils.dpToPx(context, 825)
          params.startToStart = LayoutParams.PARENT_ID
          params.endToEnd = LayoutParams.PARENT_ID
          viewPager?.setLayoutParams(params)
          viewPager?.viewTreeObserver?.removeGlobalOnLayoutListener(this)
        }
      })
    } else {
      viewPager?.setPageMargin(Utils.dpToPx(context, 30))
      // If either child lookup finds nothing, no listener is added and the pager keeps its
      // original height. The listener stays registered, so the 40% height is reapplied after every
      // layout pass.
      viewPager?.getChildAt(0)
          ?.let { firstChild -> (firstChild as? ViewGroup)?.getChildAt(1) }
          ?.viewTreeObserver?.addOnGlobalLayoutListener { resizeToScreen(this) }
    }
  }

  private fun setupIndicator() {
    // Only the full layout binds the indicator to the pager; the compact layout hides it.
    if (!compactLayout) {
      binding.indicator.setViewPager(viewPager)
    } else {
      binding.indicator.visibility = View.GONE
    }
  }

  override fun onPageSelectedAt(position: Int) {
    // We do not perform actions
  }

  override fun showPackages(
      urlStandardPackage: String?,
      urlPremiumPackage: String?,
      urlPremiumPlusPackage: String?,
      urlDisneyPackage: String?,
      urlPremiumNoAdsPackage: String?,
      urlNovelsPackage: String?,
      urlExtraPackage: String?,
      premiumData: RegisterProductData?,
      premiumPlusData: RegisterProductData?,
      disneyData: RegisterProductData?,
      premiumNoAdsData: RegisterProductData?,
      novelsData: RegisterProductData?,
      extraData: RegisterProductData?,
      hasPackageFilter: Boolean
  ) {
    // Without a package filter, the free option comes first. Its button text is
    // multi_package_other_option, which the tab page later checks to tell the free choice from a
    // paid one.
    if (!hasPackageFilter) {
      mAdapter.addTab(
          title = "",
          subtitle = urlStandardPackage,
          textButton = getString(R.string.multi_package_other_option),
          packageInternalType = PackageInternalType.OTHER
      )
    }
    // Paid tabs follow in a fixed order: premium, no-ads, plus, Disney and novels, each added only
    // when its data is non-null. The button reads the price followed by the euros string, for
    // example price 4.99 becomes "4.99" plus that string.
    if (premiumData != null) {
      mAdapter.addTab(
          title = "",
          subtitle = urlPremiumPackage,
          textButton = "${premiumData.price}${getString(R.string.euros)}",
          packageInternalType = PackageInternalType.PREMIUM
      )
    }
    if (premiumNoAdsData != null) {
      mAdapter.addTab(
          title = "",
          subtitle = urlPremiumNoAdsPackage,
          textButton = "${premiumNoAdsData.price}${getString(R.string.euros)}",
          packageInternalType = PackageInternalType.PREMIUM_NO_ADS
      )
    }
    if (premiumPlusData != null) {
      mAdapter.addTab(
          title = "",
          subtitle = urlPremiumPlusPackage,
          textButton = "${premiumPlusData.price}${getString(R.string.euros)}",
          packageInternalType = PackageInternalType.PREMIUM_PLUS_NATIONAL
      )
    }
    if (disneyData != null) {
      mAdapter.addTab(
          title = "",
          subtitle = urlDisneyPackage,
          textButton = "${disneyData.price}${getString(R.string.euros)}",
          packageInternalType = PackageInternalType.PREMIUM_DISNEY
      )
    }
    if (novelsData != null) {
      mAdapter.addTab(
          title = "",
          subtitle = urlNovelsPackage,
          textButton = "${novelsData.price}${getString(R.string.euros)}",
          packageInternalType = PackageInternalType.NOVELS_NOVA
      )
    }
    // All five product slots are passed in this order, nulls included.
    mAdapter.setProducts(listOf(premiumData, premiumPlusData,
            disneyData, premiumNoAdsData, novelsData))
    // The pager must be set up first, because configureLayout and setupIndicator both act on it.
    setupViewPager()
    configureLayout()
    setupIndicator()
  }

  companion object {
    /**
     * Resize the view pager to the 40% of the screen height
     */
    private fun resizeToScreen(fragment: RegisterMultiOptionFragment) {
      val metrics = Resources.getSystem().displayMetrics
      val height = metrics.heightPixels
      val params = fragment.viewPager?.layoutParams
      if (params != null) {
        params.height = (height * 0.4).toInt()
      }
      fragment.viewPager?.layoutParams = params
    }
  }
}
