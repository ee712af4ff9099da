/*
 * Holds the fixed vocabulary of text values that funnel metrics send, plus one helper that joins
 * four of those texts into a single label. Each nested enum maps its constants to a lowercase or
 * capitalised Spanish text that toString returns, so putting a constant into string concatenation
 * yields that text rather than the constant name. A few enums add small converters: PackageValue
 * maps a PackageInternalType, PeriodType matches a free-form period string, and
 * NotificationAcceptValue and MainProfileValue turn a nullable Boolean into a yes/no constant. No
 * method keeps state between calls, so any of them can be called in any order.
 */
package com.a3.sgt.ui.util.metrics;

import androidx.annotation.Nullable;

import com.a3.sgt.data.model.PackageInternalType;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Clase de constantes utilizadas por métricas para funnels
 */
public final class FunnelConstants {

    /**
     * Builds the label in the form "type process | action detail", with single spaces around each
     * part and a pipe between the process and the action. For example, buildLabel("login",
     * "inicio", "acceder", "click") returns "login inicio | acceder click". Empty strings are
     * accepted and just leave doubled spaces.
     */
    public static String buildLabel(String pType, String pProcess,
                                    String pAction, String pDetail) {
        String label = null;
        // All four parts must be non-null; if any one is null no partial label is built and the
        // method returns null, so callers must handle a null label.
        if (pType != null && pProcess != null && pAction != null && pDetail != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(pType)
                    .append(" ")
                    .append(pProcess)
                    .append(" | ")
                    .append(pAction)
                    .append(" ")
                    .append(pDetail);
            label = stringBuilder.toString();
        }
        return label;
    }

    /**
     * Process names for funnels. Some texts differ from the TypeValue constant with a similar name
     * (ACCOUNT_VALIDATION gives "validar_cuenta" here but "validacion_cuenta" in TypeValue), so
     * the two enums are not interchangeable.
     */
    public enum ProcessTypeValue {
        LOGIN("login"),
        REGISTER("registro"),
        ACCOUNT_VALIDATION("validar_cuenta"),
        SUBSCRIPTION("suscripcion"),
        REGISTER_BUY("registroCompra"),
        UPDATE_ACCOUNT("actualizarcuenta"),
        DELETE_ACCOUNT("eliminarcuenta"),
        UNSUSCRIBE("bajapaquete"),
        REACTIVATE_SUBSCRIPTION("reactivarsuscripcion"),
        CANCEL_DOWNGRADE("cancelarDowngrade"),
        LOGIN_REGISTER("entraoregistrate"),
        NEW_SIGIN("nuevoregistro"),
        LOGIN_SMART_TV("loginsmarttv"),
        APP_RATING("valoracionApp"),
        VPN("vpn"),
        PLAYER_START("player_start"),
        PLAYER_END("player_end");


        private final String value;

        ProcessTypeValue(String value) {
            this.value = value;
        }

        /**
         * Returning the stored text makes concatenation and String.valueOf give the metric text;
         * name() still gives the Java constant name.
         */
        @NotNull
        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Step status of a funnel event, such as the start ("inicio"), a middle step, the end, a
     * conversion or an error.
     */
    public enum StatusValue {
        START("inicio"), INTERMEDIATE("intermedio"), ENDED(
                "finalizado"), CONVERSION("conversion"), ERROR("error");

        private String value;

        StatusValue(String pValue) {
            value = pValue;
        }

        @NotNull
        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Funnel type texts. EDIT_ACCOUNT and EDIT_PROFILE both produce "editar_datos", so toString
     * output alone cannot tell them apart; compare the constants instead.
     */
    public enum TypeValue {
        LOGIN("login"),
        REGISTER("registro"),
        ACCOUNT_VALIDATION("validacion_cuenta"),
        SUSCRIPTION("suscripcion"),
        BUY_SUSCRIPTION("registro_compra"),
        UPDATE_SUBSCRIPTION("actualizar_cuenta"),
        DELETE_ACCOUNT("eliminar_cuenta"),
        UNSUSCRIBE("Baja_paquete"),
        REACTIVATE_SUBSCRIPTION("reactivar_suscripcion"),
        PROFILE("perfiles"),
        ACCOUNT("cuenta"),
        EDIT_ACCOUNT("editar_datos"),
        ERROR("error"),
        MODAL("modal_aviso"),
        EDIT_PROFILE("editar_datos"),
        CANCEL_DOWNGRADE("cancelar_downgrade");

