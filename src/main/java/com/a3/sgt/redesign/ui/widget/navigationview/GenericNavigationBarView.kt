/*
 * Customizes a five-slot Material bottom navigation bar so that its fifth item shows the user's
 * account state. At construction, that item's two child groups are replaced with custom inflated
 * layouts, and the state is drawn with no name. The state comes from two inputs: whether a
 * non-blank name is stored and whether navigation_user is checked. It drives the icon, the
 * initial, the title and the title color. setUserName and each item selection redraw the item, and
 * setUserIconVisible toggles only the badge view captured during the latest redraw.
 */
package com.a3.sgt.redesign.ui.widget.navigationview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.a3.sgt.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

class GenericNavigationBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BottomNavigationView(context, attrs, defStyleAttr) {

    companion object {}

    /**
     * Kept so the wrapper installed in setOnItemSelectedListener can forward each selection to it.
     */
    private var itemSelectedListener: NavigationBarView.OnItemSelectedListener? = null
    private var userName: String? = null
    // Position of the user item inside the menu view
    private val userItemIndex: Int = 4
    /**
     * Null until updateUserViews finds item_card_view_icon_counter, so the show and hide calls do
     * nothing before then.
     */
    private var userIconView: ImageView? = null

    private enum class UserStateNavigationView {
        UNREGISTERED, UNREGISTERED_WITH_CHECKED, REGISTERED, REGISTERED_WITH_CHECKED
    }

    init {
        // Runs first so the custom layouts are in place before setStateView looks up views by id.
        populateUserItemMenu()
        setStateView()
    }

    /**
     * Yields null when the index is out of range or the child is not a ViewGroup, and callers skip
     * the work in that case.
     */
    private fun getChildViewGroup(viewGroup: ViewGroup, index: Int): ViewGroup? {
        return viewGroup.getChildAt(index) as? ViewGroup
    }

    private fun setItemLayout(viewGroup: ViewGroup?, layoutResId: Int) {
        // Clearing first leaves the inflated view as the only child; inflating with attachToRoot
        // false and then calling addView adds it exactly once.
        viewGroup?.removeAllViews()
        viewGroup?.let {
            val itemView = LayoutInflater.from(it.context).inflate(layoutResId, it, false)
            it.addView(itemView)
        }
    }

    private fun populateUserItemMenu() {
        getUserItemMenu()?.let {
            val iconLayout = getChildViewGroup(it, 0)
            val indicatorLayout = getChildViewGroup(it, 1)
            setItemLayout(iconLayout, R.layout.bottom_navigation_item_layout)
            setItemLayout(indicatorLayout, R.layout.bottom_navigation_item_layout_indicator_bird)
        }
    }

    /**
     * Five slots keep userItemIndex 4 as the last valid item position.
     */
    override fun getMaxItemCount(): Int {
        return 5
    }

    private fun getUserDrawable(): Drawable? {
        val userDrawable = when (userState()) {
            UserStateNavigationView.UNREGISTERED -> R.drawable.ic_user
            UserStateNavigationView.UNREGISTERED_WITH_CHECKED -> R.drawable.ic_user_checked
            UserStateNavigationView.REGISTERED -> R.drawable.ic_user_logged
            UserStateNavigationView.REGISTERED_WITH_CHECKED -> R.drawable.ic_user_logged_checked
        }
        return ContextCompat.getDrawable(context, userDrawable)
    }

    private fun getUserItemMenu(): ViewGroup? {
        // The bar's first child holds one view per menu item, so this yields null when fewer than
        // five items exist.
        return (getChildAt(0) as? ViewGroup)?.getChildAt(userItemIndex) as? ViewGroup
    }

    private fun getUserText(): String {
        return when (userState()) {
            UserStateNavigationView.UNREGISTERED, UserStateNavigationView.UNREGISTERED_WITH_CHECKED -> context.getString(
                R.string.myaccount_cta
            )

            UserStateNavigationView.REGISTERED, UserStateNavigationView.REGISTERED_WITH_CHECKED -> {
                userName ?: context.getString(R.string.myaccount_cta)
            }
        }
    }

