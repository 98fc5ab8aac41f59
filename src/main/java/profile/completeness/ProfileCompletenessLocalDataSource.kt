/*
 * Declares suspending get and set of a nullable profile completeness, plus reset.
 */
package profile.completeness

interface ProfileCompletenessLocalDataSource {

    suspend fun getProfileCompleteness(): Int?
    suspend fun setProfileCompleteness(value: Int?)

    fun reset()
}
