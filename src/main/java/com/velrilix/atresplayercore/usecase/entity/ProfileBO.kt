/*
 * Holds one user profile. Real profiles come from the public constructor with type PROFILE, while
 * the companion builds a logged-out profile and placeholder entries whose type is set once, inside
 * the class.
 */
package com.velrilix.atresplayercore.usecase.entity

data class ProfileBO (
    val id: String?,
    val name: String?,
    val ageRating: UserPinAgeRating,
    val mainProfile: Boolean? = false,
    val current: Boolean? = false
) {
  /**
   * Declared outside the primary constructor, so equals and copy ignore it, and a copied
   * placeholder becomes PROFILE.
   */
  var type: ProfileTypeBO =
      ProfileTypeBO.PROFILE
    private set

  // Placeholder entries (add profile, subscription) that are not real user profiles
  private constructor(type: ProfileTypeBO) : this(null, null, UserPinAgeRating.SIN) {
    this.type = type
  }

  enum class ProfileTypeBO {
    PROFILE,
    ADD_PROFILE,
    SUBSCRIPTION
  }

  companion object {
    val unLoggedProfile: ProfileBO
        get() = ProfileBO("", null, UserPinAgeRating.NOT_CONFIGURED)

    val addProfile: ProfileBO
        get() = ProfileBO(
            ProfileTypeBO.ADD_PROFILE)

    val buyFlowProfile: ProfileBO
        get() = ProfileBO(
            ProfileTypeBO.SUBSCRIPTION)
  }
}
