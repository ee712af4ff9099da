/*
 * Builds the two tabs of the programming section: a live mosaic tab and an EPG tab. The titles are
 * added in init in the same order as navigationItems, so the position passed to createFragment
 * matches the title shown for that tab.
 */
package com.a3.sgt.ui.programming.tabs.adapter

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.a3.sgt.R
import com.a3.sgt.ui.programming.main.ProgrammingFragment
import com.a3.sgt.ui.programming.mosaic.MosaicLiveFragment
import com.a3.sgt.ui.section.adapter.TabPagerAdapter

class ProgrammingMainTabAdapter(
    context: Context,
    fragmentManager: FragmentManager,
    private val programmingUrl: String,
    private val livesPageUrl: String,
  ) : TabPagerAdapter(fragmentManager) {

  companion object {
    enum class ProgrammingNavigationEnum(@StringRes val stringId: Int) {
      PROGRAMMING_NOW_LIVE_NAV(R.string.tvcheck_abbreviated),
      PROGRAMMING_EPG_NAV(R.string.action_bar_epg);

      fun getTitle(context: Context): String {
        return context.getString(stringId)
      }
    }

    private val navigationItems = listOf(
        ProgrammingNavigationEnum.PROGRAMMING_NOW_LIVE_NAV,
        ProgrammingNavigationEnum.PROGRAMMING_EPG_NAV,
      )
  }

  init {
    addTitle(ProgrammingNavigationEnum.PROGRAMMING_NOW_LIVE_NAV.getTitle(context))
    addTitle(ProgrammingNavigationEnum.PROGRAMMING_EPG_NAV.getTitle(context))
  }

  override fun createFragment(position: Int): Fragment {
    // position indexes navigationItems directly, so any value outside 0..1 throws
    // IndexOutOfBoundsException.
    val tabEnum = navigationItems[position]
    return when (tabEnum) {
      // The live tab needs only the lives page URL. The EPG fragment receives both the programming
      // URL and the lives page URL.
      ProgrammingNavigationEnum.PROGRAMMING_NOW_LIVE_NAV -> MosaicLiveFragment.newInstance(livesPageUrl)
      ProgrammingNavigationEnum.PROGRAMMING_EPG_NAV -> {
        ProgrammingFragment.newInstance(
            programmingUrl,
            livesPageUrl,
          )
      }
    }
  }
}
