/*
 * Holds the answer to a page lookup as read from JSON by Gson, including whether a redirect
 * applies and the target href or url; only deserialization sets its fields.
 */
package com.a3.sgt.data.model;

import com.google.gson.annotations.SerializedName;

public class GetPageHrefResponse
{

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("redirect")
    private boolean redirect;

    @SerializedName("jsonld")
    private String jsonld;

    @SerializedName("url")
    private String url;

    @SerializedName("href")
    private String href;

    /**
     * Empty no-argument constructor that Gson can use to create the instance before filling its
     * fields.
     */
    public GetPageHrefResponse()
    {
    }

    public String getHref()
    {
        return href;
    }

    public String getJsonld()
    {
        return jsonld;
    }

    public String getPageType()
    {
        return pageType;
    }

    public String getUrl()
    {
        return url;
    }

    public boolean isRedirect()
    {
        return redirect;
    }
}
