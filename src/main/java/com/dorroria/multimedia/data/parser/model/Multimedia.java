/*
 * Describes one media item from the viewer XML, with XStream mapping Spanish element names onto
 * English field names through the aliases. Text fields stay raw strings, while the two file fields
 * are nested objects read from archivoMultimedia and archivoMultimediaMaxi.
 */
package com.dorroria.multimedia.data.parser.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class Multimedia {
    /**
     * A field can be renamed while its alias stays the same, but changing the alias changes which
     * XML element is read.
     */
    @XStreamAlias("nombre")
    private String name;
    @XStreamAlias("seccion")
    private String section;
    @XStreamAlias("descripcion")
    private String description;
    @XStreamAlias("info")
    private String info;
    @XStreamAlias("clasificacion")
    private String clasification;
    @XStreamAlias("aspecto")
    private String aspect;
    /**
     * The regular file entry and the one read from the Maxi element are kept apart. Either is null
     * when its element is absent.
     */
    @XStreamAlias("archivoMultimedia")
    private MultimediaFile multimediaFile;
    @XStreamAlias("archivoMultimediaMaxi")
    private MultimediaFile multimediaFileMaxi;
    /**
     * Read from the urlShared element; it stays null when that element is missing.
     */
    @XStreamAlias("urlShared")
    private String urlShared;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getClasification() {
        return clasification;
    }

    public void setClasification(String clasification) {
        this.clasification = clasification;
    }

    public String getAspect() {
        return aspect;
    }

    public void setAspect(String aspect) {
        this.aspect = aspect;
    }

    public String getUrlShared() {
        return urlShared;
    }

    public void setUrlShared(String urlShared) {
        this.urlShared = urlShared;
    }

    public MultimediaFile getMultimediaFile() {
        return multimediaFile;
    }

    public void setMultimediaFile(MultimediaFile multimediaFile) {
        this.multimediaFile = multimediaFile;
    }

    public MultimediaFile getMultimediaFileMaxi() {
        return multimediaFileMaxi;
    }

    public void setMultimediaFileMaxi(MultimediaFile multimediaFileMaxi) {
        this.multimediaFileMaxi = multimediaFileMaxi;
    }
}
