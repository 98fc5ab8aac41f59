package locale.provider

import javax.inject.Provider as a_2
import PB.e_2
import java.util.Locale

@e_2
class DefaultLocaleProvider : a_2<Locale> {
    /**
     * Reads the JVM default on each call, so a changed default locale is picked up by later calls.
     */
    override fun get(): Locale = Locale.getDefault()
}
