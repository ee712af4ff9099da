/*
 * View contract for the retention fragment, adding nothing to MvpView.
 */
package com.a3.sgt.ui.marketing.unsubscribe

import com.a3.sgt.ui.base.MvpView

interface UnsubscribeRetentionMvpView : MvpView
