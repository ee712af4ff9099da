/*
 * Declares the screen's two view callbacks, one receiving seven optional package URLs and six
 * optional product packages, the other removing the loading overlay.
 */
package com.a3.sgt.ui.usersections.multioption

import com.a3.sgt.data.model.RegisterProductData
import com.a3.sgt.ui.base.MvpView

/**
 * View contract for the multi-option register screen.
 */
interface RegisterMultiOptionMvp :
    MvpView {
  /**
   * Every URL and package argument is nullable, so implementations must handle each one being
   * absent; otherProductUrl is the only URL without a matching RegisterProductData.
   */
  fun showPackages(
      otherProductUrl: String?,
      premiumUrl: String?,
      premiumPlusUrl: String?,
      disneyUrl: String?,
      premiumNoAdsUrl: String?,
      novelsUrl: String?,
      extraUrl: String?,
      premiumProductPackage: RegisterProductData?,
      premiumPlusProductPackage: RegisterProductData?,
      disneyProductPackage: RegisterProductData?,
      premiumNoAdsProductPackage: RegisterProductData?,
      novelsProductPackage: RegisterProductData?,
      extraProductPackage: RegisterProductData?,
      hasPackageFilter: Boolean
  )

  /**
   * The contract does not tie this call to showPackages.
   */
  fun hideLoadingOverlay()
}
