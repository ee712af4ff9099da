/*
 * Declares the U7D row view contract, adding nothing to U7DBaseMvpView.
 */
package com.a3.sgt.redesign.ui.row

import com.a3.sgt.ui.base.U7DBaseMvpView

interface U7DCommonMvpView : U7DBaseMvpView
