package dorvafen

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new dorva fen
 * component from the application graph.
 */
interface DorvaFenComponentProvider {
    /**
     * Returns the component itself, not a factory for it.
     */
    fun dorvaFenComponent(): searchsettings.di.DorvaFenComponent
}
