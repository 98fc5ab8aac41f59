package viewmodel.components

/**
 * Supplies the builder used to create view model components.
 */
interface ViewModelComponentProvider {
    fun getBuilder(): ViewModelComponent.Builder
}
