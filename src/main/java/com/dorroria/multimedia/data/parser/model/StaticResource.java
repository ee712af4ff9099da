/*
 * Maps an element whose creativeType is an attribute and whose text body is the resource URL.
 */
package com.dorroria.multimedia.data.parser.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamConverter;
import com.thoughtworks.xstream.converters.extended.ToAttributedValueConverter;

/**
 * ToAttributedValueConverter puts the element's text content into the url field and treats every
 * other field as an attribute, so url needs no alias of its own.
 */
@XStreamConverter(value = ToAttributedValueConverter.class, strings = {"url"})
public class StaticResource {

    @XStreamAlias("creativeType")
    @XStreamAsAttribute
    private String creativeType;
    private String url;


    public String getCreativeType() {
        return creativeType;
    }

    public void setCreativeType(String creativeType) {
        this.creativeType = creativeType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
