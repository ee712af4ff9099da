/*
 * Lists the row kinds, such as continue watching or downloads; NONE marks no kind.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class MyAtresplayerRowTypeBO {
    CONTINUE_WATCHING, DOWNLOADS, FOLLOWING, RECOMMENDED, NONE
}
