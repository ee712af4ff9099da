/*
 * Lets a caller build a map of string parameters from a given video ad.
 */
package com.devbrackets.android.exomedia.plugins.videoplaza;

import com.velmenix.pulse.PulseVideoAd;

import java.util.HashMap;

public interface VideoplazaAdListener {
    HashMap<String,String> buildAdParameters(PulseVideoAd ad);
}
