/*
 * Contract for a host that supplies the player's PlayerComponent and shows a live channel,
 * content, clips, an episode or an item detail with a progress value, then hides its loading
 * indicator.
 */
package com.a3.sgt.ui.player;

import com.a3.sgt.injector.component.PlayerComponent;
import com.a3.sgt.ui.model.ClipsViewModel;
import com.a3.sgt.ui.model.ContentViewModel;
import com.a3.sgt.ui.model.EpisodeViewModel;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.LiveViewModel;

public interface PlayerDisplayer {

    PlayerComponent getPlayerComponent();

    void showLive(LiveViewModel live);

    void showContent(ContentViewModel content);

    void showClips(ClipsViewModel clips);

    void showEpisode(EpisodeViewModel episode);

    void showItemDetailWithProgress(ItemDetailViewModel itemDetail, Float progress);

    void hideLoading();
}
