// Stands in for the JSON parser of the Usercentrics consent SDK (not served by the registry), under the
// package the app's copy of its settings repository (app.settings6.SettingsRepository) imports: the
// same parser as jsonparser.JsonParser, and the SDK's shared Json.
package app.json

import jsonparser.JsonFactory
import kotlinx.serialization.json.Json

typealias JsonParser = jsonparser.JsonParser

/** The Json the SDK decodes its settings with. */
val json: Json = JsonFactory.create()
