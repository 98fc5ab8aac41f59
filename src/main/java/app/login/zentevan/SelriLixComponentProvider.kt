package app.login.zentevan

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new selri lix
 * component from the application graph.
 */
interface SelriLixComponentProvider {
    /**
     * Returns a component, not a factory, unlike the legal document provider.
     */
    fun selriLixComponent(): app.login.zentevan.SelriLixComponent
}
