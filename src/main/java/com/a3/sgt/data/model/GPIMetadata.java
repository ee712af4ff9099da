/*
 * Carries one metadata entry read from JSON by Gson, which fills the four fields by reflection
 * since no constructor or setter here assigns them.
 */
package com.a3.sgt.data.model;

import com.google.gson.annotations.SerializedName;

public class GPIMetadata
{
    @SerializedName("id")
    private long id;
    @SerializedName("timeads")
    private double timeads;
    @SerializedName("action")
    private String action;
    @SerializedName("signal")
    private String signal;

    public String getAction()
    {
        return action;
    }

    public long getId()
    {
        return id;
    }

    public String getSignal()
    {
        return signal;
    }

    public double getTimeads()
    {
        return timeads;
    }
}
