/*
 * Holds the matched subscription and crossgrade type in a ViewModel, so they outlive configuration
 * changes; both start null and are cleared by the fragment on each package delivery.
 */
package com.a3.sgt.ui.marketing.unsubscribe

import androidx.lifecycle.ViewModel
import com.a3.sgt.data.model.PackagesAndSubscription
import com.velrilix.atresplayercore.usecase.entity.CrossgradeType
import javax.inject.Inject

class UnsubscribeRetentionViewModel
    @Inject
    constructor() : ViewModel(),
        UnsubscribeRetentionInterface {
        override var subscription: PackagesAndSubscription? = null
        override var crossgradeType: CrossgradeType? = null
    }
