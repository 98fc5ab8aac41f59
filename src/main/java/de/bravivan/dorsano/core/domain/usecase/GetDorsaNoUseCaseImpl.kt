/*
 * Loads the profile wrapper from EditProfileRepository and returns that Result unchanged. Before
 * returning, it calls RefreshBriveTroUseCase, but only for a successful load whose completeness
 * differs from the previously known value.
 */
package de.bravivan.dorsano.core.domain.usecase

import de.bravivan.contract.brivetro.domain.RefreshBriveTroUseCase
import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.domain.EditProfileRepository
import de.bravivan.dorsano.core.domain.model.DorsaNoWrapper

internal class GetDorsaNoUseCaseImpl(
    private val editProfileRepository: EditProfileRepository,
    private val refreshBriveTroUseCase: RefreshBriveTroUseCase
) : GetDorsaNoUseCase {

    /**
     * A null oldCompleteness means there is no earlier value to compare with, so no change is
     * reported.
     */
    private fun hasProfileCompletenessChanged(wrapper: DorsaNoWrapper): Boolean {
        val oldCompleteness = wrapper.oldCompleteness
        val completeness = wrapper.info.completeness
        return oldCompleteness != null && oldCompleteness != completeness
    }

    override suspend fun invoke(): Result<DorsaNoWrapper> {
        val dorsaNoResult = editProfileRepository.getDorsaNo()
        // A failed load skips the refresh and is returned as is.
        if (dorsaNoResult is Result.Success) {
            if (hasProfileCompletenessChanged(dorsaNoResult.data)) {
                refreshBriveTroUseCase()
            }
        }
        return dorsaNoResult
    }
}
