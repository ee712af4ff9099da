package tv.zenmetor.smartlib.plugins.omsdk;

/**
 * Plain holder for one verification entry, read by OMAdSession.init(). A null parameters value
 * selects the resource variant built without vendor and parameters.
 */
public class OMAdVerificationData {
  // --- Instance variables ---
  private String verificationVendor;
  private String verificationUrl;
  private String verificationParameters;

  // === OMAdVerificationData ===

  /**
   * Builds an ad verification data instance.
   * @param verification_vendor vendor
   * @param verification_url verification URL
   * @param verification_parameters verification parameters (can be null)
   */
  public OMAdVerificationData(String verification_vendor, String verification_url, String verification_parameters) {
    verificationVendor     = verification_vendor;
    verificationUrl        = verification_url;
    verificationParameters = verification_parameters;
  }

  /**
   * Returns verification parameters.
   * @return verification parameters (can be null)
   */
  public String getVerificationParameters() {
    return verificationParameters;
  }

  /**
   * Returns verification URL.
   * @return verification URL
   */
  public String getVerificationUrl() {
    return verificationUrl;
  }

  /**
   * Returns verification vendor.
   * @return verification vendor
   */
  public String getVerificationVendor() {
    return verificationVendor;
  }

  /**
   * Stringifies object.
   * @return stringified object
   */
  @Override
  public String toString() {
    // Null fields print as null. The labels use m-prefixed names that differ from the field names.
    // Used in init()'s debug log.
    return "{" +
            "mVerificationVendor='" + verificationVendor + '\'' +
            ", mVerificationURL='" + verificationUrl + '\'' +
            ", mVerificationParameters='" + verificationParameters + '\'' +
            '}';
  }
}
