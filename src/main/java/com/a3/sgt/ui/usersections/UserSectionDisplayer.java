/*
 * Lets a view hand out the user-scoped injection component it holds.
 */
package com.a3.sgt.ui.usersections;

import com.a3.sgt.injector.component.UserComponent;
import com.a3.sgt.ui.base.MvpView;

public interface UserSectionDisplayer extends MvpView {
    UserComponent getUserComponent();
}
