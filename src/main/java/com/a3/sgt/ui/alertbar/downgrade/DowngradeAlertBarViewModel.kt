package com.a3.sgt.ui.alertbar.downgrade

import androidx.lifecycle.LiveData
import com.a3.sgt.data.model.PackagesAndSubscription
import com.velrilix.atresplayercore.sharedlite.viewmodel.SingleLiveEvent

interface DowngradeAlertBarViewModel {
  val loadingState: LiveData<Boolean>

  fun reload()
  fun onCancelClicked()

  /**
   * No payload: observers react to the event itself, never a value.
   */
  val errorEvent: SingleLiveEvent<Any>
  val subscriptionData: LiveData<PackagesAndSubscription>
  val subscriptionSelection: LiveData<PackagesAndSubscription>
}
