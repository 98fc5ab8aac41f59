/*
 * Single-method Boolean callback; as a fun interface, a lambda can implement it.
 */
package app.mapping

fun interface BooleanListener {
    fun onChanged(value: Boolean)
}
