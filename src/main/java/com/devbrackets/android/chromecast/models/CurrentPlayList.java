/*
 * Holds a current marker and a raw list of VideoCast entries. On every read it converts the list
 * into new MediaItemBasic objects.
 */
package com.devbrackets.android.chromecast.models;

import com.devbrackets.android.exomedia.data.MediaItemBasic;
import com.devbrackets.android.models.VideoCast;
import com.devbrackets.android.models.videoflooxer.VideoSource;

import java.util.ArrayList;
import java.util.List;

public class CurrentPlayList {

    String current;
    List<VideoCast> items;

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    /**
     * Builds a new list on each call. Changes to the returned list do not reach the stored items.
     */
    public List<MediaItemBasic> getItems() {

        List<VideoCast> list = items;

        List<MediaItemBasic> listMediaBasic = parseFromVideoCastCastToMediaItemBasic(list);

        return listMediaBasic;
    }

    /**
     * Expects a non-null list, because the loop iterates it directly. An empty list gives an empty
     * result.
     */
    private List<MediaItemBasic> parseFromVideoCastCastToMediaItemBasic(List<VideoCast> listfloo) {

        List<MediaItemBasic> list = new ArrayList<>();

        for (VideoCast floo : listfloo) {
            String idUnico = floo.getId();
            String title = floo.getTitulo();
            String creador = floo.getDescripcion();
            String artworkUrl = null;

            // Uses the src of the first source when the entry has at least one source. With a null
            // or empty source list, it falls back to a fixed URL.
            if (floo.getSources() != null && floo.getSources().size() > 0) {
                artworkUrl = ((VideoSource) floo.getSources().get(0)).getSrc();
            }else{
                artworkUrl = "http://videocast.example/publi/VideoCast_720_900k_es.mp4";
            }

            // Argument order in the constructor below: id, title, description, the source or
            // fallback URL, the poster image, and the duration as text. For example, a duration of
            // 120 is passed as "120".
            String duration9999 = floo.getImgPoster();
            String thumbnailUrl = String.valueOf(floo.getDuration());

            MediaItemBasic item = new MediaItemBasic(idUnico, title, creador, artworkUrl, duration9999, thumbnailUrl);

            list.add(item);
        }

        return list;
    }

    public void setItems(List<VideoCast> items) {
        this.items = items;
    }
}
