/*
 * Records one logged event: its source (b_2), its reason (a_2), the Error behind it and any
 * related URLs, rendered by toString as a bracketed source/reason tag, then the error, then the
 * URLs.
 */
package com.velmenix.pulse;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class LogItem {

    @Override
    public String toString() {
        // URLs print only when the list is non-null and non-empty; SESSION, REQUEST_FAILED and
        // (Request:2) x with no URLs give "[SESSION/REQUEST_FAILED] (Request:2) x".
        if (a != null && a.size() > 0) {
            return String.format("[%s/%s] %s %s", c.name(), b.name(), d.toString(), a.toString());
        }
        return String.format("[%s/%s] %s", c.name(), b.name(), d.toString());
    }

    public enum b_2 {
        AD,
        SESSION,
        TRACKER
    }

    public enum a_2 {
        NO_AD_RESPONSE,
        INVALID_ARGUMENT,
        INVALID_RESPONSE,
        GENERAL_ERROR,
        REQUEST_FAILED,
        REQUEST_TIMEOUT,
        REQUEST_CANCELED,
        WARNING,
        ILLEGAL_OPERATION
    }

    List<URL> a = new ArrayList<>();

    private final b_2 c;
    private final a_2 b;
    private final Error d;

    /**
     * To get error that has occurred
     *
     * @return the error
     */
    public Error a() {
        return d;
    }

    protected LogItem(b_2 source, a_2 reason, Error error) {
        this.c = source;
        this.b = reason;
        this.d = error;
    }

    protected LogItem(b_2 source, a_2 reason, Error error, List<URL> urls) {
        this.c = source;
        this.b = reason;
        this.d = error;
        // Copying detaches this list from the caller's; a null list stays null, which toString
        // tolerates.
        this.a = urls != null ? new ArrayList<>(urls) : urls;
    }
}
