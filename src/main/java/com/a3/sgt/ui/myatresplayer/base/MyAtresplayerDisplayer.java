/*
 * Exposes the screen's MyAtresplayerComponent so hosted fragments can reach it by casting their
 * activity.
 */
package com.a3.sgt.ui.myatresplayer.base;

import com.a3.sgt.injector.component.MyAtresplayerComponent;
import com.a3.sgt.ui.base.MvpView;

public interface MyAtresplayerDisplayer extends MvpView {
    MyAtresplayerComponent getComponent();
}
