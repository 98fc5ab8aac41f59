/*
 * Serves profile element values and lifestyle categories synchronously from eagerly started state
 * flows that mirror the local store, and refreshes that store from the remote source on demand.
 * From the local flow it derives the similarity list and a filtered list without UNKNOWN keys, so
 * getters just read .value without suspending. A successful remote update is only saved locally,
 * so getters see it once the local flow emits it.
 */
package elementvalues

import app.mapping.Mapper
import app.util.CommonUtils
import app.util.mapIn
import de.bravivan.core.models.Result
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementKey
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementValues
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class ProfileElementValuesRepositoryImpl(
    private val localDataSource: ProfileElementValuesLocalDataSource,
    private val remoteDataSource: ProfileElementValuesRemoteDataSource,
    private val lifestyleElementValuesMapper: Mapper<SimilarityElementValues, LifestyleCategory>,
    coroutineScope: CoroutineScope,
) : ProfileElementValuesRepository {

    /**
     * Starts at an empty ProfileElementValues, which areElementValuesAvailable reports as not
     * available.
     */
    private var profileElementValuesState = localDataSource.getProfileElementValues()
        .stateIn(coroutineScope, SharingStarted.Eagerly, ProfileElementValues())

    private val similarityElementValuesState = profileElementValuesState
        .mapIn(coroutineScope, SharingStarted.Eagerly) { profileElementValues ->
            profileElementValues.similarities
        }

    private val supportedLifestyleCategoriesState =
        similarityElementValuesState.mapIn(coroutineScope, SharingStarted.Eagerly) { elementValues ->
            elementValues.filter { elementValue ->
                elementValue.elementKey != SimilarityElementKey.UNKNOWN
            }
        }

    /**
     * Unlike getSupportedLifestyleCategories, this keeps entries whose key is UNKNOWN.
     */
    override fun getLifestyleCategories(): List<LifestyleCategory> = similarityElementValuesState.value.map {
        lifestyleElementValuesMapper.map(it)
    }

    /**
     * An unmatched id still returns a category: id 7 with no supported match maps
     * SimilarityElementValues(7, UNKNOWN).
     */
    override fun getLifestyleCategoryById(id: Int): LifestyleCategory = (supportedLifestyleCategoriesState.value.firstOrNull {
        (it.identifier == id.toLong())
    } ?: SimilarityElementValues(id.toLong(), SimilarityElementKey.UNKNOWN)).let { lifestyleElementValuesMapper.map(it) }

    override fun getProfileElementValues(): ProfileElementValues = profileElementValuesState.value

    override fun areElementValuesAvailable(): Boolean = (profileElementValuesState.value != ProfileElementValues())

    override fun getSupportedLifestyleCategories(): List<LifestyleCategory> =
        supportedLifestyleCategoriesState.value.map { lifestyleElementValuesMapper.map(it) }

    /**
     * Returns the remote Result as it is; only a Success is written to the local store.
     */
    override suspend fun updateProfileElementValues(): Result<ProfileElementValues> =
        remoteDataSource.getProfileElementValues().also { result ->
            when (result) {
                is Result.Success -> localDataSource.saveProfileElementValues(result.data)
                is Result.Error -> CommonUtils.getDefaultInstance()
            }
        }
}
