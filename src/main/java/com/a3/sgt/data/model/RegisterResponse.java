package com.a3.sgt.data.model;

/** Register response data. */
public class RegisterResponse
    extends UserDataResponse {}
