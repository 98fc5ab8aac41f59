/*
 * Builds an event handler bound to one context and one dialog fragment.
 */
package app.profile.editgallery

import android.content.Context
import androidx.fragment.app.DialogFragment

interface EditGalleryHandlerFactory {
    fun create(context: Context, dialogFragment: DialogFragment): EditGalleryEventHandler
}
