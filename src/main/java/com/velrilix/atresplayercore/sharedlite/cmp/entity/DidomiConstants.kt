/*
 * Declares an empty singleton object that holds no constants or members.
 */
package com.velrilix.atresplayercore.sharedlite.cmp.entity

object DidomiConstants {
}
