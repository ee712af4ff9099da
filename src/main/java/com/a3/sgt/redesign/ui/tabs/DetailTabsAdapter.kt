package com.a3.sgt.redesign.ui.tabs

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.a3.sgt.redesign.entity.tab.TabDataVO
import com.a3.sgt.redesign.entity.tab.TabType
import com.a3.sgt.redesign.ui.tabs.compact.TabGridVerticalCompactFragment
import com.a3.sgt.redesign.ui.tabs.detail.TabDetailFragment
import com.a3.sgt.redesign.ui.tabs.grid.TabGridFragment
import com.a3.sgt.redesign.ui.tabs.row.TabRowFragment

/**
 * Adapter utilizado para generar un
 * Tabs de tipo ViewPager2.
 *
 * @property tabData Lista de vos con la información para
 * general tabs
 */
class DetailTabsAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabData: MutableList<TabDataVO>,
    private val compactLayout: Boolean,
    private val gridFlag: Boolean? = false
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Tabs fragments
     */
    private val tabFragments :MutableList<Pair<String, Fragment>> = mutableListOf()

    /**
     * Fragments are built once, here, one per tabData entry and in the same order, so an index
     * means the same tab in both lists; removeItem relies on this.
     */
    init {
        if (tabFragments.isNotEmpty())
            tabFragments.clear()

        tabFragments.addAll(tabData.map {
            when(it.type) {
                TabType.GRID_VERTICAL_COMPACT_TYPE -> Pair(it.titleTab, TabGridVerticalCompactFragment.newInstance(it, compactLayout))
                TabType.GRID_TYPE -> Pair(it.titleTab, TabGridFragment.newInstance(it, compactLayout, gridFlag))
                TabType.ROW_TYPE -> Pair(it.titleTab, TabRowFragment.newInstance(it, gridFlag))
                TabType.DETAIL_TYPE -> Pair(it.titleTab, TabDetailFragment.newInstance(it))
            }
        })
    }

    /**
     * Create fragment
     *
     * @param position
     * @return [Fragment] tabs fragment
     */
    override fun createFragment(position: Int): Fragment {
        // Returns the instance built in init rather than a new one, so each position always yields
        // the same fragment.
        return tabFragments[position].second
    }

    override fun getItemId(position: Int): Long {
        return tabFragments[position].second.hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return tabFragments.any { it.second.hashCode().toLong() == itemId }
    }

    /**
     * Return tabs items count
     *
     * @return tab items count
     */
    override fun getItemCount(): Int {
        return tabFragments.size
    }


    /**
     * Retorna el titulo de la tab según posición
     *
     * @param position Posición seleccionada
     * @return [CharSequence] titulo de tab
     */
    fun getPageTitle(position: Int): CharSequence {
        return tabFragments[position].first
    }

    /**
     * Aplica un filtro (query) a todos los fragments de tipo grid.
     *
     * @return un elemento por cada grid al que se aplicó el filtro
     */
    fun applyQueryToGrids(query: String?): List<Unit> {
        // Only TabGridFragment tabs are reloaded; the result has one entry per grid tab, and is
        // empty when there are none.
        return tabFragments
            .filter { it.second is TabGridFragment }
            .mapNotNull { (it.second as? TabGridFragment)?.reloadWithFilter(query) }
    }


    /**
     * Busca el índice del fragment que coincida con el itemId (hashCode del fragment).
     * Retorna -1 si no existe.
     */
    fun indexOfItemId(itemId: Long): Int {
        for (i in tabFragments.indices) {
            // Ids are compared against the fragment's hashCode; the first match wins, and an empty
            // list gives -1.
            if (tabFragments[i].second.hashCode().toLong() == itemId) return i
        }
        return -1
    }

    /**
     * Elimina la tab cuyo fragment coincide con el itemId y notifica
     * el cambio en el hilo principal.
     */
    fun removeItem(itemId: Long) {
        val index = indexOfItemId(itemId)
        if (index >= 0) {
            // Covers the removed position through the new end, e.g. size 5 and index 2 give 2
            // positions to rebind.
            val remaining = tabFragments.size - index - 1
            val count = if (remaining < 0) 1 else remaining
            tabFragments.removeAt(index)
            tabData.removeAt(index)
            // Posting to the main looper runs the notification on the main thread, whatever thread
            // calls removeItem.
            Handler(Looper.getMainLooper()).post { notifyItemRangeChanged(index, count) }
        }
    }
}
