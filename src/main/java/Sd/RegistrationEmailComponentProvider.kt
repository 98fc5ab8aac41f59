package Sd

/**
 * Provides the Factory that creates the registration email component.
 */
interface RegistrationEmailComponentProvider {
    /**
     * Lets callers obtain the component factory without depending on its construction.
     */
    fun getEmailComponentFactory(): RegistrationEmailComponent.Factory
}
