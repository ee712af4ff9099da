/*
 * Serializable bean with three independent String properties, token, es and vo. Each has a plain
 * getter and setter with no validation, so any of them may be null until set.
 */
package com.quatabex.atresplayer.model.resultvideo;

import java.io.Serializable;

public class ResultObject implements Serializable {
	
	private static final long serialVersionUID = -5262509730818659682L;
	
	
	private String token;
	private String es;
	private String vo;
	
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getEs() {
		return es;
	}
	public void setEs(String es) {
		this.es = es;
	}
	public String getVo() {
		return vo;
	}
	public void setVo(String vo) {
		this.vo = vo;
	}
	   
}
