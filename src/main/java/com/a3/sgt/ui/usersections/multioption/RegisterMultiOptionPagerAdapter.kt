/*
 * Builds one pager tab per package option, keeping title, subtitle and button text in parallel
 * lists indexed by position. Each page's fragment receives the product whose type matches its tab,
 * so setProducts should run before pages are created.
 */
package com.a3.sgt.ui.usersections.multioption

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.a3.sgt.data.model.PackageInternalType
import com.a3.sgt.data.model.RegisterProductData
import com.a3.sgt.ui.section.adapter.TabPagerAdapter

class RegisterMultiOptionPagerAdapter(
    fm: FragmentManager?,
    private val peekEnabled: Boolean
) : TabPagerAdapter(fm) {

    private var products: List<RegisterProductData?>? = null

    /**
     * Reads all three lists at the same position; addTab appends to each once, keeping them
     * aligned.
     */
    override fun createFragment(position: Int): Fragment {
        return RegisterMultiOptionFragmentTab.newInstance(
            subtitles[position], textButtons[position],
            findProductData(packageTypes[position])
        )
    }

    private val packageTypes = ArrayList<PackageInternalType>()
    private val subtitles = ArrayList<String>()
    private val textButtons = ArrayList<String>()

    fun addTab(
        title: String,
        subtitle: String?,
        textButton: String,
        packageInternalType: PackageInternalType
    ) {
        super.addTitle(title)
        // A null subtitle becomes an empty string so the lists stay the same length.
        subtitles.add(subtitle ?: "")
        textButtons.add(textButton)
        packageTypes.add(packageInternalType)
    }

    fun setProducts(products: List<RegisterProductData?>) {
        this.products = products
    }

    override fun getPageWidth(position: Int): Float {
        return if (peekEnabled) 0.444F else 1f
    }

    /**
     * Returns the first product of the tab's type; with no match it falls back to the first
     * product, and with no products set it returns null.
     */
    private fun findProductData(type: PackageInternalType): RegisterProductData? {
        products?.forEach {
            if (type == it?.type) {
                return it
            }
        }
        return products?.firstOrNull()
    }
}
