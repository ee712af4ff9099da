package com.velrilix.atresplayercore.data.entity

/**
 * The detail block of an API error; each error type that carries details extends it.
 */
abstract class ErrorDetailInformation
