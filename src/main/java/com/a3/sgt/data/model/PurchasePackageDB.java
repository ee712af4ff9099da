/*
 * Room entity for the table purchases, storing one purchased package per user with its id, premium
 * flag and name. The primary key is the pair of user and id, so each user can hold a row for the
 * same package id.
 */
package com.a3.sgt.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "purchases", primaryKeys = {"user", "id"})
public class PurchasePackageDB {

    @Expose
    @SerializedName("user")
    @NonNull
    private final String user;

    @Expose
    @SerializedName("id")
    @NonNull
    private final String id;

    @Expose
    @SerializedName("isPremium")
    private final boolean isPremium;

    @Expose
    @SerializedName("name")
    @NonNull
    private final String name;

    // Room builds rows through this constructor, since every field is final and the parameter
    // names match the field names.
    public PurchasePackageDB(@NonNull final String user, @NonNull final String id, final boolean isPremium, @NonNull final String name) {
        this.user = user;
        this.id = id;
        this.isPremium = isPremium;
        this.name = name;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getUser() {
        return user;
    }

    public boolean isPremium() {
        return isPremium;
    }
}
