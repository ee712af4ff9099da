/*
 * Contract for a pause ad: error reporting, three no-argument calls, two URLs and a string.
 */
package com.velmenix.pulse;

import java.net.URL;

public interface PulsePauseAd {

    /**
     * Indicate the ad error
     */
    void a(PulseAdError adError);

    void b();

    void c();

    void d();

    URL e();

    String f();

    URL h();

}
