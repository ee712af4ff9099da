/*
 * Pairs an advertising identifier string with the source it came from; both are set once in the
 * constructor and only read afterwards.
 */
package com.a3.sgt.data.model;

public class AdvertisingId {

    private String id;
    private AdvertisingIdType type;

    public AdvertisingId(String id, AdvertisingIdType type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public AdvertisingIdType getType() {
        return type;
    }

    public enum AdvertisingIdType {
        GOOGLE,
        HUAWEI,
        UUID
    }
}
