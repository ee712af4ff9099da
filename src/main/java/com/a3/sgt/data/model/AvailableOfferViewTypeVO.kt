/*
 * Three view kinds for an available-offer list: code, subtitle, row.
 */
package com.a3.sgt.data.model

enum class AvailableOfferViewTypeVO {
  PROMOTIONAL_CODE,
  SUBTITLE,
  OFFER_ROW
}
