package registration2

/**
 * Provides the number of registration steps.
 */
internal interface RegistrationStepCounter {

    fun getCount(): Int
}
