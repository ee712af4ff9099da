/*
 * Row fragment that shows a title and a subtitle taken from its arguments bundle. It falls back to
 * a fixed string resource when no subtitle is given. Callers create it through newInstance, which
 * stores both values under private keys, and onViewCreated writes them into the inflated binding.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.defaultitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.a3.sgt.R
import com.a3.sgt.databinding.FragmentMyatresplayerDefaultBinding
import com.a3.sgt.ui.row.base.RowFragment

class MyAtresplayerDefaultFragment :
    RowFragment<FragmentMyatresplayerDefaultBinding>() {

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMyatresplayerDefaultBinding {

        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return FragmentMyatresplayerDefaultBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When arguments is null, both text views keep whatever the layout defines.
        arguments?.let {
            binding.titleText.text = it.getString(ARGUMENT_TITLE)
            // For newInstance("News", null), the subtitle shows the epg_empty string, while a null
            // title leaves the title view empty.
            binding.subtitleText.text = it.getString(ARGUMENT_TEXT) ?: getString(R.string.epg_empty)
        }
    }

    companion object {

        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_TEXT = "ARGUMENT_TEXT"

        @JvmStatic
        fun newInstance(
            title: String?, text: String?
        ): MyAtresplayerDefaultFragment {
            val fragment =
                MyAtresplayerDefaultFragment()
            val args = Bundle()
            // Null values are stored as they are, and onViewCreated handles the null subtitle.
            args.putString(ARGUMENT_TITLE, title)
            args.putString(ARGUMENT_TEXT, text)
            fragment.arguments = args

            return fragment
        }
    }
}
