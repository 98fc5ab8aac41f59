/*
 * Turns the fused location provider's callback-based task into a suspending call that returns one
 * latitude/longitude fix wrapped in Result. The coroutine stays suspended until the task reports
 * success or failure. Cancelling the coroutine cancels the provider request through the shared
 * token source.
 */
package app.search.provider

import android.annotation.SuppressLint
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.location.Priority
import kotlinx.coroutines.suspendCancellableCoroutine
import de.bravivan.core.models.Result
import de.bravivan.searchsettings.location.domain.CurrentLocationRepository
import de.bravivan.searchsettings.location.domain.model.Location
import kotlin.coroutines.resume

class CurrentLocationRepositoryImpl(
    private val locationProvider: FusedLocationProviderClient
) : CurrentLocationRepository {

    /**
     * Lint's permission check is suppressed here, so the location permission must already be
     * granted before this is called.
     */
    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(): Result<Location> = suspendCancellableCoroutine { continuation ->
        val cancellationTokenSource = CancellationTokenSource()

        val currentLocation = locationProvider.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, cancellationTokenSource.token)
        currentLocation.addOnSuccessListener { location ->
            if (location != null) {
                continuation.resume(Result.Success(Location(latitude = location.latitude, longitude = location.longitude)))
            } else {
                // A successful task can still deliver a null location when no fix is available,
                // and that case is returned as Error as well.
                continuation.resume(Result.Error())
            }
        }
        currentLocation.addOnFailureListener {
            continuation.resume(Result.Error())
        }

        continuation.invokeOnCancellation {
            cancellationTokenSource.cancel()
        }
    }
}
