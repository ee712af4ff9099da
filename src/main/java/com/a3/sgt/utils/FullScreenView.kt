/*
 * Window and view helpers for drawing under the system bars: they measure status and navigation
 * bar heights and shift, pad or enlarge views by the status bar height. Most adjustments act only
 * on API 35 or later, where they install inset listeners or add margins. applyTopInsetTranslation
 * also acts when the activity has both the layout-stable and layout-fullscreen flags that
 * enableEdgeToEdge sets. Sizes come from getStatusBarHeight, which falls back to a dimension
 * resource when the system value can't be read.
 */
package com.a3.sgt.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.a3.sgt.R
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.google.android.material.appbar.MaterialToolbar
import timber.log.Timber

/**
 * Moves the view by translation rather than margin or padding, so its measured layout is
 * unchanged. A null activity does nothing.
 */
fun View.applyTopInsetTranslation(activity: Activity?) {
    if (activity == null) return

    // En API 35+ (o fullscreen layout) se baja la vista la altura de la status bar
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM || isFullscreenLayout(activity)) {
        translationY = activity.getStatusBarHeight().toFloat()
    }
}

/**
 * Only views whose layout params support margins are changed; reassigning layoutParams makes the
 * new top margin take effect.
 */
fun View.applyStatusBarTopMargin(context: Context?) {
    if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        Timber.d("chromecast applyStatusBarTopMarginIfNeededApi35")
        val statusBarHeight = context.getStatusBarHeight()
        val view = this@applyStatusBarTopMargin
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin = statusBarHeight
            view.layoutParams = layoutParams
        }
    }
}

fun View?.applyClearSystemInsets() {
    Timber.d("chromecast clearSystemInsetsApi35")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && this != null) {
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            onToolbarInsets(v, insets)
        }
    }
}

/**
 * If the root holds btnSkipContainer, the view receiving insets loses its bottom padding.
 * Otherwise a toolbar with no top padding grows by the status bar height. A toolbar that already
 * has top padding is left alone, so repeated inset passes don't stack. The insets are returned
 * unconsumed.
 */
private fun View.onToolbarInsets(
    v: View,
    insets: WindowInsetsCompat
): WindowInsetsCompat {
    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    val toolbarPaddingTop = toolbar?.paddingTop ?: 0

    findViewById<View>(R.id.btnSkipContainer)?.let {
        val paddingRight = v.paddingRight
        val paddingLeft = v.paddingLeft
        v.setPadding(paddingLeft, v.paddingTop, paddingRight, 0)
    } ?: run {
        if (toolbarPaddingTop <= 0 && toolbar != null) {
            toolbar.applyToolbarStatusBarHeight()
        }
    }

    return insets
}

/**
 * Same listener setup as applyClearSystemInsets, but it logs only on API 35+.
 */
fun View?.applyClearSystemInsetsIfNeeded() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        Timber.d("chromecast clearSystemInsetsApi35")
        if (this != null) {
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                onClearSystemInsets(v, insets)
            }
        }
    }
}

/**
 * Same steps as onToolbarInsets: bottom padding is cleared when btnSkipContainer exists, otherwise
 * an unpadded toolbar is enlarged.
 */
private fun View.onClearSystemInsets(
    v: View,
    insets: WindowInsetsCompat
): WindowInsetsCompat {
    val toolbar  = findViewById<Toolbar>(R.id.toolbar)
    val toolbarPaddingTop =  toolbar?.paddingTop ?: 0

    findViewById<View>(R.id.btnSkipContainer)?.let {
        val paddingRight = v.paddingRight
        val paddingLeft = v.paddingLeft
        v.setPadding(paddingLeft, v.paddingTop, paddingRight, 0)
    } ?: run {
        if (toolbarPaddingTop <= 0 && toolbar != null) {
            toolbar.applyToolbarStatusBarHeight()
        }
    }
    return insets
}

/**
 * The result is whatever heightRes holds at return: the navigation bar bottom from the root window
 * insets when the view has them, otherwise 0 or a value already set by the listener.
 */
