/*
 * Dagger module that builds a ClipboardTextCopier, bound as TextCopier, from the system
 * ClipboardManager, a ToastFactory and the application context.
 */
package clipboard3

import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import app.toast.ToastFactory
import clipboard2.ClipboardTextCopier
import clipboard2.TextCopier
import dagger.Module
import dagger.Provides

@Module
class ClipboardModule {

    /**
     * ContextCompat.getSystemService returns a nullable ClipboardManager, which is why the copier
     * provider takes ClipboardManager?.
     */
    @Provides
    fun provideClipboardManager(applicationContext: Context) =
        ContextCompat.getSystemService(applicationContext, ClipboardManager::class.java)

    @Provides
    fun provideClipboardHelper(
        applicationContext: Context,
        manager: ClipboardManager?,
        toastFactory: ToastFactory
    ): TextCopier {
        return ClipboardTextCopier(manager, toastFactory, applicationContext)
    }
}
