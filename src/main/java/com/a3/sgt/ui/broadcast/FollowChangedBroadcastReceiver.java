/*
 * Broadcasts and receives a follow-state change for a format id: sendFollowChanged puts the id in
 * an Intent extra, and onReceive checks the action before handing that extra to the subclass's
 * onFollowChanged. Sender and receiver must use the same action string and extra key.
 */
package com.a3.sgt.ui.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

public abstract class FollowChangedBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "FollowChangedBroadcastReceiver";

    /**
     * Runs only for intents with the follow-changed action; formatId is null when the extra is
     * absent.
     */
    public abstract void onFollowChanged(String formatId);

    /**
     * Sends a {@link Intent} with the <b>com.a3.sgt.action.FOLLOW_CHANGED</b> action.
     *
     * @param context the context to send the Intent
     * @param formatId format id
     */
    public static void sendFollowChanged(Context context, String formatId) {
        Intent intent = new Intent();
        intent.setAction("com.a3.sgt.action.FOLLOW_CHANGED");
        intent.putExtra("FOLLOW_CHANGED_FORMAT_ID", formatId);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && "com.a3.sgt.action.FOLLOW_CHANGED".equals(intent.getAction())) {
            Timber.d(TAG + " onReceive: " + "com.a3.sgt.action.FOLLOW_CHANGED");
            onFollowChanged(intent.getStringExtra("FOLLOW_CHANGED_FORMAT_ID"));
        }
    }
}
