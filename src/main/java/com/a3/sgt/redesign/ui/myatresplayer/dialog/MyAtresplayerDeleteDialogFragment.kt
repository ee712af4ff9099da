/*
 * Shows a confirmation dialog for deleting My Atresplayer content, shaped by an optional selected
 * item. newInstance keeps the listener in a field and puts the item in the arguments bundle.
 * onViewCreated then builds one of three layouts: continue-watching items, other item types with a
 * formatted title and name, or no item at all with a generic message. Confirming calls the
 * listener, if there is one, and then dismisses. Cancelling only dismisses.
 */
package com.a3.sgt.redesign.ui.myatresplayer.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.a3.sgt.R
import com.a3.sgt.databinding.MyatresplayerDeleteDialogBinding
import com.a3.sgt.injector.module.GlideOptions
import com.a3.sgt.redesign.entity.row.ItemRowSelectedVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.entity.shared.ImageVO
import com.a3.sgt.ui.base.BaseDialogFragmentV4
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableCompat
import com.bumptech.glide.Glide

class MyAtresplayerDeleteDialogFragment : BaseDialogFragmentV4<MyatresplayerDeleteDialogBinding>() {

    private var deleteListener: DeleteDialogClick? = null

    companion object {

        fun newInstance(listener: DeleteDialogClick, itemSelected: ItemRowSelectedVO?) =
            MyAtresplayerDeleteDialogFragment().apply {
                setDeleteListener(listener)
                arguments = bundleOf("EXTRA_ITEM_SELECTED" to itemSelected)
            }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): MyatresplayerDeleteDialogBinding = MyatresplayerDeleteDialogBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }

    private fun setDeleteListener(deleteListener: DeleteDialogClick) {
        this.deleteListener = deleteListener
    }

    private fun setupContent() {
        binding.run {
            // When an item is present, loadImage runs first and shows the card and icon. The null
            // branch hides them and shows the close icon instead.
            getSelectedItemArgument()?.let {
                loadImage(it.image)
                when (it.rowItemType) {
                    RowItemTypeVO.CONTINUEWATCHING, RowItemTypeVO.CONTINUEWATCHING_U7D -> {
                        messageText.text = getString(R.string.myatresplayer_delete_message_continue_watching)
                        titleText.text = getString(R.string.myatresplayer_delete_title_continue_watching)
                        titleText.visibility = View.VISIBLE
                        bindContinueWatchingButtons()
                    }
                    else -> {
                        // The format string receives the type-dependent title first and then the
                        // item description from buildDeleteMessage.
                        messageText.text = String.format(getString(R.string.myatresplayer_delete_message), getDialogTitle(it.rowItemType), buildDeleteMessage(it))
                        bindDefaultButtons()
                    }
                }
            } ?: run {
                messageText.text = getString(R.string.myatresplayer_delete_message_default)
                card.visibility = View.GONE
                icon.visibility = View.GONE
                closeIcon.visibility = View.VISIBLE
                bindDefaultButtons()
            }
        }
    }

    private fun getSelectedItemArgument(): ItemRowSelectedVO? {
        return arguments?.getParcelableCompat("EXTRA_ITEM_SELECTED", ItemRowSelectedVO::class.java)
    }

    /**
     * FORMAT items get the season title string, and every other type gets the format title string.
     */
    private fun getDialogTitle(rowItemType: RowItemTypeVO): String =
        when (rowItemType) {
            RowItemTypeVO.FORMAT -> getString(R.string.myatresplayer_delete_season_title)
            else -> getString(R.string.myatresplayer_delete_format_title)
        }

    /**
     * For example, a FORMAT item titled X yields the prefix string in single quotes followed by X.
     * A DOWNLOAD item joins formatTitle and title with a space.
     */
    private fun buildDeleteMessage(itemSelected: ItemRowSelectedVO): String =
        when (itemSelected.rowItemType) {
            RowItemTypeVO.FORMAT ->
                "'${getString(R.string.myatresplayer_delete_season_prefix)}' ${itemSelected.title}"
            RowItemTypeVO.DOWNLOAD -> "${itemSelected.formatTitle} ${itemSelected.title}"
            else -> itemSelected.title
        }

    /**
     * Uses the same handlers as bindDefaultButtons and also sets a dedicated confirm label.
     */
    private fun bindContinueWatchingButtons() {
        binding.run {
            confirmButton.text = getString(R.string.myatresplayer_delete_confirm)
            confirmButton.setOnClickListener {
                deleteListener?.onConfirm()
                dismiss()
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun bindDefaultButtons() {
        binding.run {
            confirmButton.setOnClickListener {
                deleteListener?.onConfirm()
                dismiss()
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Glide loads only while the fragment has a context, but the visibility changes apply either
     * way. A null image passes null to Crops.buildCropUrl through the safe call.
     */
    private fun loadImage(image: ImageVO?) {
        context?.let {
            Glide.with(it)
                .load(Crops.buildCropUrl(image?.getImageForType(ImageType.HORIZONTAL), 2))
                .apply(GlideOptions.placeholderOf(R.drawable.placeholder))
                .into(binding.icon)
        }
        binding.closeIcon.visibility = View.GONE
        binding.card.visibility = View.VISIBLE
        binding.icon.visibility = View.VISIBLE
    }

    interface DeleteDialogClick {
        fun onConfirm()
    }
}
