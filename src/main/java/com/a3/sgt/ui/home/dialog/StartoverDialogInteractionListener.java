/*
 * Receives the dialog's choice, true for start over and false for continue watching, together with
 * the media item.
 */
package com.a3.sgt.ui.home.dialog;

import com.a3.sgt.ui.player.MediaItemExtension;

public interface StartoverDialogInteractionListener {
    void onStartoverChoice(boolean isStartOver, MediaItemExtension mediaItem);
}
