/*
 * Empty view type; the fragment implements it and adds no methods beyond MvpView.
 */
package com.a3.sgt.ui.myatresplayer.notifications;

import com.a3.sgt.ui.base.MvpView;

public interface NotificationsMvpView extends MvpView
{

}
