/*
 * Both fields are var, so changing one after use as a map key alters hashCode.
 */
package com.velrilix.atresplayercore.usecase.entity

data class ExternalServiceBO(var activationUrl: String, var code: String)
