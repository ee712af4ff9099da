package com.dorroria.multimedia.data.parser.action;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dorroria.multimedia.data.parser.model.ClickTracking;
import com.dorroria.multimedia.data.parser.model.Impression;
import com.dorroria.multimedia.data.parser.model.Linear;
import com.dorroria.multimedia.data.parser.model.MediaFile;
import com.dorroria.multimedia.data.parser.model.NonLinear;
import com.dorroria.multimedia.data.parser.model.Tracking;
import com.dorroria.multimedia.data.parser.model.Vast;
import com.dorroria.multimedia.data.parser.model.enumerator.ModelEnum;
import com.quatabex.atresplayer.services.VastPixelService;
import com.quatabex.common.AppConfig;
import com.quatabex.common.Logger;
import com.quatabex.common.AppUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;

@SuppressLint("DefaultLocale") 
public class VastHandler {

    private static final String TAG = "VastHandler";

    private String url;
    private Context context;
    private Comparator<MediaFile> comparatorMediaFile;
    private Comparator<NonLinear> comparatorNonLinear;

    private XStreamIgnoreElements xstream;
    private final int MAX_WRAPPER = 5;

    private final List<String> AVAILABLE_IMAGE_TYPES = Arrays.asList("image/jpg", "image/png");
    private final List<String> AVAILABLE_VIDEO_TYPES = Arrays.asList("video/3gp", "video/mp4");

    private final List<String> AVAILABLE_FILE_EXTENSIONS = Arrays.asList(".3gp", ".mp4");
    private final List<String> AVAILABLE_PROTOCOLS = Arrays.asList("http");

    public static List<Cookie> cookies;

    public VastHandler(String xmlUrl, Context context) {

        this.comparatorMediaFile = new Comparator<MediaFile>(){
            @Override
            public int compare(MediaFile item1, MediaFile item2) {
                int bitrate1 = item1.getBitrate();
                int bitrate2 = item2.getBitrate();
                return bitrate1-bitrate2;
            }
        };

        this.comparatorNonLinear = new Comparator<NonLinear>(){

            @Override
            public int compare(NonLinear item1, NonLinear item2) {
                int width1 = item1.getWidth();
                int width2 = item2.getWidth();
                return width1 - width2;
            }
        };


        this.context = context;

        try{
            this.xstream = new XStreamIgnoreElements(ModelEnum.MODELS_VAST);
            this.url = xmlUrl;

        } 
        catch(Exception e){
            Logger.error(TAG, "Unkown error initializing parser", e);
        }

    }


    /** 
     * Retorna un objeto Vast con todos sus datos
     * Solamente se tratara el primer Vast
     */
    public Vast getDataXStream() {

        Vast data = null;

        try{

            data = (Vast) xstream.fromXML(new URL(url));

        }
        catch(MalformedURLException e){
            Logger.error(TAG, "Error setting url for xstream", e);
        }
        catch(Exception e){
            Logger.error(TAG, "Error getting data using xstream fromXML method", e);
        }

        return data;
    }



    /** 
     * Retorna un la lista de Vast con todos sus datos.
     * En el caso de tener un vast Warpper, se iran ejecutando todos los
     * vasts wrapper hasta las n veces máximas definidas o hasta que no se obtenga
     * un vast wrapper
     */
    public List<Vast> getDataListHttpClient() {

        List<Vast> vastList = null;
        InputStream is = null;

        try{
            is = generateGetRequest(this.url, "application/xml");


            Vast data = (Vast)xstream.fromXML(is);

            if(data != null){

                vastList = new ArrayList<Vast>();
                vastList.add(data);         

                // lanzamos el método de comprobación de vastWrapper
                checkWrapper(data, vastList, is, this.xstream);

                // lanzamos el método de comprobación de errores de vast
                checkErrors(vastList);

            }
        }
        catch(Exception e){
            Logger.error(TAG, "Error getting data list using xstream and apache client", e);
        }
        finally {
            closeStream(is);
        }

        return vastList;
    }




