/*
 * Period units for offers, each giving a Spanish display label and a frequency code; NONE gives
 * empty strings for both.
 */
package com.a3.sgt.data.model

enum class OfferPeriodTypeVO {
  YEARS,
  MONTHS,
  DAYS,
  NONE;

  /**
   * Java callers see this getter as getName().
   */
  @get:JvmName("getName")
  val displayName: String
    get() = when (this) {
      YEARS -> YEAR
      MONTHS -> MONTH
      DAYS -> DAY
      else -> ""
    }

  val frequency: String
    get() = when (this) {
      YEARS -> YEAR_FREQUENCY
      MONTHS -> MONTH_FREQUENCY
      DAYS -> DAY_FREQUENCY
      else -> ""
    }

  private companion object {

    private const val YEAR = "Anual"
    private const val MONTH = "Mensual"
    private const val DAY = "Dias"

    private const val YEAR_FREQUENCY = "YEARS"
    /**
     * MONTHS gives "MONTH", not its constant name as YEARS and DAYS do.
     */
    private const val MONTH_FREQUENCY = "MONTH"
    private const val DAY_FREQUENCY = "DAYS"
  }
}
