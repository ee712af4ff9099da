/*
 * Adapts a presenter call to an RxJava Function used on errors. It captures a presenter and the
 * arguments of one playback request. When apply receives the failure, it forwards all of them plus
 * the Throwable to PlayerPresenter.onLiveDetailRetry and returns whatever that static method
 * returns.
 */
package com.a3.sgt.ui.player;

import io.reactivex.functions.Function;

/**
 * Implements the raw Function type, so apply takes and returns plain Object.
 */
public final class PlayerPresenterErrorFunction implements Function {
    public final PlayerPresenter presenter;
    public final String contentId;
    public final String url;
    public final boolean isLive;
    public final boolean isPlayIntent;
    public final boolean isPlayerCasting;
    public final String channelId;
    public final boolean muteFirstPlayIntent;
    public final boolean isStartOver;
    public final boolean isAutoPlay;
    public final boolean isRetry;

    public PlayerPresenterErrorFunction(PlayerPresenter presenter, String contentId, String url, boolean isLive, boolean isPlayIntent, boolean isPlayerCasting, String channelId, boolean muteFirstPlayIntent, boolean isStartOver, boolean isAutoPlay, boolean isRetry) {
        this.presenter = presenter;
        this.contentId = contentId;
        this.url = url;
        this.isLive = isLive;
        this.isPlayIntent = isPlayIntent;
        this.isPlayerCasting = isPlayerCasting;
        this.channelId = channelId;
        this.muteFirstPlayIntent = muteFirstPlayIntent;
        this.isStartOver = isStartOver;
        this.isAutoPlay = isAutoPlay;
        this.isRetry = isRetry;
    }

    @Override
    public final Object apply(Object obj) {
        return PlayerPresenter.onLiveDetailRetry(this.presenter, this.contentId, this.url, this.isLive, this.isPlayIntent, this.isPlayerCasting, this.channelId, this.muteFirstPlayIntent, this.isStartOver, this.isAutoPlay, this.isRetry, (Throwable) obj);
    }
}
