/*
 * Builds the screen shown when there are no photos, choosing one of two layouts by a feature flag
 * read once at construction. Both layouts get the same title text and a hidden logo. The flagged
 * layout then gets tip images picked by the gender stored in session preferences. The other layout
 * gets a photo drawable and a Georgia title typeface. Every lookup uses a safe call, so a view id
 * missing from the chosen layout is skipped rather than failing.
 */
package com.caldevik.module.photo.picker.widget

import android.content.Context
import android.support.v4.content.ContextCompat
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.caldevik.config.util.AppFeatureFlag
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.font.FontCatalog
import com.caldevik.core.font.TypefaceService
import com.caldevik.core.user.Gender
import com.caldevik.module.photo.R

class NoPhotoScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set from the feature flag in init; setupTestPage acts only while this is true.
     */
    var isRqTest = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        isRqTest = AppFeatureFlag.isRqPhotoTestEnabled()
        // Inflating with a root returns that root, this view, so later lookups search the children
        // just attached.
        val view = if (isRqTest) inflater.inflate(R.layout.photo_upload_rq_test_layout, this) else inflater.inflate(R.layout.photo_upload_no_photos_screen, this)

        // The title and logo are set the same way whichever layout was chosen.
        view?.findViewById<TextView>(R.id.caldevik_title)?.text = resources.getText(R.string.my_photos)
        view?.findViewById<ImageView>(R.id.caldevik_logo)?.visibility = View.INVISIBLE

        // Session preferences are read only on the flagged path, because only that layout shows
        // gender-specific tips.
        if (isRqTest) {
            val preferences = CoreDagger.core().sessionPreferences()
            val gender = Gender.fromValue(preferences.gender)
            setupTestPage(gender)
        } else {
            findViewById<ImageView>(R.id.no_photo_screen_photo)?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.photo_upload_photo))
            findViewById<TextView>(R.id.no_photo_screen_title)?.setTypeface(TypefaceService.get(context, FontCatalog.GEORGIA))
        }
    }

    private fun setupTestPage(gender: Gender) {
        if (isRqTest) {
            // Html.fromHtml turns markup in the string resource into styled text.
            findViewById<TextView>(R.id.no_photo_screen_rq_title)?.text = Html.fromHtml(resources.getString(R.string.no_photos_screen_add_photo_tip))
            // A gender other than MALE or FEMALE leaves all three tip images as the layout defines
            // them.
            when (gender) {
                Gender.MALE -> {
                    findViewById<ImageView>(R.id.no_photo_tip_1)?.setImageResource(R.drawable.rq_photo_upload_tip_m1)
                    findViewById<ImageView>(R.id.no_photo_tip_2)?.setImageResource(R.drawable.rq_photo_upload_tip_m2)
                    findViewById<ImageView>(R.id.no_photo_tip_3)?.setImageResource(R.drawable.rq_photo_upload_tip_m3)
                }
                Gender.FEMALE -> {
                    findViewById<ImageView>(R.id.no_photo_tip_1)?.setImageResource(R.drawable.rq_photo_upload_tip_f1)
                    findViewById<ImageView>(R.id.no_photo_tip_2)?.setImageResource(R.drawable.rq_photo_upload_tip_f2)
                    findViewById<ImageView>(R.id.no_photo_tip_3)?.setImageResource(R.drawable.rq_photo_upload_tip_f3)
                }
                else -> {}
            }
        }
    }
}
