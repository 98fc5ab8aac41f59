package injection

/**
 * Implemented by the application object; the rating dialog (DordeRia) takes its component builder
 * from it in onAttach and fails fast when the application does not implement this.
 */
interface UcRatingComponentProvider {
    /**
     * Returns a builder; the dialog supplies its activity before the component exists.
     */
    fun dordeRiaComponentBuilder(): DordeRiaComponent.Builder
}
