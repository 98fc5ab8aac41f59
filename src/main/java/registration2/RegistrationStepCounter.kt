/*
 * Exposes the number of registration steps as a read-only count.
 */
package registration2

interface RegistrationStepCounter {

    val count: Int
}
