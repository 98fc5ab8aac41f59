package elementvalues

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.elementvalues.mapping.LifestyleCategoryMapper
import app.elementvalues.mapping.ProfileElementTranslationMapper
import app.elementvalues.mapping.ProfileElementValueResponseMapper
import app.elementvalues.mapping.ProfileElementValuesDaoMapper
import app.elementvalues.mapping.ProfileElementValuesResponseMapper
import app.elementvalues.mapping.ProfileElementValuesToDaoMapper
import app.elementvalues.mapping.SimilarityElementKeyToLifestyleCategoryTypeMapper
import app.elementvalues.mapping.SimilarityElementValuesResponseMapper
import app.elementvalues.mapping.SimilarityValueKeyToLifestyleMapper
import app.elementvalues.mapping.SimilarityValueResponseMapper
import app.preferences.DataStorePreferenceStoreFactory
import app.serialization.MoshiJsonConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import crash.reporting.Logger
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.data.api.ElementValuesApi
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfileElementValuesRepositoryImplTest {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val logger = object : Logger {
        override fun init(key: String) = Unit
        override fun logException(throwable: Throwable) = Unit
        override fun setUserIdentifier(identifier: String) = Unit
        override fun logMessage(message: String) = Unit
    }

    private val preferenceStore = DataStorePreferenceStoreFactory(
        MoshiJsonConverter(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()), logger
    ).create(PreferenceDataStoreFactory.create { File(Files.createTempDirectory("values").toFile().apply { deleteOnExit() }, "v.preferences_pb") })

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun anIdWithoutASupportedCategoryYieldsAnEmptyUnknownCategory() {
        val repository = ProfileElementValuesRepositoryImpl(
            ProfileElementValuesLocalDataSource(ProfileElementValuesToDaoMapper(), ProfileElementValuesDaoMapper(logger), preferenceStore),
            ProfileElementValuesRemoteDataSource(
                object : ElementValuesApi { override suspend fun getProfileElementValues() = error("not asked") },
                ProfileElementValuesResponseMapper(
                    ProfileElementValueResponseMapper(ProfileElementTranslationMapper(), logger),
                    SimilarityElementValuesResponseMapper(SimilarityValueResponseMapper())
                )
            ),
            LifestyleCategoryMapper(SimilarityElementKeyToLifestyleCategoryTypeMapper(), SimilarityValueKeyToLifestyleMapper()),
            scope
        )

        assertEquals(
            LifestyleCategory(5, LifestyleCategoryType.UNKNOWN, "", 0, 0, emptyList()),
            repository.getLifestyleCategoryById(5)
        )
    }
}
