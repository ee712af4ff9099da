/*
 * Root of the viewer XML response: XStream maps the dataViewer element onto this class and fills
 * the multimedia block and the URL block from nested elements.
 */
package com.dorroria.multimedia.data.parser.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("dataViewer")
public class ContentData {

    @XStreamAlias("multimedias")
    private Multimedias multimedias;
    /**
     * With no alias, these two fields bind to elements named exactly numeroCapitulo and
     * numeroTemporada. Integer lets a missing element stay null instead of becoming zero.
     */
    private Integer numeroCapitulo;
    private Integer numeroTemporada;
    @XStreamAlias("url")
    private UrlContent urlContent;

    public Integer getNumeroCapitulo() {
        return numeroCapitulo;
    }

    public void setNumeroCapitulo(Integer numeroCapitulo) {
        this.numeroCapitulo = numeroCapitulo;
    }

    public Integer getNumeroTemporada() {
        return numeroTemporada;
    }

    public void setNumeroTemporada(Integer numeroTemporada) {
        this.numeroTemporada = numeroTemporada;
    }

    public UrlContent getUrlContent() {
        return urlContent;
    }

    public void setUrlContent(UrlContent urlContent) {
        this.urlContent = urlContent;
    }

    public Multimedias getMultimedias() {
        return multimedias;
    }

    public void setMultimedias(Multimedias multimedias) {
        this.multimedias = multimedias;
    }
}
