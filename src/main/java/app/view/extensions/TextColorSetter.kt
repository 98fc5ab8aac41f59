/*
 * Sets a TextView's text colour from a colour resource. The resource id is first resolved to a
 * colour through the injected PermissionChecker's getColor, and that colour is then applied.
 */
package app.view.extensions

import android.widget.TextView
import androidx.annotation.ColorRes
import app.android.util.PermissionChecker
import app.android.util.DrawableLoader

class TextColorSetter(
    private val permissionChecker: PermissionChecker,
    private val drawableLoaderProvider: DrawableLoader,
) {

    fun setTextColorRes(textView: TextView, @ColorRes colorRes: Int) {
        textView.setTextColor(permissionChecker.getColor(colorRes))
    }
}
