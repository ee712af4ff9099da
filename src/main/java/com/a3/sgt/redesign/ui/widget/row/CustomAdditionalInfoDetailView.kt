/*
 * Shows a detail row of content attributes: a format/age label, language badges for VE, VO and
 * SUB, and two tappable tag icons. bindInfo decides whether the whole row is shown and then binds
 * each part in turn. A tag icon opens its category through the Navigator when the host context is
 * an Activity.
 */
package com.a3.sgt.redesign.ui.widget.row

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.a3.sgt.databinding.CustomAdditionalInfoDetailViewBinding
import com.a3.sgt.redesign.entity.shared.TagVO
import com.a3.sgt.ui.navigation.Navigator
import com.conviva.instrumentation.tracker.ViewInstrumentation

class CustomAdditionalInfoDetailView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

  /**
   * Inflated and attached to this view on first access, which happens in bindInfo; until then the
   * view has no children.
   */
  private val binding by lazy { inflateBinding(context, this) }

  companion object {
    private fun inflateBinding(context: Context, view: CustomAdditionalInfoDetailView):
        CustomAdditionalInfoDetailViewBinding {
      val inflater = LayoutInflater.from(context)
      return CustomAdditionalInfoDetailViewBinding.inflate(inflater, view, true)
    }

    /**
     * Records the click with the Conviva view instrumentation before navigating to the tag's link
     * URL.
     */
    private fun openTagCategory(navigator: Navigator, activity: Activity, link: TagVO, view: View) {
      ViewInstrumentation.trackClick(view)
      navigator.openCategory(activity, link.link.url, null)
    }
  }

  /**
   * Only null hides the layer; an empty string still shows it, with empty text.
   */
  private fun bindText(value: String?, textView: TextView, layerView: LinearLayout) {
    if (value != null) {
      textView.text = value
      layerView.visibility = View.VISIBLE
    } else {
      layerView.visibility = View.GONE
    }
  }

  /**
   * A click listener is attached only when the context is an Activity; with any other context this
   * call shows the icon without attaching a listener.
   */
  private fun bindTagIcon(navigator: Navigator, icon: TagVO?, layerView: LinearLayout,
                          imageView: ImageView) {
    if (icon == null) {
      layerView.visibility = View.GONE
    } else {
      layerView.visibility = View.VISIBLE
      (context as? Activity)?.run {
        imageView.setOnClickListener { openTagCategory(navigator, this, icon, it) }
      }
    }
  }

  fun bindInfo(version: String?, language: List<String>, seasonTag: TagVO?, episodeTag: TagVO?,
               navigator: Navigator) {
    when {
      // The row shows if version is non-empty or any language code is present. For example,
      // version null with ["VO", "SUBTITLES"] shows the row with the VO and SUB badges and hides
      // the format/age and VE layers.
      version?.isNotEmpty() == true || language.isNotEmpty() -> {
        binding.rowThree.visibility = View.VISIBLE
        // Format/age and language rows
        val ve = if ("VE" in language) "VE" else null
        val subtitles = if ("SUBTITLES" in language) "SUB" else null
        val vo = if ("VO" in language) "VO" else null

        bindText(version, binding.tvTypeFormatAgeText, binding.llTypeFormatAge)
        bindText(ve, binding.tvTypeVersionText, binding.llTypeVersion)
        bindText(vo, binding.tvTypeVersionOriginalText, binding.llTypeVersionOriginal)
        bindText(subtitles, binding.tvTypeSubtitleText, binding.llTypeSubtitle)

        // Audio description row
        bindTagIcon(navigator, seasonTag, binding.llTypeAudioDescription, binding.ivTypeAudioDescription)

        // Signed content row
        bindTagIcon(navigator, episodeTag, binding.llTypeSignedContent, binding.ivTypeSignedContent)
      }
      else -> {
        // Only the row container is hidden; the child layers keep whatever an earlier bind set.
        binding.rowThree.visibility = View.GONE
      }
    }
  }

}
