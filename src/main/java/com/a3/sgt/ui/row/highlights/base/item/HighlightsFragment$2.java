/*
 * Parental-control callback that, once the check passes, unpacks a pair holding a live channel and
 * its media item and reopens that channel on the stored fragment with the stored start-over flag;
 * a cancel only logs.
 */
package com.a3.sgt.ui.row.highlights.base.item;

import android.util.Pair;

import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.parental.ParentalControlManager;
import com.a3.sgt.ui.player.MediaItemExtension;

import timber.log.Timber;

class HighlightsFragment$2 implements ParentalControlManager.Result {
    HighlightsFragment fragment;

    Pair pair;

    Boolean startOver;

    HighlightsFragment$2(HighlightsFragment fragment, Pair pair, Boolean startOver) {
        this.fragment = fragment;
        this.pair = pair;
        this.startOver = startOver;
    }

    @Override
    public void onSuccess() {
        Timber.tag(HighlightsFragment.getLogTag()).d("Success");
        // A null type keeps openLiveChannel out of its parental branch, so a success does not
        // start a second check. The pair must hold a LiveChannelViewModel first and a
        // MediaItemExtension second, or the casts throw. startOver must be non-null because it is
        // unboxed here.
        fragment.openLiveChannel(
                ((LiveChannelViewModel) pair.first),
                ((MediaItemExtension) pair.second),
                startOver,
                null
        );
    }

    @Override
    public void cancel() {
        Timber.tag(HighlightsFragment.getLogTag()).d("Cancel");
    }
}
