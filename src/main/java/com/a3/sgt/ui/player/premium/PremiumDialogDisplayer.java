/*
 * Callbacks that a host activity implements to receive the premium dialog's choice.
 */
package com.a3.sgt.ui.player.premium;

public interface PremiumDialogDisplayer {
    void onSubscribeRequested();

    void onCancelRequested();
}
