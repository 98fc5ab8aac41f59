/*
 * Stores profile element values in the preference store under one key and maps between the domain
 * model and its DAO form in both directions. Reading observes the stored value as a flow, while
 * saving overwrites it.
 */
package elementvalues

import app.mapping.Mapper
import app.preferences.PreferenceStore
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues
import de.bravivan.elementvalues.data.model.ProfileElementValuesDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProfileElementValuesLocalDataSource(
    private val profileElementValuesToProfileElementValuesDaoMapper: Mapper<ProfileElementValues, ProfileElementValuesDao>,
    private val profileElementValuesDaoToProfileElementValuesMapper: Mapper<ProfileElementValuesDao, ProfileElementValues>,
    private val localStorage: PreferenceStore,
) {

    /**
     * Reads and writes share this key, so changing it leaves previously saved values unread.
     */
    private val PROFILE_ELEMENT_VALUES_KEY = "ProfileElementValues"

    /**
     * An empty DAO is passed as the default and also replaces any null emission, so collectors
     * always get a mapped domain value, never null.
     */
    fun getProfileElementValues(): Flow<ProfileElementValues> = localStorage.observeValue(
        PROFILE_ELEMENT_VALUES_KEY,
        ProfileElementValuesDao::class.java,
        ProfileElementValuesDao(emptyList(), emptyList()),
    ).map { profileElementValuesDaoToProfileElementValuesMapper.map(it ?: ProfileElementValuesDao(emptyList(), emptyList())) }

    suspend fun saveProfileElementValues(profileElementValues: ProfileElementValues) {
        val profileElementValuesDao = profileElementValuesToProfileElementValuesDaoMapper.map(profileElementValues)
        localStorage.setValue(
            PROFILE_ELEMENT_VALUES_KEY,
            profileElementValuesDao,
            ProfileElementValuesDao::class.java,
        )
    }
}
