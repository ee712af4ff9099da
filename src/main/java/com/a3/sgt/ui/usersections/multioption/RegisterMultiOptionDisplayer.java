/*
 * View contract that extends MvpView with a getter for the UserComponent.
 */
package com.a3.sgt.ui.usersections.multioption;

import com.a3.sgt.injector.component.UserComponent;
import com.a3.sgt.ui.base.MvpView;

public interface RegisterMultiOptionDisplayer extends MvpView {
  UserComponent getUserComponent();
}
