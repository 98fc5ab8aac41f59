package app.partner.filter

import J2.o_2
import android.content.Context
import android.net.Uri
import activityresult.c_2
import activityresult.h_2

/**
 * Builds a handler bound to one screen's context, navigation controller and launchers, which must
 * be registered before events arrive.
 */
interface GalleryEventHandlerFactory {
    fun create(
        context: Context,
        navController: o_2,
        photoPickerLauncher: c_2<h_2>,
        cameraLauncher: c_2<Uri>
    ): GalleryEventHandler
}
