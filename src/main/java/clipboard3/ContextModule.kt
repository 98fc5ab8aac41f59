/*
 * Dagger module binding LocaleProvider to a LocaleProviderImpl built from whatever Context the
 * graph supplies.
 */
package clipboard3

import android.content.Context
import app.screen.LocaleProvider
import app.screen.LocaleProviderImpl
import dagger.Module
import dagger.Provides

@Module
class ContextModule {

    @Provides
    fun provideContextHelper(context: Context): LocaleProvider {
        return LocaleProviderImpl(context)
    }
}
