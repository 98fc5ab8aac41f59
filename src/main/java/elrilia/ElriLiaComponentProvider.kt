package elrilia

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new elri lia
 * component from the application graph.
 */
interface ElriLiaComponentProvider {
    /**
     * Callers that need one component across several uses must keep the result.
     */
    fun elriLiaComponent(): elrilia.ElriLiaBinder
}
