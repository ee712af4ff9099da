/*
 * Opens a URL in an external browser through the system chooser. openUrl gets its Intent from
 * createBrowserIntent, which first checks that some default activity handles a fixed web URL.
 * createChooserIntent then lists every activity that views that URL, drops the app's own package,
 * and retargets each launch Intent at the requested url. When nothing qualifies or starting fails,
 * a short toast with R.string.warning_url is shown.
 */
package com.a3.sgt.ui.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

import com.a3.sgt.R

class WebUtils {

    /**
     * Mutates and returns the same Intent, turning a launch Intent into an ACTION_VIEW for url
     * pinned to one explicit activity.
     */
    private fun configureViewIntent(intent: Intent, component: ComponentName, url: String): Intent {
        return intent.apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)
            addCategory(Intent.CATEGORY_BROWSABLE)
            this.component = component
        }
    }

    private fun createBrowserIntent(context: Context, url: String, packageName: String): Intent? {
        val packageManager = context.packageManager
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.es"))
        // Null here means no default handler exists, so the method returns null and openUrl shows
        // the toast.
        val info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return if (info != null) {
            packageManager.getLaunchIntentForPackage(info.activityInfo.packageName)?.let { baseIntent ->
                val activityInfo = info.activityInfo
                configureViewIntent(baseIntent, ComponentName(activityInfo.packageName, activityInfo.name), url)
            }
            // This chooser Intent, possibly null, is what the branch returns.
            createChooserIntent(packageManager, context.packageName, url, packageName)
        } else {
            null
        }
    }

    // Offers every browser except this app in a chooser.
    private fun createChooserIntent(packageManager: PackageManager, ownPackageName: String, url: String, packageName: String): Intent? {
        val chooserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.es"))
        val intentList = packageManager.queryIntentActivities(chooserIntent, 0)
        var chooserIntentResult: Intent? = null

        if (intentList.isNotEmpty()) {
            val finalIntents: MutableList<Intent> = mutableListOf()
            for (resolveInfo in intentList) {
                if (!TextUtils.equals(resolveInfo.activityInfo.packageName, ownPackageName)) {
                    val packIntent = packageManager.getLaunchIntentForPackage(resolveInfo.activityInfo.packageName)
                    val activityInfo = resolveInfo.activityInfo
                    val finalComponentName = ComponentName(activityInfo.packageName, activityInfo.name)
                    // Packages without a launch Intent are skipped.
                    packIntent?.let { finalIntents.add(configureViewIntent(it, finalComponentName, url)) }
                }
            }
            if (finalIntents.isNotEmpty()) {
                // The last Intent becomes the chooser target and the rest become initial entries.
                // Three browsers [A, B, C] give target C plus [A, B]. packageName, which openUrl
                // passes as the toolbar title, is the chooser title.
                chooserIntentResult = Intent.createChooser(finalIntents.removeAt(finalIntents.size - 1), packageName)
                    .putExtra(Intent.EXTRA_INITIAL_INTENTS, finalIntents.toTypedArray())
            }
        }
        return chooserIntentResult
    }

    /**
     * useComponent only adds FLAG_ACTIVITY_NEW_TASK, which starting from a non-Activity context
     * needs.
     */
    fun openUrl(context: Context, toolbarTitle: String, url: String, useComponent: Boolean) {
        try {
            // apply returns the Intent, so the elvis toast runs only when no Intent was built.
            createBrowserIntent(context, url, toolbarTitle)?.apply {
                if (useComponent) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            } ?: Toast.makeText(context, R.string.warning_url, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, context.getString(R.string.warning_url), Toast.LENGTH_SHORT).show()
        }
    }

    companion object
}
