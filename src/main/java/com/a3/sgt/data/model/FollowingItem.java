/*
 * Pairs a user value with an id; both are fixed at construction and have no JSON mapping.
 */
package com.a3.sgt.data.model;

/**
 * A format the user follows.
 */
public class FollowingItem {

    private final String user;

    private final String id;

    public FollowingItem(String user, String id) {
        this.user = user;
        this.id = id;
    }

    public String getUser() {
        return user;
    }

    public String getId() {
        return id;
    }
}
