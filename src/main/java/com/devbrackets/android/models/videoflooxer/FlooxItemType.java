package com.devbrackets.android.models.videoflooxer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Ítems posibles de floox.
 */
public enum FlooxItemType implements Serializable {

    @SerializedName("Format")
    FORMAT("Formato", "format", "formatos"),
    @SerializedName("Channel")
    CHANNEL("Canal", "channel", "canales"),
    @SerializedName("Prescriber")
    CREATOR("Creador", "prescriber", "creadores"),
    @SerializedName("Genre")
    GENRE("Género", "genre", "generos");

    /*
    Términos usados en el endpoint del api con el que se puede consultar el elemento. Por ejemplo,
    el término asociado a creator es prescriber. Sirve para unificar el manejo de cada tipo de
    elemento de floox en su consulta al endpoint.
     */
    private final String serverName;
    private final String seoServerName;
    private final String nameResId;

    /**
     * Argument order differs from field order: display label, then endpoint term, then SEO term.
     */
    FlooxItemType(String nameResId, String serverName, String seoServerName) {
        this.nameResId = nameResId;
        this.serverName = serverName;
        this.seoServerName = seoServerName;
    }

    /**
     * Matches only the plural SEO term, ignoring case, so "CANALES" gives CHANNEL. "channel",
     * "CHANNEL" and null all throw IllegalArgumentException.
     */
    public static FlooxItemType fromString(String text) {
        if (text != null) {
            for (FlooxItemType item : FlooxItemType.values()) {
                if (text.equalsIgnoreCase(item.seoServerName)) {
                    return item;
                }
            }
        }
        throw new IllegalArgumentException("No constant with text " + text + " found");
    }

    public String getSeoServerName() {
        return seoServerName;
    }

    /**
     * Returns null for any label without a case here, so each new constant needs its own case.
     */
    public String getName() {
        switch (nameResId) {
            case "Creador":
                return "Creador";
            case "Formato":
                return "Formato";
            case "Género":
                return "Género";
            case "Canal":
                return "Canal";
            default:
                return null;
        }
    }

    public String getServerName() {
        return serverName;
    }
}
