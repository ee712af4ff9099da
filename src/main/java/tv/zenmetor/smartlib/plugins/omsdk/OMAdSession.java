/*
 * Connects an ad player running in a JavaScript context to one OMSDK native video ad session at a
 * time. Callers set the partner, the custom reference data and any verification entries, then call
 * init(). init() reads the OMID script from a raw resource and builds the AdSession together with
 * its AdEvents and MediaEvents objects. createJSObject() exposes the public event methods to
 * script as functions bound to this instance. Each event method queues its work through the
 * handler, and when the task runs it checks that the session object it needs exists; otherwise it
 * only logs a warning. finish() ends the session and clears the three session references, so later
 * events are dropped until init() is called again.
 */
package tv.zenmetor.smartlib.plugins.omsdk;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.hippo.quickjs.android.JSNumber;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSString;
import com.hippo.quickjs.android.JSValue;
import com.hippo.quickjs.android.JavaMethod;
import com.iab.omid.library.broadpeaktv.adsession.AdEvents;
import com.iab.omid.library.broadpeaktv.adsession.AdSession;
import com.iab.omid.library.broadpeaktv.adsession.AdSessionConfiguration;
import com.iab.omid.library.broadpeaktv.adsession.AdSessionContext;
import com.iab.omid.library.broadpeaktv.adsession.CreativeType;
import com.iab.omid.library.broadpeaktv.adsession.ErrorType;
import com.iab.omid.library.broadpeaktv.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.broadpeaktv.adsession.ImpressionType;
import com.iab.omid.library.broadpeaktv.adsession.Owner;
import com.iab.omid.library.broadpeaktv.adsession.Partner;
import com.iab.omid.library.broadpeaktv.adsession.VerificationScriptResource;
import com.iab.omid.library.broadpeaktv.adsession.media.InteractionType;
import com.iab.omid.library.broadpeaktv.adsession.media.MediaEvents;
import com.iab.omid.library.broadpeaktv.adsession.media.PlayerState;
import com.iab.omid.library.broadpeaktv.adsession.media.Position;
import com.iab.omid.library.broadpeaktv.adsession.media.VastProperties;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.smartlib.R;
import tv.zenmetor.smartlib.engine.CoreMemory;
import tv.zenmetor.smartlib.engine.manager.LoggerManager;

/**
 * Holds the state of one ad session at a time. init() writes the session fields on its caller's
 * thread, the queued task of finish() clears them, and the other queued tasks read them.
 */
public class OMAdSession {
    // --- Class variables ---
    private static String TAG = "BpkOMAdSessionAndroid";

    // --- Engine variables ---
    private Context              mApplicationContext;
    /**
     * Every event method and finish() hand their work to this handler's executeTaskOnLooper, so
     * the report to the SDK happens when that task runs, not at call time.
     */
    private OMSDKHandler         mOMSDKHandler;

    // --- OMSDK variables ---
    private AdEvents             mAdEvents             = null;
    /**
     * Null until init() succeeds, and null again after finish() resets it. error, loaded, start,
     * setAdView and the friendly obstruction methods test this field before reporting.
     */
    private AdSession            mAdSession            = null;
    /**
     * Read only by init(), so it must be set before that call; if it was never set, null is passed
     * to the session context as it is.
     */
    private String               mCustomReferenceData;
    /**
     * The playback, interaction, quartile and player-state methods test this field instead of
     * mAdSession. init() sets it right after the session, and finish() clears it together with the
     * session.
     */
    private MediaEvents          mMediaEvents          = null;
    /**
     * Like the custom reference data, this is read only when init() builds the session context, so
     * it must be set first.
     */
    private Partner              mPartner;
    /**
     * Filled by addVerificationData() and turned into verification script resources on each
     * init(). The shown code never clears it, so a later init() reuses every entry added so far.
     */
    private ArrayList<OMAdVerificationData> mOMAdVerificationData;


    // == Constructor method ================================================================================================

