/*
 * Holds one package as Gson reads it from JSON, with getters only; a missing premium key leaves
 * the primitive false, while a missing id or name stays null.
 */
package com.a3.sgt.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A package the user has acquired (purchases/v1/packages/acquired).
 */
public class PurchasesPackagesResponse {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("premium")
    private boolean premium;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isPremium() {
        return premium;
    }
}
