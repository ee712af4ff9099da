package com.a3.sgt.data.usecases

import com.a3.sgt.ui.model.LiveViewModel
import io.reactivex.Observable

interface LoadLiveDataUseCase {
  /**
   * Emits the live entries for the given id as a mutable list.
   */
  fun getLiveData(id: String): Observable<MutableList<LiveViewModel>>
}
