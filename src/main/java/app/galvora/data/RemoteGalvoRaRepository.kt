/*
 * Adapts a UserGenderRepository to the GalvoRaRepository interface: both the gender read and the
 * gender selection are forwarded as they are, so results and errors come straight from that
 * source.
 */
package app.galvora.data

import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.domain.GalvoRaRepository
import de.bravivan.settings.profilesettings.domain.model.UserGalvoRa
import settings.gender.UserGenderRepository

class RemoteGalvoRaRepository(
    private val userGenderRemoteDataSource: UserGenderRepository
) : GalvoRaRepository {
    override suspend fun getUserGender(): Result<UserGalvoRa> = userGenderRemoteDataSource.getUserGender()
    /**
     * No argument is checked or altered here.
     */
    override suspend fun selectUserGender(option: Gender, customInput: String, genderIsHardFact: Boolean): Result<Unit> =
        userGenderRemoteDataSource.selectUserGender(option, customInput, genderIsHardFact)
}
