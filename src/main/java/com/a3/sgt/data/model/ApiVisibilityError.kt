/*
 * Pairs an API error type with detail that may be null.
 */
package com.a3.sgt.data.model

import com.a3.sgt.data.DataManagerError

data class ApiVisibilityError(
  val apiErrorType: DataManagerError.APIErrorType,
  val apiVisibilityErrorDetail: ApiVisibilityErrorDetail?
)
