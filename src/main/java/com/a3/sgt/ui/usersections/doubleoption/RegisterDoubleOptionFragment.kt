/*
 * Shows a two-page price pager for a registration choice: a free option and a paid national
 * monthly option. The injected presenter is attached once the view exists, and it asks for prices.
 * It answers through showPrices, which adds both pages to the adapter and then builds the tabs,
 * sizes the pager and sets up the page indicator, in that order. Layout depends on isTabletLayout,
 * which is read when the adapter is built.
 */
package com.a3.sgt.ui.usersections.doubleoption

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentStatePagerAdapter
import com.a3.sgt.R
import com.a3.sgt.data.model.ProductPackage
import com.a3.sgt.ui.base.BaseTabbedFragment
import com.a3.sgt.ui.util.ScreenUtils
import com.a3.sgt.ui.widget.CircleIndicator
import javax.inject.Inject

class RegisterDoubleOptionFragment : BaseTabbedFragment(), PriceView {

    /**
     * Built in onCreate and handed to the base class through createAdapter, so the same instance
     * receives the tabs added later in showPrices.
     */
    lateinit var mAdapter: PricePagerAdapter
    @Inject
    lateinit var mPresenter: RegisterPresenter

    /**
     * Read in onCreate when the adapter is built, so it has to be set before that point.
     */
    @JvmField
    var isTabletLayout: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAdapter = PricePagerAdapter(childFragmentManager, isTabletLayout)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching before loadPrices lets the presenter call showPrices back on this view.
        mPresenter.attachView(this)
        mPresenter.loadPrices()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mPresenter is only injected when the host implements ComponentHolder. Otherwise the
        // lateinit read in onViewCreated throws.
        if (context is ComponentHolder) {
            val component = (context as ComponentHolder).getComponent()
            component?.inject(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here stops the presenter from updating views that no longer exist.
        mPresenter.detachView()
    }

    override fun createAdapter(): FragmentStatePagerAdapter {
        return mAdapter
    }

    override fun showPrices(priceFreeMonth: String?,
                            priceNationalMonth: String?,
                            priceNationalMonthDescription: String?,
                            products: ProductPackage) {

        // The free page is added first, so it takes position 0 and the paid page takes position 1.
        val freeOption = getString(R.string.double_option_register_free)
        mAdapter.addTab("", priceFreeMonth, freeOption)

        // The paid page's text is the supplied description followed by the per-month suffix
        // string.
        mAdapter.addTab("", priceNationalMonth,
                priceNationalMonthDescription + getString(R.string.double_option_euros_mes))
        mAdapter.setProducts(products)
        setupTabs()
        updatePagerLayout()
        setupIndicator()
    }

    override fun onPageSelected(position: Int) {

    }

    // Tablet: fixed-width pager centered in the parent; phone: pager height follows the page content
    private fun updatePagerLayout() {
        // Swiping between pages is turned off on tablet and left on for phone.
        viewPager?.setPagingEnabled(!isTabletLayout)

        if (isTabletLayout) {
            viewPager?.pageMargin = ScreenUtils.dpToPx(context, 15)

            // The width change is applied after a layout pass. The listener then removes itself,
            // so the params are not rebuilt on every later layout.
            viewPager?.viewTreeObserver?.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val layoutParams = ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                    ConstraintLayout.LayoutParams.MATCH_PARENT)
                            layoutParams.width = ScreenUtils.dpToPx(context, 540)
                            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

                            viewPager?.layoutParams = layoutParams

                            viewPager?.viewTreeObserver?.removeGlobalOnLayoutListener(this)
                        }
                    })

        } else {
            (viewPager?.getChildAt(0) as? ViewGroup)?.getChildAt(2)?.apply {
                viewTreeObserver?.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                val contentHeight = measuredHeight
                                // While the measured height is 0, the listener stays registered
                                // and waits for a later pass. Example: content of 400px plus 160dp
                                // at density 2 (320px) sets the pager height to 720px.
                                if (contentHeight > 0) {
                                    viewPager?.layoutParams = viewPager?.layoutParams?.apply {
                                        height = contentHeight + ScreenUtils.dpToPx(
                                                this@RegisterDoubleOptionFragment.context, 160)
                                    }
                                    viewPager?.viewTreeObserver
                                            ?.removeGlobalOnLayoutListener(this)
                                }
                            }
                        }
                )
            }
        }
    }

    /**
     * The indicator is tied to the pager only on phone and is hidden on tablet. The !! throws if
     * the layout lacks the indicator id.
     */
    private fun setupIndicator() {
        if (!isTabletLayout) {
            requireView().findViewById<CircleIndicator>(
                    R.id.double_option_tab_circleindicator)!!
                    .setViewPager(viewPager)

            setupIndicatorColors()
        } else {
            requireView().findViewById<CircleIndicator>(
                    R.id.double_option_tab_circleindicator)!!.visibility = View.GONE
        }
    }

    /**
     * When the fragment has no activity, both colours are skipped and the indicator keeps its
     * defaults.
     */
    private fun setupIndicatorColors() {
        activity?.let {
            val unselectedColor = ContextCompat.getColor(it, R.color.circleindicator_unselected)
            requireView().findViewById<CircleIndicator>(R.id.double_option_tab_circleindicator)!!
                    .setUnselectedIndicatorColor(unselectedColor)

            val accentColor = ContextCompat.getColor(it, R.color.colorAccent)
            requireView().findViewById<CircleIndicator>(R.id.double_option_tab_circleindicator)!!
                    .setIndicatorColor(accentColor)
        }
    }

    /**
     * This layout must contain double_option_tab_circleindicator for setupIndicator and
     * setupIndicatorColors to work.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_double_option_register
    }

}
