/*
 * Passes price-change notices within the process through LocalBroadcastManager.
 * sendChangePriceBroadcast packs an optional order id list and a phase index into an intent with a
 * fixed action, and registerReceiver subscribes a subclass instance to that action. The receiver
 * then reads the extras back with getOrderIdList and getPhaseIndex; subclasses supply onReceive.
 */
package com.velrilix.payment.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

abstract class PaymentChangePriceBroadcast : BroadcastReceiver() {

    companion object {
        private val tag = PaymentChangePriceBroadcast::class.java.canonicalName
        private const val CHANGE_PRICE_BROADCAST_ACTION = "CHANGE_PRICE_BROADCAST_ACTION"
        private const val CHANGE_PRICE_ORDER_ID_LIST_KEY = "CHANGE_PRICE_ORDER_ID_LIST_KEY"
        private const val CHANGE_PRICE_PHASE_INDEX_KEY = "CHANGE_PRICE_PHASE_INDEX_KEY"

        fun registerReceiver(context: Context?, receiver: PaymentChangePriceBroadcast) {
            // A null context skips registration silently.
            context?.let {
                LocalBroadcastManager.getInstance(
                    it
                )
            }?.registerReceiver(receiver, IntentFilter(CHANGE_PRICE_BROADCAST_ACTION))
        }

        fun sendChangePriceBroadcast(context: Context?,
                                     orderIdList: List<String>?,
                                     phaseIndex: Int
        ) {
            context?.let {
                val intent = Intent(CHANGE_PRICE_BROADCAST_ACTION)
                // When orderIdList is null the extra is left out, so getOrderIdList returns null
                // on the receiving side.
                orderIdList?.let { orderIds ->
                    intent.putStringArrayListExtra(CHANGE_PRICE_ORDER_ID_LIST_KEY, ArrayList<String>(orderIds))
                }
                intent.putExtra(CHANGE_PRICE_PHASE_INDEX_KEY, phaseIndex)

                LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
            }
        }

        fun getOrderIdList(intent: Intent): List<String>? {
             return intent.getStringArrayListExtra(CHANGE_PRICE_ORDER_ID_LIST_KEY)
        }

        fun getPhaseIndex(intent: Intent): Int {
            // A missing extra yields 0, which cannot be told apart from a phase index of 0 sent
            // explicitly.
            return intent.getIntExtra(CHANGE_PRICE_PHASE_INDEX_KEY, 0)
        }
    }
}
