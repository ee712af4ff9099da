/*
 * Wraps a result code and a ResultObject, exposing its Map or null.
 */
package com.a3.sgt.model;

public class EpisodeMidrollHandle {

	int result;
	private ResultObject resultObject;
	
	public Map getMap() {
		
		if (resultObject == null)
			return null;
		
		return resultObject.getMap();		
	}
}
