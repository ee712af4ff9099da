/*
 * Callbacks the cast presenter makes on its view: one starts a detail cast from loaded details,
 * and two begin casting once an advertising id request has finished.
 */
package com.a3.sgt.ui.base;

import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.player.MediaItemExtension;

public interface ChromecastMvpView extends MvpView {
    void requestDetailCast(MediaItemExtension mediaItem, ItemDetailViewModel itemDetail);

    void observeLiveCast(MediaItemExtension mediaItem, LiveChannelViewModel liveChannel, boolean withStartOver);

    void observeDetailCast(MediaItemExtension mediaItem, ItemDetailViewModel itemDetail);
}
