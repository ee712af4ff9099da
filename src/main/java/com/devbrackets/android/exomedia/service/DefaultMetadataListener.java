/*
 * Turns player metadata into advertisement, live-start and program-change callbacks for a
 * subclass. onMetadata takes the text of the first metadata entry and drops any text without the
 * marker. Marked text is stripped, Base64-decoded, URL-decoded as UTF-8 and parsed from JSON into
 * GPIMetadata. A payload is handled only if its id is newer than the last accepted one or it
 * carries the SCTE35 cue marker. handleGpiMetadata then fires a callback when the type changes,
 * tracking the last type in currentType.
 */
package com.devbrackets.android.exomedia.service;

import android.text.TextUtils;
import android.util.Base64;

import com.devbrackets.android.exomedia.core.listener.MetadataListener;
import com.devbrackets.android.exomedia.data.GPIMetadata;
import com.devbrackets.android.exomedia.data.Metadata;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public abstract class DefaultMetadataListener implements MetadataListener {
    /**
     * Highest id accepted so far; starting at 0 means ids of 0 or below are never accepted as
     * newer.
     */
    private long lastTimestamp = 0;
    private Gson gson;
    private String currentType;

    public interface GpiStates {
    }

    public DefaultMetadataListener(){
        super();
        gson = new Gson();

        // No real type equals this, so the first typed payload always counts as a change.
        currentType = "NONE";
    }

    @Override
    public void onMetadata(Metadata metadata) {
        if(metadata != null){
            final String textCue = getMetadataText(metadata);
            byte [] decoded = null;
            GPIMetadata gpiMetadata;
            boolean isCue = false;

            if ((textCue != null) && textCue.contains("abracadabra")) {
                String finalString = textCue.replace("abracadabra", "");

                if(textCue.contains("abracadabraSCTE35")){
                    // Replaces from the original text, because the earlier replace would have left
                    // "SCTE35" in front of the payload.
                    finalString = textCue.replace("abracadabraSCTE35", "");
                    isCue = true;
                }

                try {
                    decoded = Base64.decode(finalString, 0);
                    if (decoded == null){
                        return;
                    }

                } catch (Exception ignored) {
                    return;
                }

                gpiMetadata = decodeGpiMetadata(decoded);
                // The id check runs first and records the id even for cues, while a cue with an
                // old id still passes if it parsed.
                if (checkAndUpdateTimestamp(gpiMetadata) || (gpiMetadata != null && isCue)) {
                    handleGpiMetadata(gpiMetadata, isCue);
                }
            }
        }
    }

    private GPIMetadata decodeGpiMetadata(byte[] metadataPayload) {
        GPIMetadata gpiMetadata = null;
        String encodedJson;

        try {
            encodedJson = new String(metadataPayload, "UTF-8");
            // URL decoding turns '+' into spaces, and a malformed % escape throws
            // IllegalArgumentException, which yields null.
            final String json = URLDecoder.decode(encodedJson, "UTF-8");
            gpiMetadata = gson.fromJson(json, GPIMetadata.class);
        } catch (UnsupportedEncodingException | JsonSyntaxException | IllegalArgumentException e) {
            //Error decoding GPI Metadata, returning null
        }

        return gpiMetadata;
    }

    /**
     * Uses only the first non-null entry: its description when it has no values and a non-empty
     * description, otherwise its first value, or "" when it has neither. Returns "" when there are no entries, which carries
     * no marker.
     */
    private String getMetadataText(Metadata metadata) {
        Metadata.MetadataEntry entryAt;
        for (int i = 0; i < metadata.getEntryCount(); i++) {
            entryAt = metadata.getEntry(i);
            if (entryAt != null) {
                if (entryAt.getValues().isEmpty() && !TextUtils.isEmpty(entryAt.getDescription())) {
                    return entryAt.getDescription();
                }
                if (entryAt.getValues().isEmpty()) {
                    return "";
                }
                return entryAt.getValues().get(0);
            }
        }
        return "";
    }


    /**
     *
     * @param data metadata info
     * @return true if the GPI Metadata has a newer timestamp than the last accepted one
     */
    protected boolean checkAndUpdateTimestamp(GPIMetadata data) {
        if (data != null) {
            long newTimestamp = data.getId();

            // Strictly greater, so a repeat of the same id, e.g. 5 after 5, is rejected.
            if (newTimestamp > lastTimestamp) {
                lastTimestamp = newTimestamp;
                return true;
            }
        }

        return false;
    }

    private void handleGpiMetadata(GPIMetadata gpiMetadata, boolean scte35) {
        if (!TextUtils.isEmpty(gpiMetadata.getType())) {
            // Outside cues, a payload whose type matches the last handled one is ignored.
            if (!scte35 && currentType.equals(gpiMetadata.getType())) return;

            if (gpiMetadata.getType().equals("TYPE_ADV")) {
                // An advertisement with zero duration is skipped and does not change currentType.
                if (gpiMetadata.getAdvertisementDuration() != 0) {
                    currentType = gpiMetadata.getType();
                    onAdvertisement(gpiMetadata.getAdvertisementDuration());
                }
            } else if (gpiMetadata.getType().equals("TYPE_LIVE")) {
                currentType = gpiMetadata.getType();
                onLiveStart();

            } else if (gpiMetadata.getType().equals("CHANGE_PROGRAM")) {
                if (scte35 || !currentType.equals(gpiMetadata.getType())) {
                    currentType = gpiMetadata.getType();
                    onProgramChange(gpiMetadata.getProgramName());
                }
            }
        }
    }

    /**
     * Called with the parsed advertisement duration, which is never zero here.
     */
    protected abstract void onAdvertisement(double advertisementDuration);

    protected abstract void onProgramChange(String programName);

    protected abstract void onLiveStart();
}
