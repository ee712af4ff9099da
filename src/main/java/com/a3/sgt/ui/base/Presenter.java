/*
 * Marker interface tying a presenter type to its MvpView type.
 */
package com.a3.sgt.ui.base;

public interface Presenter<V extends MvpView> {

}
