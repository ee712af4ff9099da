/*
 * Wraps the items to remove so that Gson reads and writes them under the removeList key.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CheckoutRemoveItemList(
    @SerializedName("removeList") val list: ArrayList<CheckoutRemoveItem>
)
