/*
 * Shows the user's personal data. After attaching, the fragment gets its presenter and navigator
 * injected from MyAccountActivity's component and attaches to the presenter. On view creation it
 * asks the presenter to load the profile, which comes back through showUserData. The save button
 * opens the edit screen through the navigator using the host's result launcher. A host that
 * implements ShowUserDataInterface is told whenever a success or error snackbar is dismissed.
 */
package com.a3.sgt.ui.usersections.myaccount.personaldata.showuserdata

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.data.model.UserData
import com.a3.sgt.databinding.FragmentPersonalDataBinding
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.usersections.myaccount.MyAccountActivity
import com.a3.sgt.ui.util.TimeUtils
import com.a3.sgt.ui.widget.CustomSnackbar
import com.conviva.instrumentation.tracker.ViewInstrumentation
import com.google.android.material.snackbar.BaseTransientBottomBar
import javax.inject.Inject

class PersonalDataFragment : BaseSupportFragment<FragmentPersonalDataBinding>(), PersonalDataMvpView {
    @Inject
    lateinit var mPresenter: PersonalDataPresenter

    @Inject
    lateinit var mNavigator: Navigator

    private var listener: ShowUserDataInterface? = null

    /**
     * Injection must come before attachView, since mPresenter is lateinit and reading it earlier
     * throws. Injection only happens when the host is a MyAccountActivity with a user component.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ShowUserDataInterface) {
            listener = context
        }
        injectDependencies()
        mPresenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // Listeners are set before loading starts, and both need the binding, which exists from
        // this point.
        mPresenter.loadUserData()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPersonalDataBinding {
        return FragmentPersonalDataBinding.inflate(inflater, container, false)
    }

    /**
     * The section content is hidden while loading and shown again in hideLoadingOverlay.
     */
    override fun showLoadingOverlay() {
        binding.sectionLayout.visibility = View.GONE
        super.showLoadingOverlay()
    }

    override fun hideLoadingOverlay() {
        binding.sectionLayout.visibility = View.VISIBLE
        super.hideLoadingOverlay()
    }

    /**
     * Reloads the profile so the section reflects the saved edit, then shows the confirmation
     * snackbar. Its dismissal is forwarded to the host listener.
     */
    fun showSuccessSnackbar() {
        mPresenter.loadUserData()

        val snackbar = CustomSnackbar.makeSuccess(requireView(), "Se han editado los datos correctamente")
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
            override fun onDismissed(transientBottomBar: CustomSnackbar, event: Int) {
                super.onDismissed(transientBottomBar, event)
                listener?.onSnackbarDismissed()
            }

            override fun onShown(transientBottomBar: CustomSnackbar) {
                super.onShown(transientBottomBar)
            }
        })
        snackbar.show()
    }

    /**
     * The birthday is reformatted for display and the gender goes through translateGender by its
     * enum name. The title initials are recomputed from the same data.
     */
    override fun showUserData(userData: UserData) {
        with(binding) {
            dropdownFourth.setText(userData.firstName)
            dropdownSecond.setText(userData.email)
            dropdownFirst.setText(TimeUtils.toDisplayDate(userData.birthday))
            dropdownThird.setText(translateGender(userData.gender?.name))
        }

        setInitials(userData)
    }

    /**
     * Besides save failures, the presenter calls this when loading the profile fails.
     */
    override fun showSaveError() {
        val snackbar = CustomSnackbar.makeError(requireView(), "Error al editar los datos")
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
            override fun onDismissed(transientBottomBar: CustomSnackbar, event: Int) {
                super.onDismissed(transientBottomBar, event)
                listener?.onSnackbarDismissed()
            }

            override fun onShown(transientBottomBar: CustomSnackbar) {
                super.onShown(transientBottomBar)
            }
        })
        snackbar.show()
    }

    private fun injectDependencies() {
        val myAccountActivity = activity as? MyAccountActivity
        myAccountActivity?.let {
            it.userComponent?.injectPersonalDataFragment(this)
        }
    }

    private fun setupListeners() {
        // Does nothing if the fragment is detached or the host gives no listener, since the result
        // launcher comes from that listener.
        binding.saveButton.setOnClickListener { view ->
            ViewInstrumentation.trackClick(view)
            val activity = activity ?: return@setOnClickListener
            listener?.let { mNavigator.openEditUser(it.getResultLauncher(), activity) }
        }
    }

    /**
     * Uses the first letters of the first and last name. It falls back to a single letter from the
     * first name, the last name, then the email, and leaves the title empty when all are empty.
     * For example, "Ana" and "Gil" give "AG", and only a last name "Gil" gives "G".
     */
    private fun setInitials(userData: UserData) {
        val firstName = userData.firstName
        val lastName = userData.lastName
        val email = userData.email

        val initials = when {
            !TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName) -> {
                "${firstName?.get(0)}${lastName?.get(0)}"
            }
            !TextUtils.isEmpty(firstName) -> {
                firstName?.get(0).toString()
            }
            !TextUtils.isEmpty(lastName) -> {
                lastName?.get(0).toString()
            }
            !TextUtils.isEmpty(email) -> {
                email?.get(0).toString()
            }
            else -> ""
        }

        binding.titleText.text = initials
    }

    /**
     * Maps the enum name to Spanish labels; null or any other name shows "No declarado".
     */
    private fun translateGender(gender: String?): String {
        return when (gender) {
            "MALE" -> "Masculino"
            "FEMALE" -> "Femenino"
            else -> "No declarado"
        }
    }

    companion object {
        fun newInstance(): PersonalDataFragment {
            return PersonalDataFragment()
        }
    }
}
