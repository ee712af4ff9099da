/*
 * Hosts the unsubscribe confirmation screen. A caller builds the Intent with newIntent, and
 * onCreate reads the four extras back. Only when all four are present does it place
 * UnsubscribeConfirmationFragment in R.id.container with the same values; otherwise the activity
 * closes at once. Injection creates a UserComponent, which the fragment later reads from this
 * activity to inject itself, and a HelpComponent returned by getHelpComponent. Positive and
 * negative dialog answers both close the activity.
 */
package com.a3.sgt.ui.usersections.myaccount.unsubscribe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.a3.sgt.R
import com.a3.sgt.data.model.PageMarketingTypeVO
import com.a3.sgt.databinding.ActivityUnsubscribeConfirmationBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.DaggerHelpComponent
import com.a3.sgt.injector.component.HelpComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment.DialogType
import com.a3.sgt.ui.base.GenericDialogListener
import com.a3.sgt.ui.player.help.HelpDisplayer
import com.a3.sgt.ui.player.help.tablet.PlayerHelpDialogFragment

class UnsubscribeConfirmationActivity :
    BaseActivity<ActivityUnsubscribeConfirmationBinding>(),
    GenericDialogListener,
    HelpDisplayer {

    /**
     * The setter is private and the getter public because the fragment casts its host to this
     * class and injects itself through this component in onAttach. It stays null when the
     * ApplicationComponent passed in is null.
     */
    var userComponent: UserComponent? = null
        private set

    private lateinit var mHelpComponent: HelpComponent

    override fun createViewBinding() =
        ActivityUnsubscribeConfirmationBinding.inflate(layoutInflater)

    override fun injectDependencies(component: ApplicationComponent?) {
        // also injects this activity into the new component and still returns that component, so
        // one expression both assigns and injects. A null ApplicationComponent or builder makes
        // the whole chain null, and nothing is injected.
        userComponent = component?.userComponentBuilder?.create().also { it?.injectUnsubscribeConfirmationActivity(this) }
        mHelpComponent =
            DaggerHelpComponent.builder().applicationComponent(component).build()
    }

    override fun getHelpComponent() = mHelpComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // as? turns a missing extra, or a value of another type, into null instead of throwing.
        val typeSerializable =
            intent?.getSerializableExtra(ARG_TYPE) as? PageMarketingTypeVO
        val date = intent?.getStringExtra(ARG_DATE)
        val subscriptionId = intent?.getStringExtra(ARG_SUBSCRIPTION_ID)
        val marketingName = intent?.getStringExtra(ARG_MARKETING_NAME)

        // All four extras are required. newIntent accepts a null type, and such an intent reaches
        // finish() here without showing anything.
        if (typeSerializable != null &&
            date != null &&
            subscriptionId != null &&
            marketingName != null
        ) {
            showUnsubscribeFragment(date, typeSerializable, subscriptionId, marketingName)
        } else {
            finish()
        }
    }

    /**
     * Each dialog answer closes the screen, whatever its DialogType.
     */
    override fun onDialogPositive(dialogType: DialogType) {
        finish()
    }

    override fun onDialogNegative(dialogType: DialogType) {
        finish()
    }

    override fun onDialogDismissed(dialogType: DialogType) {
        PlayerHelpDialogFragment
            .newInstance(false)
            .show(
                supportFragmentManager, "GenericDialogFragment"
            )
    }

    override fun showHelp() {
        (supportFragmentManager.findFragmentByTag("GenericDialogFragment") as? PlayerHelpDialogFragment)
            ?.dismissAllowingStateLoss()
    }

    override fun dismissHelp() {
        onDialogNegative(DialogType.ERROR)
    }

    private fun showUnsubscribeFragment(
        date: String,
        type: PageMarketingTypeVO,
        subscriptionId: String,
        marketingName: String
    ) {
        // replace removes whatever fragment is already in R.id.container before adding this one
        // under the given tag.
        val unsubscribeConfirmationFragment =
            UnsubscribeConfirmationFragment.newInstance(date, type, subscriptionId, marketingName)
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                unsubscribeConfirmationFragment,
                "unsubscribeConfirmationFragmentTag"
            )
            .attach(unsubscribeConfirmationFragment)
            .commit()
    }

    /**
     * These keys are shared by the Intent extras and the fragment's arguments Bundle, so both
     * classes read the values with the same constants.
     */
    companion object {
        const val ARG_DATE: String = "ARG_DATE"
        const val ARG_TYPE: String = "ARG_TYPE"
        const val ARG_SUBSCRIPTION_ID: String = "ARG_SUBSCRIPTION_ID"
        const val ARG_MARKETING_NAME: String = "ARG_MARKETING_NAME"

        fun newIntent(
            context: Context,
            date: String,
            type: PageMarketingTypeVO?,
            subscriptionId: String,
            marketingName: String
        ): Intent {
            val intent = Intent(context, UnsubscribeConfirmationActivity::class.java)
            intent.putExtra(ARG_DATE, date)
            // The type goes in as a Serializable extra, which matches the getSerializableExtra
            // read in onCreate.
            intent.putExtra(ARG_TYPE, type)
            intent.putExtra(ARG_SUBSCRIPTION_ID, subscriptionId)
            intent.putExtra(ARG_MARKETING_NAME, marketingName)
            return intent
        }
    }
}