    private fun getUserTextColor(): Int {
        return when (userState()) {
            UserStateNavigationView.UNREGISTERED, UserStateNavigationView.REGISTERED -> {
                ContextCompat.getColor(context, R.color.text)
            }

            UserStateNavigationView.UNREGISTERED_WITH_CHECKED, UserStateNavigationView.REGISTERED_WITH_CHECKED -> {
                ContextCompat.getColor(context, R.color.primary)
            }
        }
    }

    private fun hasUserName(): Boolean {
        return userName != null
    }

    /**
     * The menu must contain navigation_user (the user item), otherwise findItem returns null and this throws.
     */
    private fun isUserItemChecked(): Boolean {
        return menu.findItem(R.id.navigation_user).isChecked
    }

    /**
     * Registered means a non-blank name is stored. Checked means navigation_user is the selected
     * item.
     */
    private fun userState(): UserStateNavigationView {
        // For example, a stored name with the user item unchecked gives REGISTERED, and no name
        // with the item checked gives UNREGISTERED_WITH_CHECKED.
        return when {
            hasUserName() && isUserItemChecked() -> UserStateNavigationView.REGISTERED_WITH_CHECKED
            hasUserName() && !isUserItemChecked() -> UserStateNavigationView.REGISTERED
            !hasUserName() && isUserItemChecked() -> UserStateNavigationView.UNREGISTERED_WITH_CHECKED
            else -> UserStateNavigationView.UNREGISTERED
        }
    }

    private fun refreshViews() {
        userState()
        updateUserViews()
    }

    private fun updateUserViews() {
        findViewById<ViewGroup>(R.id.navigation_more_container)?.let {
            it.findViewById<ImageView>(R.id.item_image_view_icon)?.setImageDrawable(getUserDrawable())
            it.findViewById<TextView>(R.id.item_text_view_icon_counter)?.text =
                userName?.firstOrNull()?.toString()?.uppercase()
            // Captured on every redraw so setUserIconVisible acts on the current badge view.
            userIconView = it.findViewById(R.id.item_card_view_icon_counter)
        }

        findViewById<ViewGroup>(R.id.navigation_more_container_text)?.let {
            it.findViewById<TextView>(R.id.item_text_view_title)?.apply {
                text = getUserText()
                setTextColor(getUserTextColor())
            }
        }
    }

    private fun setStateView(userName: String? = null) {
        // A blank value such as "  " is stored as null and therefore counts as unregistered.
        this.userName = userName?.takeIf { it.isNotBlank() }
        refreshViews()
    }

    private fun refresh() {
        refreshViews()
    }

    fun setUserName(userName: String?) {
        setStateView(userName)
    }

    fun setUserIconVisible(isVisible: Boolean): Unit? {
        // The badge is shown only when a name is stored, so setUserIconVisible(true) hides it
        // while the user is unregistered.
        return if (isVisible && hasUserName()) {
            showUserIcon()
        } else {
            hideUserIcon()
        }
    }

    private fun hideUserIcon(): Unit? {
        // Returns null when no badge view has been captured yet.
        return userIconView?.let { it.visibility = View.GONE }
    }

    private fun showUserIcon(): Unit? {
        return userIconView?.let { it.visibility = View.VISIBLE }
    }

    override fun setOnItemSelectedListener(listener: NavigationBarView.OnItemSelectedListener?) {
        this.itemSelectedListener = listener
        // Forward the selection and refresh the user item state
        super.setOnItemSelectedListener { item ->
            this.itemSelectedListener?.onNavigationItemSelected(item)
            // Redraws the user item after each selection so its checked look follows the menu.
            refresh()
            // The returned value tells the base view whether to show the tapped item as selected,
            // and here it is always false.
            return@setOnItemSelectedListener false
        }
    }
}
