package com.a3.sgt.ui.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

/**
 * This class is useful to listen generic actions during an user session.
 */
public class UserActionsBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "UserActionsBroadcastReceiver";

    /**
     * Listener of the user actions received.
     */
    public interface OnUserActionsInteractionListener {
        void onUserLoginChanged();
        void onRefreshUser();
        void onNotificationModified();
    }

    /**
     * Sends a {@link Intent} with the <b>com.a3.sgt.action.USER_LOGIN_CHANGED</b> action.
     *
     * @param context the context to send the Intent
     */
    public static void sendUserLoginChanged(Context context) {
        Intent intent = new Intent();
        // Limiting delivery to this package means only receivers inside the app get these user
        // actions.
        intent.setPackage("com.a3.sgt");
        intent.setAction("com.a3.sgt.action.USER_LOGIN_CHANGED");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        context.sendBroadcast(intent);
    }

    /**
     * Sends a {@link Intent} with the <b>com.a3.sgt.action.NOTIFICATION_MODIFIED</b> action.
     *
     * @param context the context to send the Intent
     */
    public static void sendNotificationModified(Context context) {
        Intent intent = new Intent();
        intent.setPackage("com.a3.sgt");
        intent.setAction("com.a3.sgt.action.NOTIFICATION_MODIFIED");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        context.sendBroadcast(intent);
    }

    /**
     * Sends a {@link Intent} with the <b>com.a3.sgt.action.REFRESH_USER</b> action.
     *
     * @param context the context to send the Intent
     */
    public static void sendRefreshUser(Context context) {
        Intent intent = new Intent();
        intent.setPackage("com.a3.sgt");
        intent.setAction("com.a3.sgt.action.REFRESH_USER");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        context.sendBroadcast(intent);
    }

    /**
     * Getter to listen the user actions invoked.
     *
     * @param context context
     * @return the OnUserActionsInteractionListener with the invoked actions
     */
    public OnUserActionsInteractionListener getListener(Context context) {
        // The receiver holds no listener, so the context given to onReceive must implement the
        // interface. If it does not, every broadcast throws here.
        if(!(context instanceof OnUserActionsInteractionListener)) {
            throw new RuntimeException(context.getClass().getName() +
                    " must implement " +
                    OnUserActionsInteractionListener.class.getName());
        }
        return (OnUserActionsInteractionListener) context;
    }

    /**
     * Dispatch the event received with the possible actions to do.
     *
     * @param listenerAux listener
     * @param intent the intent received
     */
    public void dispatchAction(
            OnUserActionsInteractionListener listenerAux, Intent intent) {

        final OnUserActionsInteractionListener listener = listenerAux;

        // A null intent, a null action or an unlisted action returns without calling the listener.
        if (intent != null) {
            final String action = intent.getAction();

            if(action != null) {
                // These strings must match the actions set by the send methods exactly. Otherwise
                // the broadcast arrives but falls to the default case and is dropped.
                switch (action) {
                    case "com.a3.sgt.action.USER_LOGIN_CHANGED":
                        Timber.i(TAG + "onReceive: " + "com.a3.sgt.action.USER_LOGIN_CHANGED");
                        listener.onUserLoginChanged();
                        break;
                    case "com.a3.sgt.action.REFRESH_USER":
                        Timber.i(TAG + "onReceive: " + "com.a3.sgt.action.REFRESH_USER");
                        listener.onRefreshUser();
                        break;
                    case "com.a3.sgt.action.NOTIFICATION_MODIFIED":
                        Timber.i(TAG + "onReceive: " + "com.a3.sgt.action.NOTIFICATION_MODIFIED");
                        listener.onNotificationModified();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The listener is resolved on each broadcast from the delivering context, not kept between
        // calls.
        OnUserActionsInteractionListener listener = getListener(context);
        dispatchAction(listener, intent);
    }
}
