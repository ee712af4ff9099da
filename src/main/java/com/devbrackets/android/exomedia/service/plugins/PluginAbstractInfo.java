package com.devbrackets.android.exomedia.service.plugins;

import android.os.Parcelable;

/**
 * A plugin's settings as the audio service receives them in its configuration; each subclass
 * writes and reads its own fields.
 */
public abstract class PluginAbstractInfo implements Parcelable {
}
