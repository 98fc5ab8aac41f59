/*
 * Creates a PersonalityResultViewModel for a given user picture URL.
 */
package personality

interface PersonalityResultViewModelFactory {
    fun create(userPictureUrl: String): PersonalityResultViewModel
}
