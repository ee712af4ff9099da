/*
 * Carries help-form settings parsed by Gson: the device list, national and international phone
 * numbers, and option strings read from the JSON key "options". The lists stay null when their
 * keys are absent, so callers must check before iterating.
 */
package com.a3.sgt.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PropertiesHelpForm {

    @Expose
    @SerializedName("devices")
    private List<Device> devices = null;

    @Expose
    @SerializedName("internationalPhone")
    private String internationalPhone;

    @Expose
    @SerializedName("nationalPhone")
    private String nationalPhone;

    @Expose
    @SerializedName("options")
    private List<String> optionsHelpForm = null;

    public List<Device> getDevices() {
        return devices;
    }

    public String getInternationalPhone() {
        return internationalPhone;
    }

    public String getNationalPhone() {
        return nationalPhone;
    }

    public List<String> getOptionsHelpForm() {
        return optionsHelpForm;
    }

}