    /**
     * Builds an OMSDK ad session.
     * @param application_context application context
     * @param omsdk_handler OMSDK handler
     */
    public OMAdSession(Context application_context, OMSDKHandler omsdk_handler) {
        // The constructor only stores references; no OMSDK object exists until init() runs.
        mApplicationContext  = application_context;
        mOMSDKHandler        = omsdk_handler;
        // Starts empty, so an init() with no prior addVerificationData() call builds a session
        // without verification scripts.
        mOMAdVerificationData = new ArrayList<>();
    }

    // == Method(s) =========================================================================================================

    /**
     * Gets OMJS.
     * @param application_context application context
     * @return OMJS
     */
    private static String getOmidJs(Context application_context) {
        // --- Gets raw resources ---
        Resources resources = application_context.getResources();

        // --- Tries to open file ---
        try (InputStream inputStream = resources.openRawResource(R.raw.a)) {
            // --- Allocates buffer for available bytes ---
            byte[] buffer = new byte[inputStream.available()];

            // --- Reads resource into buffer ---
            int read = inputStream.read(buffer);

            // Decodes, as UTF-8, only the number of bytes the read call reports, from a buffer
            // that was sized from available() before reading.
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        } catch (IOException exception) {
            // The IOException is wrapped in an unchecked exception. init() catches it with its
            // generic handler, so a missing resource means no session is created.
            throw new UnsupportedOperationException("omid resource not found", exception);
        }
    }

    /**
     * Notifies of an ad interaction.
     * @param js_value interaction information
     */
    public void adUserInteraction(JSValue js_value) {
        // As in the other event methods, the session check runs inside the queued task, so it sees
        // the fields as they are when the looper runs the task.
        mOMSDKHandler.executeTaskOnLooper(() -> {
            // --- Checks ad session ---
            if (mMediaEvents != null) {
                // A value that is not a JS string fails the instanceof test and is dropped without
                // any log. A string reaches the switch, which reports only the exact values
                // "click" and "invitationAccept".
                try {
                    // --- Ad interaction type ---
                    if (js_value instanceof JSString) {
                        // --- Gets ad interaction type ---
                        String type = js_value.cast(JSString.class).getString();

                        // --- Ad interaction type ---
                        switch (type) {
                            case "click":
                                // --- Reports event ---
                                mMediaEvents.adUserInteraction(InteractionType.CLICK);

                                break;
                            case "invitationAccept":
                                // --- Reports event ---
                                mMediaEvents.adUserInteraction(InteractionType.INVITATION_ACCEPTED);

                                break;
                            // Any other string, including a difference in letter case such as
                            // "Click", only logs an error and reports nothing.
                            default:
                                LoggerManager.getInstance().printErrorLogs(TAG, "Ad interaction type unrecognized");
                                break;
                        }
                    }
                } catch (Exception exception) {
                    // Exceptions thrown by the SDK call are logged and printed here, so they never
                    // reach the looper.
                    LoggerManager.getInstance().printErrorLogs(TAG, "Ad interaction type not triggered");
                    exception.printStackTrace();
                }
            } else {
                LoggerManager.getInstance().printWarnLogs(TAG, "Ad session not initialized (adUserInteraction)");
            }
        });
    }

    /**
     * Adds verification data.
     * @param verification_vendor vendor
     * @param verification_url verification URL
     * @param verification_parameters verification parameters (can be null)
     */
    public void addVerificationData(String verification_vendor, String verification_url, String verification_parameters) {
        // Entries are read only by init(), so they must be added before it to take part in the
        // session. The URL is not checked here; a malformed one makes the later init() fail as a
        // whole.
        mOMAdVerificationData.add(new OMAdVerificationData(verification_vendor, verification_url, verification_parameters));
    }

