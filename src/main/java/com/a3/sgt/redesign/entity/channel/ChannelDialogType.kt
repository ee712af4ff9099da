/*
 * Enumerates the two channel dialog types: SURVEY and CHANGE_EMAIL.
 */
package com.a3.sgt.redesign.entity.channel

enum class ChannelDialogType {
    SURVEY, CHANGE_EMAIL
}
