/*
 * Declares an empty class with no members, state or mapping behavior.
 */
package com.velrilix.atresplayercore.usecase.mapper

class FirstAccessMapper