        private final String value;

        TypeValue(String value) {
            this.value = value;
        }

        @NotNull
        @Override
        public String toString() {
            return this.value;
        }

    }

    /**
     * Social network used for login or registration; the text is the lowercase network name.
     */
    public enum RRSSValue {
        FACEBOOK("facebook"), GOOGLE("google"), HUAWEI("huawei");

        private final String value;

        RRSSValue(String value) {
            this.value = value;
        }

        @NotNull
        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Funnel step texts. Several constants share a text: "acceso" is used by two, "confirmacion"
     * by four, "mantener" and "norenovar" by two each, so looking a constant up from its text is
     * ambiguous.
     */
    public enum FunnelValue {

        FUNNEL_LOGIN("login"),
        FUNNEL_ACCESS_ATP("acceder_atp"),
        FUNNEL_ACCESS_FACEBOOK("acceder_facebook"),
        FUNNEL_ACCESS_GOOGLE("acceder_google"),
        FUNNEL_NEW_ACCOUNT_REGISTER("nueva_cuenta"),
        FUNNEL_NEW_FREE_ACCOUNT_REGISTER("acceso"),
        FUNNEL_REGISTER_ATP("registro_atp"),
        FUNNEL_REGISTER_FACEBOOK("registro_facebook"),
        FUNNEL_REGISTER_GOOGLE("registro_google"),
        FUNNEL_REGISTER_WITH_SUBSCRIPTION_ZERO("acceso"),
        FUNNEL_CONFIRMATION("confirmacion"),
        FUNNEL_ACCOUNT_VALIDATION_REQUIRED("obligatoria"),
        FUNNEL_ACCOUNT_VALIDATION_OPTIONAL("opcional"),
        FUNNEL_ACCOUNT_VALIDATION_CONFIRMED("confirmacion"),
        FUNNEL_SELECT_PACKAGE("seleccion_paquete"),
        FUNNEL_PAID("pago"),
        APPLY_CODE("aplicarcodigo"),
        FUNNEL_UPDATE("actualizar"),
        FUNNEL_DELETE_ACCOUNT("eliminarcuenta"),
        FUNNEL_DELETE("eliminar"),
        FUNNEL_NOT_DELETE("mantener"),
        FUNNEL_DELETE_CONFIRMATION("eliminar_confirmacion"),
        FUNNEL_NOT_RENOVATE("norenovar"),
        REACTIVATE_SUBSCRIPTION("reactivar"),
        CONFIRM_REACTIVATE_SUBSCRIPTION("confirmacion"),
        FUNNEL_CLICK_CANCEL_SUSCRIPTION("dardebaja"),
        FUNNEL_CLICK_NOT_CANCEL_SUSCRIPTION("mantener"),
        FUNNEL_CLICK_CHANGE_SUBSCRIPTION("cambiarplan"),
        FUNNEL_CLICK_SEND_REQUEST_SUSCRIPTION("enviar_respuesta"),
        FUNNEL_CANCEL_DOWNGRADE("cancelar"),
        FUNNEL_CANCEL_DOWNGRADE_CONFIRM("confirmacion"),
        FUNNEL_LOGIN_REGISTER("entraoregistrate"),
        FUNNEL_ACCESS("acceder"),
        FUNNEL_SOCIAL_LOGIN("loginsocial"),
        FUNNEL_FORGOT_PASSWORD("recuperarcontrasena"),
        FUNNEL_ACTIVATE_DEVICE("activardispositivo"),
        FUNNEL_ACTIVATED_DEVICE("dispositivoactivado"),
        FUNNEL_NEW_ACCOUNT("creaunacuentanueva"),
        FUNNEL_FILL_DATA("rellenardatos"),
        FUNNEL_SOCIAL("social"),
        FUNNEL_PREMIUM("haztepremium"),
        FUNNEL_PAY("irapago"),
        FUNNEL_WANT_IT("loquiero"),
        FUNNEL_CONFIRMED_PURCHASE("compraconfirmada"),
        FUNNEL_EDIT_DATA("editardatos"),
        FUNNEL_DROP_OUT("darsedebaja"),
        FUNNEL_WATCH_SUSCRIPTION("versuscripcion"),
        FUNNEL_NOT_RENOVE("norenovar"),
        FUNNEL_NOT_RENOVE_CONFIRM("confirmacionNoRenovar"),
        FUNNEL_EMAIL("linkemail"),
        FUNNEL_DROP_OUT_NOTIFICATIONS("confirmacionbajanotificaciones"),
        FUNNEL_SEND_RATING("enviarvaloracion"),
        FUNNEL_PUBLISH_RATING("publicarvaloracion");

