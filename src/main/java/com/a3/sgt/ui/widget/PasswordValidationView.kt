/*
 * A custom view that shows four password-rule items under a password field and keeps them in step
 * with a shared view model. Two XML flags are read at construction and handed to the view model
 * when bindPasswordField runs, which also subscribes to its live data and attaches focus and text
 * listeners that send the field's text for validation. Observers map each reported PasswordStatus
 * to one of the four items and show or hide the whole view from a validity flag. viewModelFactory
 * must be assigned before binding, because binding creates the view model.
 */
package com.a3.sgt.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.a3.sgt.R
import com.a3.sgt.databinding.PasswordValidationBinding
import com.a3.sgt.ui.base.PasswordValidationViewModel
import com.a3.sgt.ui.util.TextInputUtils
import com.velrilix.atresplayercore.data.entity.PasswordStatus
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Named

class PasswordValidationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Must be assigned before bindPasswordField, whose first statement reaches the lazy viewModel;
     * otherwise an UninitializedPropertyAccessException is thrown.
     */
    @Named
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built on first access and scoped to the nearest ViewModelStoreOwner in the view tree, so the
     * view must already be attached to such an owner, or the !! throws.
     */
    private val viewModel: PasswordValidationViewModel by lazy {
        ViewModelProvider(
            findViewTreeViewModelStoreOwner()!!,
            viewModelFactory
        ).get(PasswordValidationViewModel::class.java)
    }
    /**
     * Inflating with this as parent attaches the layout's children directly to this
     * ConstraintLayout during construction.
     */
    private val binding: PasswordValidationBinding =
        PasswordValidationBinding.inflate(LayoutInflater.from(context), this)
    private val showStrengthHints: Boolean
    private val showRequirements: Boolean

    init {
        // A view created in code without attributes gets both features turned off.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.PasswordValidationView, defStyle, 0)

            // Attribute indices within the styleable
            showStrengthHints =
                typedArray.getBoolean(0, false)
            showRequirements =
                typedArray.getBoolean(1, false)
            // The TypedArray is released here and must not be read afterwards.
            typedArray.recycle()
        } else {
            showStrengthHints = false
            showRequirements = false
        }
    }

    fun bindPasswordField(
        editText: TextInputEditText,
        textInputLayout: TextInputLayout
    ) {
        // Calling this more than once adds another set of observers and replaces the focus
        // listener.
        viewModel.setValidationState(showRequirements, showStrengthHints)
        observeViewModel()
        setPasswordValidationBehaviour(editText, textInputLayout)
        editText.typeface = ResourcesCompat.getFont(context, R.font.gotham_rounded_medium)
        editText.transformationMethod = PasswordTransformationMethod()
    }

    private fun setPasswordValidationBehaviour(
        editText: TextInputEditText,
        textInputLayout: TextInputLayout
    ) {
        // All four items get validate() and then showFailed(), so every item shows failed before
        // the field is touched.
        binding.apply {
            item3.validate()
            item1.validate()
            item4.validate()
            item2.validate()

            item2.showFailed()
            item1.showFailed()
            item4.showFailed()
            item3.showFailed()
            // Tracks the watcher currently attached so each focus change removes it first; without
            // this, every regain of focus would stack another watcher and validate several times
            // per keystroke.
            var textWatcher: TextWatcher? = null
            editText.onFocusChangeListener =
                OnFocusChangeListener { _, hasFocus ->
                    viewModel.validatePassword(hasFocus, editText.text.toString())
                    textWatcher?.let { editText.removeTextChangedListener(it) }
                    textWatcher = null
                    // A watcher exists only while focused, so text set while unfocused triggers no
                    // validation from here.
                    if (hasFocus) {
                        TextInputUtils.clearError(textInputLayout)
                        editText.addTextChangedListener(object : TextWatcher {
                            override fun afterTextChanged(s: Editable) {}

                            override fun beforeTextChanged(
                                s: CharSequence,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                // hasFocus is always true in this closure, since the watcher is
                                // only created in the focused branch; each change revalidates the
                                // whole text.
                                viewModel.validatePassword(hasFocus, editText.text.toString())
                            }
                        }.also { textWatcher = it })
                    }
                }
        }
    }

    private fun resetRequirements() {
        binding.apply {
            item2.validate()
            item1.validate()
            item4.validate()
            item3.validate()
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            // The view's context must itself be a LifecycleOwner or this cast throws; observers
            // follow that lifecycle, not the view's.
            val lifeCycleOwner= context as LifecycleOwner

            // filterIsInstance drops any element that is not a PasswordStatus before the list is
            // drawn.
            successMessagesState.observe(lifeCycleOwner) { statuses ->
                showFailedStatuses(statuses.filterIsInstance<PasswordStatus>())
            }
            errorMessagesState.observe(lifeCycleOwner) { statuses ->
                showPassedStatuses(statuses.filterIsInstance<PasswordStatus>())
            }
            // GONE hides the whole widget and removes its space from the layout.
            validityState.observe(lifeCycleOwner) { isValid ->
                visibility = if (isValid) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    /**
     * Resets all items first, so only the latest list shows; for [MIN_SIZE, NO_NUMBERS], item2 and
     * item4 show failed, item1 and item3 stay reset.
     */
    private fun showFailedStatuses(status: Collection<PasswordStatus>) {
        binding.apply {
            resetRequirements()
            status.forEach {
                when (it) {
                    PasswordStatus.MIN_SIZE -> item2.showFailed()
                    PasswordStatus.NO_HAS_CHARS -> item1.showFailed()
                    PasswordStatus.NO_NUMBERS -> item4.showFailed()
                    PasswordStatus.WHITE_SPACES -> item3.showFailed()
                    // Resets all four items, clearing marks set by earlier elements of the same
                    // list.
                    PasswordStatus.ALL_OK -> resetRequirements()
                }
            }
        }
    }

    /**
     * Same reset-then-mark pattern as showFailedStatuses, but marks items as passed.
     */
    private fun showPassedStatuses(status: Collection<PasswordStatus>) {
        binding.apply {
            resetRequirements()
            status.forEach {
                when (it) {
                    PasswordStatus.MIN_SIZE -> item2.showPassed()
                    PasswordStatus.NO_HAS_CHARS -> item1.showPassed()
                    PasswordStatus.NO_NUMBERS -> item4.showPassed()
                    PasswordStatus.WHITE_SPACES -> item3.showPassed()
                    PasswordStatus.ALL_OK -> resetRequirements()
                }
            }
        }
    }
}
