/*
 * Builds the custom body of the cast route controller dialog. It inflates a layout and fills its
 * title and image from the item that ChromeCastManager reports as the current cast. When there is
 * no current item, it shows a fixed message and a bundled drawable instead. Volume control is
 * switched on before the view is returned.
 */
package com.devbrackets.android.chromecast.mediaroutedialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteControllerDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.e.f;
import com.bumptech.glide.load.c.c.c;
import com.bumptech.glide.load.engine.j;
import com.devbrackets.android.chromecast.ChromeCastManager;
import com.devbrackets.android.exomedia.a_2;
import com.devbrackets.android.exomedia.data.MediaItemBasic;

public class CustomMediaRouteControllerDialog extends MediaRouteControllerDialog {

    private ImageView imageView;
    private TextView mTextView;

    public CustomMediaRouteControllerDialog(Context context) {
        super(context);
    }

    public CustomMediaRouteControllerDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public View onCreateMediaControlView(Bundle savedInstanceState) {
        View v = getLayoutInflater().inflate(a_2.h.custom_media_router_controller_dialog_fragment, null);

        mTextView = (TextView) v.findViewById(a_2.g.tv_title_disconecting);
        imageView = (ImageView) v.findViewById(a_2.g.iv_photo_disconectig);

        // A null result passes this cast and leads to the else branch. A non-null object of any
        // other type throws ClassCastException here.
        MediaItemBasic currentCast = (MediaItemBasic) ChromeCastManager.getInstance(getContext()).getCurrentVideoCast();

        f glideOption = new f().r().b(j.a);

        if(currentCast != null) {

            mTextView.setText(currentCast.getTitle());

            // The string "/52.jpg" is added to the artwork URL, so an artwork value of "img/123"
            // requests "img/123/52.jpg".
            Glide.b(this.getContext()).b(currentCast.getArtworkUrl()+ "/52.jpg")
                    .c(glideOption).b(c.c()).a(imageView);

        }else{

            mTextView.setText("No hay contenido actualmente");

            Glide.b(this.getContext()).b(Integer.valueOf(a_2.f.logo_anim_01)).c(glideOption).b(c.c()).a(imageView);
        }

        setVolumeControlEnabled(true);

        return v;
    }
}
