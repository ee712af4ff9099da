package com.a3.sgt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root view of the snackbar layout: a horizontal row holding the message.
 */
public class CustomSnackbarView extends LinearLayout {

    public CustomSnackbarView(Context context) {
        super(context);
    }

    public CustomSnackbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
