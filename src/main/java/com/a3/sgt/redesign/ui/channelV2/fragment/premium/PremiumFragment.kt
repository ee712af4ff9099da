/*
 * Fragment for the premium channel page. During onCreate it puts the injected PremiumRowAdapter
 * into the base fragment's _rowAdapter, it sets the toolbar title once the view exists, and it
 * replaces the options menu with the rubrics menu. newInstance stores the page URL under the
 * EXTRA_PAGE_URL argument key.
 */
package com.a3.sgt.redesign.ui.channelV2.fragment.premium

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.os.bundleOf
import com.a3.sgt.R
import com.a3.sgt.redesign.ui.channelV2.fragment.ChannelBaseV2Fragment
import com.a3.sgt.redesign.ui.channelV2.fragment.premium.adapter.PremiumRowAdapter
import javax.inject.Inject

class PremiumFragment : ChannelBaseV2Fragment() {

    @Inject
    lateinit var premiumRowAdapter: PremiumRowAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view is built, so _rowAdapter is set before onViewCreated;
        // premiumRowAdapter must be injected by this point or reading the lateinit throws.
        _rowAdapter = premiumRowAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(false, getString(R.string.channel_premium))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items that are already in the menu before inflating, so this screen's items are
        // not added on top of them.
        menu.clear()
        inflater.inflate(R.menu.menu_all_rubrics_screen, menu)
        val itemOte = menu.findItem(R.id.action_ote)
        forwardMenuItem(itemOte)
        super.onCreateOptionsMenu(menu, inflater)
    }

    companion object {
        fun newInstance(pageUrl: String?) =
            PremiumFragment().apply {
                arguments = bundleOf(
                    "EXTRA_PAGE_URL" to pageUrl
                )
            }
    }
}
