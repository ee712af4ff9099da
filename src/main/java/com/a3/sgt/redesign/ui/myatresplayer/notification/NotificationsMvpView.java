/*
 * Extends MvpView with a type parameter T and adds no methods.
 */
package com.a3.sgt.redesign.ui.myatresplayer.notification;

import com.a3.sgt.ui.base.MvpView;

public interface NotificationsMvpView<T> extends MvpView {
}
