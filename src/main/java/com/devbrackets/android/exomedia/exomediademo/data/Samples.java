/*
 * Builds fixed in-memory media catalogues when the class loads: four audio chapters with artwork,
 * sixteen stream entries in several formats, and two lists of MediaItemBasic entries. Each list is
 * a private static final raw collection, filled by the static block that follows its declaration.
 * Sample is a plain holder whose three constructors leave any field they don't set at its Java
 * default.
 */
package com.devbrackets.android.exomedia.exomediademo.data;

import com.devbrackets.android.exomedia.data.MediaItemBasic;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A static class to store the samples
 */
public final class Samples {
    /**
     * Static nested, so the static blocks below can create instances without an enclosing Samples
     * object.
     */
    public static class Sample {

        /**
         * Stays 0 for every entry built with the name/url/artwork constructor, so all of
         * mainSamples share id 0.
         */
        private int id;
        private String name;
        /**
         * Not checked for null or format; any string is stored as given.
         */
        private String url;
        private String artworkUrl;
        /**
         * Only the five-argument constructor can set this; it stays false otherwise, and the one
         * DRM entry in sampleList is the only true value.
         */
        private boolean drm;

        /**
         * Sets name, URL and artwork only, leaving id at 0 and drm at false.
         */
        public Sample(String name, String url, String artworkUrl) {
            this.name = name;
            this.url = url;
            this.artworkUrl = artworkUrl;
        }

        /**
         * Assigns every field; the order of the assignments has no effect because they are
         * independent stores.
         */
        public Sample(int id, String name, String url, String artworkUrl, boolean drm) {
            this.id = id;
            this.artworkUrl = artworkUrl;
            this.drm = drm;
            this.url = url;
            this.name = name;
        }

        /**
         * Sets id, name and URL only, leaving artworkUrl null and drm false.
         */
        public Sample (int id, String name, String url) {
            this.id = id;
            this.name = name;
            this.url = url;
        }
    }

    /**
     * Raw LinkedList of Sample; the static block after it must stay below this declaration, since
     * a static initializer may not read a field declared later.
     */
    private static final List mainSamples = new LinkedList();

    static {
        // All four chapters reuse the same artwork URL; only the chapter number in the audio file
        // name changes.
        mainSamples.add(new Sample("Marseilles -- The Arrival",
                "https://archive.org/download/count_monte_cristo_0711_librivox/count_of_monte_cristo_001_dumas.mp3",
                "https://ia902708.us.archive.org/3/items/count_monte_cristo_0711_librivox/Count_Monte_Cristo_1110.jpg?cnt=0"));
        mainSamples.add(new Sample("Father and Son",
                "https://archive.org/download/count_monte_cristo_0711_librivox/count_of_monte_cristo_002_dumas.mp3",
                "https://ia902708.us.archive.org/3/items/count_monte_cristo_0711_librivox/Count_Monte_Cristo_1110.jpg?cnt=0"));
        mainSamples.add(new Sample("The Catalans",
                "https://archive.org/download/count_monte_cristo_0711_librivox/count_of_monte_cristo_003_dumas.mp3",
                "https://ia902708.us.archive.org/3/items/count_monte_cristo_0711_librivox/Count_Monte_Cristo_1110.jpg?cnt=0"));
        mainSamples.add(new Sample("Conspiracy",
                "https://archive.org/download/count_monte_cristo_0711_librivox/count_of_monte_cristo_004_dumas.mp3",
                "https://ia902708.us.archive.org/3/items/count_monte_cristo_0711_librivox/Count_Monte_Cristo_1110.jpg?cnt=0"));
    }

    /**
     * Ids here are not unique keys: the first four entries all carry id 1, and the same WEBM URLs
     * appear twice under different names.
     */
    private static final List sampleList = new ArrayList();

    static {
        // Uses the id/name/url constructor, so artworkUrl is null and drm is false.
        sampleList.add(new Sample(1,"HLS1_CON_SUB_SIN_TOKEN", "http://video.tvads.example/publi/publi1.webm"));
        sampleList.add(new Sample(1,"HLS2_CON_SUB_SIN_TOKEN", "http://cenc-player.broadcaster.example/vsgcenc/_definst/assets11/TEST/HLSsub4/eshls.smil/playlist.m3u8"));
        sampleList.add(new Sample(1,"WEBM_3", "http://video.tvads.example/publi/publi3.webm"));
        sampleList.add(new Sample(1, "DASH 1", "https://dashak.videoportal.example/vsgportal/_definst_/smil:assets9/2016/07/19/EA23F958-B571-45A4-8EF4-71BA0E64413D/es.smil/manifest_mvlist.mpd"));
        sampleList.add(new Sample(2, "DASH 2", "https://dashak.videoportal.example/vsgportal/_definst_/smil:assets9/2016/07/15/6F1AE38C-3C56-4E30-A3B3-12805F44A6C1/es.smil/manifest_mvlist.mpd"));
        sampleList.add(new Sample(3, "DASH 3", "https://dashak.videoportal.example/vsgportal/_definst_/smil:assets9/2016/07/19/85EB697E-0ACA-4FB0-8E45-AF8EF59EB2F0/es.smil/manifest_mvlist.mpd"));
        sampleList.add(new Sample(4, "HLS  1", "https://dashak.videoportal.example/vsgportal/_definst_/smil:assets9/2016/07/19/EA23F958-B571-45A4-8EF4-71BA0E64413D/es.smil/playlist.m3u8"));
        sampleList.add(new Sample(5, "HLS  2", "https://dashak.videoportal.example/vsgportal/_definst_/smil:assets9/2016/07/15/6F1AE38C-3C56-4E30-A3B3-12805F44A6C1/es.smil/playlist.m3u8"));
        sampleList.add(new Sample(6, "HLS  3", "https://dashak.videoportal.example/vsgportal/_definst_/smil:assets9/2016/07/19/85EB697E-0ACA-4FB0-8E45-AF8EF59EB2F0/es.smil/playlist.m3u8"));
        // The only entry built with the five-argument constructor; it passes a null artwork URL
        // and sets drm to true.
        sampleList.add(new Sample(7, "DRM Widevine", "http://cenc-player.broadcaster.example/vsgcenc/_definst_/smil:assets1/2014/12/04/8C4F6B8C-E702-4328-91B1-8001B4B216B1/es.smil/manifest.mpd", null, true));
        sampleList.add(new Sample(8, "Directos Live", "http://live-lh.broadcaster.example/i/livehls/channel_1@35248/master.m3u8"));
        sampleList.add(new Sample(9, "MP4 1", "http://video.tvads.example/publi/video_480p_930k_es.mp4"));
        sampleList.add(new Sample(10, "MP4 2", "http://video.tvads.example/publi/video_720_900k_es.mp4"));
        sampleList.add(new Sample(11,"WEBM 1", "http://video.tvads.example/publi/publi1.webm"));
        sampleList.add(new Sample(12, "WEBM 2", "http://video.tvads.example/publi/publi2.webm"));
        sampleList.add(new Sample(13, "WEBM 3", "http://video.tvads.example/publi/publi3.webm"));
    }

