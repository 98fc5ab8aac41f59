package app.feature.factory

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.preferences.DataStorePreferenceStoreFactory
import app.serialization.MoshiJsonConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import crash.reporting.Logger
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LocalStorageBooleanStoreTest {

    private val store = LocalStorageBooleanStore(
        DataStorePreferenceStoreFactory(
            MoshiJsonConverter(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()),
            object : Logger {
                override fun init(key: String) = Unit
                override fun logException(throwable: Throwable) = throw throwable
                override fun setUserIdentifier(identifier: String) = Unit
                override fun logMessage(message: String) = Unit
            }
        ).create(PreferenceDataStoreFactory.create { File(Files.createTempDirectory("flags").toFile().apply { deleteOnExit() }, "f.preferences_pb") })
    )

    @Test
    fun aStoredFalseReadsBackAsFalse() = runBlocking {
        store.setBoolean("chat", false)
        assertFalse(store.getBoolean("chat"))

        store.setBoolean("chat", true)
        assertTrue(store.getBoolean("chat"))
    }
}
