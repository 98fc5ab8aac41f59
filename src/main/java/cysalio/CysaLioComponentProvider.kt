package cysalio

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new cysa lio
 * component from the application graph.
 */
interface CysaLioComponentProvider : app.di.CysaLioLayerFragmentComponentFactoryProvider {
    /**
     * Also inherits the layer fragment factory provider, so one application object serves both.
     */
    fun cysaLioComponent(): cysalio.CysaLioComponent
}