        private String value;

        FunnelValue(String pValue) {
            value = pValue;
        }

        @NotNull
        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Action texts for the action part of a label. Some texts repeat across constants, such as
     * "seleccion_paquete", "mantener", "modificar" and "confirmacion".
     */
    public enum ActionValue {
        ACCESS("acceder"),
        LOGGED("logeado"),
        CONFIRMED("confirmacion"),
        REQUEST("solicitar"),
        CONFIRM("confirmar"),
        SEND_EMAIL("envio_mail"),
        /**
         * This text contains spaces, so a label built with it cannot be split back into its parts
         * on spaces.
         */
        SEND_EMAIL_LATTER("validar mas tarde"),
        SELECT_PACKAGE("seleccion_paquete"),
        PAID("pago"),
        REGISTER_ATP("registro_atp"),
        REGISTER_GOOGLE("registro_google"),
        REGISTER_FACEBOOK("registro_facebook"),
        REGISTER_SUBSCRIPTION("acceso"),
        UPDATE("actualizar"),
        DELETE("eliminar"),
        DELETE_CLICK("click_eliminar"),
        NOT_DELETE("click_mantener"),
        DELETE_CONFIRMATION("eliminar_confirmacion"),
        NOT_RENOVATE("no_renovar"),
        REACTIVATE_SUBSCRIPTION("reactivar"),
        CLICK_CANCEL_SUSCRIPTION("dar_de_baja"),
        CLICK_NOT_CANCEL_SUSCRIPTION("mantener"),
        CLICK_CHANGE_SUBSCRIPTION("cambiar_plan"),
        CLICK_SEND_REQUEST_SUSCRIPTION("enviar_respuesta"),
        SET_RECEIPT("rellenar"),
        ACTIVATE("activar"),
        DEACTIVATE("desvincular"),
        MODIFY("modificar"),
        VERIFY("verificar"),
        CLOSE("cerrar"),
        PACKAGE_SELECTION("seleccion_paquete"),
        LOGIN("login"),
        ACTIVATED("activado"),
        DEACTIVATED("desactivado"),
        CLICK_NEW_OFFER("nueva_oferta"),
        CLICK_MAINTAIN_OFFER("mantener"),
        APPLY_CODE("aplicarcodigo"),
        /**
         * The Unicode escape puts an ñ into the string whatever encoding the source file is read
         * with.
         */
        ADD_PROFILE("a\u00f1adir"),
        MODIFY_PROFILE("modificar"),
        ALERT_PROFILE("aviso"),
        CONFIRM_PROFILE("confirmacion"),
        CHANGE_PIN_PARENTAL("cambiar"),
        CANCEL_DOWNGRADE("cancelar"),
        CANCEL_DOWNGRADE_CONFIRM("confirmacion"),
        RESTORE_PASSWORD("restablecercontrasena"),
        RESTORE_PASSWORD_CONFIRM("contrasenaactualizada"),
        SAVE("guardar"),
        RECENT_CHANGE("cambioreciente"),
        VALIDATE_ACCOUNT("validarcuenta"),
        SECONDS_CONSUMED("seconds_consumed");

        private final String value;

        ActionValue(String value) {
            this.value = value;
        }

        @NotNull
        @Override
        public String toString() {
            return this.value;
        }

    }

