/*
 * Reuses UserDataResponse unchanged as a separate type with no fields of its own.
 */
package com.a3.sgt.data.model;

public class LoginResponse extends UserDataResponse
{
    public LoginResponse()
    {
        super();
    }
}