    /**
     * Holds MediaItemBasic objects rather than Sample, so a reader must cast elements to that
     * type.
     */
    private static final List mediaItems = new ArrayList();

    static {
        // Ids are strings; this first item's fourth argument is a video URL, while the later items
        // share one image URL.
        mediaItems.add(new MediaItemBasic("1","DASH1","https://dashak.videoportal.example/vsgportal/_definst_/smil:assets9/2016/07/19/EA23F958-B571-45A4-8EF4-71BA0E64413D/es.smil/manifest_mvlist.mpd","http://video.tvads.example/publi/publi3.webm", "682"));
        mediaItems.add(new MediaItemBasic("2","DASH2","https://dashak.videoportal.example/vsgportal/_definst_/smil:assets9/2016/07/15/6F1AE38C-3C56-4E30-A3B3-12805F44A6C1/es.smil/manifest_mvlist.mpd","https://image.videoportal.example//clipping/cmsimages02//2016/10/10/B0A0C14D-1F5C-42F2-9424-B4511EB9E790/53.jpg","10000"));
        mediaItems.add(new MediaItemBasic("3","DASH3","https://dashak.videoportal.example/vsgportal/_definst_/smil:assets9/2016/07/19/85EB697E-0ACA-4FB0-8E45-AF8EF59EB2F0/es.smil/manifest_mvlist.mpd","https://image.videoportal.example//clipping/cmsimages02//2016/10/10/B0A0C14D-1F5C-42F2-9424-B4511EB9E790/53.jpg","10000"));
        mediaItems.add(new MediaItemBasic("4","HLS 3","https://dashak.videoportal.example/vsgportal/_definst_/smil:assets9/2016/07/19/85EB697E-0ACA-4FB0-8E45-AF8EF59EB2F0/es.smil/playlist.m3u8","https://image.videoportal.example//clipping/cmsimages02//2016/10/10/B0A0C14D-1F5C-42F2-9424-B4511EB9E790/53.jpg","10000"));
        mediaItems.add(new MediaItemBasic("5","DRM Widevine", "http://cenc-player.broadcaster.example/vsgcenc/_definst_/smil:assets1/2014/12/04/8C4F6B8C-E702-4328-91B1-8001B4B216B1/es.smil/manifest.mpd", "https://image.videoportal.example//clipping/cmsimages02//2016/10/10/B0A0C14D-1F5C-42F2-9424-B4511EB9E790/53.jpg","10000"));
        // Ids skip from "5" to "7".
        mediaItems.add(new MediaItemBasic("7","MP4 2", "http://video.tvads.example/publi/video_720_900k_es.mp4","https://image.videoportal.example//clipping/cmsimages02//2016/10/10/B0A0C14D-1F5C-42F2-9424-B4511EB9E790/53.jpg","10000"));
        mediaItems.add(new MediaItemBasic("8","WEBM 3", "http://video.tvads.example/publi/publi3.webm","https://image.videoportal.example//clipping/cmsimages02//2016/10/10/B0A0C14D-1F5C-42F2-9424-B4511EB9E790/53.jpg","10000"));
        mediaItems.add(new MediaItemBasic("9","4K", "https://videotest.playerportal.example/vod/BillyElliot/es.smil/playlist.m3u8","https://image.videoportal.example//clipping/cmsimages02//2016/10/10/B0A0C14D-1F5C-42F2-9424-B4511EB9E790/53.jpg","10000"));
    }

    /**
     * Kept apart from mediaItems; its ids continue from "10".
     */
    private static final List legacyMediaItems = new ArrayList();

    static {
        legacyMediaItems.add(new MediaItemBasic("10","URL-legacy","https://des-live.mediagroup.example/h264leg/live/test2/master.m3u8","https://image.videoportal.example//clipping/cmsimages02//2016/10/10/B0A0C14D-1F5C-42F2-9424-B4511EB9E790/53.jpg","10000"));
        legacyMediaItems.add(new MediaItemBasic("11","URL-new","https://des-live.mediagroup.example/h264/live/test2/master.m3u8","https://image.videoportal.example//clipping/cmsimages02//2016/10/10/B0A0C14D-1F5C-42F2-9424-B4511EB9E790/53.jpg","10000"));
    }

}
