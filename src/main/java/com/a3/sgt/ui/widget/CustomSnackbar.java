/*
 * A bottom bar built on BaseTransientBottomBar with its content made in code. The make variants
 * create the content view, find a host parent with findSuitableParent and set a background colour.
 * makeSuccess and makeError reuse the plain make and then replace that colour. Every bar shows for
 * LENGTH_LONG, and the content itself does not animate.
 */
package com.a3.sgt.ui.widget;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

/**
 * Bottom message bar of the app: a line of text, plain, as a success or as an error, or with an
 * action button.
 */
public class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {

    private static final int SUCCESS_COLOR = Color.rgb(46, 125, 50);
    private static final int ERROR_COLOR = Color.rgb(198, 40, 40);

    private CustomSnackbar(@NonNull ViewGroup parent, @NonNull View content) {
        // Both animation hooks are empty, so only the base class's own slide or fade of the whole
        // bar remains.
        super(parent, content, new ContentViewCallback() {
            @Override
            public void animateContentIn(int delay, int duration) {
                // No content animation
            }

            @Override
            public void animateContentOut(int delay, int duration) {
                // No content animation
            }
        });
        // Applies to every variant. A caller can still change it with setDuration before calling
        // show.
        setDuration(LENGTH_LONG);
    }

    public static CustomSnackbar make(@NonNull View view, String text) {
        ViewGroup parent = findSuitableParent(view);
        TextView content = new TextView(view.getContext());
        content.setText(text);
        content.setTextColor(Color.WHITE);
        // A 16 dp padding converted to pixels. At a density of 2.0 this is 32 px, and at 2.625 it
        // is Math.round(42.0) = 42 px.
        int padding = Math.round(16 * view.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        CustomSnackbar snackbar = new CustomSnackbar(parent, content);
        snackbar.getView().setBackgroundColor(Color.DKGRAY);
        return snackbar;
    }

    /**
     * The text with an action button beside it; a click on the action runs the listener and closes
     * the bar.
     */
    public static CustomSnackbar make(@NonNull View view, String text, String action, View.OnClickListener listener) {
        ViewGroup parent = findSuitableParent(view);
        LinearLayout content = new LinearLayout(view.getContext());
        content.setOrientation(LinearLayout.HORIZONTAL);
        TextView message = new TextView(view.getContext());
        message.setText(text);
        message.setTextColor(Color.WHITE);
        int padding = Math.round(16 * view.getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, padding);
        // A width of 0 with weight 1 lets the message take all the width the button leaves free,
        // so a long text wraps instead of pushing the button out.
        content.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button actionButton = new Button(view.getContext());
        actionButton.setText(action);
        content.addView(actionButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CustomSnackbar snackbar = new CustomSnackbar(parent, content);
        snackbar.getView().setBackgroundColor(Color.DKGRAY);
        // The listener may be null; in that case a click only dismisses the bar. The snackbar
        // exists before the lambda is set, so the lambda can dismiss it.
        actionButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            snackbar.dismiss();
        });
        return snackbar;
    }

    public static CustomSnackbar makeSuccess(@NonNull View view, String text) {
        CustomSnackbar snackbar = make(view, text);
        // Replaces the dark grey set by make; the text stays white.
        snackbar.getView().setBackgroundColor(SUCCESS_COLOR);
        return snackbar;
    }

    public static CustomSnackbar makeError(@NonNull View view, String text) {
        CustomSnackbar snackbar = make(view, text);
        snackbar.getView().setBackgroundColor(ERROR_COLOR);
        return snackbar;
    }

    /**
     * The nearest CoordinatorLayout, else the window's content frame, else the topmost parent.
     */
    private static ViewGroup findSuitableParent(View view) {
        // If the view itself is a ViewGroup, it is the first fallback. If it is not and no
        // FrameLayout lies above it, the result is null.
        ViewGroup fallback = view instanceof ViewGroup ? (ViewGroup) view : null;
        View current = view;
        while (current != null) {
            if (current instanceof CoordinatorLayout) {
                return (ViewGroup) current;
            }
            // A CoordinatorLayout is returned before this check, so it wins even over a content
            // frame further up. Each other FrameLayout overwrites the fallback, so the highest one
            // found before the walk ends is used.
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                fallback = (ViewGroup) current;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        // The walk stops when the parent is not a View, for example at the view root.
        return fallback;
    }
}
