package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the editable own profile from the application graph.
 */
interface ProfileComponentProvider :
    de.bravivan.app.di.component.DorsaNoFragmentComponentFactoryProvider,
    di.DorsaNoComponentProvider,
    injection.EditableProfileComponentProvider {
    /**
     * Carries no override, so none of the three parent interfaces declares this signature.
     */
    fun dorsaNoComponentFactory(): shared.EditableProfileComponent.Factory
}
