/*
 * View contract for the player screen; every method the presenter calls on it comes from
 * U7DBaseMvpView.
 */
package com.a3.sgt.ui.player

import com.a3.sgt.ui.base.U7DBaseMvpView

interface U7DPlayerMvpView : U7DBaseMvpView
