/*
 * Runs a help request form inside a fragment, in either an embedded player layout or a full-screen
 * layout. On creation it injects and attaches a presenter and registers a media picker; on view
 * creation it wires buttons, chooses the layout, validates the email and description fields, asks
 * the presenter for the profile and form properties, and styles the instruction texts. The
 * presenter answers through the view callbacks, which fill the type and device spinners, show
 * field errors and show attachment state. A picked image or video is encoded as base64 and handed
 * to the presenter, which then drives showAttachment, the size check and showFileSize.
 */
package com.a3.sgt.ui.player.help.movil;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.a3.sgt.R;
import com.a3.sgt.data.model.PropertiesHelpForm;
import com.a3.sgt.databinding.FragmentUserHelpBinding;
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment;
import com.a3.sgt.redesign.ui.modal.generic.MenuOption;
import com.a3.sgt.redesign.ui.widget.spinner.MaterialSpinner;
import com.a3.sgt.ui.base.BaseFragment;
import com.a3.sgt.ui.model.HelpDeviceViewModel;
import com.a3.sgt.ui.model.HelpTypeViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.player.help.HelpDisplayer;
import com.a3.sgt.ui.player.help.PlayerHelpMvp;
import com.a3.sgt.ui.player.help.PlayerHelpPresenter;
import com.a3.sgt.ui.player.help.tablet.PlayerHelpDialogFragment;
import com.a3.sgt.ui.util.TextInputUtils;
import com.a3.sgt.ui.util.Utils;
import com.a3.sgt.utils.FullScreenViewKt;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlayerHelpFragment extends BaseFragment<FragmentUserHelpBinding> implements PlayerHelpMvp {
    /**
     * Boolean argument read by closeHelp and setupLayoutForMode; true selects the embedded player
     * layout and the host-activity exit path, while false or missing arguments select full screen.
     */
    private static final String KEY_IS_AT_PLAYER = "IS_AT_PLAYER";
    /**
     * Set only by injection in onCreate when the host activity implements HelpDisplayer; every
     * later call on it depends on that injection having happened.
     */
    PlayerHelpPresenter presenter;
    Navigator navigator;
    /**
     * These four views are looked up by id in onViewCreated and stay null until then, so code that
     * touches them must run after that point.
     */
    FrameLayout playerLayout;
    FrameLayout fullScreenLayout;
    View closeButton;
    View dismissButton;
    /**
     * Registered in onCreate because registerForActivityResult must be called before the fragment
     * reaches STARTED; its result goes to onMediaPicked.
     */
    ActivityResultLauncher<PickVisualMediaRequest> mediaPickerLauncher;


    /**
     * Limits the system photo picker to images and videos; a cancelled pick delivers a null Uri,
     * which onMediaPicked ignores.
     */
    private void launchMediaPicker() {
        mediaPickerLauncher.launch(
                new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE)
                        .build()
        );
    }


    /**
     * There are two exits: player mode with a HelpDisplayer host goes through the activity, and
     * otherwise a PlayerHelpDialogFragment parent is notified and then dismissed.
     * dismissAllowingStateLoss avoids an exception when state is already saved. If neither case
     * matches, the tap does nothing.
     */
    private void closeHelp() {
        if (getArguments() != null && getArguments().getBoolean(KEY_IS_AT_PLAYER)
                && getActivity() instanceof HelpDisplayer) {

            // The hosts' showHelp removes the help fragments; dismissHelp also shows the sent dialog.
            ((HelpDisplayer) getActivity()).showHelp();

        } else if (getParentFragment() instanceof PlayerHelpDialogFragment) {

            ((PlayerHelpDialogFragment) getParentFragment()).onHelpClosed();
            ((PlayerHelpDialogFragment) getParentFragment()).dismissAllowingStateLoss();
        }
    }

    /**
     * Builds "first second" text in which only the range from firstPart.length() to the end is
     * coloured and clickable. For example, with a 10-character first part the spans start at index
     * 10, the joining space, and cover the second string.
     */
    private void setupFaqLink() {
        String firstPart = getString(2131952824);
        String secondPart = getString(2131952816);
        String fullText = firstPart + " " + secondPart;

        SpannableString spannableString = new SpannableString(fullText);
        StyleSpan normalStyle = new StyleSpan(Typeface.NORMAL);
        // Placeholder span so a span can still be set when no activity is attached; it is replaced
        // by the colour span when one is.
        CharacterStyle linkColorSpan = new StyleSpan(Typeface.NORMAL);

        spannableString.setSpan(normalStyle, firstPart.length(), spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        if (getActivity() != null) {
            linkColorSpan = new ForegroundColorSpan(
                    ContextCompat.getColor(getActivity(), 2131100715));
        }
        // Inclusive flags matter only if text is inserted at the edges; on this fixed string the
        // span covers the same range as the others.
        spannableString.setSpan(linkColorSpan, firstPart.length(), spannableString.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Opens the FAQ page in an in-app web view through the navigator, titled with the second
        // string; a tap while detached is ignored.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (getActivity() != null)
                    navigator.openWebViewWithAdditionalData(getActivity(),
                            getString(2131952816),
                            "https://statics.streaming.example/player/assets/faqs/preguntas-generales.html",
                            false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the default link paint from super but removes the underline.
                ds.setUnderlineText(false);
            }
        };

        spannableString.setSpan(clickableSpan, firstPart.length(), spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.textFaqLink.setText(spannableString);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent
        // highlight hides the pressed-state background.
        binding.textFaqLink.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textFaqLink.setHighlightColor(Color.TRANSPARENT);

    }

    /**
     * Picking any device clears the error that showInvalidCount puts on this spinner; cancelling
     * the sheet leaves it unchanged.
     */
    private void setupDeviceMenu(List<HelpDeviceViewModel> devices) {
        binding.layoutSpinners.spinnerDevice.setMenuOptions(toMenuOptions(devices));
        binding.layoutSpinners.spinnerDevice.setActionListener(new GenericBottomSheetDialogFragment.ActionsListener() {
            @Override
            public void onOptionClick(MenuOption option) {
                binding.layoutSpinners.spinnerDevice.clearError();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Type options are plain strings, so submitForm later sends the selected option's name;
     * picking one clears the error set by showEmptySubject.
     */
    private void setupTypeMenu(List<HelpTypeViewModel> types) {
        binding.layoutSpinners.spinnerType.setStringMenuOptions(toStringOptions(types));
        binding.layoutSpinners.spinnerType.setActionListener(new GenericBottomSheetDialogFragment.ActionsListener() {
            @Override
            public void onOptionClick(MenuOption option) {
                binding.layoutSpinners.spinnerType.clearError();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private String getMimeType(Context context, Uri uri) {
        String mimeType;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver resolver = context.getContentResolver();
            mimeType = resolver.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(fileExtension.toLowerCase(Locale.ROOT));
        }
        return mimeType;
    }

    private void setupClickListeners() {
        binding.buttonSend.setOnClickListener(this::submitForm);
        closeButton.setOnClickListener(this::onCloseClicked);
        dismissButton.setOnClickListener(this::onDismissClicked);
    }

    /**
     * Device ids arrive as strings and are parsed to int; a non-numeric id throws
     * NumberFormatException before the menu is built.
     */
    private void populateDevices(PropertiesHelpForm propertyHelpForm) {
        List<HelpDeviceViewModel> devices = new ArrayList<>(propertyHelpForm.getDevices().size());
        for (int i = 0; i < propertyHelpForm.getDevices().size(); i++) {
            devices.add(new HelpDeviceViewModel(Integer.parseInt(
                    propertyHelpForm.getDevices().get(i).getId()),
                    propertyHelpForm.getDevices().get(i).getDeviceName()));
        }
        setupDeviceMenu(devices);
    }

    private void populateTypes(PropertiesHelpForm propertyHelpForm) {
        List<HelpTypeViewModel> types = new ArrayList<>(propertyHelpForm.getOptionsHelpForm().size());
        for (int i = 0; i < propertyHelpForm.getOptionsHelpForm().size(); i++) {
            types.add(new HelpTypeViewModel(propertyHelpForm.getOptionsHelpForm().get(i)));
        }
        setupTypeMenu(types);
    }

    /**
     * The full-screen branch also adds a status-bar top margin through applyFullScreen.
     */
    private void setupLayoutForMode() {
        if (getArguments() != null && getArguments().getBoolean(KEY_IS_AT_PLAYER)) {
            playerLayout.setVisibility(View.VISIBLE);
            fullScreenLayout.setVisibility(View.GONE);
        } else {
            playerLayout.setVisibility(View.GONE);
            fullScreenLayout.setVisibility(View.VISIBLE);
            applyFullScreen();
        }
    }

    private void loadHelpForm() {
        presenter.loadPropertiesForm();
    }

    /**
     * Email and description are checked by presenter methods when focus changes.
     */
    private void setupInputFields() {
        TextInputUtils.attachFocusValidatorSimple(binding.editTextEmail,
                binding.inputLayoutEmail,
                presenter::validateEmail);

        TextInputUtils.attachFocusValidatorSimple(binding.editTextDescription, binding.inputLayoutDescription,
                presenter::validateDescription);

        // getView is non-null here because this runs from onViewCreated; focus landing on the root
        // re-hides the navigation bar.
        View rootView = getView();
        if (rootView != null) {
            rootView.setOnFocusChangeListener((view, hasFocus) -> onInputFocusChanged(view, hasFocus));
        }
        // setFilters replaces the whole filter array, so the emoji filter is the only filter on
        // this field.
        binding.editTextDescription.setFilters(new InputFilter[]{new TextInputUtils.EmojiExcludeFilter()});
    }

    /**
     * A null MIME type counts as neither image nor video, so such a file goes through
     * onMediaPicked with an empty base64 string.
     */
    private boolean isImage(Context context, Uri uri) {
        String mimeType = getMimeType(context, uri);
        return mimeType != null && mimeType.startsWith("image/");
    }

    private boolean isVideo(Context context, Uri uri) {
        String mimeType = getMimeType(context, uri);
        return mimeType != null && mimeType.startsWith("video/");
    }

    /**
     * Sends the raw field texts (null when there is no Editable) with the selected type name and
     * device id; validation and the resulting error callbacks are left to the presenter.
     */
    private void submitForm(View view) {
        ViewInstrumentation.trackClick(view);
        Editable contactMailEditable = binding.editTextEmail.getText();
        Editable descriptionEditable = binding.editTextDescription.getText();

        presenter.sendHelpForm(contactMailEditable == null ? null : contactMailEditable.toString(),
                binding.layoutSpinners.spinnerType.getOptionSelected().getName(),
                binding.layoutSpinners.spinnerDevice.getOptionSelected().getId(),
                descriptionEditable != null ? descriptionEditable.toString() : null);
    }

    private void onCloseClicked(View view) {
        ViewInstrumentation.trackClick(view);
        closeHelp();
    }

    /**
     * Dismiss behaves exactly like close, apart from tracking the tapped view.
     */
    private void onDismissClicked(View view) {
        ViewInstrumentation.trackClick(view);
        closeHelp();
    }

    /**
     * Only gaining focus triggers the flag; losing focus leaves the system UI as it is.
     */
    private void onInputFocusChanged(View view, boolean hasFocus) {
        if (hasFocus && getActivity() != null) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    private void onPickMediaClicked(View view) {
        ViewInstrumentation.trackClick(view);
        launchMediaPicker();
    }

    private void onClearClicked(View view) {
        ViewInstrumentation.trackClick(view);
        resetAttachment();
    }

    /**
     * Images go through getImageBase64 and videos through getFileBase64; any other type is
     * reported with an empty base64 string but its Uri is still passed. A null Uri from a
     * cancelled pick, or a detached fragment, stops here.
     */
    private void onMediaPicked(Uri uri) {
        FragmentActivity activity = getActivity();
        if (activity != null && uri != null) {
            String base64 = "";
            if (isImage(getContext(), uri)) {
                base64 = Utils.getImageBase64(uri, activity);
            } else if (isVideo(getContext(), uri)) {
                base64 = Utils.getFileBase64(uri, activity);
            }
            presenter.onFileSelected(base64, uri);
        }
    }

    /**
     * The Boolean is unboxed by putBoolean, so passing null throws NullPointerException.
     */
    public static PlayerHelpFragment newInstance(Boolean isAtPlayer) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_AT_PLAYER, isAtPlayer);
        PlayerHelpFragment fragment = new PlayerHelpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each device becomes a MenuOption carrying its numeric id and label, with the third flag
     * false.
     */
    private List<MenuOption> toMenuOptions(List<HelpDeviceViewModel> devices) {
        List<MenuOption> options = new ArrayList<>();
        for (HelpDeviceViewModel d : devices) {
            options.add(new MenuOption(d.getId(), d.getStringValue(), false));
        }
        return options;
    }

    private List<String> toStringOptions(List<HelpTypeViewModel> types) {
        List<String> options = new ArrayList<>();
        for (HelpTypeViewModel t : types) {
            options.add(t.getStringValue());
        }
        return options;
    }

    /**
     * Returns the attachment to its empty state in both the presenter and the UI, and puts the
     * pick listener back on the attachment text. It is used on setup, on clear, and after the
     * no-file and too-big outcomes.
     */
    private void resetAttachment() {
        presenter.setAttachmentPath("");
        presenter.setContactPhone("");
        binding.textAttachment.setText("");
        binding.textFileTooBig.setVisibility(View.GONE);
        binding.textAttachment.setOnClickListener(pickMediaListener);
    }

    /**
     * Same split as the FAQ link: the second string, from firstPart.length() onward, is drawn bold
     * at an absolute pixel size from a dimension resource.
     */
    private void setStyledLabel(int firstPartRes, int secondPartRes, TextView textView) {
        String firstPart = getString(firstPartRes);
        String secondPart = getString(secondPartRes);
        String fullText = firstPart + " " + secondPart;

        SpannableString spannableString = new SpannableString(fullText);
        StyleSpan normalStyle = new StyleSpan(Typeface.NORMAL);
        StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);

        spannableString.setSpan(normalStyle, firstPart.length(), spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(boldStyle, firstPart.length(), spannableString.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        int textSize = getResources().getDimensionPixelSize(2131166941);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize);
        spannableString.setSpan(sizeSpan, firstPart.length(), spannableString.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        textView.setText(spannableString);
    }

    private void applyFullScreen() {
        if (fullScreenLayout != null && getContext() != null) {
            FullScreenViewKt.applyStatusBarTopMargin(fullScreenLayout, getContext());
        }
    }

    /**
     * Once an attachment is shown, tapping its text clears it instead of opening the picker again.
     */
    private void setClearOnClick() {
        binding.textAttachment.setOnClickListener(clearListener);
    }

    /**
     * These listeners are created once as fields, so the attachment text can be switched between
     * pick and clear by swapping the same instances.
     */
    private final View.OnClickListener pickMediaListener = this::onPickMediaClicked;

    private final View.OnClickListener clearListener = this::onClearClicked;

    /**
     * resetAttachment runs last so the initial state is empty and the attachment text is set to
     * pick.
     */
    private void setupAttachmentButtons() {
        binding.buttonAttach.setOnClickListener(pickMediaListener);
        binding.textAttachment.setOnClickListener(pickMediaListener);
        resetAttachment();
    }

    private void setSpinnerSelection(MaterialSpinner spinner, int errorRes) {
        spinner.showError(errorRes);
    }

    private void initFormFields() {
        // TYPE_NULL stops this field from opening a keyboard or being edited.
        binding.editTextReadOnly.setInputType(InputType.TYPE_NULL);
        presenter.loadUserProfile();
    }

    @Override
    public void showEmail(String email) {
        // An empty or null email leaves whatever the field already holds.
        if (!TextUtils.isEmpty(email)) {
            binding.editTextEmail.setText(email);
        }
    }

    @Override
    protected FragmentUserHelpBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentUserHelpBinding.inflate(inflater, container, false);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showLoadingOverlay() {
        super.showLoadingOverlay();
    }

    /**
     * Switches the attachment text to clear mode and stores the path, then hands the measured file
     * size to the presenter, which decides the outcome; with no activity the size check is
     * skipped.
     */
    @Override
    public void showAttachment(Uri uri, String attachmentPath) {
        setClearOnClick();
        presenter.setAttachmentPath(attachmentPath);
        if (getActivity() != null) {
            presenter.onFileSizeChecked(Utils.getFileSize(uri, getActivity()), uri);
        }
    }

    @Override
    public void showHelpForm(PropertiesHelpForm propertyHelpForm) {
        populateTypes(propertyHelpForm);
        populateDevices(propertyHelpForm);
    }

    @Override
    public void showEmailError() {
        TextInputUtils.showErrorRes(binding.inputLayoutEmail, 2131952376);
    }

    @Override
    public void showEmptySubject() {
        setSpinnerSelection(binding.layoutSpinners.spinnerType, 2131952381);
    }

    @Override
    public void showEmptyDescription() {
        TextInputUtils.showErrorRes(binding.inputLayoutDescription, 2131952380);
    }

    @Override
    public void showInvalidCount() {
        setSpinnerSelection(binding.layoutSpinners.spinnerDevice, 2131952379);
    }

    @Override
    public void showNoFile() {
        Toast.makeText(getActivity(), getString(2131952360), Toast.LENGTH_LONG).show();
        resetAttachment();
    }

    /**
     * The reset comes first because it hides the too-big text, which is then shown.
     */
    @Override
    public void showFileTooBig() {
        resetAttachment();
        binding.textFileTooBig.setVisibility(View.VISIBLE);
    }

    /**
     * %.2f uses the default locale, so 1.5 MB shows as "- clip.mp4 (1.50MB)" or with a decimal
     * comma, depending on the device.
     */
    @Override
    public void showFileSize(float fileSizeMB, Uri uri) {
        String fileName = Utils.getFileName(uri, getActivity());
        String textToShow = "- " + fileName + " (" +
                String.format("%.2f", fileSizeMB) + "MB)";
        binding.textAttachment.setText(textToShow);
        presenter.setContactPhone(fileName);
    }

    /**
     * Only a HelpDisplayer host is dismissed; under a dialog parent nothing happens here.
     */
    @Override
    public void showSendSuccess() {
        if (getActivity() instanceof HelpDisplayer) {
            ((HelpDisplayer) getActivity()).dismissHelp();
        }
    }

    public void setupTexts() {
        setupFaqLink();
        setStyledLabel(2131952820, 2131952821, binding.textInstructionsOne);
        setStyledLabel(2131952822, 2131952823, binding.textInstructionsTwo);
    }

    /**
     * Injection has to come before attachView, because the presenter field is filled only by
     * injection.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof HelpDisplayer) {
            ((HelpDisplayer) getActivity()).getHelpComponent().injectPlayerHelpFragment(this);
        }
        presenter.attachView(this);
        mediaPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                this::onMediaPicked
        );
    }

    /**
     * The views must be looked up before the setup calls that use them. setupInputFields needs
     * getView, which is available here, and setupAttachmentButtons runs last so its reset decides
     * the starting attachment state.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        playerLayout = binding.getRoot().findViewById(R.id.player_help_layout);
        fullScreenLayout = binding.getRoot().findViewById(R.id.player_help_full_screen_layout);
        closeButton = binding.getRoot().findViewById(R.id.user_help_close_btn);
        dismissButton = binding.getRoot().findViewById(R.id.user_help_dismiss_btn);

        setupClickListeners();
        setupLayoutForMode();
        initFormFields();
        setupInputFields();
        loadHelpForm();
        setupTexts();
        setupAttachmentButtons();

    }
}
