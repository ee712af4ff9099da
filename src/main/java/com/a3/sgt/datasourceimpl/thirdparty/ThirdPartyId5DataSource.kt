/*
 * Obtains an ID5 universal ID. getThirdPartyId loads the stored signature from preferences and
 * looks up the public IP. It then posts a request built from that IP, the hashed identifier and
 * the Didomi consent string, and maps the response to a ThirdPartyIdDto prefixed "ID5:". The
 * signature in each response replaces the stored one, so every request carries the signature of
 * the previous response. reset deletes the stored signature, and initialization completes at once
 * with no work.
 */
package com.a3.sgt.datasourceimpl.thirdparty

import android.os.Build
import com.velrilix.atresplayercore.data.datasource.ThirdPartyDataSource
import com.velrilix.atresplayercore.data.entity.Id5RequestDto
import com.velrilix.atresplayercore.data.entity.Id5ResponseDto
import com.velrilix.atresplayercore.data.entity.PublicIpDataDTO
import com.velrilix.atresplayercore.data.entity.ThirdPartyIdDto
import com.velrilix.atresplayercore.data.preference.SharedPreferenceManager
import com.velrilix.atresplayercore.data.repository.Id5Service
import com.velrilix.atresplayercore.data.repository.LocationService
import io.didomi.sdk.Didomi
import io.reactivex.Completable
import io.reactivex.Observable
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * @see com.velrilix.atresplayercore.data.datasource.ThirdPartyDataSource
 */
class ThirdPartyId5DataSource(
    private val id5Service: Id5Service,
    private val locationService: LocationService,
    private val didomi: Didomi,
    private val preferenceManager: SharedPreferenceManager
) : ThirdPartyDataSource {

    /**
     * Signature returned by the last ID5 response, persisted in preferences and sent with the next request.
     */
    private var userAgent: String? = null

    override fun getThirdPartyId(identifier: String): Observable<ThirdPartyIdDto> {
        // Read before the request is built so the signature field holds what preferences contain;
        // it stays null when nothing is stored.
        loadStoredAgent()
        return locationService.getPublicIpData(API_IP_INFO)
            .flatMap { publicIpData ->
                buildId5Request(this, identifier, publicIpData)
            }
    }

    override fun initializeThirdParty(): Completable = Completable.complete()

    override fun reset(): Completable {
        // Only the persisted copy is removed; the in-memory userAgent keeps its value until the
        // next getThirdPartyId reloads it.
        clearStoredAgent()
        return Completable.complete()
    }

    private fun clearStoredAgent() {
        preferenceManager.removePreference(HTTP_AGENT)
    }

    private fun loadStoredAgent() {
        userAgent = preferenceManager.loadString(
            HTTP_AGENT,
            null
        )
    }

    /**
     * Formats the current local time with a colon-separated offset such as +01:00, so the result
     * has the same shape on every API level.
     */
    private fun formatTimestamp(): String {
        val calendar = Calendar.getInstance()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
            sdf.timeZone = calendar.timeZone
            sdf.format(calendar.time)
        } else {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
            sdf.timeZone = calendar.timeZone
            val dateString = sdf.format(calendar.time)
            // The Z pattern yields an offset like +0100; this regex splits its last four digits
            // into +01:00, matching the XXX output of the other branch.
            Regex("(\\d{2})(\\d{2})$").replace(dateString, "$1:$2")
        }
    }

    /**
     * Lowercase hex of the UTF-8 SHA-256 digest, two digits per byte, so always 64 characters;
     * only this hash of the identifier goes into the request.
     */
    private fun sha256Hex(input: String) =
        MessageDigest.getInstance("SHA-256")
            .digest(input.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    private fun buildId5Request(
        thirdPartyId5DataSource: ThirdPartyId5DataSource,
        identifier: String,
        publicIpData: PublicIpDataDTO
    ): Observable<ThirdPartyIdDto> {
        // The JVM http.agent property fills the platform field; an empty string is sent when the
        // property is unset.
        val httpUserAgent = System.getProperty(HTTP_AGENT) ?: EMPTY_STRING
        return id5Service.postId5Data(
            url = API_ID5,
            request = Id5RequestDto(
                timeStamp = thirdPartyId5DataSource.formatTimestamp(),
                partnerId = 1329,
                appId = "com.a3.sgt",
                id5JsLibVersion = "5.28.0.h",
                ip = publicIpData.direccion,
                secUaPlatform = httpUserAgent,
                uniqueIdentifier = thirdPartyId5DataSource.sha256Hex(identifier),
                atOptOut = 1,
                gdprConsent = thirdPartyId5DataSource.didomi.currentUserStatus.consentString,
                signature = thirdPartyId5DataSource.userAgent
            )
        ).map {
            // Keeps the response signature in memory and in preferences, so the next request sends
            // it back.
            thirdPartyId5DataSource.userAgent = it.signature
            thirdPartyId5DataSource.saveStoredAgent()
            ThirdPartyIdDto(
                id = it.universalUid,
                prefix = "ID5:"
            )
        }
    }

    private fun saveStoredAgent() {
        preferenceManager.saveString(HTTP_AGENT, userAgent)
    }

    companion object {
        /**
         * One key serves two roles: the JVM property read for the platform field and the
         * preference entry holding the signature.
         */
        private const val HTTP_AGENT = "http.agent"
        private const val API_IP_INFO = "https://ip-lookup.example/my-ip"
        private const val API_ID5 = "https://api.id5-sync.com/ga/v1"
        private const val EMPTY_STRING = ""
    }

}
