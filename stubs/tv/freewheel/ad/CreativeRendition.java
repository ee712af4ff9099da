// Stand-in for FreeWheel's CreativeRendition (see tv.freewheel.ad.AdManager): one encoding of a creative
// and its primary asset.
package tv.freewheel.ad;

public class CreativeRendition {
    public static class Asset {
        private final String url;

        public Asset(String url) {
            this.url = url;
        }

        public String getURL() {
            return url;
        }
    }

    private Asset primaryAsset;
    private double bitRate;

    public Asset getPrimaryCreativRenditionAsset() {
        return primaryAsset;
    }

    public double getBitRate() {
        return bitRate;
    }
}
