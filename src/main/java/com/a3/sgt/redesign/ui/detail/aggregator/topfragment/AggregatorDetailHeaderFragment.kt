/*
 * Shows the aggregator detail header using the image layout, with the same flow as the blur
 * header. newInstance stores the title, logo URL, claim and description as arguments, and the
 * getters re-read them on each access. onCreateView keeps the binding, and onViewCreated runs
 * bindContent. bindContent shows either the logo loaded by Glide or the title, passes the claim to
 * the headline view, and sets or hides the description. The two header fragments differ only in
 * their binding class.
 */
package com.a3.sgt.redesign.ui.detail.aggregator.topfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.a3.sgt.databinding.FragmentAggregatorDetailHeaderImageBinding
import com.a3.sgt.redesign.ui.base.BaseFragment
import com.bumptech.glide.Glide

class AggregatorDetailHeaderFragment : BaseFragment() {

    companion object {

        private const val TITLE_ARG_KEY = "TITLE_ARG_KEY"
        private const val CLAIM_ARG_KEY = "CLAIM_ARG_KEY"
        private const val LOGO_URL_ARG_KEY = "LOGO_URL_ARG_KEY"
        private const val DESCRIPTION_ARG_KEY = "DESCRIPTION_ARG_KEY"

        fun newInstance(title: String?, logoUrl: String?, claim: String?, description: String?) =
            AggregatorDetailHeaderFragment().apply {
                arguments = bundleOf(
                    TITLE_ARG_KEY to title,
                    LOGO_URL_ARG_KEY to logoUrl,
                    CLAIM_ARG_KEY to claim,
                    DESCRIPTION_ARG_KEY to description
                )
            }
    }

    /**
     * Filled in onCreateView, so bindContent must not run before the view is created.
     */
    private lateinit var _binding: FragmentAggregatorDetailHeaderImageBinding

    private val title
        get() = arguments?.getString(TITLE_ARG_KEY).orEmpty()

    private val claim
        get() = arguments?.getString(CLAIM_ARG_KEY)

    private val logoUrl
        get() = arguments?.getString(LOGO_URL_ARG_KEY)

    private val description: String?
        get() = arguments?.getString(DESCRIPTION_ARG_KEY)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentAggregatorDetailHeaderImageBinding
        .inflate(inflater, container, false)
        .also {
            _binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindContent()
    }

    private fun updateLogoOrTitle() {
        // A null or empty URL takes the title branch; any other string is handed to Glide and the
        // subtitle is hidden.
        if (!logoUrl.isNullOrEmpty()) {
            // Glide.with(view) ties the request to the host of that view, and fitCenter scales the
            // logo to fit inside the image view while keeping its aspect ratio.
            Glide.with(_binding.imageView)
                .load(logoUrl)
                .fitCenter()
                .into(_binding.imageView)
            _binding.imageView.isVisible = true
            _binding.subtitleView.isGone = true
        } else {
            _binding.subtitleView.text = title
            _binding.imageView.isGone = true
            _binding.subtitleView.isVisible = true
        }
    }

    private fun bindContent() {
        updateLogoOrTitle()
        _binding.headlineTextView.setHeadline(claim, false)

        // A null description hides titleView; any other value, including an empty one, becomes its
        // text.
        when (description) {
            null -> _binding.titleView.isGone = true
            else -> _binding.titleView.text = description
        }
    }
}
