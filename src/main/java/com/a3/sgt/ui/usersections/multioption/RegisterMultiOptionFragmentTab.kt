/*
 * Draws one page of the plan pager and reports a tap to the host activity. newInstance packs the
 * image URL, button text, product package and package type into arguments, and onViewCreated reads
 * them back before binding. The image is loaded with Glide, and the price, suffix and promo text
 * come from the product's getDisplayPrice and getPromoText. A tap on the page returns the product,
 * or records a free-access funnel event and returns null when the button text marks the free
 * option. The host context must implement RegisterMultiOptionInterface.
 */
package com.a3.sgt.ui.usersections.multioption

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.a3.sgt.R
import com.a3.sgt.data.model.PackageInternalType
import com.a3.sgt.data.model.ProductPackage
import com.a3.sgt.data.model.RegisterProductData
import com.a3.sgt.databinding.FragmentMultiOptionRegisterTabBinding
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.utils.setTextOrHide
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class RegisterMultiOptionFragmentTab : BaseSupportFragment<FragmentMultiOptionRegisterTabBinding>() {
    /**
     * These empty defaults are replaced by the argument values in onViewCreated, which may be
     * null.
     */
    private var imageUrl: String? = ""
    private var buttonText: String? = ""
    private var product: ProductPackage? = null
    private var packageType: PackageInternalType? = null
    lateinit var userInterface: RegisterMultiOptionInterface
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): FragmentMultiOptionRegisterTabBinding {
        return FragmentMultiOptionRegisterTabBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement
        // RegisterMultiOptionInterface.
        userInterface = context as RegisterMultiOptionInterface
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering before the arguments are read is fine, because the click handler reads the
        // fields only at tap time.
        setupClickListener()
        imageUrl = arguments?.getString("ARGUMENT_URL_PICTURE")
        buttonText = arguments?.getString("ARGUMENT_TEXT_BUTTON")
        product = arguments?.getParcelableCompat("ARGUMENT_PRODUCT_PACKAGE", ProductPackage::class.java)
        packageType = arguments?.getParcelableCompat("ARGUMENT_TYPE_PACKAGE", PackageInternalType::class.java)
        bindPriceInfo()
    }

    private fun bindPriceInfo() {
        // Both the memory and disk caches are bypassed, so the image is fetched again on every
        // bind.
        Glide.with(this)
            .load(imageUrl)
            .apply(RequestOptions.placeholderOf(R.drawable.background_placeholder))
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.iconImage)
        // When product is null or no display price is returned, none of the price views are
        // touched.
        product?.getDisplayPrice(buttonText)?.let { displayPrice ->
            binding.subtitleText.text = displayPrice.pricePart
            if (displayPrice.isValid) {
                if (!displayPrice.suffixPart.isNullOrBlank()) {
                    // For example, suffixPart "mes" is shown as "/ mes".
                    binding.redTitle.text = "/ ${displayPrice.suffixPart}"
                    binding.redTitle.visibility = View.VISIBLE
                } else {
                    binding.redTitle.visibility = View.GONE
                    binding.description.visibility = View.GONE
                }
                val promoText = product?.configs?.firstOrNull()?.let { configPackage ->
                    product?.getPromoText(configPackage)
                }
                binding.description.text = promoText
                // This sets the promo text again through setTextOrHide and then paints it with the
                // gradient.
                applyPromoGradient()
            } else {
                binding.redTitle.visibility = View.GONE
                binding.description.visibility = View.GONE
            }
        }
    }

    private fun setupClickListener() {
        binding.firstLayout.setOnClickListener { onButtonClicked() }
    }

    private fun onButtonClicked() {
        val other = getString(R.string.multi_package_other_option)
        // A non-empty button text without the other-option string counts as a paid choice, for
        // example "4.99" plus the euros string. Empty or null text, or text containing that
        // string, takes the free path.
        if (!buttonText.isNullOrEmpty() && buttonText?.contains(other) != true) {
            userInterface.returnResult(product)
        } else {
            LaunchHelper.trackFunnel(
                "procesoLoginRegistro",
                FunnelLaunch.registerFreeAccess(FunnelConstants.AccessPointValue.LOGIN)
            )
            userInterface.returnResult(null)
        }
    }

    private fun applyPromoGradient() {
        val promoText = binding.description
        promoText.setTextOrHide(
            product?.getPromoText(product?.configs?.firstOrNull())
        )
        promoText.setTextColor(ContextCompat.getColor(promoText.context, R.color.white))
        // The gradient spans the measured width of the current text, so it must run after the text
        // is set. CLAMP extends the end colour past that width.
        promoText.paint.shader =
            LinearGradient(
                0f,
                0f,
                promoText.paint.measureText(promoText.text.toString()),
                0f,
                intArrayOf(
                    ContextCompat.getColor(promoText.context, R.color.promo_color_one),
                    ContextCompat.getColor(promoText.context, R.color.promo_color_two)
                ),
                null,
                Shader.TileMode.CLAMP
            )
    }

    companion object {
        fun newInstance(
            url: String,
            text: String,
            registerProductData: RegisterProductData?
        ): Fragment {
            val fragment: Fragment = RegisterMultiOptionFragmentTab()
            // A null registerProductData stores null for both the package and the type.
            fragment.arguments = bundleOf(
                "ARGUMENT_URL_PICTURE" to url,
                "ARGUMENT_TEXT_BUTTON" to text,
                "ARGUMENT_PRODUCT_PACKAGE" to registerProductData?.productPackage,
                "ARGUMENT_TYPE_PACKAGE" to registerProductData?.type
            )
            return fragment
        }
    }
}
