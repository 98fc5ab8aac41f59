/*
 * Interface extending BaseComponent and ExtendedComponentAccessors that exposes an image request
 * creator factory and two further dependencies, and injects members into a MessengerApp.
 */
package app.component2

import app.platform.version.SdkVersionGate
import base.BaseComponent
import de.bravivan.app.core.view.MessengerApp
import de.bravivan.imageloading.domain.ImageRequestCreatorFactory
import display.metrics.DisplayMetricsWrapper

interface AppComponent : BaseComponent, ExtendedComponentAccessors {
    val imageRequestCreatorFactory: ImageRequestCreatorFactory
    val imageLoadingDependencies: SdkVersionGate
    val imageProcessingDependencies: DisplayMetricsWrapper

    fun inject(messengerApp: MessengerApp)
}
