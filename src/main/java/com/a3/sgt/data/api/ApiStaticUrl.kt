/*
 * Holds the fixed web and API addresses the app opens or requests, grouped by screen, as companion
 * members.
 */
package com.a3.sgt.data.api

/**
 * The private constructor keeps the class from being instantiated, so everything is reached
 * through the companion.
 */
class ApiStaticUrl private constructor() {

    companion object {

        //Faqs and MyAccount Part
        const val FAQS = "https://statics.media.example/player/assets/faqs/preguntas-generales.html"
        private const val MY_ACCOUNT_URL = "https://www.streaming.example/" + "/usuario/cuenta"
        /**
         * A const val built by concatenating or templating other const vals is still a
         * compile-time constant, so call sites get the final string inlined.
         */
        const val MY_ACCOUNT_PERSONAL_DATA_URL = MY_ACCOUNT_URL + "/datos-personales"
        const val MY_ACCOUNT_METHOD_PAY_URL = MY_ACCOUNT_URL + "/metodos-de-pago"
        const val MY_ACCOUNT_CROSS_GRADE_URL = "$MY_ACCOUNT_URL/suscripcion-y-paquetes/cambiar-plan"
        const val MY_ACCOUNT_SUSCRIPTION_PACKS_URL = "$MY_ACCOUNT_URL/suscripcion-y-paquetes"
        const val MY_ACCOUNT_SHOP_CART_URL = MY_ACCOUNT_SUSCRIPTION_PACKS_URL + "/carrito"
        const val USER_SIPAY_UPDATE_URL = "https://www.streaming.example//usuario/actualizacion-pago"
        /**
         * Contains a %s placeholder that is meant to be filled with String.format before use.
         */
        const val PAYMENT_ITEM_URL = "https://www.streaming.example//usuario/suscripcion/paquetes/%s"
        const val DELETE_ACCOUNT_URL = "https://www.streaming.example//usuario/configuracion/eliminar-cuenta"

        //Recommended
        const val RECOMMENDED = "https://api.streaming.example/client/v1/row/recommended?context=home&contentType=ATPFormat&vb=v2"

        //Following
        const val FOLLOWING = "https://api.streaming.example/client/v1/row/following"

        //Continue Watching
        const val CONTINUE_WATCHING = "https://api.streaming.example/client/v1/row/continueWatching"

        //Recording
        const val RECORDING = "https://api.streaming.example/client/v1/row/recording"

        //Home
        private const val CLIENT_BASE_URL = "https://api.streaming.example/client/v1/"
        @JvmStatic
        var HOME = CLIENT_BASE_URL + "page/channel/5a6b32667ed1a834493ec03b"

        //Search
        const val SEARCH_URL_LINK = "/buscador"
        /**
         * SEARCH_URL_LINK above is a bare path, while this is a full API URL built on the private
         * client base.
         */
        const val SEARCH_URL = CLIENT_BASE_URL + "page/search"

        //Distribution
        const val DISTRIB_GENRE = CLIENT_BASE_URL + "page/genre"
        const val DISTRIB_KEYWORD = CLIENT_BASE_URL + "page/keyword"

        //Player
        const val PLAYER_EXTRAS_LIVE = CLIENT_BASE_URL + "page/live"

    }
}
