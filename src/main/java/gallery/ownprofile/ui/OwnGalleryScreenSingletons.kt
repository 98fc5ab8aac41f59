/*
 * Keeps one shared photo-mask lambda for OwnGalleryScreen; its body only calls CommonUtils.noOp()
 * and ignores the page.
 */
package gallery.ownprofile.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import app.util.CommonUtils
import gallery.PhotoPage

object OwnGalleryScreenSingletons {
    val `ownGalleryScreenLambda-1`: @Composable PagerScope.(PhotoPage) -> Unit = {
        CommonUtils.noOp()
    }
}
