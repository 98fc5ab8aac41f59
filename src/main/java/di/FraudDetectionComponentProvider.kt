package di

import shared.FraudDetectionComponent

/**
 * Implemented by the application object; FraudDetectionActivity checks its application context
 * for it and injects itself through the component it hands out.
 */
interface FraudDetectionComponentProvider {
    /**
     * The activity casts its application context to this interface before calling.
     */
    fun fraudDetectionComponent(): FraudDetectionComponent
}
