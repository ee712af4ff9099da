// Stand-in for the Conviva app tracker's SubjectController (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.controller;

public interface SubjectController {
    void setUserId(String userId);
}
