// Stand-in for the Open Measurement SDK's Position (see com.iab.omid.library.broadpeaktv.adsession.AdSession).
package com.iab.omid.library.broadpeaktv.adsession.media;

public enum Position {
    PREROLL, MIDROLL, POSTROLL, STANDALONE
}