    /**
     * Detail texts for the last part of a label. The STEEP_ texts match what
     * FunnelKeyValue.toString produces, for example STEEP_1_5 and FUNNEL_1_5 both give "paso1.5".
     */
    public enum DetailValue {
        CLICK("click"),
        ATP("atp"),
        RRSS("rrss"),
        PASSWORD_RECOVERY("recuperarcontrasena"),
        ACCOUNT_VALIDATION_REQUIRED("obligatoria"),
        ACCOUNT_VALIDATION_OPTIONAL("opcional"),
        CONFIRMED("confirmacion"),
        STEEP_P("pasoP"),
        STEEP_0("paso0"),
        STEEP_1("paso1"),
        STEEP_1_5("paso1.5"),
        STEEP_2("paso2"),
        STEEP_2_5("paso2.5"),
        STEEP_3("paso3"),
        STEEP_4("paso4"),
        STEEP_5("paso5"),
        STEEP_6("paso6"),
        RECEIPT("factura"),
        DEVICES("dispositivos"),
        USERDATA("datos"),
        /**
         * As with the profile action above, the escape stores an ñ regardless of the source
         * encoding.
         */
        USER_PASSWORD("contrase\u00f1a"),
        USER_EMAIL("correo"),
        VERIFY_PAYMENT_METHOD("verificar_metodo_pago"),
        FREE("gratis"),
        NEW_PROFILE("nuevo_perfil"),
        EDIT_DATA_PROFILE("datos"),
        DELETE_DATA_PROFILE("eliminar"),
        CHANGE_PROFILE("cambiar");

        private final String value;

        DetailValue(String pValue) {
            value = pValue;
        }

        @NotNull
        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Step keys whose raw value is only a number such as "1.5"; unlike the other enums, the stored
     * value is not what toString returns.
     */
    public enum FunnelKeyValue {
        FUNNEL_NULL(""),
        FUNNEL_P("P"),
        FUNNEL_0("0"),
        FUNNEL_0_1("0.1"),
        FUNNEL_0_2("0.2"),
        FUNNEL_0_5("0.5"),
        FUNNEL_1("1"),
        FUNNEL_1_1("1.1"),
        FUNNEL_1_2("1.2"),
        FUNNEL_1_5("1.5"),
        FUNNEL_2("2"),
        FUNNEL_2_5("2.5"),
        FUNNEL_3("3"),
        FUNNEL_4("4"),
        FUNNEL_5("5"),
        FUNNEL_6("6");

        private String value;

        FunnelKeyValue(String pValue) {
            value = pValue;
        }

        @Override
        public String toString() {
            // Prefixes every key with "paso": FUNNEL_0_2 gives "paso0.2", and FUNNEL_NULL, whose
            // value is empty, gives just "paso". No method in this enum returns the bare value.
            return "paso" + value;
        }
    }

    /**
     * Commercial package names as reported to metrics, with spaces and capitals kept in the text.
     */
    public enum PackageValue {

        NATIONAL("Premium Nacional"),
        NATIONAL_PLUS("Premium+ Nacional"),
        INTERNATIONAL("Premium Internacional"),
        NOVA("Novelas Nova"),
        VIX("ViX"),
        DISNEY("Disney"),
        PREMIUM_NO_ADS("Premium Sin Anuncios");

        private String value;

        PackageValue(String pValue) {
            value = pValue;
        }

        /**
         * Maps the app's internal package type to a reported package. Null input returns null, and
         * so does any constant not listed in the cases, because the switch has no default and
         * control falls through to the final return. OTHER reports the same package as PREMIUM,
         * and NOVELS_NOVA reports VIX, so this method never returns NOVA.
         */
        public static PackageValue getPackageValue(PackageInternalType packageInternalType) {
            if (packageInternalType != null) {
                switch (packageInternalType) {
                    case PREMIUM:
                        return NATIONAL;
                    case PREMIUM_PLUS_NATIONAL:
                        return NATIONAL_PLUS;
                    case PREMIUM_INTERNATIONAL:
                        return INTERNATIONAL;
                    case NOVELS_NOVA:
                        return VIX;
                    case OTHER:
                        return NATIONAL;
                    case PREMIUM_DISNEY:
                        return DISNEY;
                    case PREMIUM_NO_ADS:
                        return PREMIUM_NO_ADS;
                }
            }
            return null;
        }

