// Stand-in for Salesforce Marketing Cloud's Identity (see sfmcsdk.SFMCSdk): keeps the contact key
// (profile id) that the pushes and events are sent for.
package com.salesforce.marketingcloud.sfmcsdk.components.identity;

public class Identity {
    private String profileId;

    public synchronized void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public synchronized String getProfileId() {
        return profileId;
    }
}
