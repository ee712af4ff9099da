// Stand-in for the Open Measurement SDK's PlayerState (see com.iab.omid.library.broadpeaktv.adsession.AdSession).
package com.iab.omid.library.broadpeaktv.adsession.media;

public enum PlayerState {
    MINIMIZED, COLLAPSED, NORMAL, EXPANDED, FULLSCREEN
}
