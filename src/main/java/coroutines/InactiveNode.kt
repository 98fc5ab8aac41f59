/*
 * A NodeHolder state that always reports inactive and holds an optional NodeList.
 */
package coroutines

internal class InactiveNode(
    override val list: NodeList?
) : NodeHolder {
    override val isActive: Boolean get() = false
    override fun toString(): String = super.toString()
}
