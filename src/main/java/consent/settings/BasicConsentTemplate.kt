/*
 * Holds a template id and version, and equality compares both fields.
 */
package consent.settings

data class BasicConsentTemplate(
    val templateId: String,
    val version: String
)
