/*
 * Contract for a video ad: progress and error reporting, five no-argument calls, its media files,
 * a boolean and a float.
 */
package com.velmenix.pulse;

import java.util.List;

public interface PulseVideoAd {

    void a();

    void a(float progress);

    /**
     * Indicate the ad error
     */
    void a(PulseAdError adError);

    void b();

    void c();

    void d();

    void e();

    void f();

    public List<MediaFile> g();

    public boolean h();

    public float i();

}
