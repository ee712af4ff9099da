package com.a3.sgt.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3.sgt.data.model.APIErrorResponse;
import com.a3.sgt.data.model.ApiVisibilityError;
import com.a3.sgt.data.model.ApiVisibilityErrorDetail;
import com.a3.sgt.data.model.ApiVisibilityVpnErrorDetail;
import com.a3.sgt.data.model.LoginErrorResponse;
import com.a3.sgt.data.model.UserDataResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.HttpException;

import timber.log.Timber;

/**
 * Class to manage Errors between @{@link DataManager}. This class give generic Error type and
 * specific error type for any call or error obtained.
 *
 */
public final class DataManagerError {

  public static final String USER_NOT_LOGGED = "USER_NOT_LOGGED";
  public static final String BIRTHDAY = "birthday";
  public static final String EMAIL = "email";
  public static final String API_VISIBILITY_REQUIRED_PAID = "required_paid";

  private static final String API_VISIBILITY_NOT_AVAIABLE = "not_available";
  private static final String API_VISIBILITY_ERROR_REGISTERED = "required_registered";
  private static final String API_VISIBILITY_ERROR_GEOBLOQUED = "geoblocked";
  private static final String API_VISIBILITY_VPN_ERROR = "vpn";
  private static final String API_VISIBILITY_INTERNAL_ERROR = "internal_error";
  private static final String HTTP_400_BAD_REQUEST_TEXT = "BAD_REQUEST";
  private static final String HTTP_400_BAD_REQUEST = "HTTP 400 ";
  private static final String HTTP_400_BAD_REQUEST_DESCRIPTION = "HTTP 400 Bad Request";
  private static final String HTTP_401_UNAUTHORIZED = "HTTP 401 ";
  private static final String HTTP_401_UNAUTHORIZED_DESCRIPTION = "HTTP 401 Unauthorized";
  private static final String HTTP_401_UNAUTHORIZED_CODE = "401";
  private static final String HTTP_401_UNAUTHORIZED_TEXT = "UNAUTHORIZED";
  private static final String HTTP_404_NOT_FOUND = "HTTP 404 ";
  private static final String HTTP_404_NOT_FOUND_DESCRIPTION = "HTTP 404 Not Found";

  private static final String API_LOGIN_ERROR_UNAUTHORIZED = "unauthorized";
  private static final String API_LOGIN_ERROR_UNREGISTERED = "unregistered";
  private static final String API_REGISTER_ERROR_INVALID_FIELD = "invalid_field";
  private static final String API_REGISTER_ERROR_INVALID_EMAIL = "invalid_email";
  /**
   * GSON Library to parse the JSON error bodies.
   */
  private final Gson mGson;

  @Inject
  public DataManagerError() {
    super();
    mGson = new Gson();
  }

  /**
   * Method converts the Api error code to {@link VisibilityAPIError} types
   *
   * @param apiErrorResponse APIErrorResponse code
   * @return {@link VisibilityAPIError} type.
   */
  private APIErrorType getVisibilirtyErrorType(final APIErrorResponse apiErrorResponse) {

    // A null response and a null error code both map to INTERNAL_ERROR, like unknown codes.
    // CHROMECAST_CONNECTED is never produced by this mapping.
    final String errorResponseValue = apiErrorResponse != null ? apiErrorResponse.getErrorCode()
        : null;

    if (errorResponseValue != null) {
      switch (errorResponseValue) {
        case API_VISIBILITY_ERROR_REGISTERED: {
          return VisibilityAPIError.ERROR_REGISTERED;
        }
        case API_VISIBILITY_ERROR_GEOBLOQUED: {
          return VisibilityAPIError.ERROR_GEOBLOQUED;
        }
        case API_VISIBILITY_NOT_AVAIABLE: {
          return VisibilityAPIError.NOT_AVAIABLE;
        }
        case API_VISIBILITY_REQUIRED_PAID: {
          return VisibilityAPIError.REQUIRED_PAID;
        }
        case API_VISIBILITY_VPN_ERROR: {
          return VisibilityAPIError.INTERNATIONAL_VPN_ERROR;
        }
        case API_VISIBILITY_INTERNAL_ERROR: {
          return VisibilityAPIError.INTERNAL_ERROR;
        }

        default:
          return VisibilityAPIError.INTERNAL_ERROR;

      }
    }
    return VisibilityAPIError.INTERNAL_ERROR;
  }

  /**
   * Method obtains the visibility service error detail used to get the {@link ApiVisibilityErrorDetail}.
   *
   * @param visibilityErrorError {@link VisibilityAPIError}
   * @param apiErrorResponse     {@link APIErrorResponse}
   * @return {@link ApiVisibilityErrorDetail}
   */
  @Nullable
  private ApiVisibilityErrorDetail obtainApiVisibilityErrorDetail(
      APIErrorType visibilityErrorError, APIErrorResponse apiErrorResponse) {
    // Only INTERNATIONAL_VPN_ERROR carries a detail (ip and time); every other type, including
    // non-visibility types, gets null.
    if (visibilityErrorError instanceof VisibilityAPIError) {
      switch ((VisibilityAPIError) visibilityErrorError) {
        case INTERNATIONAL_VPN_ERROR:
          return new ApiVisibilityVpnErrorDetail(
              apiErrorResponse.getApiErrorDetailResponse().getIp(),
              apiErrorResponse.getApiErrorDetailResponse().getTime());
        default:
          return null;
      }
    }
    return null;
  }

