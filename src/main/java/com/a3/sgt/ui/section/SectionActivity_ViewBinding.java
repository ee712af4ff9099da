/*
 * Gives SectionActivity its accent color, resolved once through ContextCompat from the source
 * view's context after the menu-activity parent binding runs.
 */
package com.a3.sgt.ui.section;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.MenuActivity_ViewBinding;

public class SectionActivity_ViewBinding extends MenuActivity_ViewBinding {

    public SectionActivity_ViewBinding(SectionActivity target, View source) {
        super(target, source);

        target.accentColor = ContextCompat.getColor(source.getContext(), R.color.colorAccent);
    }
}
