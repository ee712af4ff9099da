/*
 * Wraps the multimedias element of the viewer XML. It holds a single multimedia entry, not a list,
 * plus the related items read from the relacionados element.
 */
package com.dorroria.multimedia.data.parser.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class Multimedias {
    @XStreamAlias("multimedia")
    private Multimedia multimedia;
    @XStreamAlias("relacionados")
    private Relacionados relacionados;

    public Multimedia getMultimedia() {
        return multimedia;
    }

    public void setMultimedia(Multimedia multimedia) {
        this.multimedia = multimedia;
    }

    public Relacionados getRelacionados() {
        return relacionados;
    }

    public void setRelacionados(Relacionados relacionados) {
        this.relacionados = relacionados;
    }
}
