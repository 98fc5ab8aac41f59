/*
 * Shared base for the canned header widgets: subclasses inflate their own layout and assign the
 * thumbnail, header and sub-header views, and the setup methods here fill them in. The fields are
 * nullable, so each setter silently does nothing if a subclass never assigns its view.
 */
package com.caldevik.module.comm.question.view.widget

import android.content.Context
import android.net.Uri
import android.support.annotation.StringRes
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.widget.LinearLayout
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.module.photogallery.util.PhotoFactory
import com.facebook.drawee.view.SimpleDraweeView

abstract class BaseCannedHeaderView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    protected var thumbnail: SimpleDraweeView? = null
    protected var header: AppCompatTextView? = null
    protected var subHeader: AppCompatTextView? = null

    /**
     * Nothing happens without a thumbnail view. Otherwise the uri, which may be null, goes to
     * PhotoFactory along with the match silhouette id.
     */
    fun setupThumbnail(photoUri: Uri?) {
        thumbnail?.let {
            PhotoFactory.setupRoundedPhoto(
                photo = it,
                photoUri = photoUri,
                resources = resources,
                silhouetteId = CoreDagger.core().userFactory().getMatchSilhouetteId()
            )
        }
    }

    /**
     * The resource-id overloads resolve the string first and then delegate to the String versions.
     */
    fun setupHeader(@StringRes headerId: Int) {
        val headerString = resources.getString(headerId)
        setupHeader(headerString)
    }

    fun setupHeader(header: String) {
        this.header?.text = header
    }

    fun setupSubHeader(@StringRes subHeaderId: Int) {
        val subHeaderString = resources.getString(subHeaderId)
        setupSubHeader(subHeaderString)
    }

    fun setupSubHeader(subHeader: String) {
        this.subHeader?.text = subHeader
    }
}
