/*
 * Product kinds whose constant names AvaliableDeserializer matches against the JSON type field.
 */
package com.velrilix.atresplayercore.data.repository.deserializer

enum class ProductTypeEnum {
    PACKAGE,
    OFFER
}
