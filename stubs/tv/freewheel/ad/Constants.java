// Stand-in for FreeWheel's constants object (see tv.freewheel.ad.AdManager): event names, info keys,
// ad unit and capability names.
package tv.freewheel.ad;

import tv.freewheel.ad.interfaces.IConstants;

class Constants implements IConstants {
    public String EVENT_REQUEST_COMPLETE() { return "requestComplete"; }
    public String EVENT_SLOT_STARTED() { return "slotStarted"; }
    public String EVENT_SLOT_ENDED() { return "slotEnded"; }
    public String EVENT_AD_IMPRESSION() { return "defaultImpression"; }
    public String EVENT_AD_IMPRESSION_END() { return "adEnd"; }
    public String EVENT_AD_CLICK() { return "defaultClick"; }
    public String EVENT_AD_PAUSE() { return "_pause"; }
    public String EVENT_AD_RESUME() { return "_resume"; }
    public String EVENT_AD_LOADED() { return "adLoaded"; }
    public String EVENT_AD_STARTED() { return "adStarted"; }
    public String EVENT_AD_BUFFERING_START() { return "adBufferingStart"; }
    public String EVENT_AD_BUFFERING_END() { return "adBufferingEnd"; }
    public String EVENT_ERROR() { return "_e_unknown"; }
    public String EVENT_RESELLER_NO_AD() { return "resellerNoAd"; }
    public String EVENT_REQUEST_CONTENT_VIDEO_PAUSE() { return "requestContentVideoPause"; }
    public String EVENT_REQUEST_CONTENT_VIDEO_RESUME() { return "requestContentVideoResume"; }
    public String EVENT_TYPE_IMPRESSION() { return "IMPRESSION"; }
    public String INFO_KEY_SUCCESS() { return "success"; }
    public String INFO_KEY_SLOT_CUSTOM_ID() { return "slotCustomId"; }
    public String INFO_KEY_AD_ID() { return "adId"; }
    public String INFO_KEY_ADINSTANCE() { return "adInstance"; }
    public String INFO_KEY_ERROR_CODE() { return "errorCode"; }
    public String INFO_KEY_ERROR_INFO() { return "errorInfo"; }
    public String ADUNIT_PREROLL() { return "preroll"; }
    public String ADUNIT_MIDROLL() { return "midroll"; }
    public String ADUNIT_POSTROLL() { return "postroll"; }
    public String ADUNIT_PAUSE_MIDROLL() { return "pause_midroll"; }
    public String CAPABILITY_SLOT_TEMPLATE() { return "supportsSlotTemplate"; }
    public String CAPABILITY_RESET_EXCLUSIVITY() { return "resetExclusivity"; }
    public String CAPABILITY_RECORD_VIDEO_VIEW() { return "recordVideoView"; }
}
