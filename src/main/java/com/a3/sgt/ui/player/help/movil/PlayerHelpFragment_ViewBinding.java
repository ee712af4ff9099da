/*
 * Binds the help form: it assigns the fragment's text, input, spinner, checkbox and layout fields
 * from the root view, then wires the send button and the optional close and back buttons. Most ids
 * are required and throw when absent. Three fields and two buttons are optional, so those fields
 * can stay null and the buttons may have no listener on layouts that lack them. `unbind` clears
 * every field, detaches the listeners it attached and only then calls the parent's unbind.
 */
package com.a3.sgt.ui.player.help.movil;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseFragment_ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PlayerHelpFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PlayerHelpFragment target;

  private View sendButtonView;
  private View closeButtonView;
  private View backButtonView;

  public PlayerHelpFragment_ViewBinding(final PlayerHelpFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each `findRequiredViewAsType` both checks that the id exists and casts to the given class,
    // failing with the quoted field name if either check fails.
    target.mFileUploadErrorMessage =
        Utils.findRequiredViewAsType(source, R.id.fileUploadErrorMesaage, "field 'mFileUploadErrorMessage'", TextView.class);
    target.mEmailInputLayout =
        Utils.findRequiredViewAsType(source, R.id.textinput_help_email, "field 'mEmailInputLayout'", TextInputLayout.class);
    target.mEmailEditText =
        Utils.findRequiredViewAsType(source, R.id.edittext_help_email, "field 'mEmailEditText'", TextInputEditText.class);
    target.mSpinnerDevice =
        Utils.findRequiredViewAsType(source, R.id.spinner_help_device, "field 'mSpinnerDevice'", Spinner.class);
    target.mSpinnerType = Utils.findRequiredViewAsType(source, R.id.spinner_help_type, "field 'mSpinnerType'", Spinner.class);
    target.mTextInputLayout =
        Utils.findRequiredViewAsType(source, R.id.textinput_help_text, "field 'mTextInputLayout'", TextInputLayout.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.edittext_help_text, "field 'mText'", TextInputEditText.class);
    target.text_remember_faq =
        Utils.findRequiredViewAsType(source, R.id.text_remember_faq, "field 'text_remember_faq'", TextView.class);
    target.textview_call_from_foreign = Utils.findRequiredViewAsType(source, R.id.textview_call_from_foreign,
        "field 'textview_call_from_foreign'", TextView.class);
    target.textview_call_from_spain =
        Utils.findRequiredViewAsType(source, R.id.textview_call_from_spain, "field 'textview_call_from_spain'", TextView.class);
    target.fileTexview = Utils.findRequiredViewAsType(source, R.id.textview_add_file, "field 'fileTexview'", TextView.class);
    target.fakeedit = Utils.findRequiredViewAsType(source, R.id.fakeedit, "field 'fakeedit'", EditText.class);
    // The legal checkbox, its text and the file-name view are optional: `findOptionalViewAsType`
    // leaves the field null when the layout has no such id, so fragment code must null-check these
    // three.
    target.mLegalCheck =
        Utils.findOptionalViewAsType(source, R.id.player_legal_checkbox, "field 'mLegalCheck'", CheckBox.class);
    target.mLegalCheckText =
        Utils.findOptionalViewAsType(source, R.id.player_legal_checkbox_text, "field 'mLegalCheckText'", TextView.class);
    target.mNamefile = Utils.findOptionalViewAsType(source, R.id.textview_name_file, "field 'mNamefile'", TextView.class);
    target.mFileLayout = Utils.findRequiredViewAsType(source, R.id.container_textview_add_file, "field 'mFileLayout'", LinearLayout.class);
    target.mToolbarClose = Utils.findRequiredViewAsType(source, R.id.include_partial_right_close_toolbar, "field 'mToolbarClose'", FrameLayout.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.include_partial_arrow_title_toolbar, "field 'mToolbarBack'", FrameLayout.class);

    // The send button is required and is stored only in this binding, not on the fragment.
    View view = Utils.findRequiredView(source, R.id.button_help_send, "method 'onSendClick'");
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSendClick();
      }
    });

    // Plain `findViewById` returns null for a missing id, so the close action is wired only on
    // layouts that include it.
    view = source.findViewById(R.id.action_close);
    if (view != null) {
      closeButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onCloseClick();
        }
      });
    }
    // The back action, when present, calls the same `onCloseClick` handler as close, so both exits
    // behave the same.
    view = source.findViewById(R.id.action_back);
    if (view != null) {
      backButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onCloseClick();
        }
      });
    }
  }

  @Override public void unbind() {
    PlayerHelpFragment target = this.target;
    // Calling `unbind` twice throws here, because the first call already cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mFileUploadErrorMessage = null;
    target.mEmailInputLayout = null;
    target.mEmailEditText = null;
    target.mSpinnerDevice = null;
    target.mSpinnerType = null;
    target.mTextInputLayout = null;
    target.mText = null;
    target.text_remember_faq = null;
    target.textview_call_from_foreign = null;
    target.textview_call_from_spain = null;
    target.fileTexview = null;
    target.fakeedit = null;
    target.mLegalCheck = null;
    target.mLegalCheckText = null;
    target.mNamefile = null;
    target.mFileLayout = null;
    target.mToolbarClose = null;
    target.mToolbarBack = null;

    // The send listener is always set in the constructor, so it can be detached without a null
    // check.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;

    // These null checks mirror the optional lookups: a button that was absent from the layout got
    // no listener and has nothing to detach.
    if (closeButtonView != null) {
      closeButtonView.setOnClickListener(null);
      closeButtonView = null;
    }
    if (backButtonView != null) {
      backButtonView.setOnClickListener(null);
      backButtonView = null;
    }

    super.unbind();
  }
}
