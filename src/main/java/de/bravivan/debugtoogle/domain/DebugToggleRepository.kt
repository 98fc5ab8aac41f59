/*
 * Declares suspending reads and writes of debug toggle values for each feature and for each
 * country, where the write methods accept null as well as true or false.
 */
package de.bravivan.debugtoogle.domain

interface DebugToggleRepository {
    suspend fun getToggleValue(featureName: String, default: Boolean): Boolean
    suspend fun getToggleOverwriteValue(featureName: String): Boolean?
    suspend fun getToggleByCountry(featureName: String, country: String): Boolean
    suspend fun setFeatureEnabled(featureName: String, enabled: Boolean?)
    suspend fun setToggleByCountry(featureName: String, country: String, enabled: Boolean?)
}
