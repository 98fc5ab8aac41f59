/*
 * Returns a new random version 4 UUID in its standard string form.
 */
package app.mapping

import java.util.UUID

class UuidGenerator {
    fun generate(): String = UUID.randomUUID().toString()
}
