/*
 * Stores a Chromecast id and reads it back later as a backup value.
 */
package com.velrilix.atresplayercore.data.repository.chromecast

import io.reactivex.Completable
import io.reactivex.Observable

interface ChromecastRepository {

    fun saveChromecastId(chromecastId: String?): Completable
    fun loadChromecastIdBackup(): Observable<String>
}
