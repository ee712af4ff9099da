/*
 * Gson-mapped device id and name, with the name read from the "title" key; both default to empty
 * strings when a key is absent.
 */
package com.a3.sgt.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device {

    @Expose
    @SerializedName("id")
    private String id = "";

    @Expose
    @SerializedName("title")
    private String name = "";

    public String getDeviceName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
