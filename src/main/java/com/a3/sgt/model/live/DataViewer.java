package com.a3.sgt.model.live;

import com.a3.sgt.model.youbora.live.Youbora;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * This class is for mapping the xml object.
 */
@XStreamAlias("dataViewer")
public class DataViewer implements Serializable {
	
	/**
	 * Java serialization of this object also needs DataMultimedia, DataUrl, DataCodweb and Youbora
	 * to be Serializable, since they are held in non-transient fields.
	 */
	private static final long serialVersionUID = -7896229271384239656L;

	/**
	 * multimedias
	 */
	@XStreamAlias("multimedias")
	private DataMultimedia multimedias;	

	/**
	 * url
	 */
	@XStreamAlias("url")
	private DataUrl url;
	
	/**
	 * codweb
	 */
	@XStreamAlias("codweb")
	private DataCodweb codweb;	

	/**
	 * youbora
	 */
	@XStreamAlias("youbora")
	private Youbora youbora;	
	
	/**
	 * @return the url
	 */
	public DataUrl getUrl() {
		return url;
	}

	/**
	 * @param url the url to set
	 */
	public void setUrl(DataUrl url) {
		this.url = url;
	}

	/**
	 * @return the codweb
	 */
	public DataCodweb getCodweb() {
		return codweb;
	}

	/**
	 * @param codweb the codweb to set
	 */
	public void setCodweb(DataCodweb codweb) {
		this.codweb = codweb;
	}

	/**
	 * @return the multimedias
	 */
	public DataMultimedia getMultimedias() {
		return multimedias;
	}

	/**
	 * @param multimedias the multimedias to set
	 */
	public void setMultimedias(DataMultimedia multimedias) {
		this.multimedias = multimedias;
	}

	/**
	 * Null when the XML has no youbora element.
	 */
	public Youbora getYoubora() {
		return youbora;
	}

	public void setYoubora(Youbora youbora) {
		this.youbora = youbora;
	}	
}
