/*
 * Contract for reading a per-email configuration as an Observable and storing the notification
 * flag as a Completable.
 */
package com.a3.sgt.data.sharedpreferences

import com.a3.sgt.data.model.A3Configuration
import io.reactivex.Completable
import io.reactivex.Observable

interface A3PlayerConfiguration {
    fun requestConfiguration(email: String): Observable<A3Configuration>
    fun setNotificationConfiguration(email: String, enabled: Boolean): Completable
}
