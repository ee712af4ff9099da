/*
 * Room row in the recordings table that pairs a user with a recording id, and Gson can also map it
 * from JSON.
 */
package com.a3.sgt.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * With the composite key, one id may recur across users, but each user and id pair is a single
 * row.
 */
@Entity(tableName = "recordings", primaryKeys = { "user", "id" })
public class RecordingItem {

    @Expose
    @SerializedName("id")
    @NonNull
    private final String id;
    @Expose
    @SerializedName("user")
    @NonNull
    private final String user;

    public RecordingItem(@NonNull String user, @NonNull String id) {
        this.id = id;
        this.user = user;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getUser() {
        return user;
    }
}
