/*
 * Kotlin top-level functions that read dimensions and strings from a Context's resources.
 */
package com.a3.sgt.utils

import android.content.Context
import androidx.annotation.DimenRes
import androidx.annotation.StringRes

/**
 * Resource lookups shared by the row view holders and adapters.
 */
fun getDimension(context: Context, @DimenRes dimenRes: Int): Float =
    context.resources.getDimension(dimenRes)

/**
 * getDimensionPixelSize rounds to whole pixels (10.4 becomes 10) and keeps a non-zero size at
 * least 1 px. getDimension above returns the unrounded value.
 */
fun dimenToPixels(context: Context, @DimenRes dimenRes: Int): Float =
    context.resources.getDimensionPixelSize(dimenRes).toFloat()

fun getStringResource(context: Context, @StringRes stringRes: Int): String =
    context.getString(stringRes)
