/*
 * Gson-mapped error body: the "error", "error_description" and "detail" keys fill the three
 * fields. The two constructors build the same shape directly, and the shorter one leaves the
 * detail empty.
 */
package com.a3.sgt.data.model;

import com.google.gson.annotations.SerializedName;

public class APIErrorResponse {

    @SerializedName("error")
    private String mErrorCode;

    @SerializedName("error_description")
    private String mErrorDescription;

    @SerializedName("detail")
    private ApiErrorDetailResponse mApiErrorDetailResponse;

    public APIErrorResponse(String pErrorCode, String pErrorDescription) {
        mErrorCode = pErrorCode;
        mErrorDescription = pErrorDescription;
        // Null here means no detail was supplied, so callers of getApiErrorDetailResponse must
        // check for it.
        mApiErrorDetailResponse = null;
    }

    public ApiErrorDetailResponse getApiErrorDetailResponse() {
        return mApiErrorDetailResponse;
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    public String getErrorDescription() {
        return mErrorDescription;
    }

    public APIErrorResponse(String pErrorCode, String pErrorDescription, ApiErrorDetailResponse pApiErrorDetail) {
        mErrorCode = pErrorCode;
        mErrorDescription = pErrorDescription;
        mApiErrorDetailResponse = pApiErrorDetail;
    }
}
