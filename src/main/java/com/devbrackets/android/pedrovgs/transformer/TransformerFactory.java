package com.devbrackets.android.pedrovgs.transformer;

import android.view.View;

/**
 * <pre>
 * The creator for transformer instances
 * </pre>
 */
public class TransformerFactory {

    public Transformer getTransformer(boolean isTabletLayout, View from, View to) {
        // Tablet layouts get a ResizeTransformer; every other layout gets a ScaleTransformer.
        return isTabletLayout ? new ResizeTransformer(from, to) : new ScaleTransformer(from, to);
    }
}
