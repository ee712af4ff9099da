/*
 * Contract for an ad break, exposing a single no-argument call.
 */
package com.velmenix.pulse;

public interface PulseAdBreak {

    void a();

}
