/*
 * Dagger module giving each injection of SchemeResolver a new, unscoped instance.
 */
package clipboard3

import app.android.util.SchemeResolver
import dagger.Module
import dagger.Provides

@Module
class ToastFactoryModule {

    @Provides
    fun provideToastFactory(): SchemeResolver {
        return SchemeResolver()
    }
}