    /**
     * Notifies the end of buffering.
     */
    public void bufferFinish() {
        // Needs the media events object rather than the ad session itself; an exception thrown by
        // the SDK is printed and then ignored.
        mOMSDKHandler.executeTaskOnLooper(() -> {
            // --- Checks ad session ---
            if (mMediaEvents != null) {
                try {
                    // --- Reports event ---
                    mMediaEvents.bufferFinish();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                LoggerManager.getInstance().printWarnLogs(TAG,"Ad session not initialized (bufferFinish)");
            }
        });
    }

    /**
     * Notifies the beginning of buffering.
     */
    public void bufferStart() {
        // Follows the same pattern as bufferFinish, reporting the start of a playback stall to
        // MediaEvents.
        mOMSDKHandler.executeTaskOnLooper(() -> {
            // --- Checks ad session ---
            if (mMediaEvents != null) {
                try {
                    // --- Reports event ---
                    mMediaEvents.bufferStart();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                LoggerManager.getInstance().printWarnLogs(TAG,"Ad session not initialized (bufferStart)");
            }
        });
    }

    /**
     * Creates JavaScript object associated to current ad session.
     * @param js_context JavaScript context
     * @return JavaScript object associated to current ad session
     */
    public JSObject createJSObject(JSContext js_context) {
        // --- Creates object ---
        JSObject js_ad_session = js_context.createJSObject();

        // Each property binds a public method of this instance by reflection. The name and
        // parameter classes given to getMethod must match the Java signature exactly; for example,
        // loaded needs (long, long, String, double), and error needs (int, String).
        try {
            // --- Start event ---
            js_ad_session.setProperty("start", js_context.createJSFunction(this, JavaMethod.create(Void.class, OMAdSession.class.getMethod("start"))));

            // --- Loaded event ---
            js_ad_session.setProperty("loaded", js_context.createJSFunction(this, JavaMethod.create(Void.class, OMAdSession.class.getMethod("loaded", long.class, long.class, String.class, double.class))));

            // --- Progress event ---
            js_ad_session.setProperty("progress", js_context.createJSFunction(this, JavaMethod.create(Void.class, OMAdSession.class.getMethod("progress", long.class))));

            // --- Pause event ---
            js_ad_session.setProperty("pause", js_context.createJSFunction(this, JavaMethod.create(Void.class, OMAdSession.class.getMethod("pause"))));

            // --- Resume event ---
            js_ad_session.setProperty("resume", js_context.createJSFunction(this, JavaMethod.create(Void.class, OMAdSession.class.getMethod("resume"))));

            // --- Buffer start event ---
            js_ad_session.setProperty("bufferStart", js_context.createJSFunction(this, JavaMethod.create(Void.class, OMAdSession.class.getMethod("bufferStart"))));

            // --- Buffer finish event ---
            js_ad_session.setProperty("bufferFinish", js_context.createJSFunction(this, JavaMethod.create(Void.class, OMAdSession.class.getMethod("bufferFinish"))));

            // --- Skipped event ---
            js_ad_session.setProperty("skipped", js_context.createJSFunction(this, JavaMethod.create(Void.class, OMAdSession.class.getMethod("skipped"))));

            // --- Volume change event ---
            js_ad_session.setProperty("volumeChange", js_context.createJSFunction(this, JavaMethod.create(Void.class, OMAdSession.class.getMethod("volumeChange", double.class))));

            // --- Error event ---
            js_ad_session.setProperty("error", js_context.createJSFunction(this, JavaMethod.create(Void.class, OMAdSession.class.getMethod("error", int.class, String.class))));

            // --- Finish event ---
            js_ad_session.setProperty("finish", js_context.createJSFunction(this, JavaMethod.create(Void.class, OMAdSession.class.getMethod("finish"))));

            // --- Sets ad view ---
            js_ad_session.setProperty("setAdView", js_context.createJSFunction(this, JavaMethod.create(Void.class, OMAdSession.class.getMethod("setAdView", JSValue.class))));

            // --- Sets state event ---
            js_ad_session.setProperty("setAdViewState", js_context.createJSFunction(this, JavaMethod.create(Void.class, OMAdSession.class.getMethod("setAdViewState", JSValue.class))));

            // --- Registers friendly obstruction view ---
            js_ad_session.setProperty("registerAdFriendlyObstructionView", js_context.createJSFunction(this, JavaMethod.create(Void.class, OMAdSession.class.getMethod("registerAdFriendlyObstructionView", JSValue.class, JSValue.class, JSValue.class))));

            // --- Unregisters a friendly obstruction view ---
            js_ad_session.setProperty("unregisterFriendlyObstruction", js_context.createJSFunction(this, JavaMethod.create(Void.class, OMAdSession.class.getMethod("unregisterFriendlyObstruction", JSValue.class))));

            // --- Unregisters all friendly obstruction views ---
            js_ad_session.setProperty("unregisterAllFriendlyObstructions", js_context.createJSFunction(this, JavaMethod.create(Void.class, OMAdSession.class.getMethod("unregisterAllFriendlyObstructions"))));

            // --- Ad user interaction ---
            js_ad_session.setProperty("adUserInteraction", js_context.createJSFunction(this, JavaMethod.create(Void.class, OMAdSession.class.getMethod("adUserInteraction", JSValue.class))));
        } catch (NoSuchMethodException e) {
            // A failed lookup skips every assignment after it, so the object keeps only the
            // functions set before the failing one.
            e.printStackTrace();
        }

        // Returned even after a failed lookup; in script, properties that were never set read as
        // undefined.
        return js_ad_session;
    }

    /**
     * Notifies of an ad playback error.
     * @param type error type
     * @param message error message
     */
    public void error(int type, String message) {
        // Checks mAdSession rather than mMediaEvents, because errors are reported on the session
        // itself.
        mOMSDKHandler.executeTaskOnLooper(() -> {
            // --- Checks ad session ---
            if (mAdSession != null) {
                // Each error is reported as ErrorType.VIDEO. Appending an empty string turns a
                // null message into the text "null" instead of passing null to the SDK.
                try {
                    // --- Reports event ---
                    mAdSession.error(ErrorType.VIDEO, message + "");
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                LoggerManager.getInstance().printWarnLogs(TAG,"Ad session not initialized (error)");
            }
        });
    }

    /**
     * Notifies the end.
     */
    public void finish() {
        // --- Checks ad session ---
        if (mAdSession != null) {
            // The null check runs on the calling thread. The report and reset run later on the
            // looper, on the session held at call time.
            final AdSession ad_session = mAdSession;
            // If finish() is called twice before the first task runs, both calls capture the same
            // session, so the SDK's finish is called on it twice. The second task then finds the
            // field already null and skips the reset.
            mOMSDKHandler.executeTaskOnLooper(() -> {
                try {
                    // --- Reports event ---
                    ad_session.finish();

                    // --- Resets ad session ---
                    if (mAdSession == ad_session) {
                        mAdSession   = null;
                        // The three references are cleared only if the call above did not throw
                        // and no newer session was created. After clearing, every event method
                        // only logs a warning until init() runs again.
                        mMediaEvents = null;
                        mAdEvents    = null;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            });
        } else {
            // Unlike the other event methods, this warning is logged at call time on the calling
            // thread, because the check happens before anything is queued.
            LoggerManager.getInstance().printWarnLogs(TAG,"Ad session not initialized (finish)");
        }
    }

    /**
     * Initiates an OMSDK ad session.
     */
    public void init() {
        // Runs synchronously on the calling thread, unlike the event methods. Any exception aborts
        // the rest of the setup and is only printed.
        try {
            // --- Creative's information ---
            CreativeType   mCreativeType   = CreativeType.VIDEO;
            // The creative is declared as video with a viewable impression, and native code owns
            // both the impression and the media events.
            ImpressionType mImpressionType = ImpressionType.VIEWABLE;
            Owner          mMediaEventsOwner;
            Owner          mImpressionOwner = Owner.NATIVE;

            mMediaEventsOwner = Owner.NATIVE;

            // The arguments are creative type, impression type, impression owner, media events
            // owner and the verification script isolation flag, which is off here.
            AdSessionConfiguration mAdSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(mCreativeType, mImpressionType, mImpressionOwner, mMediaEventsOwner, false);
            // The script is read again on every init() call; if the resource cannot be opened, the
            // exception from getOmidJs stops init() here.
            String onmsdk_js = getOmidJs(mApplicationContext);
            List<VerificationScriptResource> resources = new ArrayList<>();

            // Entries become resources in the order they were added. An entry with parameters
            // keeps its vendor; an entry without parameters passes only its URL.
            for (OMAdVerificationData omAdVerificationData : mOMAdVerificationData) {
                // --- Adds verifications scripts if set up ---
                LoggerManager.getInstance().printDebugLogs(TAG, "Adding verification data " + omAdVerificationData.toString());

                // --- Checks parameters availability ---
                if (omAdVerificationData.getVerificationParameters() != null) {
                    // new URL throws MalformedURLException when an address cannot be parsed. That
                    // aborts the whole init() instead of skipping just this entry.
                    resources.add(VerificationScriptResource.createVerificationScriptResourceWithParameters(omAdVerificationData.getVerificationVendor(), new URL(omAdVerificationData.getVerificationUrl()), omAdVerificationData.getVerificationParameters()));
                } else {
                    resources.add(VerificationScriptResource.createVerificationScriptResourceWithoutParameters(new URL(omAdVerificationData.getVerificationUrl())));
                }
            }

            // The null argument is the content URL. mPartner and mCustomReferenceData are read
            // here with whatever values were last set.
            AdSessionContext mAdSessionContext = AdSessionContext.createNativeAdSessionContext(mPartner, onmsdk_js, resources, null, mCustomReferenceData);

            // mAdSession is assigned before the two event objects. If one of the next calls
            // throws, the session field already holds the new session while mMediaEvents or
            // mAdEvents keep their previous values, which are null on a first call.
            mAdSession = AdSession.createAdSession(mAdSessionConfiguration, mAdSessionContext);

            mMediaEvents = MediaEvents.createMediaEvents(mAdSession);

            mAdEvents = AdEvents.createAdEvents(mAdSession);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Notifies of the ad playback beginning.
     * @param skip_offset skip offset
     * @param duration ad duration in milliseconds
     * @param position ad position (preroll, midroll or postroll)
     * @param volume current ad volume
     */
    public void loaded(long skip_offset, long duration, String position, double volume) {
        // Requires mAdSession. The position mapping, loaded report, impression and media start all
        // happen in one queued task.
        mOMSDKHandler.executeTaskOnLooper(() -> {
            // --- Checks ad session ---
            if (mAdSession != null) {
                try {
                    // --- Ad position ---
                    Position ad_position;
                    // Any string other than "preroll" or "postroll" maps to MIDROLL. A null
                    // position throws here, and the catch drops the whole report.
                    if (position.equals("preroll")) {
                        ad_position = Position.PREROLL;
                    } else if (position.equals("postroll")) {
                        ad_position = Position.POSTROLL;
                    } else {
                        ad_position = Position.MIDROLL;
                    }

                    // --- Checks skip offset ---
                    if (skip_offset != -1) {
                        // The boolean passed to both factories marks the ad as autoplayed.
                        mAdEvents.loaded(VastProperties.createVastPropertiesForSkippableMedia((float) (skip_offset / 1000f), true, ad_position));
                    } else {
                        mAdEvents.loaded(VastProperties.createVastPropertiesForNonSkippableMedia(true, ad_position));
                    }

                    // --- Reports event ---
                    mAdEvents.impressionOccurred();
                    // Loaded, impression and media start are reported in that order. The duration
                    // is converted from milliseconds to seconds, so 30000 becomes 30.0; the volume
                    // is narrowed from double to float.
                    mMediaEvents.start(duration / 1000f, (float) volume);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                LoggerManager.getInstance().printWarnLogs(TAG,"Ad session not initialized (loaded)");
            }
        });
    }

    /**
     * Notifies of the ad playback pause.
     */
    public void pause() {
        // Requires mMediaEvents; script is expected to pair it with resume() for the same ad.
        mOMSDKHandler.executeTaskOnLooper(() -> {
            // --- Checks ad session ---
            if (mMediaEvents != null) {
                try {
                    // --- Reports event ---
                    mMediaEvents.pause();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                LoggerManager.getInstance().printWarnLogs(TAG,"Ad session not initialized (pause)");
            }
        });
    }

    /**
     * Notifies ad quartile signal.
     * @param progress ad progress
     */
    public void progress(long progress) {
        // Turns a percentage into quartile events. Only the exact values 25, 50, 75 and 100 report
        // anything; a value such as 30 matches no case and nothing is reported.
        mOMSDKHandler.executeTaskOnLooper(() -> {
            // --- Checks ad session ---
            if (mMediaEvents != null) {
                try {
                    // --- Emits quartile event  ---
                    int percent = (int) progress;
                    switch (percent) {
                        case (25):
                            // --- Reports event ---
                            mMediaEvents.firstQuartile();
                            break;
                        case (50):
                            // --- Reports event ---
                            mMediaEvents.midpoint();
                            break;
                        case (75):
                            // --- Reports event ---
                            mMediaEvents.thirdQuartile();
                            break;
                        case (100):
                            // --- Reports event ---
                            mMediaEvents.complete();
                            break;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                // The warning includes the progress value, so dropped quartiles can be told apart
                // in the logs.
                LoggerManager.getInstance().printWarnLogs(TAG,"Ad session not initialized (progress " + progress + ")");
            }
        });
    }

    /**
     * Registers a friendly obstruction view.
     * @param js_reference_id JavaScript reference ID
     * @param js_obstruction_type JavaScript friendly obstruction type
     * @param js_reason JavaScript reason
     */
    public void registerAdFriendlyObstructionView(JSValue js_reference_id, JSValue js_obstruction_type, JSValue js_reason) {
        // Requires mAdSession. The view lookup, the purpose mapping and the registration all
        // happen in one queued task, and any failure is logged as an error.
        mOMSDKHandler.executeTaskOnLooper(() -> {
            // --- Checks ad session ---
            if (mAdSession != null) {
                try {
                    // --- Gets view ---
                    View friendly_view = null;

                    // --- Gets JavaScript reference ID ---
                    if (js_reference_id instanceof JSNumber) {
                        // A reference that is not a JSNumber leaves the view null. Otherwise the
                        // number is looked up in CoreMemory and cast to View; a stored object of
                        // another type throws ClassCastException, which the catch below handles.
                        friendly_view = (View)CoreMemory.obtainInstance().findById(js_reference_id.cast(JSNumber.class).getInt());
                    }

                    // --- Gets type of obstruction ---
                    FriendlyObstructionPurpose obstruction_purpose = FriendlyObstructionPurpose.OTHER;
                    // Codes 0, 1 and 2 select video controls, close ad and not visible; any other
                    // number keeps OTHER. A value that is not a number makes the cast throw, and
                    // nothing is registered.
                    int obstruction_type = js_obstruction_type.cast(JSNumber.class).getInt();
                    switch (obstruction_type) {
                        case 0:
                            obstruction_purpose = FriendlyObstructionPurpose.VIDEO_CONTROLS;
                            break;
                        case 1:
                            obstruction_purpose = FriendlyObstructionPurpose.CLOSE_AD;
                            break;
                        case 2:
                            obstruction_purpose = FriendlyObstructionPurpose.NOT_VISIBLE;
                            break;
                    }

                    // --- Gets reason as string ---
                    String reason = js_reason.cast(JSString.class).getString();

                    // --- Reports event ---
                    mAdSession.addFriendlyObstruction(friendly_view, obstruction_purpose, reason);
                } catch (Exception exception) {
                    // Logged together with the stack trace, so a failure in the lookup, a cast or
                    // the SDK call cannot be told apart from this message alone.
                    LoggerManager.getInstance().printErrorLogs(TAG, "Friendly obstruction view not registered");
                    exception.printStackTrace();
                }
            } else {
                LoggerManager.getInstance().printWarnLogs(TAG,"Ad session not initialized (registerAdFriendlyObstructionView)");
            }
        });
    }

    /**
     * Notifies of the ad playback resume.
     */
    public void resume() {
        // Requires mMediaEvents and reports the resume after a pause.
        mOMSDKHandler.executeTaskOnLooper(() -> {
            // --- Checks ad session ---
            if (mMediaEvents != null) {
                try {
                    // --- Reports event ---
                    mMediaEvents.resume();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                LoggerManager.getInstance().printWarnLogs(TAG,"Ad session not initialized (resume)");
            }
        });
    }

    /**
     * Sets ad view.
     * @param js_reference_id JavaScript reference ID
     */
    public void setAdView(JSValue js_reference_id) {
        // Requires mAdSession. The view is resolved inside the queued task, so the referenced
        // object must still be stored in CoreMemory when the task runs.
        mOMSDKHandler.executeTaskOnLooper(() -> {
            // --- Checks ad session ---
            if (mAdSession != null) {
                try {
                    // --- Logs ad view setup ---
                    LoggerManager.getInstance().printDebugLogs(TAG, "Setting ad view");

                    // --- Gets view ---
                    View ad_view = null;

                    // --- Gets JavaScript reference ID ---
                    if (js_reference_id instanceof JSNumber) {
                        // A reference that is not a JSNumber leaves ad_view null, and null is then
                        // passed to registerAdView.
                        ad_view = (View)CoreMemory.obtainInstance().findById(js_reference_id.cast(JSNumber.class).getInt());
                    }

                    // --- Sets ad view to ad session ---
                    mAdSession.registerAdView(ad_view);
                } catch (Exception exception) {
                    // Any exception from the lookup, the cast to View or the SDK call ends up
                    // here.
                    LoggerManager.getInstance().printErrorLogs(TAG, "Ad view not set");
                    exception.printStackTrace();
                }
            } else {
                LoggerManager.getInstance().printWarnLogs(TAG,"Ad session not initialized (setAdView)");
            }
        });
    }

    /**
     * Sets ad view state.
     * @param js_state JavaScript class (state)
     */
    public void setAdViewState(JSValue js_state) {
        // Requires mMediaEvents; the state reaches the SDK as a player state change.
        mOMSDKHandler.executeTaskOnLooper(() -> {
            // --- Checks ad session ---
            if (mMediaEvents != null) {
                try {
                    // --- Ad view state ---
                    if (js_state instanceof JSString) {
                        // --- Gets state ---
                        String state = js_state.cast(JSString.class).getString();
                        // Five exact strings map to player states. An unknown string logs an
                        // error; a value that is not a string is ignored without a log.
                        switch (state) {
                            case "minimized":
                                // --- Reports event ---
                                mMediaEvents.playerStateChange(PlayerState.MINIMIZED);
                                break;
                            case "collapsed":
                                // --- Reports event ---
                                mMediaEvents.playerStateChange(PlayerState.COLLAPSED);
                                break;
                            case "normal":
                                // --- Reports event ---
                                mMediaEvents.playerStateChange(PlayerState.NORMAL);
                                break;
                            case "expanded":
                                // --- Reports event ---
                                mMediaEvents.playerStateChange(PlayerState.EXPANDED);
                                break;
                            case "fullscreen":
                                // --- Reports event ---
                                mMediaEvents.playerStateChange(PlayerState.FULLSCREEN);
                                break;
                            default:
                                LoggerManager.getInstance().printErrorLogs(TAG, "Ad view state unrecognized");
                                break;
                        }
                    }
                } catch (Exception exception) {
                    LoggerManager.getInstance().printErrorLogs(TAG, "Ad view state not set");
                    exception.printStackTrace();
                }
            } else {
                LoggerManager.getInstance().printWarnLogs(TAG,"Ad session not initialized (setAdViewState)");
            }
        });
    }

    /**
     * Sets custom reference data.
     * @param custom_reference_data custom reference data
     */
    public void setCustomReferenceData(String custom_reference_data) {
        // Read only by init(), so a change made after init() does not affect the session already
        // created.
        mCustomReferenceData = custom_reference_data;
    }

    /**
     * Sets partner.
     * @param partner partner
     */
    public void setPartner(Partner partner) {
        // Like the custom reference data, a new partner takes effect only at the next init().
        mPartner = partner;
    }

    /**
     * Notifies that ad has been skipped.
     */
    public void skipped() {
        // Requires mMediaEvents; reports the skip and nothing else, leaving the session open until
        // finish().
        mOMSDKHandler.executeTaskOnLooper(() -> {
            // --- Checks ad session ---
            if (mMediaEvents != null) {
                try {
                    // --- Reports event ---
                    mMediaEvents.skipped();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                LoggerManager.getInstance().printWarnLogs(TAG,"Ad session not initialized (skipped)");
            }
        });
    }

    /**
     * Starts the ad session.
     */
    public void start() {
        // Starting needs only the session object created by init(). The queued task checks it when
        // it runs, so a start() queued before init() finishes only logs a warning.
        mOMSDKHandler.executeTaskOnLooper(() -> {
            // --- Checks ad session ---
            if (mAdSession != null) {
                try {
                    // --- Starts session ---
                    mAdSession.start();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                LoggerManager.getInstance().printWarnLogs(TAG,"Ad session not initialized (start)");
            }
        });
    }

    /**
     * Unregisters all friendly obstruction views.
     */
    public void unregisterAllFriendlyObstructions() {
        // Removes every registered obstruction in one SDK call; no view lookup is needed.
        mOMSDKHandler.executeTaskOnLooper(() -> {
            // --- Checks ad session ---
            if (mAdSession != null) {
                try {
                    // --- Un-registers all friendly obstruction views ---
                    mAdSession.removeAllFriendlyObstructions();
                } catch (Exception exception) {
                    LoggerManager.getInstance().printErrorLogs(TAG, "Friendly obstruction views not unregistered");
                    exception.printStackTrace();
                }
            } else {
                LoggerManager.getInstance().printWarnLogs(TAG,"Ad session not initialized (unregisterAllFriendlyObstructions)");
            }
        });
    }

    /**
     * Unregisters a friendly obstruction view.
     * @param js_reference_id JavaScript reference ID
     */
    public void unregisterFriendlyObstruction(JSValue js_reference_id) {
        mOMSDKHandler.executeTaskOnLooper(() -> {
            // Unlike the other event methods, there is no banner comment here, but it follows the
            // same rule: mAdSession must exist when the task runs.
            if (mAdSession != null) {
                try {
                    // --- Gets view ---
                    View friendly_view = null;

                    // --- Gets JavaScript reference ID ---
                    if (js_reference_id instanceof JSNumber) {
                        // The view is resolved the same way as in registration; a reference that
                        // is not a number passes null to removeFriendlyObstruction.
                        friendly_view = (View)CoreMemory.obtainInstance().findById(js_reference_id.cast(JSNumber.class).getInt());
                    }

                    // --- Unregisters friendly obstruction view ---
                    mAdSession.removeFriendlyObstruction(friendly_view);
                } catch (Exception exception) {
                    LoggerManager.getInstance().printErrorLogs(TAG, "Friendly obstruction view not unregistered");
                    exception.printStackTrace();
                }
            } else {
                LoggerManager.getInstance().printWarnLogs(TAG,"Ad session not initialized (unregisterFriendlyObstruction)");
            }
        });
    }

    /**
     * Notifies that video volume has changed.
     * @param volume video volume
     */
    public void volumeChange(double volume) {
        // Requires mMediaEvents. The double is narrowed to float before reporting, so a value such
        // as 0.5 stays exact while very precise values are rounded.
        mOMSDKHandler.executeTaskOnLooper(() -> {
            // --- Checks ad session ---
            if (mMediaEvents != null) {
                // --- Gets volume ---
                float current_volume = (float)volume;

                try {
                    // --- Reports event ---
                    mMediaEvents.volumeChange(current_volume);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                LoggerManager.getInstance().printWarnLogs(TAG,"Ad session not initialized (volumeChange)");
            }
        });
    }
}
