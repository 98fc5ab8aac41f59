/*
 * Exposes one method that returns an IncomingMatchRequestFragmentBinder to callers.
 */
package matchrequest2

interface IncomingMatchRequestBinderProvider {
    fun getBinder(): IncomingMatchRequestFragmentBinder
}
