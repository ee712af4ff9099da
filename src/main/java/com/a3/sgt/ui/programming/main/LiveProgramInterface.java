/*
 * Receives a LiveViewModel. ProgrammingActivity stores it for later funnel tracking.
 */
package com.a3.sgt.ui.programming.main;

import com.a3.sgt.ui.model.LiveViewModel;

public interface LiveProgramInterface {

    void setLiveViewModel(LiveViewModel liveViewModel);
}