  /**
   * Method to obtain the {@link ApiVisibilityError} from the throwable.
   *
   * @param throwable Error doing the URL request
   * @return {@link ApiVisibilityError}
   */
  @Nullable
  public ApiVisibilityError getApiVisibilityError(Throwable throwable) {
    // Only retrofit2.adapter.rxjava2.HttpException is parsed here; the other public methods test
    // com.jakewharton.retrofit2.adapter.rxjava2.HttpException instead, so each returns its
    // fallback for the other class.
    if (throwable instanceof HttpException) {
      HttpException exception = (HttpException) throwable;
      final ResponseBody body = exception.response().errorBody();
      if (body != null) {
        try {
          // OkHttp response bodies are one-shot, so once string() has read this error body, no
          // later parser can read the same throwable's body.
          APIErrorResponse apiErrorResponse =
              mGson.fromJson(body.string(), APIErrorResponse.class);
          // The type is computed twice from the same response; the mapping has no side effects, so
          // both results are equal.
          return new ApiVisibilityError(getVisibilirtyErrorType(apiErrorResponse),
              obtainApiVisibilityErrorDetail(getVisibilirtyErrorType(apiErrorResponse),
                  apiErrorResponse));
        } catch (JsonSyntaxException | IOException | NullPointerException e) {
          Timber.e(e);
        }
      }
    }
    return null;
  }

  /**
   * Method to get generic error type for any call.
   *
   * @param throwable Error doing the API Call
   * @return APIError
   */
  @NonNull
  public APIErrorType getErrorType(Throwable throwable) {
    // Never returns null: a null throwable, a null message or any text not listed maps to UNKNOWN.
    final String errorMessageException =
        throwable != null && throwable.getMessage() != null ? throwable.getMessage() : null;
    if (errorMessageException == null) {
      return HTTPAPIErrorType.UNKNOWN;
    }
    // The whole message must match exactly, including the trailing space in "HTTP 400 " and "HTTP
    // 401 "; "HTTP 400 Bad Request!" would be UNKNOWN.
    switch (errorMessageException) {
      case HTTP_400_BAD_REQUEST:
      case HTTP_400_BAD_REQUEST_DESCRIPTION:
      case HTTP_400_BAD_REQUEST_TEXT:
        return HTTPAPIErrorType.BAD_REQUEST;
      case HTTP_404_NOT_FOUND:
      case HTTP_404_NOT_FOUND_DESCRIPTION:
        return HTTPAPIErrorType.NOT_FOUND;
      case HTTP_401_UNAUTHORIZED:
      case HTTP_401_UNAUTHORIZED_DESCRIPTION:
      case HTTP_401_UNAUTHORIZED_TEXT:
        return HTTPAPIErrorType.UNAUTHORIZED;
      default:
        return HTTPAPIErrorType.UNKNOWN;
    }
  }

  /**
   * Method to filter error type and decide if return a specific Error or a general error.
   *
   * @param throwable Error doing the API Call
   * @return APIError
   */
  @NonNull
  public APIErrorType getLoginErrorType(final Throwable throwable) {
    APIErrorType apiErrorType = null;
    if (throwable instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
      com.jakewharton.retrofit2.adapter.rxjava2.HttpException exception =
          (com.jakewharton.retrofit2.adapter.rxjava2.HttpException) throwable;
      // The body is not null-checked; a null body, bad JSON or a code not handled below is
      // swallowed by the broad catch and ends in the getErrorType fallback.
      final ResponseBody body = exception.response().errorBody();
      try {
        final UserDataResponse loginResponse =
            mGson.fromJson(body.string(), UserDataResponse.class);
        // This object is the one the private overload casts to LoginErrorResponse. Its error code
        // is String.valueOf(exception.code()), which is what the "401" case matches.
        final LoginErrorResponse loginErrorResponse =
            new LoginErrorResponse(String.valueOf(exception.code()), throwable.getMessage(),
                loginResponse);
        apiErrorType = getLoginErrorType(loginErrorResponse);
      } catch (Exception ignored) {
        // Do nothing with the exception
      }
    }
    return apiErrorType != null ? apiErrorType : getErrorType(throwable);
  }

  @NonNull
  public APIErrorType getRegisterErrorType(final Throwable throwable) {
    APIErrorType apiErrorType = null;
    if (throwable instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
      com.jakewharton.retrofit2.adapter.rxjava2.HttpException exception =
          (com.jakewharton.retrofit2.adapter.rxjava2.HttpException) throwable;
      final ResponseBody body = exception.response().errorBody();
      try {
        // A null error code or description throws inside the switch or in contains(); the broad
        // catch turns that into the getErrorType fallback.
        apiErrorType = getRegisterErrorType(mGson.fromJson(body.string(), APIErrorResponse.class));
      } catch (Exception ignored) {
        // Do nothing with the exception
      }
    }
    return apiErrorType != null ? apiErrorType : getErrorType(throwable);
  }

