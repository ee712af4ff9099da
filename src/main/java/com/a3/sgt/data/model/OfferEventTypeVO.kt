/*
 * Kinds of offer event: grade changes, reactivation, downgrade cancellation, or unlinked.
 */
package com.a3.sgt.data.model

enum class OfferEventTypeVO {
  TYPE_CROSS_GRADE,
  TYPE_REACTIVATE,
  TYPE_UPGRADE,
  TYPE_DOWNGRADE,
  TYPE_CANCEL_DOWNGRADE,
  TYPE_UNLINKED
}
