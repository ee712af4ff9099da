package com.a3.sgt.model.live;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.io.Serializable;

/**
 * This class is for mapping the xml object.
 */
@XStreamAlias("codweb")
public class DataCodweb implements Serializable {
	
	/**
	 * Both values are read from attributes of the codweb element, not from child elements. An
	 * absent attribute leaves its field null.
	 */
	private static final long serialVersionUID = -7784622053316112960L;

	/**
	 * id
	 */
	@XStreamAlias("id")
	@XStreamAsAttribute
	private String id;
	
	/**
	 * idContenido
	 */
	@XStreamAlias("idContenido")
	@XStreamAsAttribute
	private String idContenido;

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the idContenido
	 */
	public String getIdContenido() {
		return idContenido;
	}

	/**
	 * @param idContenido the idContenido to set
	 */
	public void setIdContenido(String idContenido) {
		this.idContenido = idContenido;
	}	
}
