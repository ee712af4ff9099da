/*
 * Shared state the retention fragment keeps: the matched subscription and its crossgrade type.
 */
package com.a3.sgt.ui.marketing.unsubscribe

import com.a3.sgt.data.model.PackagesAndSubscription
import com.velrilix.atresplayercore.usecase.entity.CrossgradeType

interface UnsubscribeRetentionInterface {
    var subscription: PackagesAndSubscription?
    var crossgradeType: CrossgradeType?
}
