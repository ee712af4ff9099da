/*
 * Translates a PageMarketingTypeBO into a fixed path string using a single when inside a companion
 * function. Related enum values are grouped so that many share one path, so a path alone cannot
 * tell which value produced it. Any value not named falls to the else branch and returns an empty
 * string rather than throwing. A newly added enum value therefore yields "" until it is listed
 * here.
 */
package com.velrilix.atresplayercore.sharedlite.metric.util

import com.velrilix.atresplayercore.usecase.entity.PageMarketingTypeBO
import com.velrilix.atresplayercore.usecase.entity.PageMarketingTypeBO.*

class UrlMetric {
    // The companion lets callers use UrlMetric.getPathForMarketingType without creating a
    // UrlMetric; it holds no state.
    companion object{
        fun getPathForMarketingType(pageMarketingType: PageMarketingTypeBO): String {
            return when (pageMarketingType){
                // Both registration success variants, national and international, resolve to the
                // same registration confirmation path.
                SUCCESSFULL_REGISTRATION, SUCCESSFULL_REGISTRATION_INTERNATIONAL -> "/registro/confirmacion"
                // Every subscription confirmation case shares one path, whether registration,
                // selection or validation and for any plan. For example,
                // CONFIRMATION_SUSCRIPTION_VALIDATION_NOVA yields the same string as
                // REGISTER_CONFIRMATION_SUSCRIPTION_NATIONAL.
                REGISTER_CONFIRMATION_SUSCRIPTION_NATIONAL,
                REGISTER_CONFIRMATION_SUSCRIPTION_NATIONAL_PLUS,
                REGISTER_CONFIRMATION_SUSCRIPTION_INTERNATIONAL,
                REGISTER_CONFIRMATION_SUSCRIPTION_PREMIUM_DISNEY,
                REGISTER_CONFIRMATION_SUSCRIPTION_NOVA,
                CONFIRMATION_SUSCRIPTION_SELECTION_NOVA,
                CONFIRMATION_SUSCRIPTION_SELECTION_NATIONAL,
                CONFIRMATION_SUSCRIPTION_SELECTION_NATIONAL_PLUS,
                CONFIRMATION_SUSCRIPTION_SELECTION_INTERNATIONAL,
                CONFIRMATION_SUSCRIPTION_SELECTION_PREMIUM_NOVA,
                CONFIRMATION_SUSCRIPTION_SELECTION_PREMIUM_PLUS_NOVA,
                CONFIRMATION_SUSCRIPTION_SELECTION_PREMIUM_DISNEY,
                CONFIRMATION_SUSCRIPTION_VALIDATION_NATIONAL,
                CONFIRMATION_SUSCRIPTION_VALIDATION_NATIONAL_PLUS,
                CONFIRMATION_SUSCRIPTION_VALIDATION_NOVA,
                CONFIRMATION_SUSCRIPTION_VALIDATION_PREMIUM_NOVA,
                CONFIRMATION_SUSCRIPTION_VALIDATION_PREMIUM_PLUS_NOVA,
                CONFIRMATION_SUSCRIPTION_VALIDATION_PREMIUM_DISNEY,
                CONFIRMATION_SUSCRIPTION_VALIDATION_INTERNATIONAL,
                CONFIRMATION_SUSCRIPTION_VALIDATION_PREMIUM_NO_ADS,
                CONFIRMATION_SUSCRIPTION_VALIDATION_PREMIUM_NO_ADS_NOVA,
                CONFIRMATION_SUSCRIPTION_SELECTION_PREMIUM_NO_ADS,
                CONFIRMATION_SUSCRIPTION_SELECTION_PREMIUM_NO_ADS_NOVA -> "/usuario/cuenta/suscripcion-y-paquetes/confirmacion-subscripcion-y-paquetes"
                // Unfinished subscriptions map to the same completion path as completed and promo
                // subscriptions, so NOT_FINISH_SUSCRIPTION_NOVA and
                // COMPLETE_SUSCRIPTION_NOVA_PROMO cannot be told apart by path.
                NOT_FINISH_SUSCRIPTION_NATIONAL, NOT_FINISH_SUSCRIPTION_NATIONAL_PLUS, NOT_FINISH_SUSCRIPTION_NOVA, NOT_FINISH_SUSCRIPTION_INTERNATIONAL, NOT_FINISH_SUSCRIPTION_PREMIUM_NOVA, NOT_FINISH_SUSCRIPTION_PREMIUM_PLUS_NOVA, NOT_FINISH_SUSCRIPTION_PREMIUM_DISNEY, NOT_FINISH_SUSCRIPTION_PREMIUM_NO_ADS, NOT_FINISH_SUSCRIPTION_PREMIUM_NO_ADS_NOVA,
                COMPLETE_SUSCRIPTION_NATIONAL,
                COMPLETE_SUSCRIPTION_NATIONAL_PLUS,
                COMPLETE_SUSCRIPTION_NOVA,
                COMPLETE_SUSCRIPTION_INTERNATIONAL,
                COMPLETE_SUSCRIPTION_PREMIUM_NOVA,
                COMPLETE_SUSCRIPTION_PREMIUM_PLUS_NOVA,
                COMPLETE_SUSCRIPTION_NATIONAL_PROMO,
                COMPLETE_SUSCRIPTION_NATIONAL_PLUS_PROMO,
                COMPLETE_SUSCRIPTION_NOVA_PROMO,
                COMPLETE_SUSCRIPTION_INTERNATIONAL_PROMO,
                COMPLETE_SUSCRIPTION_PREMIUM_PLUS_NOVA_PROMO,
                COMPLETE_SUSCRIPTION_PREMIUM_DISNEY,
                COMPLETE_SUSCRIPTION_PREMIUM_NOVA_PROMO,
                COMPLETE_SUSCRIPTION_PREMIUM_NO_ADS, COMPLETE_SUSCRIPTION_PREMIUM_NO_ADS_NOVA,
                COMPLETE_SUSCRIPTION_PREMIUM__NO_ADS_PROMO,
                COMPLETE_SUSCRIPTION_PREMIUM__NO_ADS_NOVA_PROMO -> "/usuario/cuenta/suscripcion-y-paquetes/completar-suscripcion"

                // Plain unsubscribe cases, plus CANCEL_DOWNGRADE_NATIONAL and
                // REGRET_PREMIUM_NO_ADS, share the cancelar-suscripcion path, distinct from the
                // unsubscribe confirmation cases below.
                UNSUBSCRIBE_NATIONAL, UNSUBSCRIBE_NATIONAL_PLUS, UNSUBSCRIBE_NOVA, UNSUBSCRIBE_PREMIUM_DISNEY, CANCEL_DOWNGRADE_NATIONAL, UNSUBSCRIBE_INTERNATIONAL, UNSUBSCRIBE_PREMIUM_NO_ADS, REGRET_PREMIUM_NO_ADS -> "/usuario/cuenta/suscripcion-y-paquetes/cancelar-suscripcion"
                // OFFER_APPLIED is the only value mapped to the promotional codes path.
                OFFER_APPLIED -> "/usuario/cuenta/codigos-promocionales/aplicar-oferta"

                // The UNSUBSCRIBE_CONFIRMATION values, UNSUBSCRIBE_OFFER and
                // UNSUBSCRIBE_NATIONAL_NEW_PRICE go to baja-suscripcion, not to the
                // cancelar-suscripcion path that UNSUBSCRIBE_NATIONAL uses.
                UNSUBSCRIBE_OFFER, UNSUBSCRIBE_NATIONAL_NEW_PRICE, UNSUBSCRIBE_CONFIRMATION_NATIONAL, UNSUBSCRIBE_CONFIRMATION_NATIONAL_PLUS, UNSUBSCRIBE_CONFIRMATION_NOVA, UNSUBSCRIBE_CONFIRMATION_PREMIUM_DISNEY, UNSUBSCRIBE_CONFIRMATION_INTERNATIONAL, UNSUBSCRIBE_CONFIRMATION_PREMIUM_NO_ADS -> "/usuario/cuenta/suscripcion-y-paquetes/baja-suscripcion"
                // Each of the six reactivation variants resolves to one shared
                // reactivar-suscripcion path.
                REACTIVATE_NATIONAL, REACTIVATE_NATIONAL_PLUS, REACTIVATE_NOVA, REACTIVATE_PREMIUM_DISNEY, REACTIVATE_INTERNATIONAL, REACTIVATE_PREMIUM_NO_ADS -> "/usuario/cuenta/suscripcion-y-paquetes/reactivar-suscripcion"
                // All six upgrade values, including UPGRADE_DISNEY, resolve to the cambiar-plan
                // path.
                UPGRADE_NATIONAL,
                UPGRADE_NATIONAL_PLUS,
                UPGRADE_NOVA,
                UPGRADE_DISNEY,
                UPGRADE_INTERNATIONAL,
                UPGRADE_PREMIUM_NO_ADS -> "/usuario/cuenta/suscripcion-y-paquetes/cambiar-plan"
                // Free account deletion, finished or unfinished, national or international,
                // resolves to the configuration eliminar-cuenta path rather than an account
                // subscription path.
                DELETE_FREE_ACCOUNT, DELETE_FREE_ACCOUNT_INTERNATIONAL, DELETE_FREE_ACCOUNT_UNFINISHED, DELETE_FREE_ACCOUNT_UNFINISHED_INTERNATIONAL -> "/usuario/configuracion/eliminar-cuenta"
                // Annual offers return the suscripcion-y-paquetes root itself, which is a prefix
                // of six of the other paths above.
                ANNUAL_OFFER, ANNUAL_OFFER_PLUS, ANNUAL_OFFER_INTERNATIONAL -> "/usuario/cuenta/suscripcion-y-paquetes"

                else -> ""
            }
        }
    }
}
