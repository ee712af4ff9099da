// Stand-in for the Open Measurement SDK's ImpressionType (see AdSession).
package com.iab.omid.library.broadpeaktv.adsession;

public enum ImpressionType {
    DEFINED_BY_JAVASCRIPT, UNSPECIFIED, LOADED, BEGIN_TO_RENDER, ONE_PIXEL, VIEWABLE, AUDIBLE, OTHER
}
