/*
 * Throwable for mapping failures whose message appends the input after an ADDITIONAL_INFO label
 * only when input is non-null.
 */
package mapping

class MappingException(private val input: String? = null): Throwable() {
    override val message: String? =
        "MAPPING_ERROR: Failed to map the received input." +
        "${(" ADDITIONAL_INFO: ".takeIf { input != null }.orEmpty())}" +
        "${(input ?: "").toString()}"
}
