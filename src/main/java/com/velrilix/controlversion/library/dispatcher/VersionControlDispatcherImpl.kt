/*
 * Turns a version-control check into a callback. The use case's Single receives the address and
 * current version from the manager data, and its ActionBO is mapped to a VersionControlResult. A
 * failure is also turned into a VersionControlResult, so the caller sees the same type either way.
 */
package com.velrilix.controlversion.library.dispatcher

import com.velrilix.controlversion.library.di.customKoin.CustomKoinComponent
import com.velrilix.controlversion.library.dispatcher.errorDispatcher.ErrorManagerDispatcher
import com.velrilix.controlversion.library.entity.VersionControlManagerData
import com.velrilix.controlversion.library.entity.VersionControlResult
import com.velrilix.controlversion.library.mapper.VersionControlResultMapper
import com.velrilix.controlversion.usecase.entity.ActionBO
import com.velrilix.controlversion.usecase.usecase.GetVersionControlUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs the check off the main thread and answers on the main thread, once: the mapped action, or
 * the result ErrorManagerDispatcher gives for the failure.
 */
internal class VersionControlDispatcherImpl(
    private val getVersionControlUseCase: GetVersionControlUseCase,
    private val versionControlResultMapper: VersionControlResultMapper
) : VersionControlDispatcher, CustomKoinComponent {

    /**
     * Built by the class itself rather than injected, so each dispatcher has its own error mapper.
     */
    private val errorManagerDispatcher = ErrorManagerDispatcher()

    override fun dispatchVersionControl(
        data: VersionControlManagerData,
        callback: (versionControlResult: VersionControlResult) -> Unit
    ) {
        // The mapper runs upstream of observeOn, so only the callback, on success or on error, is
        // switched to the main thread.
        getVersionControlUseCase.execute(data.versionControlUrlAddress, data.currentVersion)
            .map { versionControlResultMapper.map(it as ActionBO) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { callback(it) },
                { callback(errorManagerDispatcher.mapError(it)) }
            )
    }
}
