package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the push notification switches from the application graph.
 */
interface SwitchComponentProvider {
    /**
     * The push notification switches build their component from this factory.
     */
    fun pushNotificationsComponentFactory(): shared.PushNotificationsComponent.Factory
}
