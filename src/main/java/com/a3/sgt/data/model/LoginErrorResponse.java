/*
 * Adds to APIErrorResponse's status and code an optional user object, read from the JSON key
 * "user" and null when absent.
 */
package com.a3.sgt.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class LoginErrorResponse extends APIErrorResponse
{
    @Nullable
    @SerializedName("user")
    private final UserDataResponse mUserDataResponse;

    public LoginErrorResponse(String status, String code, @Nullable UserDataResponse userDataResponse)
    {
        super(status, code);
        mUserDataResponse = userDataResponse;
    }

    @Nullable
    public UserDataResponse getUserDataResponse()
    {
        return mUserDataResponse;
    }
}