fun Activity.getNavigationBarInset(): Int {
    var heightRes = 0
    window.decorView.let { view ->
        view.setOnApplyWindowInsetsListener { v, insets ->
            val navHeight = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                insets.getInsets(WindowInsets.Type.navigationBars()).bottom
            } else {
                @Suppress("DEPRECATION")
                insets.systemWindowInsetBottom
            }
            heightRes = navHeight
            insets
        }
        view.requestApplyInsets()
        ViewCompat.getRootWindowInsets(view)?.let { rootInsets ->
            heightRes = rootInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        }
    }
    return heightRes
}

/**
 * Looks up the platform navigation_bar_height dimension by name; getIdentifier returns 0 when it
 * is missing, which gives 0.
 */
fun Context.getNavigationBarHeight(): Int {
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }
}

/**
 * On API 30+ this uses the top status-bar inset of the current window metrics; earlier versions
 * use the platform status_bar_height dimension. If either value is unavailable, or anything
 * throws, the app's androidTvHeightViewWorkaround dimension is returned instead.
 */
fun Context.getStatusBarHeight(): Int {
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val wm = getSystemService(Context.WINDOW_SERVICE) as? android.view.WindowManager
            val metrics = wm?.currentWindowMetrics
            metrics?.windowInsets?.getInsets(WindowInsets.Type.statusBars())?.top
                ?: resources.getDimension(R.dimen.androidTvHeightViewWorkaround).toInt()
        } else {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                resources.getDimension(R.dimen.androidTvHeightViewWorkaround).toInt()
            }
        }
    } catch (e: Exception) {
        Timber.tag(this.simpleClassName).e(e)
        resources.getDimension(R.dimen.androidTvHeightViewWorkaround).toInt()
    }
}

/**
 * Both flags must be set; for example, only SYSTEM_UI_FLAG_LAYOUT_STABLE gives false.
 */
fun isFullscreenLayout(activity: Activity): Boolean {
    val flags = activity.window.decorView.systemUiVisibility
    val fullscreen = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    return (flags and View.SYSTEM_UI_FLAG_LAYOUT_STABLE) != 0 && (flags and fullscreen) != 0
}

fun FragmentActivity.enableEdgeToEdge() {
    setStatusBarColor(this, R.color.statusbar_transparent)
    // Contenido dibujado bajo la status bar
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

    // Dibujar fondos de barras
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    // statusBarColor is only drawn when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
    // FLAG_TRANSLUCENT_STATUS is cleared; the final colour is Color.TRANSPARENT.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    // Color de la status bar (fondo)
    window.statusBarColor = Color.TRANSPARENT
}

/**
 * Returns null for a null activity, otherwise Unit.
 */
fun setStatusBarColor(activity: Activity?, @ColorRes colorRes: Int) =
    activity?.let {
        it.window.statusBarColor = ContextCompat.getColor(it, colorRes)
    }

/**
 * Adds the status bar height to the fixed layout height and puts the same amount in the top
 * padding, so the content keeps its height below the bar. For example, 168 px plus 63 px gives 231
 * px with 63 px top padding. Any existing top padding is overwritten, and each call adds the
 * height again.
 */
fun Toolbar.applyToolbarStatusBarHeight() {
    val heightParams = layoutParams.height
    val marginHeight = context.getStatusBarHeight()
    layoutParams = layoutParams.apply {
        height = heightParams + marginHeight
    }
    setPadding(paddingLeft, marginHeight, paddingRight, paddingBottom)
}

/**
 * Same steps as applyToolbarStatusBarHeight, for a MaterialToolbar.
 */
fun MaterialToolbar.applyMaterialToolbarStatusBarHeight() {
    val heightParams = layoutParams.height
    val marginHeight = context.getStatusBarHeight()
    layoutParams = layoutParams.apply {
        height = heightParams + marginHeight
    }
    setPadding(paddingLeft, marginHeight, paddingRight, paddingBottom)
}
