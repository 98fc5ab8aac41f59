package shared

import de.bravivan.ui.legacy.activity.FraudDetectionActivity

/**
 * Injects the fraud detection base activity (its FraudDetectionManager); taken from the
 * application through di.FraudDetectionComponentProvider.
 */
interface FraudDetectionComponent {
    /**
     * The activity must inject itself here before reading its FraudDetectionManager.
     */
    fun inject(activity: FraudDetectionActivity)
}
