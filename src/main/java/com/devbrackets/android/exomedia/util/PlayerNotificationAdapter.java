/*
 * Supplies the title, content text, tap action and large icon that a Media3 player notification
 * shows, all taken from one MediaItemBasic given at construction. The context is held weakly and
 * decides which activity a notification tap opens. Artwork is fetched with Glide in the
 * background; its bitmap is cached in a field and handed to the notification through the callback,
 * so the icon is null until the first load finishes.
 */
package com.devbrackets.android.exomedia.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.ui.PlayerNotificationManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.devbrackets.android.exomedia.data.MediaItemBasic;
import com.devbrackets.android.exomedia.service.AudioService;

import java.lang.ref.WeakReference;

@UnstableApi
public class PlayerNotificationAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
    /**
     * Holding the context weakly keeps the adapter from keeping it alive, so getContext can return
     * null once it is collected.
     */
    private WeakReference contextRef;
    private MediaItemBasic mediaItem;
    /**
     * Null until Glide delivers a bitmap, after which getCurrentLargeIcon returns it without
     * another request.
     */
    protected Bitmap artwork;
    /**
     * Kept across calls, so when the context is neither an Activity nor an AudioService, the
     * intent built by an earlier call is reused.
     */
    private Intent contentIntent = null;

    public PlayerNotificationAdapter(Context context, MediaItemBasic mediaItem) {
        contextRef = new WeakReference(context);
        this.mediaItem = mediaItem;
    }

    private Context getContext() {
        return (Context) this.contextRef.get();
    }

    private String getArtworkUrl() {
        return mediaItem.getArtworkUrl();
    }

    /**
     * A new black drawable is made on each call, serving as both the loading placeholder and the
     * error image.
     */
    private Drawable createPlaceholder() {
        return new ColorDrawable(Color.BLACK);
    }

    private void loadArtwork(String artworkUrl,
                             PlayerNotificationManager.BitmapCallback bitmapCallbackListener) {
        final RequestOptions requestOptions = new RequestOptions()
                .placeholder(createPlaceholder())
                .error(createPlaceholder())
                .override(256);

        Glide.with(getContext())
                .asBitmap()
                .apply(requestOptions)
                .load(artworkUrl)
                .into(new CustomTarget <Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition transition) {
                        // Caching before the callback means later icon requests get this bitmap
                        // directly.
                        artwork = resource;
                        bitmapCallbackListener.onBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // Nothing to do
                    }
                });
    }

    @Override
    public CharSequence getCurrentSubText(Player player) {
        // Uses the interface's default sub text.
        return PlayerNotificationManager.MediaDescriptionAdapter.super.getCurrentSubText(player);
    }

    @Override
    public String getCurrentContentText(Player player) {
        return mediaItem.getSecondTitle();
    }

    @Override
    public String getCurrentContentTitle(Player player) {
        return mediaItem.getTitle();
    }

    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        if (getContext() instanceof Activity) {
            // An Activity context yields an intent that reopens that same activity class.
            contentIntent = new Intent(getContext(), getContext().getClass());
        } else if (getContext() instanceof AudioService) {
            contentIntent = ((AudioService)getContext()).getPlayerActivityIntent();
        }

        PendingIntent pendingIntent = null;
        if (contentIntent != null) {
            // SINGLE_TOP with CLEAR_TOP brings an existing instance forward instead of stacking a
            // new one.
            contentIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            contentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            int REQUEST_CODE_CONTENT = 321;
            // From Android 12 a mutability flag is required, so IMMUTABLE is added there;
            // UPDATE_CURRENT refreshes any pending intent already held under request code 321.
            int pendingIntentFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
            pendingIntent = PendingIntent.getActivity(
                    getContext(),
                    REQUEST_CODE_CONTENT,
                    contentIntent,
                    pendingIntentFlag);
        }
        return pendingIntent;
    }

    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        // The first call starts the load and returns null.
        if (artwork == null && getArtworkUrl() != null) {
            loadArtwork(getArtworkUrl(), callback);
        }

        return artwork;
    }
}
