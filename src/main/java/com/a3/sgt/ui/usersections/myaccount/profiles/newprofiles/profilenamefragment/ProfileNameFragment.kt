/*
 * Shows and edits the name of a profile being created. It shares a presenter with its host
 * activity, and every keystroke is pushed to that presenter. The starting name comes from the
 * arguments bundle built by newInstance, is written into the text field, and its first letter is
 * shown as helper text. After that, the presenter's savedProfile stream drives the helper text and
 * icon, and its loadingState stream turns the input error on or off. Injection in onAttach has to
 * finish before onViewCreated first reads the presenter.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.profilenamefragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.a3.sgt.R
import com.a3.sgt.databinding.FragmentProfileNameBinding
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.NewProfileActivity
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.NewProfilePresenter
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.NewProfilePresenterImpl
import com.a3.sgt.ui.util.TextInputUtils
import javax.inject.Inject

class ProfileNameFragment : BaseSupportFragment<FragmentProfileNameBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so the host and its other fragments share the same instance. It is
     * created lazily with viewModelFactory, which must already be injected when it is first read.
     */
    private val presenter: NewProfilePresenter by activityViewModels<NewProfilePresenterImpl> { viewModelFactory }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?,
                                savedInstanceState: Bundle?): FragmentProfileNameBinding {
        return FragmentProfileNameBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated reads the presenter; viewModelFactory is set only when the
        // host is a NewProfileActivity that has a user component.
        injectComponent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name: String? = requireArguments().getString("NEW_PROFILE_NAME")
        name?.also {
            // The text is set before addNameWatcher runs, so this initial text does not call
            // updateProfileName.
            setName(it)
            // Only the first character is shown, e.g. "Kids" gives "K"; an empty name gives "",
            // which also makes the icon visible.
            val newName = if (it.isNotEmpty()) it.first().toString() else ""
            showName(newName)
        }
        observeViewModel()
        addNameWatcher()
    }

    private fun setName(name: String) {
        binding.editTextNewProfileName.setText(name)
    }

    private fun injectComponent() {
        val activity: NewProfileActivity? = activity as? NewProfileActivity
        activity?.getUserComponent()?.injectProfileNameFragment(this)
    }

    private fun addNameWatcher() {
        binding.editTextNewProfileName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the whole current text on every change, not just the edited part.
                presenter.updateProfileName(s.toString())
            }
        })
    }

    private fun observeViewModel() {
        presenter.savedProfile.observe(viewLifecycleOwner, this::showName)
        presenter.loadingState.observe(viewLifecycleOwner, this::showNameError)
    }

    private fun showName(name: String) {
        binding.helperText.setText(name)
        binding.iconView.visibility = if (name.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun showNameError(error: Boolean) {
        if (error) {
            TextInputUtils.showErrorRes(binding.nameInputLayout, R.string.create_profile_name_error)
        } else {
            TextInputUtils.clearError(binding.nameInputLayout)
        }
    }

    companion object {
        private val TAG = ProfileNameFragment::class.java.name

        fun newInstance(name: String?) = ProfileNameFragment().apply {
            arguments = bundleOf("NEW_PROFILE_NAME" to name)
        }
    }
}
