/*
 * Three region scopes, ordered US_CA_ONLY, then US, then ALL.
 */
package consent.settings

enum class RegionScope {
    US_CA_ONLY,
    US,
    ALL
}
