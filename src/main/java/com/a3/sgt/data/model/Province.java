/*
 * Gson model of a province with an id and a name, the name read from the JSON key "name".
 */
package com.a3.sgt.data.model;

import com.google.gson.annotations.SerializedName;

public class Province {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String mName;

    public String getId() {
        return id;
    }

    public String getName() {
        return mName;
    }
}
