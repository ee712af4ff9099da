/*
 * Contract for an ad session: position updates, a content-and-settings request with callback, a
 * listener and four further calls.
 */
package com.velmenix.pulse;

public interface PulseSession {

    void a(float position);

    void a(ContentMetadata contentMetadata, RequestSettings requestSettings, r callback);

    void a(s sessionListener);

    void b();

    void c();

    void d();

    void e();

}
