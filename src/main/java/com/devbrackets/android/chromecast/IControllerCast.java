/*
 * Operations a cast control view offers: play and pause icons, seek progress, image, title and
 * subtitle, queue visibility and position, info visibility, and the currently casting
 * MediaItemBasic.
 */
package com.devbrackets.android.chromecast;

import com.devbrackets.android.exomedia.data.MediaItemBasic;

public interface IControllerCast {
    void setPlayIconCastControl();
    void setPauseIconCastControl();
    void updateSeekCastControl(int totalProgress);
    void showOpenQueue(boolean showIt);
    void setImageCastControl(String url);
    void setTitleCastControl(String title);
    void setSubtitleCastControl(String subtitle);
    void showQueueCast(boolean showIt);
    void setInfoQueueCast(int currentMedia,int totalMedia);
    void sayCurrentCastingVideo(MediaItemBasic mediaItem);
    void showInfoCastControl(boolean showIt);
}
