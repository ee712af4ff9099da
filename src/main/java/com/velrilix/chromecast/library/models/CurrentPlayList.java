package com.velrilix.chromecast.library.models;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CurrentPlayList {
    public List<VideoCast> items;
    public String current;

    /**
     * Método que obtiene el contenido en ChromecastMediaItem a partir de los items de tipo VideoCast
     *
     * @return lista de ChromecastMediaItem con el cast realizado
     */
    public final List<ChromecastMediaItem> getChromecastMediaItems() {
        // Never returns null. A null items list yields an empty list.
        return parseFromVideoCastCastToMediaItemBasic(items);
    }

    /**
     * Método que convierte una lista de {@link VideoCast} a ChromecastMediaItem
     *
     * @param list lista de entrada
     * @return lista de ChromecastMediaItem con el cast realizado
     */
    private List<ChromecastMediaItem> parseFromVideoCastCastToMediaItemBasic(
            List<VideoCast> list) {

        List<ChromecastMediaItem> chromecastMediaItems = new ArrayList<ChromecastMediaItem>();
        if (list != null) {
            Iterator<VideoCast> iterator = list.iterator();
            while (iterator.hasNext()) {
                VideoCast video = iterator.next();

                ChromecastMediaItem chromecastMediaItem;
                float duration = 0;
                try {
                    // Duration arrives as text. A missing or non-numeric value becomes 0, so
                    // "125.5" gives 125.5f and "abc" gives 0.
                    duration = video.getDuration() != null ? Float.parseFloat(video.getDuration()) : 0;
                } catch (NumberFormatException n) {
                    duration = 0;
                }
                // A null id, title or description becomes an empty string. The description fills
                // both description slots, and the poster fills both image slots, which stay null
                // when there is no poster.
                chromecastMediaItem = new ChromecastMediaItem(video.getId() != null ? video.getId() : "",
                        video.getTitulo() != null ? video.getTitulo() : "",
                        video.getDescripcion() != null ? video.getDescripcion() : "",
                        video.getDescripcion() != null ? video.getDescripcion() : "",
                        null,
                        null,
                        video.getImgPoster(),
                        video.getImgPoster(),
                        duration);

                chromecastMediaItems.add(chromecastMediaItem);
            }
        }
        return chromecastMediaItems;
    }

    public final String getCurrent() {
        return current;
    }
}
