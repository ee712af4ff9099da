// Stand-in for the Open Measurement SDK's Partner (see AdSession).
package com.iab.omid.library.broadpeaktv.adsession;

public class Partner {
    final String name;
    final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) {
        return new Partner(name, version);
    }
}
