package debugtoggle

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.feature.factory.LocalStorageBooleanStore
import app.preferences.DataStorePreferenceStoreFactory
import app.serialization.MoshiJsonConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import crash.reporting.Logger
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test

class DebugToggleRepositoryImplTest {

    private val repository = DebugToggleRepositoryImpl(
        LocalStorageBooleanStore(
            DataStorePreferenceStoreFactory(
                MoshiJsonConverter(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()),
                object : Logger {
                    override fun init(key: String) = Unit
                    override fun logException(throwable: Throwable) = throw throwable
                    override fun setUserIdentifier(identifier: String) = Unit
                    override fun logMessage(message: String) = Unit
                }
            ).create(PreferenceDataStoreFactory.create { File(Files.createTempDirectory("toggles").toFile().apply { deleteOnExit() }, "t.preferences_pb") })
        )
    )

    @Test
    fun aStoredToggleValueIsReadInsteadOfTheDefault() = runBlocking {
        repository.setFeatureEnabled("chat", false)

        assertFalse(repository.getToggleValue("chat", true))
    }
}