        @NotNull
        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Billing period texts; the constant names YEAR, MONTH and DAY are also the keywords getName
     * searches for.
     */
    public enum PeriodType {
        YEAR("Anual"), MONTH("Mensual"), DAY("Diario");

        private final String value;

        PeriodType(String pValue) {
            value = pValue;
        }

        /**
         * Lowercases the input and each constant name with the default locale and checks
         * containment in the order YEAR, MONTH, DAY, returning the first match's text rather than
         * the enum. For example, "Monthly" gives "Mensual", and a string containing both "day" and
         * "year" gives "Anual" because YEAR is tested first. Null input or text with none of the
         * three words returns null.
         */
        public static String getName(@Nullable String period) {
            if (period != null) {
                String lowPeriod = period.toLowerCase(Locale.getDefault());
                if (lowPeriod.contains(YEAR.name().toLowerCase(Locale.getDefault()))) {
                    return YEAR.value;
                } else if (lowPeriod.contains(MONTH.name().toLowerCase(Locale.getDefault()))) {
                    return MONTH.value;
                } else if (lowPeriod.contains(DAY.name().toLowerCase(
                        Locale.getDefault()))) {
                    return DAY.value;
                }
            }
            return null;
        }

        @NotNull
        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Whether a coupon or promotion applied, reported as "si" or "no".
     */
    public enum CouponPromoValue {
        YES("si"),
        NOT("no");

        private final String value;

        CouponPromoValue(String pValue) {
            value = pValue;
        }

        @NotNull
        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Whether the user accepted notifications, reported as "si" or "no".
     */
    public enum NotificationAcceptValue {
        YES("si"),
        NOT("no");

        private final String value;

        NotificationAcceptValue(String pValue) {
            value = pValue;
        }

        /**
         * Null and false both map to NOT; the null check comes first, so unboxing the Boolean
         * cannot throw.
         */
        public static NotificationAcceptValue parse(Boolean accept){
            return accept != null && accept ? YES : NOT;
        }

        @NotNull
        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Where the user came into the app from. Unlike most enums here, these texts start with a
     * capital letter.
     */
    public enum AccessSourceValue {
        NONE("None"),
        DEEPLINK("Deeplink"),
        ORGANIC("Organico"),
        NOTIFICATION("Notificacion"),
        FIREBASE("Firebase");

        private final String value;

        AccessSourceValue(String pValue) {
            value = pValue;
        }

