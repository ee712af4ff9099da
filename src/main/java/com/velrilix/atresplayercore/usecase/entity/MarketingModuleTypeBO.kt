/*
 * Names the three kinds of marketing module: text, row or image.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class MarketingModuleTypeBO {
    TEXT,
    ROW,
    IMAGE
}
