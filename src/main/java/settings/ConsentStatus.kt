/*
 * Describes a consent entry's label, code, state and requirement.
 */
package settings

interface ConsentStatus {
    val label: String
    val isActive: Boolean
    val code: String
    val isRequired: Boolean
}
