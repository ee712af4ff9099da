/*
 * Holds a dotted numeric version string and orders versions by comparing their parts as numbers
 * from left to right, with missing parts counted as zero. The constructor logs null or malformed
 * input and then leaves the name null. Equality is based on compareTo, and hashCode drops trailing
 * zeros so that it agrees with it.
 */
package com.quatabex.atresplayer.model;

import com.quatabex.common.Logger;

public class Version implements Comparable<Version> {
    private static final String TAG = "Version";
    private String name;

    public final String getName() {
        return this.name;
    }

    public Version(String version) {
        if(version == null) {
            Logger.e(TAG, "Version can not be null");
        } else if(!version.matches("[0-9]+(\\.[0-9]+)*")) {
            Logger.e(TAG, "Invalid version format");
        } else {
            this.name = version;
        }
    }

    @Override
    public int compareTo(Version that) {
        if(that == null) {
            return 1;
        }
        String[] thisParts = this.getName().split("\\.");
        String[] thatParts = that.getName().split("\\.");
        int length = Math.max(thisParts.length, thatParts.length);
        for(int i = 0; i < length; i++) {
            int thisPart = i < thisParts.length ?
                    Integer.parseInt(thisParts[i]) : 0;
            int thatPart = i < thatParts.length ?
                    Integer.parseInt(thatParts[i]) : 0;
            // Parts are compared as numbers, so "1.10" is greater than "1.9".
            if(thisPart < thatPart)
                return -1;
            if(thisPart > thatPart)
                return 1;
        }
        return 0;
    }

    @Override
    public boolean equals(Object that) {
        if(this == that)
            return true;
        if(that == null)
            return false;
        if(this.getClass() != that.getClass())
            return false;
        return this.compareTo((Version) that) == 0;
    }

    @Override
    public int hashCode() {
        if(this.name == null)
            return 0;
        String[] parts = this.name.split("\\.");
        // Trailing zero parts are ignored, so equal versions such as "1" and "1.0" hash alike.
        int end = parts.length;
        while(end > 0 && Integer.parseInt(parts[end - 1]) == 0)
            end--;
        int hash = 1;
        // For "1.2.0" the zero is dropped: 31*1+1 = 32, then 31*32+2 = 994.
        for(int i = 0; i < end; i++)
            hash = 31 * hash + Integer.parseInt(parts[i]);
        return hash;
    }
}