  @NonNull
  public APIErrorType getVisibilityErrorType(final Throwable throwable) {
    APIErrorType apiErrorType = null;
    if (throwable instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
      com.jakewharton.retrofit2.adapter.rxjava2.HttpException exception =
          (com.jakewharton.retrofit2.adapter.rxjava2.HttpException) throwable;
      final ResponseBody body = exception.response().errorBody();
      if (body != null) {
        try {
          // Once parsing succeeds this is never null, since unknown codes and a null parse result
          // map to INTERNAL_ERROR. The fallback only applies when the body is missing or parsing
          // throws.
          apiErrorType =
              getVisibilirtyErrorType(mGson.fromJson(body.string(), APIErrorResponse.class));
        } catch (JsonSyntaxException | IOException e) {
          Timber.e(e);
        }
      }
    }
    return apiErrorType != null ? apiErrorType : getErrorType(throwable);
  }

  /**
   * Method to fill the specific register errors below.
   *
   * @param apiErrorResponse APIErrorResponse
   * @return {@link RegisterAPIError} of the error present on the APIErrorResponse
   */
  @Nullable
  private APIErrorType getRegisterErrorType(final APIErrorResponse apiErrorResponse) {
    final String errorResponseValue = apiErrorResponse.getErrorCode();
    // Switching on a null String throws NullPointerException; callers catch it. Unknown codes
    // return null so the caller falls back to getErrorType.
    switch (errorResponseValue) {
      case API_REGISTER_ERROR_INVALID_EMAIL: {
        return RegisterAPIError.ACOUNT_ALREADY_REGISTER;
      }
      case API_REGISTER_ERROR_INVALID_FIELD: {
        // Case-sensitive substring checks in this order, so a description naming both birthday and
        // email yields REQUIRED_MINIMUM_AGE.
        if (apiErrorResponse.getErrorDescription().contains(BIRTHDAY)) {
          return RegisterAPIError.REQUIRED_MINIMUM_AGE;
        } else if (apiErrorResponse.getErrorDescription().contains(EMAIL)) {
          return RegisterAPIError.INVALID_EMAIL;
        }
        return RegisterAPIError.INVALID_FIELD;
      }
      default:
        return null;
    }
  }

  /**
   * Method to fill the specific login errors below
   *
   * @param apiErrorResponse APIErrorResponse
   * @return {@link APIErrorType} of the error present on the APIErrorResponse
   */
  @Nullable
  private APIErrorType getLoginErrorType(final APIErrorResponse apiErrorResponse) {
    final String errorResponseValue = apiErrorResponse.getErrorCode();
    // Precondition: apiErrorResponse is a LoginErrorResponse, as built in the public
    // getLoginErrorType; any other subtype fails the cast below.
    switch (errorResponseValue) {
      case API_LOGIN_ERROR_UNAUTHORIZED:
      case HTTP_401_UNAUTHORIZED_CODE:
      case API_LOGIN_ERROR_UNREGISTERED: {
        return new LoginAPIError((LoginErrorResponse) apiErrorResponse);
      }
      default:
        return null;
    }
  }

  /**
   * Interface to define the APIErrorType
   */
  public interface APIErrorType {
  }

  /**
   * Class to define the specific Login errors.
   */
  public static class LoginAPIError implements APIErrorType {

    private final LoginErrorResponse mLoginErrorResponse;

    public LoginAPIError(LoginErrorResponse loginErrorResponse) {
      mLoginErrorResponse = loginErrorResponse;
    }

    public LoginErrorResponse getLoginErrorResponse() {
      return mLoginErrorResponse;
    }
  }

  /**
   * Enum to define the specific Register errors.
   */
  public enum RegisterAPIError implements APIErrorType {
    ACOUNT_ALREADY_REGISTER,
    INVALID_FIELD,
    REQUIRED_MINIMUM_AGE,
    INVALID_EMAIL
  }

  /**
   * Enum to define the specific Visibility errors.
   */
  public enum VisibilityAPIError implements APIErrorType {
    INTERNAL_ERROR,
    NOT_AVAIABLE,
    ERROR_REGISTERED,
    ERROR_GEOBLOQUED,
    REQUIRED_PAID,
    INTERNATIONAL_VPN_ERROR,
    CHROMECAST_CONNECTED
  }

  /**
   * Enum to define the specific Http errors.
   */
  public enum HTTPAPIErrorType implements APIErrorType {
    UNAUTHORIZED,
    BAD_REQUEST,
    NOT_FOUND,
    UNKNOWN
  }

  /**
   * Exception to define the not user logged exception
   */
  public static class UserLoggedRequiredException extends Exception {

  }
}
