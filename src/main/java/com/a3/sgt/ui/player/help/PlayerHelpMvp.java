/*
 * View contract for the help form: the presenter calls it to show loaded data, validation errors,
 * attachment state and loading.
 */
package com.a3.sgt.ui.player.help;

import android.net.Uri;

import com.a3.sgt.data.model.PropertiesHelpForm;
import com.a3.sgt.ui.base.MvpView;

public interface PlayerHelpMvp extends MvpView {

    void showEmail(String email);

    void showEmailError();

    void showSendSuccess();

    void showInvalidCount();

    void showEmptySubject();

    void showEmptyDescription();

    void showFileTooBig();

    void showLoadingOverlay();

    void hideLoading();

    void showHelpForm(PropertiesHelpForm propertiesHelpForm);

    /**
     * sizeMb is in megabytes.
     */
    void showFileSize(float sizeMb, Uri path);

    void showAttachment(Uri path, String filename);

    void showNoFile();
}
