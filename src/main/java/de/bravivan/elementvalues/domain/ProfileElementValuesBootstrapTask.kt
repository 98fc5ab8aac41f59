/*
 * Runs a refresh of the profile element values at bootstrap and turns its Result into a
 * BootstrapResult. A successful refresh reports success. On failure the task asks whether values
 * are already available and marks the error critical only when none are. For example, a failed
 * refresh with stored values gives Error(false, error).
 */
package de.bravivan.elementvalues.domain

import app.bootstrap2.BootstrapLauncher
import app.bootstrap2.BootstrapResult
import de.bravivan.core.models.Result
import de.bravivan.elementvalues.domain.usecase.AreElementValuesAvailableUseCase
import de.bravivan.elementvalues.domain.usecase.UpdateProfileElementValuesUseCase

class ProfileElementValuesBootstrapTask(
    private val updateProfileElementValues: UpdateProfileElementValuesUseCase,
    private val areElementValuesAvailable: AreElementValuesAvailableUseCase
) : BootstrapLauncher {
    override suspend fun launch(): BootstrapResult {
        return when (val result = updateProfileElementValues.invoke()) {
            is Result.Success -> BootstrapResult.Success
            is Result.Error -> {
                //Disallow bootstrap from failing when there's available values, but it failed to fetch them again.
                val critical = !areElementValuesAvailable.invoke()
                BootstrapResult.Error(critical, result.error)
            }
        }
    }
}
