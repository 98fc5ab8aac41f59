// Stands in for the JSON set-up of the Usercentrics consent SDK (not served by the registry), under the
// package the app's copy of its location repository (app.location3.LocationRepositoryImpl) imports.
package jsonparser

import kotlinx.serialization.json.Json

/** Makes the Json the SDK reads and writes its data with: unknown keys are skipped, defaults written. */
object JsonFactory {
    fun create(): Json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }
}
