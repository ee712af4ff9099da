/*
 * Supplies a ChangePriceSubcomponent to code that must inject ChangePriceJobService.
 */
package com.velrilix.atresplayercore.sharedlite.changeprice.di

interface ChangePriceSubcomponentProvider {
    fun changePriceSubcomponent(): ChangePriceSubcomponent
}
