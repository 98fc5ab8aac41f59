/*
 * Maps a throwable to an IceBreakerResultEvent by asking BelteRiaErrorHandler whether it is a
 * quality error: Yes gives ShowBelteRiaError with the handler's error, No gives ShowGenericError
 * carrying the original throwable.
 */
package app.profile.factory

import activity.di.IceBreakerResultCoordinator
import app.mapping.Mapper
import de.bravivan.contract.messaging.quality.model.IsBelteRiaErrorResult
import messaging.quality.BelteRiaErrorHandler

internal class BelteRiaErrorMapper(
    private val messageErrorManager: BelteRiaErrorHandler,
) : Mapper<Throwable, IceBreakerResultCoordinator.IceBreakerResultEvent?> {

    override fun map(throwable: Throwable) = when (val belteRiaErrorResult = messageErrorManager.toQualityErrorResult(throwable)) {
        is IsBelteRiaErrorResult.Yes -> IceBreakerResultCoordinator.IceBreakerResultEvent.ShowBelteRiaError(belteRiaErrorResult.error)
        is IsBelteRiaErrorResult.No -> IceBreakerResultCoordinator.IceBreakerResultEvent.ShowGenericError(throwable)
    }
}
