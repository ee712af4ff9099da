// Stand-in for the Open Measurement SDK's CreativeType (see AdSession).
package com.iab.omid.library.broadpeaktv.adsession;

public enum CreativeType {
    DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO
}
