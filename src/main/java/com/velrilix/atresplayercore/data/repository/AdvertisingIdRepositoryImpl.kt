/*
 * Resolves a device advertising identifier and caches it in the injected AdvertisingIdData, which
 * every public entry point reads and fills. The provider lookup checks a system feature for the
 * Amazon path, then Huawei services, then the Google AdvertisingIdClient, and falls back to the
 * Settings.Secure ANDROID_ID, tagging each result with an AdvertisingIdType. Two Single wrappers
 * and one synchronous call expose the lookup. Whichever call first fills the cache fixes the value
 * that later calls start from.
 */
package com.velrilix.atresplayercore.data.repository

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.velrilix.atresplayercore.data.entity.AdvertisingIdDTO
import com.velrilix.atresplayercore.data.entity.AdvertisingIdData
import com.velrilix.atresplayercore.data.repository.shop.HMSServices
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class AdvertisingIdRepositoryImpl @Inject constructor(
    private val hmsServices: HMSServices,
    private val advertisingIdData: AdvertisingIdData,
    private val context: Context
) : AdvertisingIdRepository {
    /**
     * The lookup runs on subscription, and any exception thrown while resolving or caching reaches
     * the subscriber through onError.
     */
    override fun getAdvertisingId(): Single<AdvertisingIdDTO> = Single.create {
        try {
            it.onSuccess(getAdvertisingIdDTO())
        } catch (e: Exception) {
            it.onError(e)
        }
    }

    override fun getAdvertisingIdWithUUIDFallback(): Single<AdvertisingIdDTO> = Single.create {
        try {
            it.onSuccess(getAdvertisingIdDTOWithUUIDFallback())
        } catch (e: Exception) {
            it.onError(e)
        }
    }

    /**
     * Runs the same cached lookup on the calling thread, reporting any failure as null instead of
     * throwing.
     */
    override fun getAdvertisingIdSync(): AdvertisingIdDTO? =
        try {
            getAdvertisingIdDTO()
        } catch (e: Exception) {
            null
        }

    /**
     * Only the first call with an empty cache queries a provider, and later calls build their
     * result from the stored DTO.
     */
    private fun getAdvertisingIdDTO(): AdvertisingIdDTO {
        if (advertisingIdData.advertisingIdDTO == null) {
            var result = getAdvertisingIdFromProvider()
            // Only a blank id is replaced here, so a provider answer of NULL_ADVERTISING_ID is
            // cached and returned as is, unlike in the UUID-fallback variant.
            result = if (result.id.isBlank()) getUUIDAdvertisingId() else result
            advertisingIdData.advertisingIdDTO = result
        }
        return AdvertisingIdDTO(advertisingIdData.advertisingIdDTO!!)
    }

    private fun getAdvertisingIdFromProvider(): AdvertisingIdDTO {
        // Any exception from the feature check, the Huawei detection or the Google client ends in
        // the ANDROID_ID result.
        return try {
            when {
                context.packageManager.hasSystemFeature(AMAZON_FEATURE_FIRE_TV) -> {
                    getAmazonAdvertisingId()
                }
                hmsServices.isHuawei(context) -> {
                    // A failed Huawei lookup falls back to Google, and if that throws too, the
                    // outer catch still returns ANDROID_ID.
                    runCatching {
                        hmsServices.getHuaweiAdvertisingId(context)
                    }.getOrElse {
                        getGoogleAdvertisingId()
                    }
                }
                else -> {
                    getGoogleAdvertisingId()
                }
            }
        } catch (ex: Exception) {
            getUUIDAdvertisingId()
        }
    }

    private fun getAmazonAdvertisingId(): AdvertisingIdDTO {
        Timber.v(
            this::class.java.canonicalName,
            "This is a Fire TV device."
        )
        return AdvertisingIdDTO(
            Settings.Secure.getString(
                context.contentResolver,
                "advertising_id"
            ),
            AdvertisingIdDTO.AdvertisingIdType.AMAZON
        )
    }

    private fun getGoogleAdvertisingId(): AdvertisingIdDTO {
        Timber.v(
            this::class.java.canonicalName,
            "This is not an Android TV device."
        )
        // A null id from the client is mapped to NULL_ADVERTISING_ID so that the DTO always
        // receives a string.
        val id = AdvertisingIdClient.getAdvertisingIdInfo(context).id
        return AdvertisingIdDTO(
            id ?: NULL_ADVERTISING_ID,
            AdvertisingIdDTO.AdvertisingIdType.GOOGLE
        )
    }

    @SuppressLint("HardwareIds")
    private fun getUUIDAdvertisingId(): AdvertisingIdDTO {
        Timber.v(
            this::class.java.canonicalName,
            "Last chance, UUID advertisingIdDTO."
        )
        return AdvertisingIdDTO(
            Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            ),
            AdvertisingIdDTO.AdvertisingIdType.UUID
        )
    }

    /**
     * The cache is shared with getAdvertisingIdDTO; once either fills it, the provider lookup is
     * skipped, and a cached NULL_ADVERTISING_ID is still answered with ANDROID_ID.
     */
    private fun getAdvertisingIdDTOWithUUIDFallback(): AdvertisingIdDTO {
        if (advertisingIdData.advertisingIdDTO == null) {
            var result = getAdvertisingIdFromProvider()
            // For example, when Google answers NULL_ADVERTISING_ID, ANDROID_ID with type UUID is
            // stored in its place.
            result = if (result.id.isEmpty() || result.id.isBlank() || result.id == NULL_ADVERTISING_ID)
                getUUIDAdvertisingId() else result
            advertisingIdData.advertisingIdDTO = result
        }
        if (advertisingIdData.advertisingIdDTO!!.id == NULL_ADVERTISING_ID) return getUUIDAdvertisingId()
        return AdvertisingIdDTO(advertisingIdData.advertisingIdDTO!!)
    }

    /**
     * NULL_ADVERTISING_ID is compared by value in the null mapping and in both fallback checks.
     */
    companion object {
        private const val NULL_ADVERTISING_ID = "00000000-0000-0000-0000-000000000000"
        private const val AMAZON_FEATURE_FIRE_TV = "amazon.hardware.fire_tv"
    }
}
