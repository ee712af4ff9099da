// Stand-in for the Open Measurement SDK's Owner (see AdSession).
package com.iab.omid.library.broadpeaktv.adsession;

public enum Owner {
    NATIVE, JAVASCRIPT, NONE
}
