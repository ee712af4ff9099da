// Stand-in for the Open Measurement SDK's FriendlyObstructionPurpose (see AdSession).
package com.iab.omid.library.broadpeaktv.adsession;

public enum FriendlyObstructionPurpose {
    VIDEO_CONTROLS, CLOSE_AD, NOT_VISIBLE, OTHER
}
