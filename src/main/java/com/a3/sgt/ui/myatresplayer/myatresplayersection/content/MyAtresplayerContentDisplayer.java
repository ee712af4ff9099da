/*
 * Exposes the host's MyAtresplayerSectionComponent on top of the MvpView contract, so views can
 * reach it.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.content;

import com.a3.sgt.injector.component.MyAtresplayerSectionComponent;
import com.a3.sgt.ui.base.MvpView;

public interface MyAtresplayerContentDisplayer extends MvpView {

    MyAtresplayerSectionComponent getSectionComponent();

}
