/*
 * One page of the price pager: it shows a picture, an offer text and a logo, and reports the
 * user's choice to the host. newInstance stores the picture url, text and product package as
 * arguments. onCreate reads them back, and bindContent renders them once the view exists. The
 * offer text decides the rest: when it is empty or starts with the free-option string the page
 * counts as free, otherwise as premium with an enlarged price.
 */
package com.a3.sgt.ui.usersections.doubleoption

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import butterknife.OnClick
import com.a3.sgt.R
import com.a3.sgt.data.model.ProductPackage
import com.a3.sgt.ui.base.BaseSupportFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Tab page of the double option register pager
 */
class RegisterDoubleOptionFragmentTab : BaseSupportFragment() {

    /**
     * Set in onAttach by casting the host, so the host activity must implement DoubleOptionView or
     * attaching throws ClassCastException.
     */
    lateinit var userInterface: DoubleOptionView

    private var imageUrl: String? = ""
    private var buttonText: String? = ""
    private lateinit var mProducts: ProductPackage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        imageUrl = arguments?.getString("ARGUMENT_URL_PICTURE")
        buttonText = arguments?.getString("ARGUMENT_TEXT_BUTTON")

        // Throws if the fragment was not built through newInstance, since the package argument is
        // required.
        mProducts = arguments?.getParcelable<ProductPackage>("ARG_LIST_PACKAGES")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindContent()
    }

    /**
     * Applies the same free test as bindContent. A free page returns null and a premium page
     * returns its package, which decides the host's result code.
     */
    @OnClick
    fun onsavechangesbuttonclicked() {
        val freeOption = getString(R.string.double_option_register_free)

        if (buttonText.isNullOrEmpty() || buttonText!!.startsWith(freeOption)) {
            userInterface.returnWithProduct(null)
        } else {
            userInterface.returnWithProduct(mProducts)
        }
    }

    /**
     * Loads imageUrl through Glide into double_option_picture, then picks the logo and text size
     * from the free test.
     */
    private fun bindContent() {
        val requestOptions = RequestOptions.i(R.drawable.placeholder)
        Glide.with(this)
                .d().load(imageUrl)
                .apply(requestOptions)
                .into(requireView().findViewById<AppCompatImageView>(
                        R.id.double_option_picture))
        requireView().findViewById<TextView>(
                R.id.double_option_text_offer_price)!!
                .text = buttonText

        val freeOption = getString(R.string.double_option_register_free)
        if (buttonText.isNullOrEmpty() || buttonText!!.startsWith(freeOption)) {
            requireView().findViewById<ImageView>(
                    R.id.double_option_logo)!!
                    .setImageResource(R.drawable.logo_atresplayer)

            context?.resources?.let { setDefaultPriceSize(it) }
        } else {
            requireView().findViewById<ImageView>(
                    R.id.double_option_logo)!!
                    .setImageResource(R.drawable.logo_premium_114dp)

            context?.resources?.let { setPriceSpan(it) }
        }
    }

    /**
     * Any failure while reading or applying the dimension is swallowed by runCatching, which
     * leaves the previous size.
     */
    private fun setDefaultPriceSize(resources: Resources) {
        requireView().findViewById<TextView>(
                R.id.double_option_text_offer_price)?.run {
            runCatching {
                setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.double_option_default_text_size))
            }
        }
    }

    /**
     * Resets to the default size, then enlarges the text before the first slash. For "4,99
     * €/month" the span covers "4,99 €", the first 6 characters. Without a slash the whole text is
     * enlarged, and any error leaves the default size in place.
     */
    private fun setPriceSpan(resources: Resources) {
        setDefaultPriceSize(resources)

        // Finds price in text and amplify text size
        requireView().findViewById<TextView>(
                R.id.double_option_text_offer_price)?.run {
            try {
                val sb = SpannableString(this?.text)

                val regex = "/".toRegex()
                val split = this?.text!!.split(regex).toTypedArray()
                val firstTextLen = split[0]

                val textSize = resources.getDimensionPixelSize(
                        R.dimen.double_option_price_text_size)
                sb.setSpan(AbsoluteSizeSpan(textSize), 0, firstTextLen.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                text = sb
            } catch (ignored: Throwable) {
                // No hacemos nada
            }
        }
    }

    /**
     * Resolves userInterface before injection; injection is skipped when the host is not a
     * ComponentHolder.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        userInterface = context as DoubleOptionView
        if (context is ComponentHolder) {
            val component = (context as ComponentHolder).getComponent()
            component?.inject(this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_double_option_register_tab
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(
                urlPicture: String,
                textButton: String,
                products: ProductPackage): Fragment {
            val fragmentTab = RegisterDoubleOptionFragmentTab()
            val args = Bundle()
            args.putString("ARGUMENT_URL_PICTURE", urlPicture)
            args.putString("ARGUMENT_TEXT_BUTTON", textButton)
            args.putParcelable("ARG_LIST_PACKAGES", products)
            fragmentTab.arguments = args
            return fragmentTab
        }
    }
}
