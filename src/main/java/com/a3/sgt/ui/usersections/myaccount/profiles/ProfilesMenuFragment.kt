/*
 * Shows the profile list as a vertical list inside a host that can switch into manage mode. Setup
 * reads the host context as a ProfilesMenuInterface, loads data and attaches a vertical
 * LinearLayoutManager. The base fragment's dismissDialogs hook becomes a forced manage-mode
 * request to that host, while the other hooks stay empty. Data is refreshed again on every resume.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.data.model.ProfilesTypeView
import com.a3.sgt.databinding.FragmentProfilesMenuBinding
import com.a3.sgt.ui.base.AppComponentDisplayer
import com.a3.sgt.ui.usersections.myaccount.profiles.adapters.ProfilesAdapter

class ProfilesMenuFragment : ProfilesFragment<FragmentProfilesMenuBinding>() {
    /**
     * Null when the host context does not implement ProfilesMenuInterface, in which case
     * dismissDialogs has no effect.
     */
    private var menuListener: ProfilesMenuInterface? = null

    override fun setupViews() {
        // Nothings happens here
    }

    override fun setupListenersAbstract() {
        menuListener = context as? ProfilesMenuInterface
        loadData()
        setupLinearLayout()
    }

    override val profilesTypeView: ProfilesTypeView
        get() = ProfilesTypeView.VERTICAL_LINEAR_LAYOUT

    override fun injectDependencies() {
        (activity as? AppComponentDisplayer)?.applicationComponent?.userComponentBuilder?.create()?.injectProfilesMenuFragment(this)
    }

    override fun dismissDialogs() {
        menuListener?.onManageModeChanged(true)
    }

    override fun finishFlow() {
        // Nothings happens here
    }

    override fun onRefresh() {
        // Nothings happens here
    }

    override fun setAdapter(adapter: ProfilesAdapter) {
        binding.recyclerView.adapter = adapter
    }

    override fun setLoading(loading: Boolean) {
        // Not used on ProfilesMenuFragment
    }

    override fun onResume() {
        refreshData()
        super.onResume()
    }

    override fun setSessionLoading(loading: Boolean) {
        // Not used on ProfilesMenuFragment
    }

    private fun setupLinearLayout() {
        // Vertical and not reversed; the list gets this manager only after loadData has already
        // been called during setup.
        val linearLayoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL,
            false
        )
        binding.recyclerView.layoutManager = linearLayoutManager
    }

    /**
     * Implemented by the hosting context; the only caller here, dismissDialogs, always passes
     * true.
     */
    interface ProfilesMenuInterface {
        fun onManageModeChanged(forceManageMode: Boolean)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentProfilesMenuBinding.inflate(inflater, container, false)
}
