/*
 * Gson-mapped pair of a numeric id and a name, read-only once deserialised.
 */
package com.a3.sgt.data.model;

import com.google.gson.annotations.SerializedName;

public class Country {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String mName;

    public int getId() {
        return id;
    }

    public String getName() {
        return mName;
    }
}
