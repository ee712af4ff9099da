package com.a3.sgt.ui.changeprices

import android.content.Context
import android.content.Intent
import com.velrilix.payment.service.PaymentChangePriceBroadcast

/**
 * Opens ChangePriceActivity for the orders whose price change the payment job has found on the
 * device. Registered for the whole process with PaymentChangePriceBroadcast.registerReceiver.
 */
class ChangePriceReceiver : PaymentChangePriceBroadcast() {
    override fun onReceive(context: Context, intent: Intent) {
        context.startActivity(
            ChangePriceActivity.createIntent(context, getOrderIdList(intent), getPhaseIndex(intent))
        )
    }
}
