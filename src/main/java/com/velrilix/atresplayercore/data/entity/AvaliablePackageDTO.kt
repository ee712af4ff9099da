package com.velrilix.atresplayercore.data.entity

/**
 * An item of `purchases/v1/packages/available`: a PackageDTO or an OfferDTO, chosen by
 * AvaliableDeserializer from its "type". An item of another type stays this plain base.
 */
open class AvaliablePackageDTO
