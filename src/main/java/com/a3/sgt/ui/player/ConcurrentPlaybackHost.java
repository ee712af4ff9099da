package com.a3.sgt.ui.player;

import com.a3.sgt.injector.component.PlayerComponent;
import com.a3.sgt.ui.model.ClipsViewModel;
import com.a3.sgt.ui.model.EpisodeViewModel;
import com.a3.sgt.ui.model.ItemDetailViewModel;

/**
 * The activity that hosts the player's concurrent-playback and recommendation fragments: it gives
 * them its component, takes their answers about the playback limit and plays what they pick.
 */
public interface ConcurrentPlaybackHost {

    PlayerComponent getPlayerComponent();

    /**
     * @param forcePlayback true when the user chose to play here and stop another device
     */
    void onForcePlaybackResult(boolean forcePlayback);

    /**
     * @param openDetail true to go to the content's detail instead of back
     */
    void exitPlayer(boolean openDetail);

    void playNextEpisode(ItemDetailViewModel nextEpisode);

    void playEpisode(EpisodeViewModel episode);

    void playClip(ClipsViewModel clip);
}
