package com.a3.sgt.model.live;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * This class is for mapping the xml object.
 */
@XStreamAlias("multimedia")
public class Multimedia {

	/**
	 * isEmbeb
	 */
	@XStreamAlias("isEmbeb")
	@XStreamAsAttribute
	private String isEmbeb;
	
	/**
	 * tipo
	 */
	@XStreamAlias("tipo")
	@XStreamAsAttribute
	private String tipo;
	
	/**
	 * nombre
	 */
	@XStreamAlias("nombre")
	private String nombre;
	
	/**
	 * descripcion
	 */
	@XStreamAlias("descripcion")
	private String descripcion;
	
	/**
	 * seccion
	 */
	@XStreamAlias("seccion")
	private String seccion;
	
	/**
	 * info
	 */
	@XStreamAlias("info")
	private String info;
	
	/**
	 * clasificacion
	 */
	@XStreamAlias("clasificacion")
	private String clasificacion;
	
	/**
	 * urlShared
	 */
	@XStreamAlias("urlShared")
	private String urlShared;
	
	/**
	 * urlEmbebed
	 */
	@XStreamAlias("urlEmbebed")
	private String urlEmbebed;
	
	/**
	 * archivoMultimedia
	 */
	@XStreamAlias("archivoMultimedia")
	private ArchivoMultimedia archivoMultimedia;	

	/**
	 * archivoMultimediaMini
	 */
	@XStreamAlias("archivoMultimediaMini")
	private ArchivoMultimedia archivoMultimediaMini;
	
	/**
	 * archivoMultimediaMedio
	 */
	@XStreamAlias("archivoMultimediaMedio")
	private ArchivoMultimedia archivoMultimediaMedio;
	
	/**
	 * archivoMultimediaMaxi
	 */
	@XStreamAlias("archivoMultimediaMaxi")
	private ArchivoMultimedia archivoMultimediaMaxi;

	/**
	 * @return the isEmbeb
	 */
	public String getIsEmbeb() {
		// This class does not implement Serializable, so Java serialization of any object graph
		// that reaches an instance fails with NotSerializableException. isEmbeb holds the raw
		// attribute text and is not parsed into a boolean.
		return isEmbeb;
	}

	/**
	 * @param isEmbeb the isEmbeb to set
	 */
	public void setIsEmbeb(String isEmbeb) {
		this.isEmbeb = isEmbeb;
	}

	/**
	 * @return the tipo
	 */
	public String getTipo() {
		// Like isEmbeb, this is read from an attribute of the multimedia element. The remaining
		// fields come from child elements.
		return tipo;
	}

	/**
	 * @param tipo the tipo to set
	 */
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	/**
	 * @return the nombre
	 */
	public String getNombre() {
		// Aliases such as isEmbeb and urlEmbebed must match the names in the XML exactly. Renaming
		// an alias stops that element from mapping.
		return nombre;
	}

	/**
	 * @param nombre the nombre to set
	 */
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	/**
	 * @return the descripcion
	 */
	public String getDescripcion() {
		return descripcion;
	}

	/**
	 * @param descripcion the descripcion to set
	 */
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * @return the seccion
	 */
	public String getSeccion() {
		return seccion;
	}

	/**
	 * @param seccion the seccion to set
	 */
	public void setSeccion(String seccion) {
		this.seccion = seccion;
	}

	/**
	 * @return the info
	 */
	public String getInfo() {
		return info;
	}

	/**
	 * @param info the info to set
	 */
	public void setInfo(String info) {
		this.info = info;
	}

	/**
	 * @return the clasificacion
	 */
	public String getClasificacion() {
		// Kept as the raw element text; no set of allowed values is checked here.
		return clasificacion;
	}

	/**
	 * @param clasificacion the clasificacion to set
	 */
	public void setClasificacion(String clasificacion) {
		this.clasificacion = clasificacion;
	}

	/**
	 * @return the urlShared
	 */
	public String getUrlShared() {
		return urlShared;
	}

	/**
	 * @param urlShared the urlShared to set
	 */
	public void setUrlShared(String urlShared) {
		this.urlShared = urlShared;
	}

	/**
	 * @return the urlEmbebed
	 */
	public String getUrlEmbebed() {
		return urlEmbebed;
	}

	/**
	 * @param urlEmbebed the urlEmbebed to set
	 */
	public void setUrlEmbebed(String urlEmbebed) {
		this.urlEmbebed = urlEmbebed;
	}

	/**
	 * @return the archivoMultimedia
	 */
	public ArchivoMultimedia getArchivoMultimedia() {
		// Each of the four archive variants maps from its own element. An absent one stays null,
		// and none falls back to another.
		return archivoMultimedia;
	}

	/**
	 * @param archivoMultimedia the archivoMultimedia to set
	 */
	public void setArchivoMultimedia(ArchivoMultimedia archivoMultimedia) {
		this.archivoMultimedia = archivoMultimedia;
	}

	/**
	 * @return the archivoMultimediaMini
	 */
	public ArchivoMultimedia getArchivoMultimediaMini() {
		return archivoMultimediaMini;
	}

	/**
	 * @param archivoMultimediaMini the archivoMultimediaMini to set
	 */
	public void setArchivoMultimediaMini(ArchivoMultimedia archivoMultimediaMini) {
		this.archivoMultimediaMini = archivoMultimediaMini;
	}

	/**
	 * @return the archivoMultimediaMedio
	 */
	public ArchivoMultimedia getArchivoMultimediaMedio() {
		return archivoMultimediaMedio;
	}

	/**
	 * @param archivoMultimediaMedio the archivoMultimediaMedio to set
	 */
	public void setArchivoMultimediaMedio(
			ArchivoMultimedia archivoMultimediaMedio) {
		this.archivoMultimediaMedio = archivoMultimediaMedio;
	}

	/**
	 * @return the archivoMultimediaMaxi
	 */
	public ArchivoMultimedia getArchivoMultimediaMaxi() {
		return archivoMultimediaMaxi;
	}

	/**
	 * @param archivoMultimediaMaxi the archivoMultimediaMaxi to set
	 */
	public void setArchivoMultimediaMaxi(ArchivoMultimedia archivoMultimediaMaxi) {
		this.archivoMultimediaMaxi = archivoMultimediaMaxi;
	}
}
