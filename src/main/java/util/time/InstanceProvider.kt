/*
 * Provides the default DateFormat2 instance, freshly requested on each call.
 */
package util.time

internal object InstanceProvider {
    fun getDefaultValue(): DateFormat2 = DateFormat2.defaultInstance()
}
