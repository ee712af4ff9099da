/*
 * Shows the same marketing page as a dialog-styled window: it keeps all of the parent's logic,
 * applies its own theme and closes on an outside touch. Its builders reuse the parent's extra
 * writers but never set the player flag.
 */
package com.a3.sgt.ui.marketing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.data.model.PageMarketingTypeVO

open class PageMarketingActivityDialog : PageMarketingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so that it is in place before the parent sets
        // up the content.
        setTheme(R.style.Theme_AtresPlayer_MarketingDialog)
        super.onCreate(savedInstanceState)
        setupContent()
        setFinishOnTouchOutside(true)
        // The dialog keeps its themed width only on a tablet layout opened from the player;
        // intents from the builders below always have isPlayer false, so they get full width.
        if (!isTabletLayout || !isPlayer)
            window.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    companion object {
        fun createIntent(
            activity: Activity?, pageMarketingType: PageMarketingTypeVO?,
            date: String?
        ): Intent {
            return PageMarketingActivity.putBaseExtras(
                Intent(activity, PageMarketingActivityDialog::class.java),
                pageMarketingType, date
            )
        }

        fun createIntentFromData(
            pageMarketingType: PageMarketingTypeVO?,
            data: Intent, activity: Activity?
        ): Intent {
            return PageMarketingActivity.putDataExtras(
                Intent(activity, PageMarketingActivityDialog::class.java),
                pageMarketingType, data
            )
        }
    }
}
