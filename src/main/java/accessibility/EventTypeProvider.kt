/*
 * Exposes one integer value on demand; implementations decide what it holds.
 */
package accessibility

interface EventTypeProvider {
    fun getValue(): Int
}
