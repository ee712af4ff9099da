/*
 * Shows the user's paid history as a paged list. On view creation it asks the presenter for page
 * 0, and an endless-scroll listener asks for later pages while fewer rows are loaded than the last
 * reported total. The presenter answers through showPaidHistory, which stripes and appends rows,
 * or through onError; both hide the progress bar. Injection in onAttach must come before any
 * presenter call. totalCount is state shared between the response handler and the scroll listener.
 */
package com.a3.sgt.ui.usersections.myaccount.paidhistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.databinding.FragmentPaidHistoryBinding
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.ui.model.PaidHistoryViewModel
import com.a3.sgt.ui.usersections.myaccount.MyAccountActivity
import com.a3.sgt.ui.widget.EndlessRecyclerViewScrollListener
import javax.inject.Inject

class PaidHistoryFragment : BaseSupportFragment<FragmentPaidHistoryBinding>(),
                            PaidHistoryMvpView {

  @Inject lateinit var presenter: PaidHistoryPresenter
  private var scrollListener: EndlessRecyclerViewScrollListener? = null
  private var adapter: PaidHistoryAdapter? = null
  /**
   * Total entries reported by the latest response. It stays zero until the first response arrives,
   * which keeps onLoadMore from requesting pages before then.
   */
  private var totalCount = 0

  companion object {
    fun newInstance(): PaidHistoryFragment {
      return PaidHistoryFragment()
    }
  }

  private fun injectComponent() {
    val myAccountActivity = activity as? MyAccountActivity
    // If the activity is not a MyAccountActivity or has no userComponent, nothing is injected, and
    // the lateinit presenter access in onAttach throws.
    myAccountActivity?.userComponent?.injectPaidHistoryFragment(this)
  }

  /**
   * Used both for a zero total and for any error, so an error hides the list even if earlier pages
   * were already shown.
   */
  private fun showEmptyState() {
    binding.titleText.visibility = View.VISIBLE
    binding.recyclerView.visibility = View.GONE
    binding.linearLayout.visibility = View.GONE
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): FragmentPaidHistoryBinding {
    return FragmentPaidHistoryBinding.inflate(inflater, container, false)
  }

  /**
   * Injection must come before attachView, because presenter is a lateinit that only the
   * injection sets.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    injectComponent()
    presenter.attachView(this)
  }

  override fun onError(error: String) {
    binding.progressBar.visibility = View.GONE
    onDialogDismissed()
    showEmptyState()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val linearLayout = LinearLayoutManager(context)
    binding.recyclerView.layoutManager = linearLayout
    adapter = PaidHistoryAdapter(ArrayList())

    binding.progressBar.visibility = View.VISIBLE
    scrollListener = object : EndlessRecyclerViewScrollListener(linearLayout) {
      override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        // Example: with totalCount 45 and 40 rows loaded, the next page is requested. At 45 rows
        // nothing more is fetched.
        if (totalItemsCount < totalCount) {
          binding.progressBar.visibility = View.VISIBLE
          presenter.loadPaidHistory(page)
        }
      }
    }
    binding.recyclerView.addOnScrollListener(scrollListener!!)
    binding.recyclerView.adapter = adapter

    presenter.loadPaidHistory(0)
  }

  override fun showPaidHistory(history: PaidHistoryViewModel) {
    // A missing total counts as 0 and so leads to the empty state.
    totalCount = history.totalCount ?: 0
    if (totalCount > 0) {
      history.history?.let { historyViewModels ->
        val backgroundBlack = historyViewModels.map {
          // Odd indexes within this page turn black (0 and 2 plain, 1 and 3 black). The index
          // counts from the start of this page, not the whole list.
          it.backgroundBlack = historyViewModels.indexOf(it) % 2 != 0
          it
        }
        adapter?.addItems(backgroundBlack)
      }
    } else {
      showEmptyState()
    }
    binding.progressBar.visibility = View.GONE
  }
}
