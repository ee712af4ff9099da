/*
 * Shows the user's profiles as centred, wrapping icons with a footer message and one action
 * button, and maps the base fragment's hooks to footer and navigation behaviour. During setup the
 * fragment calls the back-press hook, which clears the session here, and then attaches a Flexbox
 * layout. The hooks finishFlow, onRefresh and setSessionLoading are routed to the open methods
 * onManageClicked, onCloseClicked and setEditButtonVisible. Subclasses override those methods to
 * change behaviour without touching the routing.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.a3.sgt.R
import com.a3.sgt.data.model.ProfileNavigationType
import com.a3.sgt.data.model.ProfilesTypeView
import com.a3.sgt.databinding.FragmentProfilesMyAccountBinding
import com.a3.sgt.ui.base.AppComponentDisplayer
import com.a3.sgt.ui.usersections.myaccount.profiles.adapters.ProfilesAdapter
import com.conviva.instrumentation.tracker.ViewInstrumentation
import com.google.android.flexbox.FlexboxLayoutManager

open class ProfilesMyAccountFragment : ProfilesFragment<FragmentProfilesMyAccountBinding>() {
    override fun setupViews() {
        // Each click is reported to the Conviva view instrumentation before the profiles are
        // reloaded.
        binding.actionButton.setOnClickListener {
            ViewInstrumentation.trackClick(it)
            reloadProfiles()
        }
    }

    override fun setupListenersAbstract() {
        onBackPressedAction()
        setupFlexboxLayout()
    }

    override val profilesTypeView: ProfilesTypeView
        get() = ProfilesTypeView.ICON_LAYOUT

    override fun injectDependencies() {
        (activity as? AppComponentDisplayer)?.applicationComponent?.userComponentBuilder?.create()?.injectProfilesMyAccountFragment(this)
    }

    override fun dismissDialogs() {
        // Not used on ProfilesMyAccountFragment
    }

    override fun finishFlow() {
        onManageClicked()
    }

    override fun onRefresh() {
        onCloseClicked()
    }

    /**
     * The footer and the action button are made visible together with the adapter being set.
     */
    override fun setAdapter(adapter: ProfilesAdapter) {
        binding.recyclerView.adapter = adapter
        binding.footerText.visibility = View.VISIBLE
        binding.actionButton.visibility = View.VISIBLE
    }

    override fun setLoading(loading: Boolean) {
        // While loading, the footer shows the edit message and the button reads close; otherwise
        // it shows the no-waiting message and a manage label.
        if (loading) {
            binding.footerText.text = getString(R.string.profiles_footer_message_edit)
            binding.actionButton.text = getString(R.string.profiles_footer_button_close)
        } else {
            binding.footerText.text = getString(R.string.profiles_footer_message_no_waiting)
            binding.actionButton.text = getString(R.string.profiles_footer_button_manage)
        }
    }

    override fun setSessionLoading(loading: Boolean) {
        setEditButtonVisible(loading)
    }

    /**
     * Toggles the progress bar rather than a button: true shows it, false sets GONE so it takes no
     * space in the layout.
     */
    protected open fun setEditButtonVisible(visible: Boolean) {
        binding.progressView.progressBar.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    protected open fun onBackPressedAction() {
        clearSession()
    }

    protected open fun onManageClicked() {
        // Override in subclasses if necessary
    }

    /**
     * Opens the home activity with a true flag; nothing happens if the fragment is no longer
     * attached to an activity.
     */
    protected open fun onCloseClicked() {
        activity?.let {
            mNavigator.openHomeActivity(it, true)
        }
    }

    private fun setupFlexboxLayout() {
        // Applied with the layout's int constants: centred rows that wrap
        val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
            justifyContent = 2
            alignItems = 2
            flexDirection = 0
            flexWrap = 1
        }
        binding.recyclerView.layoutManager = flexboxLayoutManager
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentProfilesMyAccountBinding.inflate(inflater, container, false)

    companion object {
        fun newInstance(navigationType: ProfileNavigationType): ProfilesMyAccountFragment {
            return ProfilesMyAccountFragment().apply {
                arguments = bundleOf("PROFILE_NAVIGATION_TYPE" to navigationType)
            }
        }
    }
}
