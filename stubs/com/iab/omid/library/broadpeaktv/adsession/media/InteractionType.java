// Stand-in for the Open Measurement SDK's InteractionType (see com.iab.omid.library.broadpeaktv.adsession.AdSession).
package com.iab.omid.library.broadpeaktv.adsession.media;

public enum InteractionType {
    CLICK, INVITATION_ACCEPTED
}
