/*
 * Shows the action row of the profile create/edit screen. Fragment arguments pick the button label
 * and decide whether a delete link shows. The save button is enabled or disabled by the
 * activity-scoped presenter's profileData LiveData. A save click is only reported to the host as a
 * fragment result, and back is handed to the activity. The delete link logs a funnel event and
 * then opens a confirmation dialog. Injection in onAttach has to happen before presenter is first
 * read, because the factory it uses is lateinit.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profilebuttonsfragment

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.a3.sgt.R
import com.a3.sgt.databinding.FragmentProfileButtonsBinding
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.NewProfileActivity
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.NewProfilePresenter
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.NewProfilePresenterImpl
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import javax.inject.Inject

class ProfileButtonsFragment :
    BaseSupportFragment<FragmentProfileButtonsBinding>() {

    companion object {
        private val TAG: String = ProfileButtonsFragment::class.java.name

        /**
         * Null flags are still put in the bundle; onViewCreated later reads a null or missing key
         * as false through getBoolean.
         */
        fun newInstance(
            isEdit: Boolean?,
            isMain: Boolean?,
        ): ProfileButtonsFragment =
            ProfileButtonsFragment().apply {
                arguments =
                    bundleOf(
                        "NEW_PROFILE_IS_EDIT" to isEdit,
                        "NEW_PROFILE_IS_MAIN" to isMain,
                    )
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this fragment shares one presenter instance with the activity's
     * other fragments. The factory is read only on first access, after onAttach has injected it.
     */
    private val presenter: NewProfilePresenter by activityViewModels<NewProfilePresenterImpl> {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host is not a NewProfileActivity, nothing is injected and viewModelFactory stays
        // uninitialized.
        injectComponent()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentProfileButtonsBinding {
        return FragmentProfileButtonsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val isEdit = requireArguments().getBoolean("NEW_PROFILE_IS_EDIT")
        val isMain = requireArguments().getBoolean("NEW_PROFILE_IS_MAIN")
        // observeEnabled uses viewLifecycleOwner, so it can only run once the view exists, as it
        // does here.
        updateLabels(isEdit = isEdit, isMain = isMain)
        observeEnabled()
        setupClickListeners()
    }

    private fun updateLabels(
        isEdit: Boolean,
        isMain: Boolean,
    ) {
        binding.apply {
            if (isEdit) {
                // The delete link is only configured in edit mode and is hidden for the main
                // profile. In create mode labelText keeps the visibility and text from the layout.
                labelText.isVisible = !isMain
                val myProfiles = getString(R.string.edit_user_my_profiles)
                val delete = getString(R.string.edit_user_delete)
                // Example: for myProfiles "abcdefgh" and delete "XY", the result is "abcdefXYgh"
                // with only "XY" coloured and underlined. myProfiles must be at least 6 characters
                // long, or insert throws IndexOutOfBoundsException.
                labelText.text = buildUnderlinedText(myProfiles, delete, 6)

                editUserButtons.secondaryButton.text = getString(R.string.common_save_changes)
            } else {
                editUserButtons.secondaryButton.text = getString(R.string.edit_user_create)
            }
        }
    }

    private fun injectComponent() {
        (activity as? NewProfileActivity)
            ?.userComponent
            ?.injectProfileButtonsFragment(this)
    }

    private fun setupClickListeners() {
        binding.apply {
            editUserButtons.primaryButton.setOnClickListener {
                this@ProfileButtonsFragment.onBackClicked(it)
            }
            editUserButtons.secondaryButton.setOnClickListener {
                this@ProfileButtonsFragment.onSaveClicked(it)
            }
            // The whole label is clickable, not only the underlined part.
            labelText.setOnClickListener {
                this@ProfileButtonsFragment.onDeleteClicked(it)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onBackClicked(view: View?) {
        activity?.onBackPressed()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSaveClicked(view: View?) {
        // Carries an empty bundle; the listener registered for this key in the parent's fragment
        // manager does the actual saving.
        setFragmentResult("CLICK_SAVE_PROFILE_BUTTON", bundleOf())
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onDeleteClicked(view: View?) {
        trackLaunch(FunnelLaunch.deleteProfile(false))

        // When the fragment has no context, the funnel event is still logged but no dialog
        // appears.
        context?.let {
            GenericDialogFragment
                .newInstance(GenericDialogFragment.DialogType.DELETE_USER_PROFILE, it)
                .show(childFragmentManager, "GenericDialogFragment")
        }
    }

    private fun observeEnabled() {
        // Every Boolean emission turns save on or off, including the value already held when
        // observation starts.
        presenter.profileData.observe(viewLifecycleOwner) { setSaveEnabled(it) }
    }

    // Zero-length inclusive spans at textStart grow to cover the text inserted there
    private fun buildUnderlinedText(
        primaryText: String,
        secondaryText: String,
        textStart: Int,
    ): Spannable =
        SpannableStringBuilder(primaryText).apply {
            // The colour span is added only when a context is available; the underline is always
            // applied.
            context?.let {
                val foregroundColorSpan =
                    ForegroundColorSpan(ContextCompat.getColor(it, R.color.light))
                setSpan(foregroundColorSpan, textStart, textStart, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            val underlineSpan = UnderlineSpan()
            setSpan(underlineSpan, textStart, textStart, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // The insert shifts the rest of primaryText to the right, so both spans end up
            // covering exactly secondaryText.
            insert(textStart, secondaryText)
        }

    private fun trackLaunch(launch: FunnelLaunch) {
        // Every event from this fragment is filed under the same "zonaUsuario" funnel key.
        LaunchHelper.trackFunnel("zonaUsuario", launch)
    }

    private fun setSaveEnabled(enabled: Boolean) {
        with(binding.editUserButtons.secondaryButton) {
            isEnabled = enabled
            if (enabled) {
                // Focus moves to save when it becomes enabled and is cleared when it is disabled.
                requestFocus()
            } else {
                clearFocus()
            }
        }
    }
}
