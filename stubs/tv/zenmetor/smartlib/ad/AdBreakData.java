// Stand-in for SmartLib's AdBreakData (see tv.zenmetor.smartlib.SmartLib): an ad break and its ads.
package tv.zenmetor.smartlib.ad;

import java.util.ArrayList;
import java.util.List;

public class AdBreakData {
    private final String id;
    private final List<AdData> ads;

    public AdBreakData(String id, List<AdData> ads) {
        this.id = id;
        this.ads = new ArrayList<>(ads);
    }

    public String getId() {
        return id;
    }

    public List<AdData> getAds() {
        return ads;
    }
}
