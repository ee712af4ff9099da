/*
 * Shows a marketing page as a vertical list of modules and forwards checkout actions to a second
 * presenter. onAttach injects dependencies and attaches the fragment to both presenters.
 * onViewCreated builds the adapter, reads the date and subscription type from the arguments, binds
 * the list and asks PageMarketingPresenter to load the page type. The presenter then calls back:
 * it clears the adapter, sets the link and circle-image flags, sends the modules and asks for a
 * refresh. showModules fills placeholders in text subtitles before adding the modules and telling
 * the hosting listener that content has loaded.
 */
package com.a3.sgt.ui.marketing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.a3.sgt.data.model.MarketingModuleTypeVO
import com.a3.sgt.data.model.PageMarketingKey
import com.a3.sgt.data.model.PageMarketingModuleVO
import com.a3.sgt.data.model.PageMarketingTypeVO
import com.a3.sgt.databinding.FragmentPageMarketingLayoutBinding
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.ui.base.layoutmanager.InfiniteLinearLayoutManager
import com.a3.sgt.ui.checkout.CheckoutMvpView
import com.a3.sgt.ui.checkout.CheckoutPresenter
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.util.metrics.PageMetrics
import com.velrilix.atresplayercore.sharedlite.metric.util.UrlMetric
import com.velrilix.atresplayercore.usecase.entity.PageMarketingTypeBO

import javax.inject.Inject

