/*
 * Turns screen events into analytics calls on LaunchHelper. The Context is held through a
 * WeakReference, so each get() may hand LaunchHelper null. Each method first sets values on
 * LaunchHelper, such as the action, numbered evar slots or sections, and only then calls a
 * LaunchHelper track method.
 */
package com.a3.sgt.redesign.ui.metric

import android.content.Context
import androidx.lifecycle.ViewModel
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import timber.log.Timber
import java.lang.ref.WeakReference

class MetricViewModel(private val _context: WeakReference<Context>) : ViewModel(), MetricInterface {

    /**
     * The section name is passed only when the metrics map exists and its "evar7" entry is a
     * String containing ":secciones:". Otherwise setSections gets null.
     */
    override fun trackSection(sectionName: String) {
        // section is tracked if page is section
        LaunchHelper.setSections(sectionName.takeIf { (LaunchHelper.getMetricsMap()?.get("evar7") as? String)?.contains(":secciones:") == true })
    }

    /**
     * One flag picks both the action string and the event name, so the two always match: first
     * minutes or trailer.
     */
    override fun trackTrailerClick(isFirstMinutes : Boolean) {
        LaunchHelper.setAction(if(isFirstMinutes) "interaccion:ver:primerosminutos" else "interaccion:ver:trailer")
        LaunchHelper.trackActionWithUserInfo(_context.get(), if (isFirstMinutes) "ClickPrimerosMinutos" else "ClickVerTrailer", null)
    }

    /**
     * Picks the first non-empty value, so an empty label gives way to a set section; all null or
     * empty gives "".
     */
    private fun firstNonEmpty(vararg values: String?): String =
        values.firstOrNull { !it.isNullOrEmpty() } ?: ""

    private fun isHighlight(rowType: RowTypeVO): Boolean {
        return rowType == RowTypeVO.HIGHLIGHT
    }

    @Suppress("LongParameterList")
    override fun trackClickRowLaunch(
        index: Int, rowTitle: String,
        isRecommended: Boolean,
        rowType: RowTypeVO,
        isPrimary: Boolean,
        position: Int,
        id: String?,
        subsection: String?,
        section: String?,
        label: String?,
        flag: Boolean?
    ) {
        LaunchHelper.applyUserInfoAsync(_context.get())
        Timber.tag(simpleClassName).i("id= $id")
        // Joins the non-empty parts. For example, section "home" with subsection "series" gives
        // "home:series", only section "home" gives "home", and neither gives "no aplica".
        val subsectionLabel = when {
            !section.isNullOrEmpty() && !subsection.isNullOrEmpty() -> "$section:$subsection"
            !section.isNullOrEmpty() -> section
            !subsection.isNullOrEmpty() -> subsection
            else -> "no aplica"
        }
        // Uses slot 67 for primary rows and 68 otherwise. position is shifted to 1-based: index 2,
        // title "Top", position 0, label "home:series" and recommended give "2 | Top | 1 |
        // home:series | recomendador | no aplica".
        LaunchHelper.setEvar(
            if (isPrimary) 67 else 68,
            "$index | $rowTitle | ${position + 1
            } | $subsectionLabel | ${if (isRecommended) "recomendador" else "no aplica"} | no aplica"
        )
        LaunchHelper.setEvar(139, rowTitle)
        LaunchHelper.setEvar(
            26, firstNonEmpty(label,section,subsection)
        )
        // A null or empty id is recorded as "no aplica".
        LaunchHelper.setEvar(89, id.takeUnless { it.isNullOrEmpty() } ?: "no aplica")
        LaunchHelper.setEvar(60, "undefined")
        LaunchHelper.setAction(if (isHighlight(rowType)) "interaccion:row:destacado" else "interaccion:row")
        LaunchHelper.trackEvent(if (isHighlight(rowType)) "ClickRowDestacado" else "ClickRow")
        // Slots 86 and 139 are reset only after trackEvent runs, so the event call still sees
        // rowTitle in slot 139.
        LaunchHelper.setEvar(86, "undefined")
        LaunchHelper.setEvar(139, "undefined")
    }

    companion object
}
