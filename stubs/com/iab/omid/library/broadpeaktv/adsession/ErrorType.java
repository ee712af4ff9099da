// Stand-in for the Open Measurement SDK's ErrorType (see AdSession).
package com.iab.omid.library.broadpeaktv.adsession;

public enum ErrorType {
    GENERIC, VIDEO
}
