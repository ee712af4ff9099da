package com.a3.sgt.data.usecases

import com.a3.sgt.ui.model.LiveViewModel
import io.reactivex.Observable

interface LoadLiveDataUseCase {
  /**
   * Emits the live entries for the given id.
   */
  fun getLiveData(id: String): Observable<List<LiveViewModel>>
}
