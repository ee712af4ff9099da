// Stand-in for FreeWheel's AdContext (see tv.freewheel.ad.AdManager): it keeps its listeners, settings
// and request; a submitted request completes, on the main thread, with no slots.
package tv.freewheel.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.IEvent;
import tv.freewheel.ad.interfaces.IEventListener;
import tv.freewheel.ad.interfaces.ISlot;
import tv.freewheel.ad.request.config.AdRequestConfiguration;
import tv.freewheel.extension.openmeasurement.FWOMSDKFriendlyObstructionConfiguration;
import tv.freewheel.renderers.temporal.CustomPlayer;

public class AdContext implements IAdContext {
    /** A renderer the ad server named for this context, by its class URL. */
    public static class AdRenderer {
        public final String url;

        public AdRenderer(String url) {
            this.url = url;
        }
    }

    private final int networkId;
    private final IConstants constants = new Constants();
    private final Map<String, List<IEventListener>> listeners = new HashMap<>();
    private final Map<String, String> parameters = new HashMap<>();
    private final List<ISlot> slots = new ArrayList<>();
    private final List<AdRenderer> adRenderers = new ArrayList<>();
    private final List<FWOMSDKFriendlyObstructionConfiguration> obstructions = new ArrayList<>();
    private final List<String> extensions = new ArrayList<>();
    private Activity activity;
    private ViewGroup videoDisplayBase;
    private CustomPlayer customPlayer;
    private IConstants.ActivityState activityState;
    private IConstants.VideoState videoState;
    private boolean disposed;

    AdContext(int networkId) {
        this.networkId = networkId;
    }

    public List<AdRenderer> getAdRenderers() {
        return adRenderers;
    }

    @Override
    public IConstants getConstants() {
        return constants;
    }

    @Override
    public void addEventListener(String eventType, IEventListener listener) {
        listeners.computeIfAbsent(eventType, k -> new ArrayList<>()).add(listener);
    }

    /**
     * In this stub no request leaves the device: the configuration and the timeout are ignored,
     * and a request-complete event whose data holds only the success key set to "true" is posted
     * to the main looper, so listeners run later, never inside this call. FreeWheel's own
     * AdContext sends the request to the ad server and reports completion once the server answers.
     */
    @Override
    public void submitRequestWithConfiguration(AdRequestConfiguration configuration, double timeoutSeconds) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(constants.INFO_KEY_SUCCESS(), "true");
        Event event = new Event(constants.EVENT_REQUEST_COMPLETE(), data);
        new Handler(Looper.getMainLooper()).post(() -> dispatch(event));
    }

    private void dispatch(IEvent event) {
        if (disposed) {
            return;
        }
        List<IEventListener> forType = listeners.get(event.getType());
        if (forType != null) {
            for (IEventListener listener : new ArrayList<>(forType)) {
                listener.run(event);
            }
        }
    }

    @Override
    public ISlot getSlotByCustomId(String customId) {
        for (ISlot slot : slots) {
            if (slot.getCustomId().equals(customId)) {
                return slot;
            }
        }
        return null;
    }

    @Override
    public ArrayList<ISlot> getSlotsByTimePositionClass(IConstants.TimePositionClass timePositionClass) {
        ArrayList<ISlot> found = new ArrayList<>();
        for (ISlot slot : slots) {
            if (slot.getSlotTimePositionClass() == timePositionClass) {
                found.add(slot);
            }
        }
        return found;
    }

    @Override
    public void setParameter(String name, String value, IConstants.ParameterLevel level) {
        parameters.put(name, value);
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setActivityState(IConstants.ActivityState state) {
        activityState = state;
    }

    @Override
    public void setVideoState(IConstants.VideoState state) {
        videoState = state;
    }

    @Override
    public void registerVideoDisplayBase(ViewGroup base) {
        videoDisplayBase = base;
    }

    @Override
    public void registerCustomPlayer(CustomPlayer player) {
        customPlayer = player;
    }

    @Override
    public void loadExtension(String extensionName) {
        extensions.add(extensionName);
    }

    @Override
    public void addFriendlyObstruction(FWOMSDKFriendlyObstructionConfiguration configuration) {
        obstructions.add(configuration);
    }

    @Override
    public void removeFriendlyObstruction(FWOMSDKFriendlyObstructionConfiguration configuration) {
        obstructions.remove(configuration);
    }

    @Override
    public void dispose() {
        disposed = true;
        listeners.clear();
        slots.clear();
    }
}
