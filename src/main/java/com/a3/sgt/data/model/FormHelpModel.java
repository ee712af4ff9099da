/*
 * Gson request payload whose six fields are set only in the constructor and have no getters, so
 * they leave this class through serialization under the JSON keys given, for example nameFile goes
 * out as nombrefichero and contentFile as contenidofichero.
 */
package com.a3.sgt.data.model;

import com.google.gson.annotations.SerializedName;

public class FormHelpModel {
    @SerializedName("email")
    private String email;
    @SerializedName("tipo_caso")
    private String tipoCaso;
    @SerializedName("dispositivo")
    private int dispositivo;
    @SerializedName("descripcion")
    private String descripcion;
    @SerializedName("nombrefichero")
    private String nameFile;
    @SerializedName("contenidofichero")
    private String contentFile;

    public FormHelpModel(String email, String tipoCaso, int dispositivo, String descripcion, String nameFile, String contentFile) {
        this.email = email;
        this.tipoCaso = tipoCaso;
        this.dispositivo = dispositivo;
        this.descripcion = descripcion;
        this.nameFile = nameFile;
        this.contentFile = contentFile;
    }
}
