/*
 * Lists internal tracking failures and maps them to VAST error codes. The nested ErrorCode and
 * VastError enums each carry a numeric code. toVastError picks a VastError by first checking the
 * creative's runtime type (Ad, LinearCreative, NonLinearCreative) and then this constant. Pairs
 * with no mapping fall through to INVALID_ERROR, whose code is 0.
 */
package com.velmenix.pulse;

enum TrackingError {
  AD_TYPE_NOT_SUPPORTED,
  AD_NO_AD,
  AD_GENERAL_ERROR,

  CREATIVE_MEDIA_FILE_NOT_FOUND,
  CREATIVE_MEDIA_FILE_TIMEOUT,
  CREATIVE_NO_SUPPORTED_MEDIA_FILE_FOUND,
  CREATIVE_MEDIA_FILE_DISPLAY_ERROR;

  /**
   * The various error codes.
   */
  public enum ErrorCode {
    START_AD_TIMEOUT_ERROR(1),
    PASSBACK_TIMEOUT_ERROR(2),
    XML_PARSING_ERROR(100),
    VAST_VALIDATION_ERROR(101),
    VAST_RESPONSE_ERROR(102),
    AD_TYPE_NOT_SUPPORTED_ERROR(200),
    AD_LINEARITY_ERROR(201),
    WRAPPER_ERROR(300),
    WRAPPER_TIMEOUT_ERROR(301),
    NO_VAST_RESPONSE_ERROR(303),
    GENERAL_LINEAR_ERROR(400),
    LINEAR_MEDIA_FILE_NOT_FOUND_ERROR(401),
    MEDIA_FILE_TIMEOUT_ERROR(402),
    NO_SUPPORTED_MEDIA_FILE_FOUND_ERROR(403),
    MEDIA_FILE_DISPLAY_ERROR(405),
    UNDEFINED_ERROR(900);

    // The error code as an integer.
    int code;

    /**
     * Each constant passes its numeric value here; the values are not contiguous, for example 303
     * follows 301 and 405 follows 403.
     */
    ErrorCode(int code) {
      this.code = code;
    }
  }

  /**
   * The possible VAST errors.
   */
  enum VastError {
    // Not a real error; returned when no mapping applies.
    INVALID_ERROR(0),

    XML_PARSING_ERROR(100),
    VAST_VALIDATION_ERROR(101),
    VAST_RESPONSE_ERROR(102),
    AD_TYPE_NOT_SUPPORTED(200),
    AD_LINEARITY_ERROR(201),
    AD_DURATION_ERROR(202),
    AD_SIZE_ERROR(203),

    AD_CATEGORY_MISSING_ERROR(204),

    WRAPPER_ERROR(300),
    WRAPPER_TIMEOUT_ERROR(301),
    WRAPPER_LIMIT_REACHED_ERROR(302),
    NO_VAST_RESPONSE_ERROR(303),

    INLINE_AD_DISPLAY_TIMEOUT(304),

    GENERAL_LINEAR_ERROR(400),
    LINEAR_MEDIA_FILE_NOT_FOUND_ERROR(401),
    MEDIA_FILE_TIMEOUT_ERROR(402),
    NO_SUPPORTED_MEDIA_FILE_FOUND_ERROR(403),

    MEDIA_FILE_DISPLAY_ERROR(405),

    CONDITIONAL_AD_REJECTED_ERROR(408),

    INTERACTIVE_UNIT_NOT_EXECUTED_ERROR(409),

    VERIFICATION_UNIT_NOT_EXECUTED_ERROR(410),

    GENERAL_NON_LINEAR_ERROR(500),
    NON_LINEAR_MEDIA_FILE_NOT_FOUND_ERROR(502),
    NO_SUPPORTED_NON_LINEAR_RESOURCE_FOUND_ERROR(503),
    UNDEFINED_ERROR(900);

    // The error code as an integer.
    int code;

    /**
     * This set includes codes such as 202 to 204 and 408 to 410 that ErrorCode lacks, so the two
     * enums do not share one set of values.
     */
    VastError(int code) {
      this.code = code;
    }
  }

  /**
   * Converts the tracking error to a VAST error, given the type of {@link Creative} that failed.
   */
  final VastError toVastError(Creative creative) {
    // The first matching instanceof branch decides the result. Within a branch, a constant the
    // switch does not list falls out to the final return, so an Ad with
    // CREATIVE_MEDIA_FILE_TIMEOUT yields INVALID_ERROR.
    if (creative instanceof Ad) {
      switch (this) {
        case AD_TYPE_NOT_SUPPORTED:
          return VastError.AD_TYPE_NOT_SUPPORTED;

        case AD_NO_AD:
          return VastError.NO_VAST_RESPONSE_ERROR;

        case AD_GENERAL_ERROR:
          // Maps to the linear code 400 even though the creative here is an Ad.
          return VastError.GENERAL_LINEAR_ERROR;
      }
    } else if (creative instanceof LinearCreative) {
      switch (this) {
        case CREATIVE_MEDIA_FILE_NOT_FOUND:
          return VastError.LINEAR_MEDIA_FILE_NOT_FOUND_ERROR;

        case CREATIVE_MEDIA_FILE_TIMEOUT:
          return VastError.MEDIA_FILE_TIMEOUT_ERROR;

        case CREATIVE_NO_SUPPORTED_MEDIA_FILE_FOUND:
          return VastError.NO_SUPPORTED_MEDIA_FILE_FOUND_ERROR;

        case CREATIVE_MEDIA_FILE_DISPLAY_ERROR:
          return VastError.MEDIA_FILE_DISPLAY_ERROR;
      }
    } else if (creative instanceof NonLinearCreative) {
      switch (this) {
        case CREATIVE_MEDIA_FILE_NOT_FOUND:
          return VastError.NON_LINEAR_MEDIA_FILE_NOT_FOUND_ERROR;

        case CREATIVE_MEDIA_FILE_TIMEOUT:
          // Linear and non-linear timeouts share MEDIA_FILE_TIMEOUT_ERROR (402), and display
          // errors for both share MEDIA_FILE_DISPLAY_ERROR (405).
          return VastError.MEDIA_FILE_TIMEOUT_ERROR;

        case CREATIVE_NO_SUPPORTED_MEDIA_FILE_FOUND:
          return VastError.NO_SUPPORTED_NON_LINEAR_RESOURCE_FOUND_ERROR;

        case CREATIVE_MEDIA_FILE_DISPLAY_ERROR:
          return VastError.MEDIA_FILE_DISPLAY_ERROR;
      }
    }

    // Reached for a null creative, since instanceof is false for null, for any other Creative
    // type, and for unmapped constants; callers get code 0 rather than an exception.
    return VastError.INVALID_ERROR;
  }
}
