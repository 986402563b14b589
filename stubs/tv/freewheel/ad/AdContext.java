// Stand-in for FreeWheel's AdContext, an ad service that no registry serves. It keeps the request
// the app builds (profile, site section, video asset, slots, key values, parameters) and the
// listeners it registers. A submitted request completes with what it asked for: the
// request-complete event, marked successful, goes to the registered listeners on the main thread,
// and each temporal slot asked for is a slot of its ad unit's time position class holding one plain
// ad (Slot); a request with no slots gets none.
package tv.freewheel.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.IEvent;
import tv.freewheel.ad.interfaces.IEventListener;
import tv.freewheel.ad.interfaces.ISlot;
import tv.freewheel.extension.ExtensionManager;

public class AdContext implements IAdContext {
    private static final IConstants CONSTANTS = new Constants();

    public HashMap<String, Object> loadedExtensions = new HashMap<>();

    private final int networkId;
    private final String serverUrl;
    private final int adManagerVersion;
    private final int contextId;
    private final Map<String, List<IEventListener>> listeners = new HashMap<>();
    private final Map<String, String> keyValues = new HashMap<>();
    private final Map<String, Object> parameters = new HashMap<>();
    private final List<Slot> temporalSlots = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String profile;
    private String siteSectionId;
    private String videoAssetId;
    private double videoAssetDuration;
    private Activity activity;
    private ViewGroup videoDisplayBase;
    private int videoState;
    private boolean disposed;

    public AdContext(int networkId, String serverUrl, int adManagerVersion, int contextId) {
        this.networkId = networkId;
        this.serverUrl = serverUrl;
        this.adManagerVersion = adManagerVersion;
        this.contextId = contextId;
    }

    @Override
    public IConstants getConstants() {
        return CONSTANTS;
    }

    public void setProfile(String profile, String globalProfile, String fallbackProfile, String videoProfile) {
        this.profile = profile;
    }

    public void setSiteSection(String siteSectionId, int randomNumber, int networkId, int idType, String fallbackId) {
        this.siteSectionId = siteSectionId;
    }

    @Override
    public void setVideoAsset(String customId, double duration, String location, int autoPlayType, int randomNumber,
                              int networkId, int idType, String fallbackId, int durationType) {
        videoAssetId = customId;
        videoAssetDuration = duration;
    }

    @Override
    public void addTemporalSlot(String customId, String adUnit, double timePosition, String slotProfile,
                                int cuepointSequence, float maxDuration, String signId, String exclusiveId,
                                float minDuration) {
        String unit = adUnit.toUpperCase(Locale.ROOT);
        int timePositionClass = unit.equals("PREROLL") ? CONSTANTS.TIME_POSITION_CLASS_PREROLL()
                : unit.equals("OVERLAY") ? CONSTANTS.TIME_POSITION_CLASS_OVERLAY() : CONSTANTS.TIME_POSITION_CLASS_MIDROLL();
        // Every slot gets one 15-second ad, whatever the slot profile, cue point sequence,
        // maxDuration or minDuration passed in. FreeWheel instead fills slots with whatever the ad
        // server returns for them.
        temporalSlots.add(new Slot(this, customId, timePosition, timePositionClass, temporalSlots.size() + 1));
    }

    public synchronized void addKeyValue(String key, String value) {
        keyValues.put(key, value);
    }

    public synchronized void setParameter(String name, String value, int level) {
        // The level is ignored, so a later call overwrites an earlier value of the same name at
        // any level. FreeWheel keeps global and override values apart.
        parameters.put(name, value);
    }

    public synchronized Object getParameter(String name) {
        return parameters.get(name);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void registerVideoDisplayBase(ViewGroup videoDisplayBase) {
        this.videoDisplayBase = videoDisplayBase;
    }

    public void setVideoState(int videoState) {
        this.videoState = videoState;
    }

    public void loadExtension(String name) {
        loadedExtensions.put(name, ExtensionManager.getExtension(name));
    }

    public synchronized void addEventListener(String eventType, IEventListener listener) {
        List<IEventListener> forType = listeners.get(eventType);
        if (forType == null) {
            forType = new ArrayList<>();
            listeners.put(eventType, forType);
        }
        forType.add(listener);
    }

    public synchronized void removeEventListener(String eventType, IEventListener listener) {
        List<IEventListener> forType = listeners.get(eventType);
        if (forType != null) {
            forType.remove(listener);
        }
    }

    /** The ad server answers with the slots asked for; the answer arrives after this call returns. */
    public void submitRequest(double timeoutSeconds) {
        Map<String, Object> data = new HashMap<>();
        // The timeout is ignored and nothing is sent anywhere: success is posted every time.
        // FreeWheel instead sends the request to the ad server and can report a failure.
        data.put(CONSTANTS.INFO_KEY_SUCCESS(), "true");
        post(CONSTANTS.EVENT_REQUEST_COMPLETE(), data);
    }

    public List<ISlot> getSlotsByTimePositionClass(int timePositionClass) {
        List<ISlot> slots = new ArrayList<>();
        for (Slot slot : temporalSlots) {
            if (slot.getTimePositionClass() == timePositionClass) slots.add(slot);
        }
        return slots;
    }

    ViewGroup getVideoDisplayBase() {
        return videoDisplayBase;
    }

    /** Sends the event to the listeners on the main thread, after the caller returns. */
    void post(String type, Map<String, Object> data) {
        main.post(() -> dispatch(type, data));
    }

    void postDelayed(Runnable runnable, long delayMs) {
        main.postDelayed(runnable, delayMs);
    }

    void removeCallbacks(Runnable runnable) {
        main.removeCallbacks(runnable);
    }

    public synchronized void dispose() {
        disposed = true;
        listeners.clear();
    }

    private void dispatch(String type, Map<String, Object> data) {
        List<IEventListener> targets;
        synchronized (this) {
            if (disposed || !listeners.containsKey(type)) {
                return;
            }
            targets = new ArrayList<>(listeners.get(type));
        }
        IEvent event = new IEvent() {
            @Override
            public String getType() {
                return type;
            }

            @Override
            public Map<String, Object> getData() {
                return data;
            }
        };
        for (IEventListener listener : targets) {
            listener.run(event);
        }
    }
}
