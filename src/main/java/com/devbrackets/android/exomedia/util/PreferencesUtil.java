package com.devbrackets.android.exomedia.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Objects;

/**
 * Stores Serializable objects in one private preferences file as Java-serialized bytes packed into
 * letters.
 */
public final class PreferencesUtil {
    private final static String logTag = "PreferencesUtil";
    //region SerializableCache Methods

    public static Object getSerializable(Context context, String name) {
        SharedPreferences sharedPreferences = getPreferences(context);
        Object result = null;;
        try {
            String key = sharedPreferences.getString(name, null);
            // A missing name leaves the result null without deserializing.
            if (key != null) {
                result = deserialize(key);
            }
        } catch (IOException | ClassNotFoundException e) {
            // Decoding failures are logged and null is returned.
            Log.i(logTag, e.getMessage());
        }

        return result;
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("player_shared_preferences", Context.MODE_PRIVATE);
    }

    public static void removeSerializable(Context context, String key) {
        SharedPreferences sp = getPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        // apply() writes asynchronously; the in-memory preferences update at once.
        editor.remove(key).apply();
    }

    /**
     * Stores an Object in the player shared preferences.
     * NOTE: This requires that the Object can be serialized to be stored
     *
     * @param context The Context used to access the preferences
     * @param object the Object to store in preferences
     * @param name the String to store the serializable under.
     */
    public static void putSerializable(Context context, Serializable object, String name) {
        SharedPreferences sharedPreferences = getPreferences(context);
        try {
            sharedPreferences.edit()
                    .putString(name, serialize(object))
                    .apply();
        } catch (IOException | NullPointerException e) {
            Log.i(logTag, e.getMessage());
        }
    }

    //endregion

    //region Serialization Methods

    /**
     * Serializes and packs the Object to a String
     *
     * @param object the Object to serialize
     * @return The Object as a String (can be unpacked/deserialized)
     */
    private static String serialize(Serializable object) throws IOException {
        String result = "";
        if (object != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            ObjectOutputStream objectOutput = new ObjectOutputStream(byteArrayOutputStream);
            objectOutput.writeObject(object);
            // Closing flushes the stream before the bytes are read.
            objectOutput.close();

            result = packBytes(byteArrayOutputStream.toByteArray());
        }

        return result;
    }

    /**
     * Packs the passed bytes into an ASCII string, each byte
     * becoming two characters from 'a' to 'p'.
     *
     * @param bytes The bytes to pack
     * @return The bytes, packed into an ASCII string
     */
    private static String packBytes(byte[] bytes) {
        StringBuffer resultsBuffer = new StringBuffer();
        byte high;
        byte low;

        for (int i = 0; i < bytes.length; i++) {
            // The shift sign-extends negative bytes, and the mask keeps four bits. For example,
            // 0xA7 (-89) gives high 10 and low 7, which become "kh".
            high = (byte) ((byte) (bytes[i]  >> 4) & (byte) 0x0F);
            low = (byte) (bytes[i] & (byte) 0x0F);

            resultsBuffer.append((char) ('a' + high));
            resultsBuffer.append((char) ('a' + low));
        }

        return resultsBuffer.toString();
    }

    /**
     * Deserializes the Object packed in the String
     *
     * @param data The string representation of the Object
     * @return The Object or null if no Object could be created
     */
    private static Object deserialize(String data) throws IOException, ClassNotFoundException {
        Object result = null;

        // Null or empty data yields null without reading.
        if (data != null && data.length() != 0) {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(unpackBytes(data));
            ObjectInputStream objectInput = new ObjectInputStream(byteArrayInputStream);
            result = objectInput.readObject();
        }

        return result;
    }

    /**
     * Unpacks a string created to contain bytes expanded into 2x ASCII characters
     * each.
     *
     * @param data the String representation of the data
     * @return The unpacked bytes
     */
    private static byte[] unpackBytes(String data) {
        // Each pair of characters is one byte, so the length must be even; an odd length makes
        // charAt(i+1) go out of range.
        byte[] bytes = new byte[data.length()/2];
        byte high, low;

        for (int i = 0; i < data.length(); i+=2) {
            high = (byte) ((byte)data.charAt(i) - (byte)'a');
            high = (byte) (high << 4);
            low = (byte) ((byte)data.charAt(i+1) - (byte)'a');
            // Reverses packBytes. "kh" gives (byte)(10<<4) = -96, and -96 + 7 = -89, which is
            // 0xA7.
            bytes[i/2] = (byte) (high + low);
        }

        return bytes;
    }

    //endregion
}
