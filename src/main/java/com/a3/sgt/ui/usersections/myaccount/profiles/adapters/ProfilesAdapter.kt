/*
 * Shows a list of profiles in a RecyclerView, using one of two layouts chosen when the adapter is
 * built: a vertical side-menu row or a tab icon. The same profilesTypeView value picks the
 * inflated layout, the view holder class and the bind path, so these three always match. Each row
 * sends taps to ClickProfileListener. Tab rows also pass the adapter-wide edit-mode flag, which
 * setEditMode changes. Entries whose type is not PROFILE are drawn as a manage-profiles entry.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.data.model.ProfileVO
import com.a3.sgt.data.model.ProfilesTypeView
import com.a3.sgt.data.model.UserPinAgeRatingEnum
import com.a3.sgt.databinding.ItemProfilesSideMenuBinding
import com.a3.sgt.databinding.ItemProfilesTabBinding
import com.conviva.instrumentation.tracker.ViewInstrumentation

class ProfilesAdapter(
  private val profilesList: ArrayList<ProfileVO>,
  private val onClickProfileListener: ClickProfileListener,
  private val profilesTypeView: ProfilesTypeView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var editMode = false
  /**
   * notifyDataSetChanged rebinds every row, because ProfileTabViewHolder.bind reads editMode for
   * icon state and visibility. Without it, rows already on screen would keep their old look.
   */
  fun setEditMode(value: Boolean) {
    editMode = value
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return profilesList.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The casts hold because onCreateViewHolder builds its holder from this same profilesTypeView.
    when (profilesTypeView) {
      ProfilesTypeView.VERTICAL_LINEAR_LAYOUT -> (holder as UserSideMenuViewHolder).bind(
        profilesList[position]
      )
      ProfilesTypeView.ICON_LAYOUT -> (holder as ProfileTabViewHolder).bind(profilesList[position])
    }
  }

  /**
   * viewType is ignored, since the adapter uses only one holder type at a time.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view: View = inflateItemView(parent)
    return createViewHolder(view, profilesTypeView)
  }

  private fun createViewHolder(
    view: View,
    typeView: ProfilesTypeView
  ): RecyclerView.ViewHolder {
    return when (typeView) {
      ProfilesTypeView.VERTICAL_LINEAR_LAYOUT -> UserSideMenuViewHolder(view)
      ProfilesTypeView.ICON_LAYOUT -> ProfileTabViewHolder(view)
    }
  }

  private fun inflateItemView(
    parent: ViewGroup
  ): View {
    val inflater = LayoutInflater.from(parent.context)
    val layout = when (profilesTypeView) {
      ProfilesTypeView.VERTICAL_LINEAR_LAYOUT -> R.layout.item_profiles_side_menu
      ProfilesTypeView.ICON_LAYOUT -> R.layout.item_profiles_tab
    }
    return inflater.inflate(layout, parent, false)
  }

  inner class UserSideMenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemProfilesSideMenuBinding.bind(itemView)
    /**
     * Stores the layout's own color list once, when the holder is created, so bind can restore it.
     * Otherwise a recycled row that last showed the current profile would keep colorPrimary.
     */
    private val defaultSubtitleColors = binding.subtitleText.textColors

    fun bind(profile: ProfileVO) {
      binding.subtitleText.setTextColor(defaultSubtitleColors)
      when (profile.typeView) {
        ProfileVO.ProfileType.PROFILE -> {
          binding.titleText.visibility = View.VISIBLE
          binding.iconImage.visibility = View.VISIBLE
          binding.titleText.text = profile.acronym
          binding.subtitleText.text = profile.name
          if (profile.current)
            binding.subtitleText.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.colorPrimary)
            )
        }
        else -> {
          // INVISIBLE, unlike GONE, still keeps the title's space. Its old text is hidden rather
          // than cleared.
          binding.titleText.visibility = View.INVISIBLE
          binding.iconImage.visibility = View.VISIBLE
          binding.subtitleText.text = itemView.context.getText(R.string.side_menu_manage_profiles)
        }
      }

      // The listener is set again on every bind so a recycled row reports its current profile.
      // Side-menu rows always pass false for edit mode.
      itemView.setOnClickListener {
        ViewInstrumentation.trackClick(it)
        onClickProfileListener.onProfileClick(profile, false)
      }
    }
  }

  inner class ProfileTabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemProfilesTabBinding.bind(itemView)

    fun bind(profile: ProfileVO) {
      binding.profileIcon.bindProfile(profile.acronym, profile.typeView, editMode)
      // Visibility is reset here because a recycled view may have been hidden by
      // updateEditVisibility while it showed the manage entry.
      if (profile.typeView == ProfileVO.ProfileType.PROFILE) {
        binding.profileIcon.visibility = View.VISIBLE
        binding.title.visibility = View.VISIBLE
        binding.title.text = profile.name
      } else {
        // In edit mode, the icon and title of the manage entry are GONE.
        updateEditVisibility()
        binding.title.text = itemView.context.getText(R.string.manage_profile)
      }

      // Both branches set a color so a recycled row never keeps the highlight from a previous
      // profile.
      if (profile.current)
        binding.title.setTextColor(
            ContextCompat.getColor(itemView.context, R.color.colorPrimary)
        )
      else
        binding.title.setTextColor(
            ContextCompat.getColor(itemView.context, R.color.colorProfileTitleInactive)
        )

      updateVisibility(profile.ageRating)

      itemView.setOnClickListener {
        ViewInstrumentation.trackClick(it)
        // editMode is read when the tap happens, so it reflects the adapter's value at that
        // moment.
        onClickProfileListener.onProfileClick(profile, editMode)
      }
    }

    private fun updateEditVisibility() {
      binding.profileIcon.visibility = if (editMode) View.GONE else View.VISIBLE
      binding.title.visibility = if (editMode) View.GONE else View.VISIBLE
    }

    /**
     * The indicator is hidden for SIN and NOT_CONFIGURED and shown for any other rating.
     */
    private fun updateVisibility(ageRating: UserPinAgeRatingEnum) {
      when (ageRating) {
        UserPinAgeRatingEnum.SIN, UserPinAgeRatingEnum.NOT_CONFIGURED -> {
          binding.indicatorControl.root.visibility = View.GONE
        }
        else -> {
          binding.indicatorControl.root.visibility = View.VISIBLE
        }
      }
    }
  }

  interface ClickProfileListener {
    fun onProfileClick(profile: ProfileVO, editMode: Boolean)
  }
}
