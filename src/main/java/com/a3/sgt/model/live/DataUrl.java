package com.a3.sgt.model.live;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * This class is for mapping the xml object.
 */
@XStreamAlias("url")
public class DataUrl implements Serializable {
	
	/**
	 * Changing this value makes Java deserialization reject instances written with the old value.
	 */
	private static final long serialVersionUID = -9160747523191156316L;

	/**
	 * urlImg
	 */
	@XStreamAlias("urlImg")
	private String urlImg;
	
	/**
	 * urlVideoFlv
	 */
	@XStreamAlias("urlVideoFlv")
	private String urlVideoFlv;
	
	/**
	 * urlVideoMp4
	 */
	@XStreamAlias("urlVideoMp4")
	private String urlVideoMp4;
	
	/**
	 * urlVideoAndroid
	 */
	@XStreamAlias("urlVideoAndroid")
	private String urlVideoAndroid;
	
	/**
	 * urlVideoIOS
	 */
	@XStreamAlias("urlVideoIOS")
	private String urlVideoIOS;
	
	/**
	 * urlVideoSmooth
	 */
	@XStreamAlias("urlVideoSmooth")
	private String urlVideoSmooth;
	
	/**
	 * urlWindowsMedia
	 */
	@XStreamAlias("urlWindowsMedia")
	private String urlWindowsMedia;

	/**
	 * @return the urlImg
	 */
	public String getUrlImg() {
		// Every value here is the text of a child element of url, not an attribute. An absent
		// element leaves its field null, and each alias must match its element name exactly.
		// XStream applies these aliases only when the class's annotations are processed by the
		// XStream instance.
		return urlImg;
	}

	/**
	 * @param urlImg the urlImg to set
	 */
	public void setUrlImg(String urlImg) {
		this.urlImg = urlImg;
	}

	/**
	 * @return the urlVideoFlv
	 */
	public String getUrlVideoFlv() {
		return urlVideoFlv;
	}

	/**
	 * @param urlVideoFlv the urlVideoFlv to set
	 */
	public void setUrlVideoFlv(String urlVideoFlv) {
		this.urlVideoFlv = urlVideoFlv;
	}

	/**
	 * @return the urlVideoMp4
	 */
	public String getUrlVideoMp4() {
		return urlVideoMp4;
	}

	/**
	 * @param urlVideoMp4 the urlVideoMp4 to set
	 */
	public void setUrlVideoMp4(String urlVideoMp4) {
		this.urlVideoMp4 = urlVideoMp4;
	}

	/**
	 * @return the urlVideoAndroid
	 */
	public String getUrlVideoAndroid() {
		return urlVideoAndroid;
	}

	/**
	 * @param urlVideoAndroid the urlVideoAndroid to set
	 */
	public void setUrlVideoAndroid(String urlVideoAndroid) {
		this.urlVideoAndroid = urlVideoAndroid;
	}

	/**
	 * @return the urlVideoIOS
	 */
	public String getUrlVideoIOS() {
		return urlVideoIOS;
	}

	/**
	 * @param urlVideoIOS the urlVideoIOS to set
	 */
	public void setUrlVideoIOS(String urlVideoIOS) {
		this.urlVideoIOS = urlVideoIOS;
	}

	/**
	 * @return the urlVideoSmooth
	 */
	public String getUrlVideoSmooth() {
		return urlVideoSmooth;
	}

	/**
	 * @param urlVideoSmooth the urlVideoSmooth to set
	 */
	public void setUrlVideoSmooth(String urlVideoSmooth) {
		this.urlVideoSmooth = urlVideoSmooth;
	}
}
