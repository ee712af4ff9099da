/*
 * Holds the attributes of one ad-configuration XML element as read by XStream. Each field takes
 * its value from the XML attribute named in its alias, not from a child element. Every value
 * except exclusive stays a raw string, so numeric-looking attributes such as countdown or timeout
 * must be parsed by whoever reads them.
 */
package com.dorroria.multimedia.data.parser.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

public class AdInfo {
    /**
     * An absent attribute leaves this field, like every other string field here, null.
     */
    @XStreamAlias("countdown")
    @XStreamAsAttribute
    private String countdown;
    @XStreamAlias("allowLinearModeChange")
    @XStreamAsAttribute
    private String allowLinearModeChange;
    @XStreamAlias("gid")
    @XStreamAsAttribute
    private String gid;
    @XStreamAlias("cid")
    @XStreamAsAttribute
    private String cid;
    @XStreamAlias("format")
    @XStreamAsAttribute
    private String format;
    @XStreamAlias("variant")
    @XStreamAsAttribute
    private String variant;
    /**
     * Kept as text; no unit or range is checked here.
     */
    @XStreamAlias("timeout")
    @XStreamAsAttribute
    private String timeout;
    /**
     * The only typed field: XStream converts the attribute text to a boolean, and an element
     * without this attribute leaves it false.
     */
    @XStreamAlias("exclusive")
    @XStreamAsAttribute
    private boolean exclusive;

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public String getAllowLinearModeChange() {
        return allowLinearModeChange;
    }

    public void setAllowLinearModeChange(String allowLinearModeChange) {
        this.allowLinearModeChange = allowLinearModeChange;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public String getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }
}
