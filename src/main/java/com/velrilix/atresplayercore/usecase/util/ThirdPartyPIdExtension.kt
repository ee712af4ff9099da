package com.velrilix.atresplayercore.usecase.util

/**
 * Joins the thirdPartyPIds separated by commas
 */
fun List<String>.joinThirdPartyIds(): String = buildString {
    this@joinThirdPartyIds.forEach {
        // A comma goes before each element once the builder holds non-blank text: ["a", "b"] gives
        // "a,b"; an empty list gives "".
        if (isBlank()) append(it) else append(",").append(it)
    }
}
