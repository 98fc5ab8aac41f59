package app.legaldocument

/**
 * Implemented by the application object; the legal document fragment checks its application
 * context for it and builds its component through the factory it hands out.
 */
interface LegalDocumentComponentProvider {
    /**
     * Returns the factory, not a component; callers build the component with create().
     */
    fun provideLegalDocumentComponent(): LegalDocumentComponent.Factory
}
