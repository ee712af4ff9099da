/*
 * Shows each product package as a row with one or two subscription options and keeps at most one
 * option selected across the whole list. The selection is stored in the adapter as an index inside
 * a package plus that option's config id, and both must match for an option to count as selected.
 * onBindViewHolder fills each row and sets its highlight from that shared state. Its click
 * listeners toggle the selection and report every change through the callback.
 * onViewAttachedToWindow asks each holder to drop highlights that no longer match the stored
 * config id.
 */
package com.a3.sgt.ui.packages.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.a3.sgt.R
import com.a3.sgt.data.model.PackagesAndSubscription
import com.a3.sgt.data.model.ProductPackage
import com.a3.sgt.databinding.DialogPremiumItemPageBinding
import com.a3.sgt.ui.packages.PackageClickAdapterCallback
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.conviva.instrumentation.tracker.ViewInstrumentation

import timber.log.Timber

class PackageRowAdapter(
    private val mProducts: List<PackagesAndSubscription>,
    private val mCallback: PackageClickAdapterCallback
) :
    RecyclerView.Adapter<PackageRowAdapter.PackageViewHolder>() {

    /**
     * Only 0 or 1 are ever stored, or -1 when nothing is selected. It is paired with
     * selectedConfigId, so option 1 of another row whose config id differs is not treated as
     * selected.
     */
    private var selectedIndex: Int = -1 // Para mantener la selección
    private var selectedConfigId: String? = null // ID único de la configuración seleccionada

    override fun getItemCount(): Int {
        Timber.tag(this.simpleClassName).d("Item count: ${mProducts.size}")
        return mProducts.size
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        // A row whose package is null returns before any view is touched, so a recycled holder
        // keeps the texts and listeners from its previous item.
        val productPackage = mProducts[position]?.productPackage ?: return
        // With no configs the row is left unbound, which also protects the configs[0] access
        // below.
        if (productPackage.configs.size > 0) {
            Timber.tag(holder.simpleClassName).d("onBindViewHolder item $position")
            // Reports loading as true on every bind while any option in the list is selected.
            mCallback.onLoadingChanged(selectedConfigId != null)
            val firstSubscription = productPackage.configs[0]
            holder.firstElementTitle.text = firstSubscription.label
            holder.firstElementPrice.text = firstSubscription.price.formatPrice()
            holder.firstElementDescription.text = productPackage.getPromoText(0)
            // The highlight is rebuilt from shared state on each bind, so a recycled holder shows
            // the current selection and not its previous one.
            holder.firstElementContainer.isSelected = isConfigSelected(0, productPackage)
            holder.firstElementContainer.setOnClickListener { view ->
                ViewInstrumentation.trackClick(view)
                // A tap on the option that is already selected clears the shared selection and
                // reports it as null with index -1.
                if (isConfigSelected(0, productPackage)) {
                    // Deseleccionar
                    mCallback.onLoadingChanged(false)
                    holder.firstElementContainer.isSelected = false
                    mCallback.onPackageListEmpty()
                    selectedIndex = -1
                    selectedConfigId = null
                    mCallback.onPackageSelected(null, -1)
                } else {
                    // Seleccionar primer elemento
                    showOfferText(0, productPackage)
                    mCallback.onLoadingChanged(true)
                    holder.firstElementContainer.isSelected = true
                    holder.secondElementContainer.isSelected = false
                    // Only the other option in this row is unhighlighted here. A highlighted
                    // option in another visible row changes only when that row is rebound or
                    // reattached.
                    selectedIndex = 0
                    selectedConfigId = productPackage.configs?.get(0)?.id
                    mCallback.onPackageSelected(
                        mProducts[position],
                        selectedIndex
                    ) // Solo notificar de selección
                }
                // The holder remembers the id for updateSelection. After a deselection it becomes
                // null.
                holder.firstConfigId = selectedConfigId
            }
            // With a single config the second container is hidden and binding ends here, before
            // configs[1] is read.
            if (productPackage.configs.size <= 1) {
                holder.secondElementContainer.visibility = View.GONE
                return
            }
            holder.secondElementContainer.visibility = View.VISIBLE
            // Same rule as the first option, using index 1 and the id of configs[1].
            holder.secondElementContainer.isSelected = isConfigSelected(1, productPackage)
            holder.secondElementContainer.setOnClickListener { view ->
                ViewInstrumentation.trackClick(view)
                if (isConfigSelected(1, productPackage)) {
                    // Deseleccionar
                    holder.secondElementContainer.isSelected = false
                    mCallback.onLoadingChanged(false)
                    mCallback.onPackageListEmpty()
                    selectedIndex = -1
                    selectedConfigId = null
                    mCallback.onPackageSelected(null, -1)
                } else {
                    // Seleccionar segundo elemento
                    showOfferText(1, productPackage)
                    mCallback.onLoadingChanged(true)
                    holder.firstElementContainer.isSelected = false
                    holder.secondElementContainer.isSelected = true
                    selectedIndex = 1
                    selectedConfigId = productPackage.configs?.get(1)?.id
                    mCallback.onPackageSelected(
                        mProducts[position],
                        selectedIndex
                    ) // Solo notificar de selección
                }
                // Stores the outcome of this tap, null after a deselection, for the holder's later
                // updateSelection check.
                holder.secondConfigId = selectedConfigId
            }
            holder.secondElementTitle.text = productPackage.configs[1].label
            holder.secondElementPrice.text =
                productPackage.configs[1].price.formatPrice()
            holder.secondElementDescription.text = productPackage.getPromoText(1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        return PackageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.dialog_premium_item_page, parent, false)
        )
    }

    /**
     * Callers pass only 0 or 1, and only after checking the size, so configs[index] exists. For
     * example, with selectedIndex 1 and an id equal to configs[1].id the result is true; index 1
     * with a different id gives false.
     */
    private fun isConfigSelected(index: Int, productPackage: ProductPackage): Boolean {
        return selectedIndex == index && selectedConfigId == productPackage.configs[index].id
    }

    /**
     * Runs before super so that highlights are corrected as the view reappears, for example after
     * scrolling back.
     */
    override fun onViewAttachedToWindow(holder: PackageViewHolder) {
        holder.updateSelection(selectedConfigId)
        super.onViewAttachedToWindow(holder)
    }

    class PackageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: DialogPremiumItemPageBinding = DialogPremiumItemPageBinding.bind(itemView)
        /**
         * Set only by the click listeners, so a holder that was never tapped keeps null here.
         */
        var firstConfigId: String? = null
        var secondConfigId: String? = null
        val firstElementContainer: LinearLayout = binding.pageFirstElement
        val firstElementTitle: TextView = binding.firstElementTitle
        val firstElementPrice: TextView = binding.firstElementPrice
        val firstElementDescription: TextView = binding.firstElementDescription
        val secondElementContainer: LinearLayout = binding.pageSecondElement
        val secondElementTitle: TextView = binding.secondElementTitle
        val secondElementPrice: TextView = binding.secondElementPrice
        val secondElementDescription: TextView = binding.secondElementDescription

        /**
         * Clears both highlights only when neither remembered id equals the selected id. With a
         * selection "a" and holder ids "a" and null, nothing changes. With "a" and holder ids "b"
         * and null, both are cleared. With no selection and both holder ids null, nothing is
         * cleared, because null equals null.
         */
        fun updateSelection(selectedConfigId: String?) {
            // Verifica si la vista actual corresponde al elemento seleccionado
            if (firstConfigId != selectedConfigId && secondConfigId != selectedConfigId) {
                firstElementContainer.isSelected = false
                secondElementContainer.isSelected = false
            }
        }
    }

    /**
     * A null or empty offer text for the chosen index is reported through onPackageListEmpty.
     * Otherwise the text is passed to onUrlClicked.
     */
    private fun showOfferText(selectedIndex: Int, productPackage: ProductPackage) {
        val offerText = productPackage.getOfferText(selectedIndex)
        if (offerText.isNullOrEmpty()) {
            mCallback.onPackageListEmpty()
        } else {
            mCallback.onUrlClicked(offerText)
        }
    }
}
