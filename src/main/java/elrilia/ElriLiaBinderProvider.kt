/*
 * Single-method supplier that hands out an ElriLiaBinder on request.
 */
package elrilia

fun interface ElriLiaBinderProvider {
    fun getBinder(): ElriLiaBinder
}
