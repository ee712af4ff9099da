/*
 * Dagger component, scoped per activity, that injects fields into the section and content
 * activities and the downloads, series and episode fragments. Its @Component annotation declares
 * no modules or dependencies, so only types Dagger can build from @Inject constructors are
 * available.
 */
package com.a3.sgt.injector.component

import com.a3.sgt.injector.PerActivity
import com.a3.sgt.ui.myatresplayer.myatresplayersection.MyAtresplayerSectionActivity
import com.a3.sgt.ui.myatresplayer.myatresplayersection.content.MyAtresplayerContentActivity
import com.a3.sgt.ui.myatresplayer.myatresplayersection.content.downloads.MyAtresplayerDownloadsFragment
import com.a3.sgt.ui.myatresplayer.myatresplayersection.row.episode.MyAtresplayerEpisodeFragment
import com.a3.sgt.ui.myatresplayer.myatresplayersection.row.series.MyAtresplayerSeriesFragment
import dagger.Component

@PerActivity
@Component(
)
interface MyAtresplayerSectionComponent {
  /**
   * Dagger matches members-injection methods by parameter type, not by name, so each target class
   * needs its own method here.
   */
  fun injectSectionActivity(myAtresplayerActivity: MyAtresplayerSectionActivity)

  fun injectContentActivity(myAtresplayerActivity: MyAtresplayerContentActivity)

  fun injectDownloadsFragment(myAtresplayerDownloadsFragment: MyAtresplayerDownloadsFragment)

  fun injectSeriesFragment(myAtresplayerSeriesFragment: MyAtresplayerSeriesFragment)

  fun injectEpisodeFragment(myAtresplayerEpisodeFragment: MyAtresplayerEpisodeFragment)
}
