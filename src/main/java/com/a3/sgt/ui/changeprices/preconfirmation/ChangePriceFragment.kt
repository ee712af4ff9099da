/*
 * Shows one entry from a list of price-change notices (image, title and HTML message) with an
 * accept button that passes the next position to the hosting ChangePriceActivity. The list comes
 * either from the fragment arguments set by newInstanceAtPosition or, when absent or empty, from
 * the presenter, which loads it by order ids and returns it through onChangePricesLoaded. The
 * fragment only reads its index and never moves it in place. The activity receives the list and
 * the incremented position through setChangePrices.
 */
package com.a3.sgt.ui.changeprices.preconfirmation

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.data.model.ChangePriceVO
import com.a3.sgt.databinding.FragmentChangePriceBinding
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.ui.changeprices.ChangePriceActivity
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableArrayListCompat
import com.bumptech.glide.Glide
import javax.inject.Inject
import timber.log.Timber

class ChangePriceFragment : BaseSupportFragment<FragmentChangePriceBinding>(),
    ChangePriceMvpView {

    @Inject
    lateinit var presenter: ChangePricePresenter

    private var changePriceList: ArrayList<ChangePriceVO>? = null
    /**
     * Index of the entry on screen. bindChangePrice reads list[currentPosition] without a bounds
     * check, so it must be below the list size.
     */
    private var currentPosition: Int = 0
    private var orderIdList: ArrayList<String>? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentChangePriceBinding {
        return FragmentChangePriceBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection must come before attachView, since reading the lateinit presenter first would
        // throw.
        injectComponent()
        presenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing position defaults to 0, which is the case for fragments built by newInstance.
        currentPosition = arguments?.getInt("EXTRA_CHANGE_PRICE_POSITION") ?: 0
        changePriceList = arguments?.getParcelableArrayListCompat("EXTRA_CHANGE_PRICE_LIST", ChangePriceVO::class.java)
        orderIdList = arguments?.getStringArrayList("CHANGE_PRICE_ORDER_ID_LIST_KEY")

        // Fragments from newInstance carry no list, so they fetch it; those from
        // newInstanceAtPosition already hold it and bind at once.
        if (changePriceList.isNullOrEmpty()) {
            presenter.loadChangePrices(orderIdList)
        } else {
            bindChangePrice()
        }
    }

    override fun onChangePricesLoaded(changePrices: List<ChangePriceVO>?) {
        changePrices?.takeIf { it.isNotEmpty() }?.let {
            changePriceList = ArrayList(it)
            bindChangePrice()
        } ?: run {
            // A null or empty result ends the whole flow, not just this screen.
            activity?.finish()
        }
    }

    override fun showLoading(show: Boolean) {
        binding.progressView.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onChangePricesDone() {
        (activity as? ChangePriceActivity)?.onChangePricesDone()
    }

    private fun bindChangePrice() {
        changePriceList?.let { list ->

            context?.let {
                // The isTablet boolean resource chooses between the tablet and mobile image URLs
                // of the same entry.
                val imgUrl = if (it.resources.getBoolean(R.bool.isTablet)) {
                    list[currentPosition].imgTablet
                } else {
                    list[currentPosition].imgMovil
                }
                Glide.with(it)
                    .load(imgUrl)
                    .into(binding.imageView)
            }

            binding.priceView.text = list[currentPosition].title
            val message = list[currentPosition].message
            // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24 (N);
            // older devices fall back to the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.titleView.text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                binding.titleView.text = Html.fromHtml(message)
            }

            binding.button.setOnClickListener {
                onAcceptClick()
            }
            binding.closeToolbar.closeButton.setOnClickListener {
                activity?.onBackPressed()
            }
        }

        // This sits outside the let, so the accept button takes focus even when no list is bound.
        binding.button.requestFocus()
    }

    private fun injectComponent() {
        (activity as? ChangePriceActivity)?.applicationComponent?.injectChangePriceFragment(this)
    }

    private fun onAcceptClick() {
        Timber.tag(TAG).d("onAcceptClick")
        // The incremented index is what the activity gets; accepting entry 0 of a three-entry list
        // sends position 1. This fragment does no end-of-list check itself.
        currentPosition = currentPosition.inc()

        activity?.let { activity ->
            changePriceList?.let {
                if (activity is ChangePriceActivity) {
                    activity.setChangePrices(it, currentPosition)
                }
            }
        }
    }

    companion object {
        /**
         * canonicalName can be null (for example for local or anonymous classes), hence the
         * literal fallback.
         */
        private val TAG = ChangePriceFragment::class.java.canonicalName ?: "ChangePriceFragment"

        /**
         * Only the order ids go into the arguments; with no list or position, onViewCreated starts
         * at 0 and asks the presenter to load.
         */
        fun newInstance(orderIdList: List<String>?): ChangePriceFragment {
            val fragment = ChangePriceFragment()

            val args = Bundle().apply {
                orderIdList?.let {
                    putStringArrayList("CHANGE_PRICE_ORDER_ID_LIST_KEY", ArrayList(it))
                }
            }
            fragment.arguments = args

            return fragment
        }

        /**
         * The lists are copied into ArrayList because Bundle only stores that type. The keys must
         * match the ones read in onViewCreated.
         */
        fun newInstanceAtPosition(changePriceList: List<ChangePriceVO>,
                                  currentPosition: Int,
                                  orderIdList: List<String>?): ChangePriceFragment {
            val fragment = ChangePriceFragment()

            val args = Bundle().apply {
                putParcelableArrayList("EXTRA_CHANGE_PRICE_LIST", ArrayList(changePriceList))
                putInt("EXTRA_CHANGE_PRICE_POSITION", currentPosition)
                orderIdList?.let {
                    putStringArrayList("CHANGE_PRICE_ORDER_ID_LIST_KEY", ArrayList(it))
                }
            }
            fragment.arguments = args

            return fragment
        }
    }
}
