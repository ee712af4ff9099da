/*
 * Hosts five child fragments on one screen. The layout binding holds five frame containers, and
 * once the view exists each frame is filled with a new child fragment in a single child-fragment
 * transaction. The binding is assigned in onCreateView and read in showChildFragments, so that
 * method only works after inflation. Each child is tagged with its class simple name.
 */
package com.a3.sgt.redesign.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.databinding.SupportLayoutBinding
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.a3.sgt.redesign.ui.support.download.row.DownloadSupRowFragment
import com.a3.sgt.redesign.ui.support.episode.EpisodeSupportFragment
import com.a3.sgt.redesign.ui.support.live.LiveSupportFragment
import com.a3.sgt.redesign.ui.support.navigation.BasicNavigationSupportFragment
import com.a3.sgt.redesign.ui.support.u7d.U7DSupportFragment

class SupportFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, because it is lateinit.
     */
    private lateinit var _binding: SupportLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SupportLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here and not in onCreateView because the frame ids come from the binding. When
        // the view is recreated, replace swaps in new instances instead of stacking them on the
        // old ones.
        showChildFragments()
    }

    private fun showChildFragments() {
        // All five replacements share one transaction, so they are applied together. Screen
        // position comes from the target frame, not from the order of the calls, which is why the
        // second frame is filled first.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            _binding.secondFrame.id,
            DownloadSupRowFragment.newInstance(),
            DownloadSupRowFragment::class.java.simpleName
        )
        fragmentTransaction.replace(
            _binding.fifthFrame.id,
            U7DSupportFragment.newInstance(),
            U7DSupportFragment::class.java.simpleName
        )
        fragmentTransaction.replace(
            _binding.thirdFrame.id,
            EpisodeSupportFragment.newInstance(),
            EpisodeSupportFragment::class.java.simpleName
        )
        fragmentTransaction.replace(
            _binding.fourthFrame.id,
            LiveSupportFragment.newInstance(),
            LiveSupportFragment::class.java.simpleName
        )
        fragmentTransaction.replace(
            _binding.firstFrame.id,
            BasicNavigationSupportFragment.newInstance(),
            BasicNavigationSupportFragment::class.java.simpleName
        )
        // commit schedules the transaction asynchronously, so the children are not attached yet
        // when this method returns.
        fragmentTransaction.commit()
    }

    companion object {

        /**
         * A factory that takes no arguments and puts nothing in the fragment's arguments.
         */
        fun newInstance(): SupportFragment {
            return SupportFragment()
        }
    }
}
