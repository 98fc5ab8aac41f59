/*
 * Contract for the holder that FallingObject reads entries from and adds entries to.
 */
package app.fennedor

interface FallingObjectState {
    val objects: List<FallingObjectParams>
    fun addObject(params: FallingObjectParams)
}