class PageMarketingFragment : BaseSupportFragment<FragmentPageMarketingLayoutBinding>(),
    PageMarketingMvpView, CheckoutMvpView {

    /**
     * The hosting context implements this to learn when showModules has handed the first module
     * list to the adapter.
     */
    interface LoadedFragmentListener {
        fun onContentLoaded()
    }

    /**
     * onViewCreated replaces this injected instance with a new PageMarketingAdapter, so every call
     * after view creation reaches that new adapter.
     */
    @Inject
    lateinit var adapter: PageMarketingAdapter

    @Inject
    lateinit var presenter: PageMarketingPresenter

    @Inject
    lateinit var checkoutPresenter: CheckoutPresenter

    @Inject
    lateinit var navigator: Navigator

    /**
     * Both values are read from the arguments in onViewCreated before loadPage runs, so
     * showModules can use them in placeholder substitution.
     */
    private var date: String? = null
    private var subscriptionType: String? = null

    /**
     * Stays null unless the context passed to onAttach implements LoadedFragmentListener.
     */
    private var loadedListener : LoadedFragmentListener? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPageMarketingLayoutBinding {
        return FragmentPageMarketingLayoutBinding.inflate(inflater, container, false)
    }

    private fun createLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = InfiniteLinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        return layoutManager
    }

    /**
     * Reads the arguments again on each access, and the safe cast gives null when the key is
     * missing or holds another type.
     */
    private val pageMarketingType: PageMarketingTypeVO?
        get() = arguments?.getSerializable(EXTRA_PAGE_MARKETING_TYPE) as? PageMarketingTypeVO

    private fun setupRecyclerView() {
        binding.recyclerView.setLayoutManager(createLayoutManager())
        setupAdapter()
    }

    private fun injectDependencies() {
        (activity as? PageMarketingActivity)?.userComponent?.injectPageMarketingFragment(this)
    }

    private fun setupAdapter() {
        binding.recyclerView.adapter = adapter
    }

    override fun showCheckoutError() {
    }

    override fun clearAdapter() {
        adapter.clear()
    }

    /**
     * Only empties the cart through the checkout presenter and does not start a page load itself.
     */
    fun reloadPage() {
        checkoutPresenter.emptyCart()
    }

    override fun setProgressVisible(visible: Boolean) {
    }

    override fun setPurchaseEnabled(enabled: Boolean) {
    }

    override fun notifyAdapterChanged() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Without a page type, onDialogDismissed is called and the presenter is never asked to load
     * anything.
     */
    fun loadPage() {
        val pageType = pageMarketingType
        if (pageType != null) {
            presenter.loadPage(pageType)
        } else {
            onDialogDismissed()
        }
    }

    override fun setLinkable(isLinkable: Boolean) {
        adapter.setLinkEnabled(isLinkable)
    }

    /**
     * Modules are changed in place before they reach the adapter. A text subtitle containing the
     * subscription-type key, with subscriptionType "Premium", gets "Premium" in place of the key.
     * The type is skipped when it is null or empty, but the date is substituted whenever it is
     * non-null, even when it is empty.
     */
    override fun showModules(modules: List<PageMarketingModuleVO>) {
        // Fill the subscription placeholders in the subtitles of text modules
        if (date != null || subscriptionType != null) {
            for (module in modules) {
                if (MarketingModuleTypeVO.TEXT == module.marketingModuleType) {
                    if (!subscriptionType.isNullOrEmpty()) {
                        module.subTitle = module.subTitle?.replace(
                            PageMarketingKey.KEY_SUBSCRIPTION_TYPE.key,
                            subscriptionType!!
                        )
                    }
                    if (date != null) {
                        module.subTitle =
                            module.subTitle?.replace(PageMarketingKey.KEY_SUBSCRIPTION_DATE.key, date!!)
                    }
                }
            }
        }
        adapter.addAll(modules)
        // Runs after each delivery of modules, so the listener may be called more than once if the
        // page reloads.
        loadedListener?.onContentLoaded()
    }

    override fun showCircleImage(isCircleImage: Boolean) {
        adapter.setCircleCompact(isCircleImage)
    }

    /**
     * The alert value from the presenter becomes the adapter's page id, and it may be null.
     */
    override fun showAlert(alert: String?) {
        adapter.setPageId(alert)
    }

    override fun finish() {
        activity?.finish()
    }

    override fun trackPageOpened(pageMarketingTypeBO: PageMarketingTypeBO) {
        LaunchHelper.trackPageView(PageMetrics.Builder()
                .setPageId(UrlMetric.getPathForMarketingType(pageMarketingTypeBO))
                .build(),
            context)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoadedFragmentListener) {
            loadedListener = context
        }

        // Injection must come first, because the lateinit presenters would throw if attachView
        // used them before they were set.
        injectDependencies()
        presenter.attachView(this)
        checkoutPresenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup order matters: the new adapter is created first, then the arguments are read, then
        // the recycler view is bound to the adapter, and only then is the load started.
        adapter = PageMarketingAdapter(requireActivity().supportFragmentManager, pageMarketingType, navigator)
        date = arguments?.getSerializable(EXTRA_DATE) as? String
        subscriptionType = arguments?.getSerializable(EXTRA_SUBSCRIPTION_TYPE) as? String
        setupRecyclerView()
        loadPage()
    }

    companion object {

        private const val EXTRA_PAGE_MARKETING_TYPE = "EXTRA_PAGE_MARKETING_TYPE"
        private const val EXTRA_DATE = "EXTRA_DATE"
        private const val EXTRA_SUBSCRIPTION_TYPE = "EXTRA_SUBSCRIPTION_TYPE"

        /**
         * Any of the three values can be null. A null page type makes loadPage call
         * onDialogDismissed instead of loading.
         */
        fun newInstance(
            pageMarketingTypeVO: PageMarketingTypeVO?,
            date: String?,
            subscriptionType: String?
        ): PageMarketingFragment {
            val pageMarketingFragment = PageMarketingFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_PAGE_MARKETING_TYPE, pageMarketingTypeVO)
            bundle.putSerializable(EXTRA_DATE, date)
            bundle.putSerializable(EXTRA_SUBSCRIPTION_TYPE, subscriptionType)
            pageMarketingFragment.arguments = bundle
            return pageMarketingFragment
        }
    }

}
