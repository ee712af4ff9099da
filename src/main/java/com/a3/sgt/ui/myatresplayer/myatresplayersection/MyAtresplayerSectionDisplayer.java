/*
 * View contract that also exposes the section's injection component to whoever holds this view.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection;

import com.a3.sgt.injector.component.MyAtresplayerSectionComponent;
import com.a3.sgt.ui.base.MvpView;

public interface MyAtresplayerSectionDisplayer extends MvpView {
  MyAtresplayerSectionComponent getSectionComponent();
}
