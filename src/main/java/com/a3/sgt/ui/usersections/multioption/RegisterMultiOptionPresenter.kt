/*
 * Loads the subscription packages, keeps one monthly entry per known package type, and passes
 * their prices and platform-specific values to the view. loadProducts fetches the list on an IO
 * thread and handles the result on the main thread. On success, assignProducts fills the six
 * nullable fields, then the view gets those fields plus the first platform value of each type. The
 * fields are overwritten but never cleared, so a later load keeps earlier entries for types
 * missing from the new list. On error the dialog is dismissed and the loading overlay hidden.
 */
package com.a3.sgt.ui.usersections.multioption

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ConfigPackage
import com.a3.sgt.data.model.PackageInternalType
import com.a3.sgt.data.model.ProductPackage
import com.a3.sgt.data.model.RegisterProductData
import com.a3.sgt.ui.base.BasePresenter
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * tablet only picks which key prefix getPlatformValues matches against.
 */
class RegisterMultiOptionPresenter(
    dataManager: DataManager,
    disposables: CompositeDisposable,
    error: DataManagerError,
    private val tablet: Boolean
) : BasePresenter<RegisterMultiOptionMvp>(dataManager, disposables, error) {

    /**
     * Each field holds the last monthly entry seen for its type and stays null if none was found,
     * except premium, which gets a fallback in assignProducts.
     */
    private var premium: RegisterProductData? = null
    private var premiumPlusNational: RegisterProductData? = null
    private var premiumDisney: RegisterProductData? = null
    private var premiumNoAds: RegisterProductData? = null
    private var novelsNova: RegisterProductData? = null
    private var premiumInternational: RegisterProductData? = null
    private fun getPlatformPackageKey(): String {
        return if (tablet) PACKAGE_ANDROID_TABLET else PACKAGE_ANDROID_MOBILE
    }

    /**
     * The price always comes from configs[0], even when a different config of the same package was
     * the one with periodType MONTH.
     */
    private fun getFormattedPrice(it: ProductPackage): String? {
        return (it.configs[0] as ConfigPackage).price.formatPrice()
    }

    /**
     * Keeps values whose key starts with the platform prefix. For example, with tablet false,
     * "packageAndroidMobileX" matches but "packageAndroidTabletX" does not. A null package or null
     * fields gives an empty list, so callers' firstOrNull yields null.
     */
    private fun getPlatformValues(pp: ProductPackage?): List<String> {
        return pp?.fields?.filter {
            it.key.startsWith(getPlatformPackageKey())
        }?.map {
            it.value
        } ?: emptyList()
    }

    private fun assignProducts(list: List<ProductPackage>) {
        list.forEach {
            it.configs.forEach { config ->
                config as ConfigPackage
                // Only monthly configs create entries. If a type appears in several packages or
                // configs, the last match wins.
                if (config.periodType == "MONTH") {
                    when (it.internalDevName) {
                        PackageInternalType.PREMIUM -> {
                            premium = RegisterProductData(
                                getFormattedPrice(it) ?: "",
                                it,
                                PackageInternalType.PREMIUM
                            )
                        }
                        PackageInternalType.PREMIUM_PLUS_NATIONAL -> {
                            premiumPlusNational = RegisterProductData(
                                getFormattedPrice(it) ?: "",
                                it,
                                PackageInternalType.PREMIUM_PLUS_NATIONAL
                            )
                        }
                        PackageInternalType.PREMIUM_DISNEY -> {
                            premiumDisney = RegisterProductData(
                                getFormattedPrice(it) ?: "",
                                it,
                                PackageInternalType.PREMIUM_DISNEY
                            )
                        }
                        PackageInternalType.PREMIUM_NO_ADS -> {
                            premiumNoAds = RegisterProductData(
                                getFormattedPrice(it) ?: "",
                                it,
                                PackageInternalType.PREMIUM_NO_ADS
                            )
                        }
                        PackageInternalType.NOVELS_NOVA -> {
                            novelsNova = RegisterProductData(
                                getFormattedPrice(it) ?: "",
                                it,
                                PackageInternalType.NOVELS_NOVA
                            )
                        }
                        PackageInternalType.PREMIUM_INTERNATIONAL -> {
                            premiumInternational = RegisterProductData(
                                getFormattedPrice(it) ?: "",
                                it,
                                PackageInternalType.PREMIUM_INTERNATIONAL
                            )
                        }
                        else -> {
                            // Nothing
                        }
                    }
                }
            }
        }
        // With no monthly PREMIUM entry, premium falls back to the first package of the list,
        // typed OTHER. An empty list gives price "" and a null package.
        if (premium == null) {
            premium = RegisterProductData(
                list.firstOrNull()?.let { getFormattedPrice(it) } ?: "", list.firstOrNull(),
                PackageInternalType.OTHER
            )
        }
    }

    fun loadProducts() {
        // subscribeOn moves the fetch to IO, and observeOn brings both callbacks back to the main
        // thread, where the view is touched.
        val observable = dataManager.getProductsPackages(
            AvailablePackagesTypeId.NONE, ""
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        // Registering in disposables lets the presenter's composite cancel the request.
        disposables.add(
            observable.subscribe(
                { list ->
                    assignProducts(list)
                    // Platform values are looked up with find on the raw list, apart from the
                    // monthly filter, so a type can get a value while its RegisterProductData is
                    // null. The last argument is true only when the funnel access point is HOME.
                    view?.showPackages(
                        "https://static.media.example/player/assets/web/images/packages_2025/package_free.png",
                        getPlatformValues(list.find { it.internalDevName == PackageInternalType.PREMIUM }).firstOrNull(),
                        getPlatformValues(list.find { it.internalDevName == PackageInternalType.PREMIUM_PLUS_NATIONAL }).firstOrNull(),
                        getPlatformValues(list.find { it.internalDevName == PackageInternalType.PREMIUM_DISNEY }).firstOrNull(),
                        getPlatformValues(list.find { it.internalDevName == PackageInternalType.PREMIUM_NO_ADS }).firstOrNull(),
                        getPlatformValues(list.find { it.internalDevName == PackageInternalType.NOVELS_NOVA }).firstOrNull(),
                        getPlatformValues(list.find { it.internalDevName == PackageInternalType.PREMIUM_INTERNATIONAL }).firstOrNull(),
                        premium, premiumPlusNational, premiumDisney,
                        premiumNoAds, novelsNova, premiumInternational,
                        FunnelLaunch.getAccessPoint() == FunnelConstants.AccessPointValue.HOME
                    )
                    view?.hideLoadingOverlay()
                },
                {
                    // The error is only logged at debug level. The view is not told why loading
                    // failed.
                    Timber.d(it)
                    view?.onDialogDismissed()
                    view?.hideLoadingOverlay()
                }
            )
        )
    }

    companion object {
        /**
         * Key prefixes matched against package field keys for phone and tablet.
         */
        const val PACKAGE_ANDROID_MOBILE = "packageAndroidMobile"
        const val PACKAGE_ANDROID_TABLET = "packageAndroidTablet"
    }
}
