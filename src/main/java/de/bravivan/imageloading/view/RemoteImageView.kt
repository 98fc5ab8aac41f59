/*
 * An open image view based on AppCompatImageView that subclasses can extend. The JvmOverloads
 * constructor supports creation from code and XML, and setting a resource defers to the
 * superclass.
 */
package de.bravivan.imageloading.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

open class RemoteImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun setImageResource(@DrawableRes resId: Int) {
        super.setImageResource(resId)
    }

}
