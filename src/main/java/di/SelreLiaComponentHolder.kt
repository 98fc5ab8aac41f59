package di

/**
 * Implemented by the application object; the my-song picker (SelreLiaFragment) checks its
 * application context for it and injects itself through the component it hands out.
 */
interface SelreLiaComponentHolder {
    /**
     * The fragment asks for this only after finding the holder on its application context.
     */
    fun selreLiaComponent(): SelreLiaComponent
}
