/*
 * Carries one Map, readable through getMap; no setter is declared.
 */
package com.a3.sgt.model;

public class ResultObject {
	
	private Map map;
	
	public Map getMap() {
		return map;
	}

}
