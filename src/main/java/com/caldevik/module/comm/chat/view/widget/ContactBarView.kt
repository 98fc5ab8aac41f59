/*
 * Fills a contact header with a matched user's photo, first name, and an age and city line. The
 * init block inflates the layout, looks up the three views and sets the name font once. setupBar
 * can then be called for each MatchItem. Every value is read through a nullable matchedUser, so a
 * missing user or field reaches the views as null and is not replaced by a default.
 */
package com.caldevik.module.comm.chat.view.widget

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.font.FontCatalog
import com.caldevik.core.font.TypefaceService
import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.module.comm.R
import com.caldevik.module.widgets.photo.PhotoDraweeViewGroup

class ContactBarView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val contactIcon: PhotoDraweeViewGroup
    private val contactName: AppCompatTextView
    private val contactCity: AppCompatTextView

    init {

        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.contact_bar_view, this)
        // This is an explicit cast rather than the generic findViewById, so a view of another type
        // fails here during construction.
        contactIcon = findViewById<android.view.View>(R.id.contact_icon) as PhotoDraweeViewGroup
        contactName = findViewById(R.id.contact_name)!!
        contactCity = findViewById(R.id.contact_city)!!
        contactName.typeface = TypefaceService.get(this.context, FontCatalog.GEORGIA)
    }

    fun setupBar(matchItem: MatchItem) {
        val matchedUser = matchItem.matchedUser
        contactName.text = matchedUser?.firstName
        // The user_info_format string receives the age as a string and the city as its two
        // arguments.
        contactCity.text = context.getString(R.string.user_info_format, matchedUser?.age?.toString(), matchedUser?.city)
        // The silhouette id from the core user factory is passed together with the thumbnail URL,
        // which may be null.
        contactIcon.setupPhoto(matchedUser?.photoThumbnail?.photoUrl, CoreDagger.core().userFactory().matchSilhouetteId)
    }
}
