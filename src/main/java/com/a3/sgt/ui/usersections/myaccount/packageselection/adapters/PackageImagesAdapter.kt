/*
 * Shows each string of a fixed list as one image row, loading it with Glide into the row's image
 * view. The list is used as given, so its size is the item count and adapter positions index it
 * directly.
 */
package com.a3.sgt.ui.usersections.myaccount.packageselection.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.a3.sgt.R
import com.a3.sgt.databinding.ItemMyAccountPackageSelectionImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PackageImagesAdapter(private val items: List<String> ) : RecyclerView.Adapter<PackageImagesAdapter.ImageViewHolder>() {

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = items[position]
        holder.bindImage(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.item_my_account_package_selection_image,
            parent,
            false))
    }

    override fun getItemCount(): Int = items.size

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemMyAccountPackageSelectionImageBinding.bind(itemView)

        private var imageView: ImageView = binding.ivContent

        /**
         * Memory and disk caching are both turned off, so every bind, including a recycled row
         * scrolled back into view, fetches the image again.
         */
        fun bindImage(item: String) {
            Glide
                .with(itemView.context)
                .load(item)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView)
        }
    }

}
