/*
 * Loads channel and content data by deserializing remote XML with one XStreamIgnoreElements
 * instance configured for the VAST models. The constructor builds the parser and the fixed
 * channel-list URL. getChannelsDataList reads that URL into Canales, and getContentDataFromCanal
 * follows a Canal's XML address into ContentData. Both getters log any failure and return null
 * instead of throwing.
 */
package com.dorroria.multimedia.data.parser.action;

import com.dorroria.multimedia.data.parser.model.Canal;
import com.dorroria.multimedia.data.parser.model.Canales;
import com.dorroria.multimedia.data.parser.model.ContentData;
import com.dorroria.multimedia.data.parser.model.enumerator.ModelEnum;
import com.quatabex.common.Logger;
import com.thoughtworks.xstream.converters.reflection.AbstractReflectionConverter;

import java.net.MalformedURLException;
import java.net.URL;

/*
 *	Clase encargada de realizar todo las operaciones, tanto de parseo como de utilización del XML
 */

public class DataHandler {

	private static final String TAG = "DataHandler";
	/**
	 * Fixed address of the channel list read by getChannelsDataList.
	 */
	private static final String INIT_URL = "http://www.broadcaster.example/nobrefresh/channelcero/generico/canales.xml";

	private URL initUrl;
	
	private XStreamIgnoreElements xstream;

	/**
	 * If construction fails, a field stays null, and later calls fail inside their own try blocks
	 * and return null.
	 */
	public DataHandler() {
		try{

			xstream = new XStreamIgnoreElements(ModelEnum.MODELS_VAST);
			initUrl = new URL(INIT_URL);
			
		}catch(MalformedURLException e){
			Logger.error(TAG, "La url suministrada no es correcta", e);

		}catch(Exception e){

			Logger.error(TAG, "Se ha producido un error al inicializar la url con el xml inicial", e);
		}

	}

	/*
	 * Obtenemos un objeto de tipo Canales del XML
	 */
	public Canales getChannelsDataList(){

		Canales canales = null;

		try{
			
			// fromXML fetches the document from the URL on the calling thread, so this call blocks
			// on network I/O.
			canales = (Canales)xstream.fromXML(initUrl);

		}catch(Exception e){

			Logger.error(TAG, "La url suministrada no es correcta", e);
		}

		return canales;
	}

	/*
	 * Obtenemos un objeto de tipo ContentData a partir de otro de tipo Canal
	 */
	public ContentData getContentDataFromCanal(Canal canalIn){
		
		ContentData contentDataOUT = null;

		try{

			// A null canal or a malformed XML address falls into the generic catch and yields
			// null.
			URL urlContent = new URL(canalIn.getXmlContent());
			
			contentDataOUT = (ContentData) xstream.fromXML(urlContent);

		}catch(AbstractReflectionConverter.UnknownFieldException e){
			
			Logger.error(TAG, "El objeto a deserializar no contiene una propiedad del xml", e);

		}catch(Exception e){

			Logger.error(TAG, "Se ha producido un error al intentar obtener datos a partir del canal", e);
		}

		return contentDataOUT;
	}
	
}
