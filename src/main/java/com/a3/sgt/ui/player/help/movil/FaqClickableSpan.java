/*
 * Opens the FAQ page through the fragment's navigator when tapped, with a title from a string
 * resource and an empty extra-data map, and draws the link without an underline.
 */
package com.a3.sgt.ui.player.help.movil;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.HashMap;

class FaqClickableSpan extends ClickableSpan {

    /**
     * Must be set before the span can be tapped, because onClick reads its activity and navigator.
     */
    PlayerHelpFragment fragment;

    @Override
    public void onClick(View view) {
        // Does nothing while the fragment is detached, since the navigator needs an activity.
        if (fragment.getActivity() != null) {
            fragment.navigator.openChromeTabResult(fragment.getActivity(),
                    fragment.getString(2131952473),
                    "https://statics.streaming.example/player/assets/faqs/preguntas-generales.html",
                    new HashMap<>());
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
