package com.a3.sgt.ui.myatresplayer.base;

import com.a3.sgt.injector.component.UserComponent;
import com.a3.sgt.ui.base.MvpView;

/**
 * The {@link com.a3.sgt.ui.base.MvpView} interface
 * to provide an instance of {@link UserComponent}.
 */
public interface EditUserDisplayer extends MvpView {

    /**
     * Each implementing view returns its UserComponent instance here.
     */
    UserComponent getUserComponent();

}
