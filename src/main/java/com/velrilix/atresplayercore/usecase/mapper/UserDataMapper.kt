/*
 * Converts account data between data-layer DTOs and use-case BOs, in both directions. The user
 * record is copied field by field, and the address, status, social and marketing parts are each
 * passed to a smaller converter. A nested part that lacks a required field becomes null rather
 * than a half-filled object. Paid-history entries missing any required field are dropped from the
 * list, and an alert whose type or cause name is unknown yields no alert at all. The class keeps
 * no state, so its methods can be called in any order.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.ChangePasswordDTO
import com.velrilix.atresplayercore.data.entity.HistoryDTO
import com.velrilix.atresplayercore.data.entity.HistoryPackageDTO
import com.velrilix.atresplayercore.data.entity.MarketingDTO
import com.velrilix.atresplayercore.data.entity.PaidHistoryDTO
import com.velrilix.atresplayercore.data.entity.PriceDTO
import com.velrilix.atresplayercore.data.entity.RestorePasswordDTO
import com.velrilix.atresplayercore.data.entity.UserAddressDTO
import com.velrilix.atresplayercore.data.entity.UserAlertDTO
import com.velrilix.atresplayercore.data.entity.UserDataDTO
import com.velrilix.atresplayercore.data.entity.UserSocialDTO
import com.velrilix.atresplayercore.data.entity.UserStatusInfoDTO
import com.velrilix.atresplayercore.usecase.entity.AddressBO
import com.velrilix.atresplayercore.usecase.entity.ChangePasswordBO
import com.velrilix.atresplayercore.usecase.entity.HistoryBO
import com.velrilix.atresplayercore.usecase.entity.HistoryPackageBO
import com.velrilix.atresplayercore.usecase.entity.MarketingBO
import com.velrilix.atresplayercore.usecase.entity.PaidHistoryBO
import com.velrilix.atresplayercore.usecase.entity.PriceBO
import com.velrilix.atresplayercore.usecase.entity.RestorePasswordBO
import com.velrilix.atresplayercore.usecase.entity.SocialBO
import com.velrilix.atresplayercore.usecase.entity.StatusInfoBO
import com.velrilix.atresplayercore.usecase.entity.UserAlertBO
import com.velrilix.atresplayercore.usecase.entity.UserAlertCauseBO
import com.velrilix.atresplayercore.usecase.entity.UserAlertTypeBO
import com.velrilix.atresplayercore.usecase.entity.UserDataBO

class UserDataMapper {

    /**
     * The two positional nulls after email are left unset on the way out. Marketing always
     * produces a DTO, even when the BO has none.
     */
    fun toUserDataDTO(userData: UserDataBO) = UserDataDTO(
            userData.id,
            userData.hashId,
            userData.username,
            userData.firstName,
            userData.lastName,
            userData.gender,
            userData.birthday,
            userData.email,
            null,
            null,
            userAddress = toUserAddressDTO(userData.address),
            avatar = userData.avatar,
            userStatusInfo = toUserStatusInfoDTO(userData.statusInfo),
            social = toUserSocialDTO(userData.social),
            marketing = toMarketingDTO(userData.marketing),
            cookie = userData.cookie)

    /**
     * Keeps the cookie stored in the DTO and leaves initials null, unlike toUserDataBOWithCookie.
     */
    fun toUserDataBO(userData: UserDataDTO) = UserDataBO(
            userData.birthday,
            userData.firstName,
            userData.lastName,
            null,
            toAddressBO(userData.userAddress),
            toStatusInfoBO(userData.userStatusInfo),
            userData.gender,
            userData.id,
            userData.avatar,
            userData.email,
            userData.username,
            userData.cookie,
            toSocialBO(userData.social),
            userData.hashId,
            toMarketingBO(userData.marketing)
    )

    /**
     * Fills initials from the names and ignores the DTO's cookie in favour of the one passed in.
     * AccountUseCaseImpl supplies that cookie from LoginRepository.
     */
    fun toUserDataBOWithCookie(userData: UserDataDTO, cookie: String) = UserDataBO(
            userData.birthday,
            userData.firstName,
            userData.lastName,
            initials(userData.firstName, userData.lastName),
            toAddressBO(userData.userAddress),
            toStatusInfoBO(userData.userStatusInfo),
            userData.gender,
            userData.id,
            userData.avatar,
            userData.email,
            userData.username,
            cookie,
            toSocialBO(userData.social),
            userData.hashId,
            toMarketingBO(userData.marketing))

    /**
     * Takes the first character of each non-empty name, so the result has zero to two characters.
     * For example, "Ana" and "Ruiz" give "AR", null and "Ruiz" give "R", and two empty names give
     * "".
     */
    private fun initials(firstName: String?, lastName: String?): String {
        var initials = ""

        if (firstName != null && firstName.isNotEmpty()) {
            initials += firstName[0]
        }

        if (lastName != null && lastName.isNotEmpty()) {
            initials += lastName[0]
        }

        return initials
    }

    fun toChangePasswordDTO(changePasswordBO: ChangePasswordBO) = ChangePasswordDTO(changePasswordBO.oldPassword,
            changePasswordBO.newPassword,
            changePasswordBO.invalidateSessions)

    /**
     * A null DTO yields a default MarketingBO() instead of null, so callers always get an object.
     * The constructor arguments are positional, so their order must match each class's parameter
     * list.
     */
    fun toMarketingBO(marketingDTO: MarketingDTO?): MarketingBO = marketingDTO?.let {
        MarketingBO(it.shareData,
                it.thirdParty,
                it.velrilix,
                it.velrilixCustomAdv,
                it.emailHashing)
    } ?: MarketingBO()

    /**
     * The BO always receives a list: it is empty when the DTO has no history, and it holds only
     * the valid entries otherwise.
     */
    fun toPaidHistoryBO(history: PaidHistoryDTO) = PaidHistoryBO(
            history.resutl, history.page, history.size, history.totalCount, toHistoryBOList(history.history)
    )

    fun toRestorePasswordDTO(restorePasswordBO: RestorePasswordBO) = RestorePasswordDTO(restorePasswordBO.code,
            restorePasswordBO.newPassword)

    /**
     * Type and cause are sent as their enum constant names, which is the form toUserAlertBO parses
     * back.
     */
    fun toUserAlertDTO(userAlert: UserAlertBO) =
            UserAlertDTO(userAlert.userId, userAlert.startDate, userAlert.endDate, userAlert.type.name, userAlert.cause.name, userAlert.url, userAlert.displayedDate)

    /**
     * A missing userId, startDate or endDate becomes an empty string. A missing or unknown type or
     * cause makes the whole result null, because valueOf throws IllegalArgumentException, the
     * catch turns that into null, and the elvis then returns null from the method.
     */
    fun toUserAlertBO(alert: UserAlertDTO): UserAlertBO? {
        return UserAlertBO(
            userId = alert.userId.orEmpty(),
            startDate = alert.startDate.orEmpty(),
            endDate = alert.endDate.orEmpty(),
            type = alert.type?.let { try { UserAlertTypeBO.valueOf(it) } catch (e: IllegalArgumentException) { null } } ?: return null,
            cause = alert.cause?.let { try { UserAlertCauseBO.valueOf(it) } catch (e: IllegalArgumentException) { null } } ?: return null,
            displayedDate = alert.displayedDate,
            url = alert.url)
    }

    fun toUserSocialDTO(social: SocialBO?) = social?.let {
        UserSocialDTO(
                it.token,
                it.facebookId,
                it.googleId,
                it.amazonId)
    }

    /**
     * Always returns a DTO; a null BO gives a DTO whose fields are all null.
     */
    fun toMarketingDTO(marketingBO: MarketingBO?) = MarketingDTO(
            marketingBO?.velrilix,
            marketingBO?.velrilixCustomAdv,
            marketingBO?.shareData,
            marketingBO?.thirdParty,
            marketingBO?.emailHashing)

    fun toSocialBO(social: UserSocialDTO?) = social?.let {
        SocialBO(
                it.token,
                it.facebookId,
                it.googleId,
                it.amazonId)
    }

    /**
     * mapNotNullTo appends only the entries that toHistoryBO accepts. For example, three entries
     * where one lacks a label give a list of two, and a null input leaves the list empty.
     */
    private fun toHistoryBOList(history: List<HistoryDTO>?) = mutableListOf<HistoryBO>().also { list ->
        history?.mapNotNullTo(list) {
            toHistoryBO(it)
        }
    }

    private fun toUserAddressDTO(address: AddressBO?) = address?.let {
        UserAddressDTO(it.countryCode, it.postalCode)
    }

    /**
     * An address without a countryCode is dropped entirely, while postalCode may stay null.
     */
    private fun toAddressBO(address: UserAddressDTO?) = address?.let {
        it.countryCode?.let { countryCode ->
            AddressBO(countryCode = countryCode, postalCode = it.postalCode)
        }
    }

    /**
     * Yields null when either the BO or its status is null.
     */
    private fun toUserStatusInfoDTO(userStatusInfoBO: StatusInfoBO?) = userStatusInfoBO?.let {
        it.status?.let { status ->
            UserStatusInfoDTO(status)
        }
    }

    private fun toStatusInfoBO(userStatusInfoDTO: UserStatusInfoDTO?) = userStatusInfoDTO?.let {
        it.status?.let { status ->
            StatusInfoBO(status)
        }
    }

    /**
     * If any of the six values is null, the whole entry is null. The `return null` inside `with`
     * returns from toHistoryBO itself, because `with` is inline.
     */
    private fun toHistoryBO(history: HistoryDTO): HistoryBO? = with(history) {
        HistoryBO(
                date ?: return null,
                itemType ?: return null,
                label ?: return null,
                toPriceBO(price) ?: return null,
                toHistoryPackageBO(packageDTO) ?: return null,
                paymentType ?: return null)
    }

    /**
     * The `return null` inside the inline `let` exits toPriceBO, so a price missing its amount,
     * currency or decimalPlaces becomes null.
     */
    private fun toPriceBO(price: PriceDTO?): PriceBO? = price?.let {
        PriceBO(it.amount ?: return null,
                it.currency ?: return null,
                it.decimalPlaces ?: return null)
    }

    /**
     * Both id and title are required; if either is missing, the package is null.
     */
    private fun toHistoryPackageBO(historyPackage: HistoryPackageDTO?): HistoryPackageBO? = historyPackage?.let {
        HistoryPackageBO(it.id ?: return null, it.title ?: return null)
    }
}