    /**
     * Este método comprueba que si el data del parámetro no tiene url 
     * de objeto Ad, se debe ejecutar de nuevo el código con la nueva 
     * url, hasta que se llegue al máximo de iteraciones con wrappers
     * o encontramos un objeto Ad
     */

    private void checkWrapper(Vast data, List<Vast> vastList, InputStream is, XStreamIgnoreElements xs) {

        int countWrapper = 0;
        Vast vast = data;

        while (vast != null && vast.getAd()!= null && vast.getAd().getWrapper() != null &&
                vast.getAd().getWrapper().getVastAdTagURI() != null &&
                countWrapper < MAX_WRAPPER )
        {
            countWrapper++;
            InputStream iStream = null;

            try {
                Logger.debug(TAG, "countWrapper=" + countWrapper);

                iStream = generateGetRequest(vast.getAd().getWrapper().getVastAdTagURI(), "application/xml");

                vast = (Vast)xs.fromXML(iStream);
                if(vast != null && vast.getAd() != null){
                    vastList.add(vast);
                }
            } 
            catch (Exception e) {
                Logger.error(TAG, "Error getting vast wrapper", e);
            }
            finally {
                closeStream(iStream);
            }
        }

    }


    private static void closeStream(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            }
            catch (IOException e) {
                Logger.error(TAG, "Error closing stream", e);
            }
        }
    }



    /**
     * Este método comprueba que existen elementos media o nonliniales en el último
     * vast del vastList. Si no hay vamos a considerarlo como un error.
     */
    private void checkErrors(List<Vast> vastList) {
        List<MediaFile> mediaFileList = null;
        List<NonLinear> nonLinearList = null;
        int position;

        // obtenemos el vast del final de la vastList
        position = vastList.size()-1;

        // obtenemos los mediaFiles si existen
        try {
            mediaFileList = vastList.get(position).getAd().getInLine().getCreatives().getCreatives().get(0).getLinear().getMediaFiles().getMediaFiles();
        }
        catch (Exception e) {
            Logger.error(TAG, "Error getting mediaFiles");
            mediaFileList = null;
        }

        // obtenemos los recursos no lineales si existen
        try {
            nonLinearList = vastList.get(position).getAd().getInLine().getCreatives().getCreatives().get(0).getNonLinearAds().getNonLinear();
        }
        catch (Exception e) {
            Logger.error(TAG, "Error getting nonLinearList");
            nonLinearList = null;
        }


        // comprobamos si son no nulo y tienen algún elemento para no considerarlos errores
        if (mediaFileList != null && mediaFileList.size() > 0) {
            Logger.debug(TAG, "we have mediafiles");
        }
        else if (nonLinearList != null && nonLinearList.size() > 0) {
            Logger.debug(TAG, "we have nonLinearList");
        }
        else{
            //Error
            sendVastErrors(vastList, context);

            // llamamos a una url de passback
            try {
                if (vastList.get(position).getAd().getWrapper().getExtensions().getExtensions().get(0).getPassback() != null) {
                    // actualizamos la url con la de passback
                    String originalUrl = url;
                    url = vastList.get(position).getAd().getWrapper().getExtensions().getExtensions().get(0).getPassback();
                    List<Vast> passbackList = this.getDataListHttpClient();
                    url = originalUrl;
                    if (passbackList != null) {
                        vastList.clear();
                        vastList.addAll(passbackList);
                    }
                }
            }
            catch (Exception e) {
                Logger.error(TAG, "Error getting vast from passpack", e);
            }

        }
    }


    /**
     * Retorna la url del mediaFile, por dispositivo o por posición.
     */
    public String getMediaFileUrl(List<Vast> vastList, boolean getLast, boolean byDevice) {
        String mediaFileUrl = "";

        if(byDevice) mediaFileUrl = getMediaFileUrlByDevice(vastList, getLast);
        else mediaFileUrl = getMediaFileUrlByPosition(vastList, getLast);

        return mediaFileUrl;
    }


    /**
     * Retorna la url del mediaFile del último vast según su posición en la lista:
     * el segundo si getLast es true y hay más de uno, si no el primero.
     */
    public String getMediaFileUrlByPosition(List<Vast> vastList, boolean getLast) {
        Logger.debug(TAG, "getMediaFileUrlByPosition");
        String mediaFileUrl = "";

        try {
            if(vastList != null && vastList.size() > 0) {
                int position = vastList.size()-1;

                // obtenemos los mediaFiles
                List<MediaFile> mediaFileList = vastList.get(position).getAd().getInLine().getCreatives().getCreatives().get(0).getLinear().getMediaFiles().getMediaFiles();

                if(getLast && mediaFileList.size() > 1) mediaFileUrl = mediaFileList.get(1).getUrl();
                else mediaFileUrl = mediaFileList.get(0).getUrl();
            }
        }
        catch (Exception e) {
            Logger.error(TAG, "Error getting mediaFile url", e);
            mediaFileUrl = "";
        }

        return mediaFileUrl;
    }


    /**
     * Retorna la url del recurso del último vast: el mediaFile del anuncio lineal
     * si existe, si no el recurso del anuncio no lineal.
     */
    public String getMediaFileUrlByDevice(List<Vast> vastList, boolean getLast) {
        Logger.debug(TAG, "getMediaFileUrlByDevice");
        String mediaFileUrl = "";

        try {
            if(vastList != null && vastList.size() > 0) {
                Logger.debug(TAG, "vastList.size()=" + vastList.size());
                int position = vastList.size()-1;

                // miramos si hay linear o nonLinear ads
                Linear linearModel = vastList.get(position).getAd().getInLine().getCreatives().getCreatives().get(0).getLinear();
                if(linearModel != null) {
                    Logger.debug(TAG, "mediaFile from linear");
                    mediaFileUrl = getMediaFileFromLinear(linearModel, getLast);
                }
                else {
                    Logger.debug(TAG, "mediaFile from nonlinear");
                    List<NonLinear> nonLinearList = vastList.get(position).getAd().getInLine().getCreatives().getCreatives().get(0).getNonLinearAds().getNonLinear();
                    mediaFileUrl = getMediaFileFromNonLinearAds(nonLinearList);
                }

            }
        }
        catch (Exception e) {
            Logger.error(TAG, "Error getting mediaFile url", e);
            mediaFileUrl = "";
        }

        return mediaFileUrl;
    }


    /**
     * Retorna la url del recurso más ancho o más estrecho, según AppConfig.preferLargest,
     * filtrando por tipo de imagen (AVAILABLE_IMAGE_TYPES)
     */
    private String getMediaFileFromNonLinearAds(List<NonLinear> nonLinearList) {
        String mediaFileUrl = "";

        boolean preferLargest = AppConfig.preferLargest;

        // imagen a usar
        // recorremos nonLinearList
        Logger.debug(TAG, "nonLinearList.size()=" + nonLinearList.size());

        // obtenemos un listado de nonLinear filtradas por tipo de imagen
        List<NonLinear> nonLinearListFiltered = new ArrayList<NonLinear>();
        for(NonLinear n: nonLinearList) {
            n.getStaticResource().setUrl(AppUtils.fixUrl(n.getStaticResource().getUrl()));
            // nos quedamos solamente con las imagenes de tipo jpg o png
            if(AVAILABLE_IMAGE_TYPES.contains(n.getStaticResource().getCreativeType())) nonLinearListFiltered.add(n);
        }

        // escogemos el adecuado
        if(nonLinearListFiltered.size() > 0) {
            Collections.sort(nonLinearListFiltered, this.comparatorNonLinear);

            // mostramos el resultado del sort
            for(int i=0; i<nonLinearListFiltered.size(); i++) {
                NonLinear n = nonLinearListFiltered.get(i);
                Logger.debug(TAG, String.format("nonLinearListSorted[%d] width=%d url=%s", i, n.getWidth(), n.getStaticResource().getUrl()));
            }

            if(preferLargest) {
                mediaFileUrl = nonLinearListFiltered.get(nonLinearListFiltered.size()-1).getStaticResource().getUrl();
                Logger.debug(TAG, "nonLinearList width=" + nonLinearListFiltered.get(nonLinearListFiltered.size()-1).getWidth());
            }
            else {
                mediaFileUrl = nonLinearListFiltered.get(0).getStaticResource().getUrl();	
                Logger.debug(TAG, "nonLinearList width=" + nonLinearListFiltered.get(0).getWidth());
            }

        }


        return mediaFileUrl;
    }


    /**
     * Retorna la url del mediaFile de mayor o menor bitrate, filtrando por extensión
     * (AVAILABLE_FILE_EXTENSIONS) y protocolo (AVAILABLE_PROTOCOLS)
     */
    private String getMediaFileFromLinear(Linear linearModel, boolean getHighBitrate) {
        String mediaFileUrl = "";

        List<MediaFile> mediaFileList = linearModel.getMediaFiles().getMediaFiles();

        // mostramos los mediaFiles encontrados
        Logger.debug(TAG, "mediaFiles.size()=" + mediaFileList.size());

        // obtenemos un listado de mediaFiles filtradas por tipo de video, extensión y protocolo
        List<MediaFile> mediaListFiltered = new ArrayList<MediaFile>();
        for(MediaFile m: mediaFileList) {
            m.setUrl(AppUtils.fixUrl(m.getUrl()));
            // nos quedamos solamente con los videos de tipo .mp4 o .3gp
            if(isValidVideoType(m) && isValidExtension(m) && isValidProtocol(m)) mediaListFiltered.add(m);
        }

        // escogemos el adecuado
        if(mediaListFiltered.size() > 0) {
            Collections.sort(mediaListFiltered, this.comparatorMediaFile);

            // mostramos el resultado del sort
            for(int i=0; i<mediaListFiltered.size(); i++) {
                MediaFile m = mediaListFiltered.get(i);
                Logger.debug(TAG, String.format("mediaFilesSorted[%d] bitrate=%d url=%s", i, m.getBitrate(), m.getUrl()));
            }

            if(getHighBitrate) {
                mediaFileUrl = mediaListFiltered.get(mediaListFiltered.size()-1).getUrl();
                Logger.debug(TAG, "mediaFilesSorted bitrate=" + mediaListFiltered.get(mediaListFiltered.size()-1).getBitrate());
            }
            else {
                mediaFileUrl = mediaListFiltered.get(0).getUrl();
                Logger.debug(TAG, "mediaFilesSorted bitrate=" + mediaListFiltered.get(0).getBitrate());
            }

        }


        return mediaFileUrl;
    }



    /**
     * Obtenemos el tamaño del primer recurso no lineal cuya url contiene el parámetro umbral.
     */
    public ViewGroup.LayoutParams getOverlayDimensions(List<Vast> vastList, String umbral) {
        Logger.debug(TAG, "getOverlayDimension");

        ViewGroup.LayoutParams layout = null;

        try {
            if(vastList != null && vastList.size() > 0) {
                Logger.debug(TAG, "vastList.size()=" + vastList.size());
                int position = vastList.size()-1;

                List<NonLinear> nonLinearList = vastList.get(position).getAd().getInLine().getCreatives().getCreatives().get(0).getNonLinearAds().getNonLinear();

                for(NonLinear nl: nonLinearList) {
                    if (nl.getStaticResource().getUrl().contains(umbral)) {
                        int width = nl.getWidth();
                        int height = nl.getHeight();
                        layout = new RelativeLayout.LayoutParams(width, height);
                        break;
                    }
                }

            }
        }
        catch (Exception e) {
            Logger.error(TAG, "Error getting mediaFile url", e);
        }

        return layout;
    }


    /**
     * Todos los tipos de video se aceptan.
     */
    private boolean isValidVideoType(MediaFile mediaFile) {
        return true;
    }



    /**
     * Comprobamos que las extensiones (.mp4, .3gp) está disponible en la lista AVAILABLE_FILE_EXTENSIONS.
     * Este tipo está indicado en el parametro url de MediaFile
     */
    private boolean isValidExtension(MediaFile mediaFile) {
        boolean isValid = false;
        try {
            for(String extension: AVAILABLE_FILE_EXTENSIONS) {
                isValid = isValid || mediaFile.getUrl().endsWith(extension);
            }
        }
        catch(Exception e) {
            Logger.error(TAG, "Error checking mediaFile url extension", e);
        }

        Logger.debug(TAG, "mediaFile.getUrl()=" + mediaFile.getUrl());
        Logger.debug(TAG, "isValidExtension=" + isValid);
        return isValid;
    }



    /** 
     * Comprobamos que el protocolo es válido, AVAILABLE_PROTOCOLS.
     * Este está indicado en el parametro url de MediaFile
     */
    private boolean isValidProtocol(MediaFile mediaFile) {
        boolean isValid = false;
        try {
            for(String protocol: AVAILABLE_PROTOCOLS) {
                isValid = isValid || mediaFile.getUrl().startsWith(protocol);
            }
        }
        catch(Exception e) {
            Logger.error(TAG, "Error checking mediaFile url protocol", e);
        }

        Logger.debug(TAG, "mediaFile.getUrl()=" + mediaFile.getUrl());
        Logger.debug(TAG, "isValidProtocol=" + isValid);
        return isValid;
    }


    /**
     * Método genérico para lanzar una petición GET a una url con la cabecera Accept indicada.
     */
    public static InputStream generateGetRequest(String url, String accept) {
        InputStream content = null;

        if(url != null) {

            try{
                Logger.debug(TAG, "generateRequest url=" + url);

                DefaultHttpClient httpClient = new DefaultHttpClient();
                setCookies(httpClient);
                HttpGet getRequest = new HttpGet(url);
                getRequest.setHeader("Accept", accept);

                HttpResponse response = httpClient.execute(getRequest);

                // almacenamos el valor de las cookies de la respuesta
                cookies = httpClient.getCookieStore().getCookies();

                StatusLine statusLine = response.getStatusLine();
                Logger.debug(TAG, "response=" + statusLine.toString());
                int statusCode = statusLine.getStatusCode();
                switch(statusCode) {
                case 200:
                case 204:
                    Logger.debug(TAG, "Connection ok. Code=" + Integer.toString(statusCode));
                    HttpEntity httpEntity = response.getEntity();
                    content = httpEntity.getContent();
                    break;
                default:
                    Logger.error(TAG, "HTTP Connection Error. Code=" + Integer.toString(statusCode));
                }


            }
            catch(MalformedURLException e) {
                Logger.error(TAG, "Error creating URL", e);
            }
            catch(ClientProtocolException e){
                Logger.error(TAG, "HTTP Protocol error", e);
            }
            catch(IOException e) {
                Logger.error(TAG, "Error creating connection", e);
            }
            catch(Exception e) {
                Logger.error(TAG, "UNKOWN ERROR", e);
            }
        }

        return content;
    }


    /**
     * Método que repone las cookies almacenadas en las llamadas al server de publicidad. Este método
     * es llamado por generateGetRequest(). Las cookies se almacenan en la variable estática
     * cookies
     */
    public static void setCookies(DefaultHttpClient httpClient) {
        Logger.debug(TAG, "setCookies");
        if (cookies != null && !cookies.isEmpty()) {
            for(int i=0; i< cookies.size(); i++) {
                httpClient.getCookieStore().addCookie(cookies.get(i));
            }
        }
        else {
            Logger.debug(TAG, "No cookies");
        }
    }



    /**
     * Método para visualizar las cookies
     */
    public static void showCookies(List<Cookie> cookies) {
        Logger.debug(TAG, "showCookies");
        if (cookies != null && !cookies.isEmpty()) {
            for(int i=0; i< cookies.size(); i++) {
                Logger.debug(TAG, "cookie[" + i + "]=" + cookies.get(i).toString());
            }
        }
        else {
            Logger.debug(TAG, "No cookies");
        }
    }


    /**
     * Envia el pixel de audience.
     */
    public static void sendVastPixelAudience(String audiencePixelUrl, Context context){
        try {
            Logger.debug(TAG, "sendVastPixelAudience");

            String url = AppUtils.fixUrl(audiencePixelUrl);

            Intent intent = new Intent(context, VastPixelService.class);
            intent.putExtra("EXTRA_VAST_PIXEL_TYPE", "AUDIENCE");
            intent.putExtra("EXTRA_VAST_PIXEL_URL", url);
            context.startService(intent);

        }
        catch(Exception e) {
            Logger.error(TAG, "sendVastPixelAudience", e);
        }
    }


    /**
     * Envia los pixeles tipo IMPRESSION de cada uno de los vast del array list de vast.
     */
    public static void sendVastImpressions(Context context) {
        Logger.debug(TAG, "sendVastImpressions");
        List<Vast> vastList = AppConfig.vastList;

        // leemos el array list de vast
        if(vastList != null) {
            for (Vast vast: vastList) {
                try {
                    Logger.debug(TAG, "sendVastImpressions vast id=" + vast.getAd().getId());
                    List<Impression> impressionList = new ArrayList<Impression>();

                    // leemos el vast para obtener las impresiones
                    if(vast.getAd().getWrapper() != null) {
                        impressionList = vast.getAd().getWrapper().getImpressions();
                    }
                    else if (vast.getAd().getInLine() != null){
                        impressionList = vast.getAd().getInLine().getImpressions();
                    }

                    // enviamos las impresiones mediante el servicio VastPixelService
                    for(Impression i: impressionList) {
                        String url = AppUtils.fixUrl(i.getUrl());
                        Intent intent = new Intent(context, VastPixelService.class);
                        intent.putExtra("EXTRA_VAST_PIXEL_TYPE", "IMPRESSION");
                        intent.putExtra("EXTRA_VAST_PIXEL_URL", url);
                        context.startService(intent);
                    }
                }
                catch(Exception e) {
                    Logger.error(TAG, "error sending vast impression", e);
                }
            }
        }
    }



    /**
     * Envia los pixeles de tracking cuyo evento coincide con trackingEvent.
     * Cada evento puede tener más de una url de tracking indicadas.
     */
    public static void sendVastTracking(String trackingEvent, Context context) {
        AppConfig.trackingEvent = trackingEvent;
        List<Vast> vastList = AppConfig.vastList;

        // leemos el array list de vast
        if(vastList != null) {
            for (Vast vast: vastList) {
                try {
                    Logger.debug(TAG, "sendVastTracking vast id=" + vast.getAd().getId());
                    List<Tracking> trackingList = new ArrayList<Tracking>();

                    // leemos el vast para obtener los eventos de tracking
                    if(vast.getAd().getWrapper() != null) {
                        Logger.debug(TAG, "sendVastTracking wrapper");
                        if (vast.getAd().getWrapper().getCreatives().getCreatives().get(0).getLinear() != null) {
                            trackingList = vast.getAd().getWrapper().getCreatives().getCreatives().get(0).getLinear().getTrackingEvents().getTrackings();
                        }
                        else if (vast.getAd().getWrapper().getCreatives().getCreatives().get(0).getNonLinearAds() != null) {
                            trackingList = vast.getAd().getWrapper().getCreatives().getCreatives().get(0).getNonLinearAds().getTrackingEvents().getTrackings();
                        }
                    }
                    else if (vast.getAd().getInLine() != null){
                        Logger.debug(TAG, "sendVastTracking inline");
                        if (vast.getAd().getInLine().getCreatives().getCreatives().get(0).getLinear() != null) {
                            trackingList = vast.getAd().getInLine().getCreatives().getCreatives().get(0).getLinear().getTrackingEvents().getTrackings();
                        }
                        else if (vast.getAd().getInLine().getCreatives().getCreatives().get(0).getNonLinearAds() != null) {
                            trackingList = vast.getAd().getInLine().getCreatives().getCreatives().get(0).getNonLinearAds().getTrackingEvents().getTrackings();
                        }
                    }

                    // enviamos los eventos tracking que correspondan con el trackingEvent mediante el servicio VastPixelService
                    for(Tracking t: trackingList) {
                        if (trackingEvent.equals(t.getEvent())) {
                            Logger.debug(TAG, "sendVastTracking event=" + t.getEvent());
                            String url = AppUtils.fixTrackingUrl(AppUtils.fixUrl(t.getUrl()));
                            Intent intent = new Intent(context, VastPixelService.class);
                            intent.putExtra("EXTRA_VAST_PIXEL_TYPE", "TRACKING " + trackingEvent);
                            intent.putExtra("EXTRA_VAST_PIXEL_URL", url);
                            context.startService(intent);
                        }
                    }
                }
                catch(Exception e) {
                    Logger.error(TAG, "error sending vast tracking", e);
                }
            }
        }
    }


    /**
     * Envia el pixel tipo CLICK. 
     * Se trata de las url de tipo ClickTracking
     */
    public static void sendVastClicks(Context context) {
        List<Vast> vastList = AppConfig.vastList;

        // leemos el array list de vast
        if(vastList != null) {
            for (Vast vast: vastList) {
                try {
                    Logger.debug(TAG, "sendVastClicks vast id=" + vast.getAd().getId());
                    List<ClickTracking> clickTrackingList = new ArrayList<ClickTracking>();

                    // leemos el vast para obtener los clicks
                    if(vast.getAd().getWrapper() != null) {
                        clickTrackingList = vast.getAd().getWrapper().getCreatives().getCreatives().get(0).getLinear().getVideoClicks().getClickTrackings();
                    }
                    else if (vast.getAd().getInLine() != null){
                        if (vast.getAd().getInLine().getCreatives().getCreatives().get(0).getLinear() != null) {
                            clickTrackingList = vast.getAd().getInLine().getCreatives().getCreatives().get(0).getLinear().getVideoClicks().getClickTrackings();
                        }
                        else if(vast.getAd().getInLine().getCreatives().getCreatives().get(0).getNonLinearAds() != null) {
                            //TODO clicks de los anuncios no lineales
                        }
                    }


                    // enviamos los clicks mediante el servicio VastPixelService
                    for(ClickTracking c: clickTrackingList) {
                        String url = AppUtils.fixUrl(c.getUrl());
                        Intent intent = new Intent(context, VastPixelService.class);
                        intent.putExtra("EXTRA_VAST_PIXEL_TYPE", "CLICK");
                        intent.putExtra("EXTRA_VAST_PIXEL_URL", url);
                        context.startService(intent);
                    }		            
                }
                catch(Exception e) {
                    Logger.error(TAG, "error sending vast click", e);
                }
            }	        
        }
    }


    /**
     * Envia el pixel tipo ERROR.
     * Se trata de las url tipo Error de cada uno de los vast del array list de vast
     */
    public static void sendVastErrors(Context context) {
        sendVastErrors(AppConfig.vastList, context);
    }

    private static void sendVastErrors(List<Vast> vastList, Context context) {

        // leemos el array list de vast
        if(vastList != null) {
            for (Vast vast: vastList) {
                try {
                    Logger.debug(TAG, "sendVastErrors vast id=" + vast.getAd().getId());
                    List<com.dorroria.multimedia.data.parser.model.Error> errorsList = new ArrayList<com.dorroria.multimedia.data.parser.model.Error>();

                    // leemos el vast para obtener los errores
                    if(vast.getAd().getWrapper() != null) {
                        errorsList = vast.getAd().getWrapper().getErrors();
                    }
                    else if (vast.getAd().getInLine() != null){
                        errorsList = vast.getAd().getInLine().getErrors();
                    }

                    // enviamos los errores mediante el servicio VastPixelService
                    for(com.dorroria.multimedia.data.parser.model.Error e: errorsList) {
                        String url = AppUtils.fixUrl(e.getUrl());
                        Intent intent = new Intent(context, VastPixelService.class);
                        intent.putExtra("EXTRA_VAST_PIXEL_TYPE", "ERROR");
                        intent.putExtra("EXTRA_VAST_PIXEL_URL", url);
                        context.startService(intent);
                    }		            

                }
                catch(Exception e) {
                    Logger.error(TAG, "error sending vast error", e);
                }
            }	        
        }
    }
}
