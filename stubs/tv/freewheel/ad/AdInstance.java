// Stand-in for FreeWheel's AdInstance (see tv.freewheel.ad.AdManager): one placement of an ad in a
// slot's ad chain.
package tv.freewheel.ad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import tv.freewheel.ad.interfaces.IAdInstance;

public class AdInstance implements IAdInstance {
    /** The ads of one slot, fallbacks included, in the order the server sent them. */
    public static class AdChain {
        public final List<AdInstance> adInstances = new ArrayList<>();
    }

    public Ad ad;
    public Creative creative;
    public String replicaId;
    public AdChain adChain;
    private String dealId;
    private double duration;
    private CreativeRendition activeCreativeRendition;
    private final Map<String, Object> parameters = new HashMap<>();
    private final Map<String, ArrayList<String>> callbackUrls = new HashMap<>();

    @Override
    public int getAdId() {
        return ad.adId;
    }

    @Override
    public String getDealId() {
        return dealId;
    }

    @Override
    public double getDuration() {
        return duration;
    }

    @Override
    public Object getParameter(String name) {
        return parameters.get(name);
    }

    @Override
    public ArrayList<String> getEventCallbackURLs(String eventName, String eventType) {
        ArrayList<String> urls = callbackUrls.get(eventName + "/" + eventType);
        return urls == null ? new ArrayList<>() : urls;
    }

    @Override
    public Object getActiveCreativeRendition() {
        return activeCreativeRendition;
    }
}