        @NotNull
        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Entry points into a funnel, each with two texts: one returned by toString and one returned
     * by toWebString. Some web texts repeat, such as "abandonedCart" for both ABANDONED_CAR and
     * ABANDONED_SHOPPING_CART.
     */
    public enum AccessPointValue {
        ABANDONED_CAR("carrito_abandonado", "abandonedCart"),
        NEW_PROFILE("nuevoperfil", "newProfile"),
        CONFIRM_REGISTER("confirmacionregistro", "confirmationRegister"),
        NEW_REGISTER("nuevo_registro", "newRegister"),
        UNREGISTER("baja_cuenta", "baja_cuenta"),
        LOGIN("botonlogin", "loginButton"),
        HOME("botonhome", "homeButton"),
        CONTINUE("botonseguir", "followButton"),
        EPISODE("capitulo", "chapterButton"),
        USER_ZONE("zonadeusuario", "userzone"),
        LANDING("landing", "landing"),
        LIVES("botondirecto", "directButton"),
        DOWNLOAD("botondescargar", "downloadButton"),
        SEVEN_DAYS("boton7dias", "recordingButton"),
        PLAYER_QUALITY("botoncalidades", "qualitiesButton"),
        ABANDONED_SHOPPING_CART("abandonedCart", "abandonedCart"),
        DOUBLE_OPTION_REGISTER_FREE_NATIONAL("creatucuenta", "pricingFree"),
        ERROR_PAYMENT_MODAL("errorPagoModal", "paymentMethodIssue"),
        VERIFY_SIPAY_MODAL("verificarPagoModal", "verificatePaymentModal"),
        VERIFY_SIPAY_ALERT("verificarPagoAlerta", "verificatePaymentAlert"),
        VERIFY_SIPAY_SNACKBAR("verificarPagoAviso", "verificatePaymentNotice"),
        VERIFY_SIPAY_RENOVATION("verificarPagoRenovacion", "verificatePaymentRenovation"),
        CROSSGRADE("crossgrade", "crossgrade"),
        REACTIVATE("reactivate", "reactivate"),
        PROMOTIONAL_CODE_OFFER("codigoOfertas",
                "codigoOfertas"),
        AVAILABLE_OFFER("ofertas", "ofertas"),
        CONCURRENTS("ReproduccionSimultanea", "ReproduccionSimultanea"),
        FORMAT("formato", "format"),
        CMP_BLOCK("MuroPago", "payWell"),
        BANNERHOME_DOWNGRADE("bannerhome_downgrade", "bannerHomeDowngrade"),
        BANNERHOME_VERIFY_PAYMENT("bannerhome_verificarpago", "bannerHomeVerificatePayment"),
        BANNERHOME_PAYMENT_ERROR("bannerhome_errorpago", "bannerHomeErrorPayment"),
        BANNERHOME_OFFER("bannerhome_oferta", "bannerHomeOffer"),
        FIRST_MINUTES("primerosminutos", "firstMinutes"),
        ROW("row", "row"),
        CANCEL_SUBSCRIPTION("bajapaquete", "cancelSubscription");

        private final String value;
        /**
         * Alternative text for the same entry point, exposed only through toWebString.
         */
        private final String webValue;

        AccessPointValue(String pValue, String pWebValue) {
            value = pValue;
            webValue = pWebValue;
        }

        @NotNull
        @Override
        public String toString() {
            return value;
        }

        /**
         * Gives the second text of the pair; toString still gives the first, so callers pick the
         * form by choosing the method.
         */
        @NotNull
        public String toWebString() {
            return webValue;
        }

    }

    /**
     * Groups the descriptive data of one video as final fields set once by the constructor.
     * episodeNumber is a boxed Integer and so can hold null, while isLive is a primitive that is
     * always set.
     */
    public static final class VideoDetails {
        private final String videoTitle;
        private final String seriesName;
        private final String category;
        private final Integer episodeNumber;
        private final String synopsis;
        private final boolean isLive;

        public VideoDetails(String videoTitle, String seriesName, String category,
                            Integer episodeNumber, String synopsis, boolean isLive) {
            this.videoTitle = videoTitle;
            this.seriesName = seriesName;
            this.category = category;
            this.episodeNumber = episodeNumber;
            this.synopsis = synopsis;
            this.isLive = isLive;
        }
    }

    /**
     * Whether a profile is the main one ("principal") or a secondary one, reported as text.
     */
    public enum MainProfileValue {
        YES("principal"), NOT("secundario");

        private final String value;

        MainProfileValue(String pValue) {
            value = pValue;
        }

        /**
         * Null and false both give NOT, meaning secondary; only Boolean.TRUE gives YES.
         */
        public static MainProfileValue parse(Boolean principal){
            return principal != null && principal ? YES : NOT;
        }

        @NotNull
        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Choices offered on the first step of the app rating prompt: rate, later, or close.
     */
    public enum RateActionValueStep1 {
        RATE("valorar"), OTHER_MOMENT("enOtroMomento"), CLOSE_POPUP("cerrarPopUp");

        private final String value;

        RateActionValueStep1(String pValue) {
            value = pValue;
        }

        @NotNull
        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Choices on the second rating step: the same texts as the first step without the rate option.
     */
    public enum RateActionValueStep2 {
        OTHER_MOMENT("enOtroMomento"), CLOSE_POPUP("cerrarPopUp");

        private final String value;

        RateActionValueStep2(String pValue) {
            value = pValue;
        }

        @NotNull
        @Override
        public String toString() {
            return value;
        }
    }
}
