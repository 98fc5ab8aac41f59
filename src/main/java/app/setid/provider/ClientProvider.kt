/*
 * Dagger module that supplies a ResultSource, which ClientFactory creates from the injected
 * Android Context.
 */
package app.setid.provider

import android.content.Context
import app.setid.ClientFactory
import app.setid.ResultSource
import dagger.Module
import dagger.Provides

@Module
class ClientProvider {

    @Provides
    fun provideClient(context: Context): ResultSource
    = ClientFactory.create(context)
}
