package com.a3.sgt.ui.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.a3.sgt.data.model.ProfileNavigationType
import com.a3.sgt.ui.usersections.myaccount.profiles.manageprofiles.ProfileManagementActivity
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase
import com.velrilix.atresplayercore.usecase.usecase.ProfileBackgroundUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Servicio encargado de gestionar el flujo de fondo para el acceso a perfiles,
 * realizando las verificaciones necesarias y navegando a la gestión de perfiles
 * en caso de ser necesario.
 */
class ProfilesBackgroundManager(
    private val context: Context,
    private val disposables: CompositeDisposable,
    private val profileBackgroundUseCase: ProfileBackgroundUseCase,
    private val accountUseCase: AccountUseCase
) {

    /**
     * Verifica si se debe navegar hacia la gestión de perfiles utilizando ActivityResultLauncher.
     *
     * @param type Tipo de navegación con el cual se actualizan los datos en caso de navegar a perfiles.
     * @param defaultNavigation Acción predeterminada si no se cumple la condición.
     * @param launcher Lanzador de actividad para manejar la redirección.
     */
    fun checkPremiumForLauncher(
        type: ProfileNavigationType,
        defaultNavigation: () -> Unit,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // Only a launcher is passed, so a true check always starts profile management for a result
        // and never through an Activity.
        checkIsPremium(type, defaultNavigation, launcher, null)
    }

    /**
     * Verifica si se debe navegar hacia la gestión de perfiles utilizando una actividad directa.
     *
     * @param activity Actividad utilizada para redirigir.
     * @param defaultNavigation Acción predeterminada si no se cumple la condición.
     */
    fun checkMultipleProfileForActivity(
        activity: Activity,
        defaultNavigation: () -> Unit
    ) {
        // The type is always HOME here. Only an Activity is passed, so a true check starts profile
        // management directly.
        checkMultipleProfile(ProfileNavigationType.HOME, defaultNavigation, null, activity)
    }

    /**
     * Verifica si el usuario es premium y define la navegación en consecuencia.
     */
    private fun checkIsPremium(
        type: ProfileNavigationType,
        defaultNavigation: () -> Unit,
        launcher: ActivityResultLauncher<Intent>? = null,
        activity: Activity? = null
    ) {
        // The subscription goes into the caller's container, so clearing that container cancels a
        // pending check and no navigation runs. The check runs on io, and the result comes back on
        // the main thread because both outcomes may start an activity.
        disposables.add(
            accountUseCase.isUserPremium()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isPremium ->
                        Timber.tag(tag).d("CheckIsPremium OK: $isPremium")
                        proceedWithNavigation(isPremium, type, defaultNavigation, launcher, activity)
                    },
                    { e ->
                        Timber.tag(tag).d("CheckIsPremium KO")
                        // Any error falls back to the default navigation, so the caller always
                        // navigates somewhere.
                        defaultNavigation()
                    }
                )
        )
    }

    /**
     * Verifica si el usuario tiene múltiples perfiles y ejecuta la acción correspondiente.
     */
    private fun checkMultipleProfile(
        type: ProfileNavigationType,
        defaultNavigation: () -> Unit,
        launcher: ActivityResultLauncher<Intent>? = null,
        activity: Activity? = null
    ) {
        disposables.add(
            profileBackgroundUseCase.hasMultipleProfiles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { hasMultiple ->
                        Timber.tag(tag).d("CheckMultipleProfile OK: $hasMultiple")
                        proceedWithNavigation(hasMultiple, type, defaultNavigation, launcher, activity)
                    },
                    { e ->
                        Timber.tag(tag).d("CheckMultipleProfile KO")
                        defaultNavigation()
                    }
                )
        )
    }

    /**
     * Navega a la actividad de gestión de perfiles.
     */
    private fun navigateToProfileManagement(activity: Activity, type: ProfileNavigationType) {
        ProfileManagementActivity.start(activity, type)
    }

    /**
     * Lanza la actividad de gestión de perfiles utilizando ActivityResultLauncher.
     */
    private fun launchProfileManagement(launcher: ActivityResultLauncher<Intent>, type: ProfileNavigationType) {
        // This uses the stored context, not an Activity, to build the launch.
        ProfileManagementActivity.launch(context, launcher, type)
    }

    /**
     * Procede con la navegación según el resultado de las verificaciones.
     */
    private fun proceedWithNavigation(
        condition: Boolean,
        type: ProfileNavigationType,
        defaultNavigation: () -> Unit,
        launcher: ActivityResultLauncher<Intent>? = null,
        activity: Activity? = null
    ) {
        // The launcher wins if both targets are given. If neither is given, the default navigation
        // runs even when the condition is true.
        if (condition) {
            when {
                launcher != null -> launchProfileManagement(launcher, type)
                activity != null -> navigateToProfileManagement(activity, type)
                else -> defaultNavigation()
            }
        } else {
            defaultNavigation()
        }
    }

    companion object {
        /**
         * The log tag is the fully qualified class name.
         */
        private val tag = ProfilesBackgroundManager::class.java.name
    }
}
