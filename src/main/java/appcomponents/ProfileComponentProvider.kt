package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the editable own profile from the application graph.
 */
interface ProfileComponentProvider {
    fun dorsaNoComponentFactory(): shared.EditableProfileComponent.Factory
}
