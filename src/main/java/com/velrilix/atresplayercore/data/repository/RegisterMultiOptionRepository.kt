/*
 * Contract returning a list of strings as an Observable.
 */
package com.velrilix.atresplayercore.data.repository

import io.reactivex.Observable

interface RegisterMultiOptionRepository {
    fun getStaticImageMultiOption(): Observable<List<String>>
}
