/*
 * Returns the JVM's current default Locale on each get call.
 */
package locale.provider

import javax.inject.Provider
import PB.e_2
import java.util.Locale

@e_2
class DefaultLocaleProvider : Provider<Locale> {
    override fun get(): Locale = Locale.getDefault()
}
