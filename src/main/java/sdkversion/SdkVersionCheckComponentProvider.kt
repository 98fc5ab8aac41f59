package sdkversion

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * sdk version check component from the application graph.
 */
interface SdkVersionCheckComponentProvider : app.di.feature.SdkVersionCheckerProvider {
    /**
     * Adds this factory to the checker accessor inherited from SdkVersionCheckerProvider.
     */
    fun sdkVersionCheckComponentFactory(): sdkversion.SdkVersionCheckComponent.Factory
}
