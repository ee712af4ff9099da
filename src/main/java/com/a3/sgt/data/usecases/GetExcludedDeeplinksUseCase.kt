/*
 * Contract that emits the list of excluded deeplink strings.
 */
package com.a3.sgt.data.usecases

import io.reactivex.Observable

interface GetExcludedDeeplinksUseCase {
  fun getExcludedDeeplinks(): Observable<List<String>>
}
