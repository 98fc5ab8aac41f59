package incomingmatchrequest

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * incoming match request component from the application graph.
 */
interface IncomingMatchRequestComponentProvider {
    /**
     * Hands out the factory; callers create the component through it.
     */
    fun incomingMatchRequestComponentFactory(): matchrequest2.IncomingMatchRequestFragmentBinder.Factory
}
