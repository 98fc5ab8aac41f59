package app.view.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Sets the image resource on an ImageView.
 *
 * Allows setting the image directly using a drawable resource ID.
 *
 * @param view The ImageView whose image is set.
 * @param resourceId The resource ID of the drawable to set as the image.
 */
fun setImage(view: ImageView, @DrawableRes resourceId: Int) {
    // Takes the view as a parameter rather than a receiver, so it can be called as a plain
    // function.
    view.setImageResource(resourceId)
}
