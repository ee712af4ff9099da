/*
 * Turns each parental PIN call into a Completable. The service returns raw Retrofit responses, so
 * HTTP failures arrive as values, not errors; every method passes each response through
 * treatmentOfException in order, which completes on success and fails with a ProfileApiException
 * otherwise. Errors raised by the service stream itself pass through unchanged.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ProfileParentalPinDTO
import com.velrilix.atresplayercore.data.entity.ProfileParentalPinUpdateDTO
import com.velrilix.atresplayercore.data.error.ProfileApiException
import io.reactivex.Completable
import javax.inject.Inject
import retrofit2.Response

class ParentalControlRepositoryImpl @Inject constructor(
        private val profileParentalControlService: ProfileParentalControlService) : ParentalControlRepository {

    override fun checkExistParentalPin(): Completable {
        // concatMapCompletable waits for each response's Completable before taking the next, and
        // completes once the service stream does.
        return profileParentalControlService.checkExistParentalPin().concatMapCompletable {
            response -> treatmentOfException(response)
        }
    }

    override fun createParentalPin(profileParentalPinDTO: ProfileParentalPinDTO): Completable {
        return profileParentalControlService.createParentalPin(profileParentalPinDTO).concatMapCompletable {
            response -> treatmentOfException(response)
        }
    }

    override fun updateParentalPin(profileParentalPinUpdateDTO: ProfileParentalPinUpdateDTO): Completable {
        return profileParentalControlService.updateParentalPin(profileParentalPinUpdateDTO).concatMapCompletable {
            response -> treatmentOfException(response)
        }
    }

    override fun checkCorrectParentalPin(profileParentalPinDTO: ProfileParentalPinDTO): Completable {
        return profileParentalControlService.checkCorrectParentalPin(profileParentalPinDTO).concatMapCompletable {
            response -> treatmentOfException(response)
        }
    }

    override fun recoverParentalPin(): Completable {
        return profileParentalControlService.recoverParentalPin().concatMapCompletable {
            response -> treatmentOfException(response)
        }
    }

    /**
     * isSuccessful covers codes 200 to 299, so a 204 completes, while a 403 fails with a
     * ProfileApiException carrying 403 and the error body.
     */
    private fun treatmentOfException(response: Response<Unit>): Completable {
        return if (response.isSuccessful)
            Completable.complete() else
            Completable.error(ProfileApiException(response.code(), response.errorBody()))
    }
}
