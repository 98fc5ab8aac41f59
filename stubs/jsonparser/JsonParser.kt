// Stands in for the JSON parser of the Usercentrics consent SDK (not served by the registry), under the
// package the app's copies of its location and settings repositories import: the kotlinx Json itself
// (JsonFactory.create() makes the SDK's one).
package jsonparser

typealias JsonParser = kotlinx.serialization.json.Json
