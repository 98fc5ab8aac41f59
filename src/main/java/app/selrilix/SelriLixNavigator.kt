/*
 * Turns SelriLix navigation events into screen changes and runs Google sign-in.
 */
package app.selrilix

interface SelriLixNavigator {
    fun navigate(navEvent: SelriLixEvent.SelriLixNavEvent)
    suspend fun signInWithGoogle(event: SelriLixEvent.SelriLixSignInEvent): SelriLixSignInResult
}
