/*
 * Carries one error's domain, numeric code and message, with no setters, so the values are fixed
 * once built. Two nested holders supply shared constants: b_2 lists the domain names and a_2 lists
 * the codes. The message-only constructor files the error under the "User" domain with code 0,
 * while the three-argument constructor takes all values from the caller; toString joins them for
 * logs.
 */
package com.velmenix.pulse;

/**
 * Provides type of the error
 */
public class Error {

    public static class c {
        public static int a = -1;
        public static int b = -1001;
        public static int c = -2001;
    }

    /**
     * Error codes
     */
    public static class a_2 {
        public static int a = 1;
        public static int b = 2;
        public static int c = 3;
        public static int d = 4;
        public static int e = 5;
        public static int f = 6;
        public static int g = 7;
        public static int h = 8;
        public static int i = 9;
        public static int j = 10;
        public static int k = 12;
        public static int l = 13;
        public static int m = 14;
        public static int n = 15;
        public static int o = 16;
        /**
         * Code 17, paired with domain "Core", is what RequestSettings.y and ContentMetadata's
         * duration check raise for a negative or conflicting setting.
         */
        public static int p = 17;
        public static int q = 18;
        public static int r = 19;
        public static int s = 20;
        public static int t = 21;
        public static int u = 22;
        public static int v = 30;
    }

    /**
     * Error domains
     */
    public static class b_2 {
        public static String a = "Core";
        public static String b = "Request";
        public static String c = "User";
    }

    private String a;
    private int b;
    private String c;

    public Error(String message) {
        this.a = b_2.c;
        this.b = 0;
        this.c = message;
    }

    public Error(String domain, int code, String message) {
        this.a = domain;
        this.b = code;
        this.c = message;
    }

    /**
     * To get the error domain name
     * @return error domain name
     */
    public String a() {
        return a;
    }

    /**
     * To get the error code
     * @return error code
     */
    public int b() {
        return b;
    }

    /**
     * To get the error message
     * @return error message
     */
    public String c() {
        return c;
    }

    @Override
    public String toString() {
        // For example domain "Request", code 4 and message "timed out" give "(Request:4) timed
        // out"; a null domain or message prints as null.
        return String.format("(%s:%d) %s", a, b, c);
    }
}
