/*
 * Lists the two billing platforms a purchase can come from.
 */
package com.velrilix.payment.entity

enum class PaymentType{ GOOGLE, AMAZON }
