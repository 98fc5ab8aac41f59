package consent.settings

/**
 * Read-only template properties, of which only required is nullable, so callers must handle null.
 */
internal interface TemplateDescriptor {
    val isEnabled: Boolean
    val name: String
    val label: String
    val required: Boolean?
    val description: String
    val version: String
}
