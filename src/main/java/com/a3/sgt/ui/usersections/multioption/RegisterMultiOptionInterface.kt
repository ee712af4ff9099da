package com.a3.sgt.ui.usersections.multioption

import com.a3.sgt.data.model.ProductPackage

/**
 * Defines a communication channel with parent context.
 */
interface RegisterMultiOptionInterface {
  /**
   * Indicates the result that the user has selected on the multipackage process.
   *
   * @param productPackage The selected package, or null when no package was chosen.
   */
  fun returnResult(productPackage: ProductPackage?)
}
