/*
 * Drives a help form: it loads the user's email and the form properties, validates the entered
 * fields and sends a FormHelpModel through DataManager. Each request runs on the io scheduler,
 * delivers its result on the main thread and keeps its subscription in disposables. The attachment
 * path and contact phone are held between calls; the view sets them before sendHelpForm reads
 * them, and an oversized file clears the path.
 */
package com.a3.sgt.ui.player.help;

import android.net.Uri;
import android.text.TextUtils;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.FormHelpModel;
import com.a3.sgt.data.model.PropertiesHelpForm;
import com.a3.sgt.data.model.UserData;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.util.ValidationTextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class PlayerHelpPresenter extends BasePresenter<PlayerHelpMvp> {

    private final ValidationTextUtils validationUtils;
    /**
     * An empty value means no attachment; sendHelpForm turns it into null before building the
     * model.
     */
    private String attachmentPath = ""; // Path del archivo adjunto
    /**
     * The limit is in megabytes and is compared with a strict greater-than, so exactly 20 MB is
     * accepted.
     */
    private int maxFileSizeMb = 20;
    private String contactPhone = "";

    public PlayerHelpPresenter(DataManager dataManager,
                               CompositeDisposable compositeDisposable,
                               DataManagerError error,
                               ValidationTextUtils validationUtils) {
        super(dataManager, compositeDisposable, error);
        this.validationUtils = validationUtils;
    }

    /**
     * Nothing is requested without an attached view; on failure the email is shown as an empty
     * string and the error is logged.
     */
    public void loadUserProfile() {
        if (getView() != null) {
            disposables.add(dataManager.getUserProfile()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onProfileLoaded, this::onProfileError));
        }
    }

    public void loadPropertiesForm() {
        if (getView() != null) {
            // Both the success handler and the error handler hide this overlay again.
            getView().showLoadingOverlay();
            disposables.add(dataManager.getPropertiesHelpForm()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onPropertiesLoaded, this::onPropertiesError));
        }
    }

    public void sendHelpForm(String email, String subject,
                             Integer code, String description) {

        if (getView() != null) {
            // Empty attachment and phone values become null, so the model carries null and not an
            // empty string; the fields then stay null until their setters run again.
            if (attachmentPath != null && attachmentPath.isEmpty()) {
                attachmentPath = null;
            }
            if (contactPhone != null && contactPhone.isEmpty()) {
                contactPhone = null;
            }
            // The overlay is shown before validation, so the failing branch must hide it.
            getView().showLoadingOverlay();

            // code is unboxed here, so a null code throws a NullPointerException.
            if (validateForm(email, subject, code, description)) {
                disposables.add(dataManager.sendHelpForm(createHelpModel(email, subject, code,
                        description, contactPhone, attachmentPath))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::onHelpSent, this::onSendError));
            } else {
                getView().hideLoading();
            }
        }
    }

    public void setContactPhone(String formattedNumber) {
        contactPhone = formattedNumber;
    }

    /**
     * Establece el file path del attachment
     */
    public void setAttachmentPath(String path) {
        attachmentPath = path;
    }

    /**
     * Comprueba el tamaño del fichero que se asigna como attachment
     *
     * @param fileSize tamaño del archivo en bytes
     * @param path     path del archivo adjunto
     */
    public void onFileSizeChecked(long fileSize, Uri path) {
        // Bytes are divided as integers into whole KiB, then divided by 1024 as a float. Example:
        // 20,972,544 bytes give 20481 KiB, about 20.001 MB, which is over the limit; 20,971,520
        // bytes give exactly 20.0 and pass.
        float sizeMb = Integer.parseInt(String.valueOf(fileSize / 1024)) / 1024f;
        if (getView() != null) {
            if (sizeMb > maxFileSizeMb) {
                getView().showFileTooBig();
                // The path is cleared only when a view is attached; sendHelpForm then sends no
                // attachment.
                attachmentPath = "";
            } else {
                getView().showFileSize(sizeMb, path);
            }
        }
    }

    /**
     * File path del file seleccionado
     *
     * @param absPath Absolute path del archivo
     * @param uri     uri del archivo seleccionado
     */
    public void onFileSelected(String absPath, Uri uri) {
        if (getView() != null) {
            // absPath must not be null; an empty path shows that no file was chosen.
            if (!absPath.equals("")) {
                getView().showAttachment(uri, absPath);
            } else {
                getView().showNoFile();
            }
        }
    }

    private void onProfileLoaded(UserData userData) {
        getView().showEmail(userData.getEmail());
    }

    private void onProfileError(Throwable error) {
        getView().showEmail("");
        Timber.e(error);
    }

    private void onPropertiesLoaded(PropertiesHelpForm propertiesHelpForm) {
        if (getView() != null) {
            getView().hideLoading();
            getView().showHelpForm(propertiesHelpForm);
        }
    }

    private void onPropertiesError(Throwable error) {
        if (getView() != null) {
            getView().hideLoading();
            // When the form fails to load, the view's onDialogDismissed is called instead of
            // showForm.
            getView().onDialogDismissed();
        }
    }

    private void onHelpSent() {
        if (getView() != null) {
            getView().hideLoading();
            getView().showSendSuccess();
        }
    }

    private void onSendError(Throwable error) {
        if (getView() != null) {
            getView().hideLoading();
            // A failed send also ends in onDialogDismissed, with no specific error shown.
            getView().onDialogDismissed();
        }
    }

    /**
     * Genera un nuevo helpModel
     */
    private FormHelpModel createHelpModel(String email, String subject,
                                          int code, String description,
                                          String contactPhone,
                                          String attachmentPath) {
        return new FormHelpModel(email, subject, code, description, contactPhone,
                attachmentPath);
    }

    /**
     * This check is public, so the view can check the email alone; the error is shown only when a
     * view is attached.
     */
    public boolean validateEmail(String email) {
        if (!validationUtils.isValidEmail(email)) {
            if (getView() != null) {
                getView().showEmailError();
            }
            return false;
        }
        return true;
    }

    private boolean validateSubject(String subject) {
        if (subject == null || subject.isEmpty()) {
            if (getView() != null) {
                getView().showEmptySubject();
            }
            return false;
        }
        return true;
    }

    private boolean isValidCount(int count) {
        // Any code below 1, zero included, is rejected.
        if (count <= 0) {
            if (getView() != null) {
                getView().showInvalidCount();
            }
            return false;
        }
        return true;
    }

    public boolean validateDescription(String description) {
        if (TextUtils.isEmpty(description)) {
            if (getView() != null) {
                getView().showEmptyDescription();
            }
            return false;
        }
        return true;
    }

    // Every check runs so that all errors are shown at once
    private boolean validateForm(String email, String subject, int count, String description) {
        // Example: an empty subject with a code of 0 calls both showEmptySubject and
        // showInvalidCount, and the result is false.
        return validateEmail(email)
                & validateSubject(subject)
                & isValidCount(count)
                & validateDescription(description);
    }
}
