/*
 * Base view holder for chat bubble rows. It looks up the shared child views once, at construction,
 * and exposes them to subclasses. A layout without one of these ids yields null, so every view
 * field is nullable.
 */
package com.caldevik.module.comm.chat.view.holder

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.View

import com.caldevik.core.CoreApp
import com.caldevik.module.comm.R
import com.caldevik.module.photogallery.util.PhotoFactory
import com.facebook.drawee.view.SimpleDraweeView

abstract class BaseChatBubbleHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

  protected val context: Context
  protected val resources: Resources
  protected val thumbnail: SimpleDraweeView?
  protected val bubbleContainer: View?
  protected val bubbleMessage: View?
  protected val message: AppCompatTextView?

  init {
    // Taken from CoreApp rather than itemView, so resources and any views that subclasses build
    // with it come from that context.
    context = CoreApp.getContext()
    resources = context.resources
    // A null lookup passes the cast, but a different view type under this id would throw here.
    thumbnail = itemView.findViewById<View>(R.id.thumbnail) as SimpleDraweeView?
    bubbleContainer = itemView.findViewById<View>(R.id.bubble_container)
    bubbleMessage = itemView.findViewById<View>(R.id.bubble_message)
    message = itemView.findViewById<View>(R.id.message) as AppCompatTextView?
  }

  /**
   * This does nothing when the view is null, so layouts without a photo can call it
   * unconditionally.
   */
  protected fun setupThumbnail(simpleDraweeView: SimpleDraweeView?, userPhotoUri: Uri?, placeHolder: Int) {
    if (simpleDraweeView != null) {
      PhotoFactory.setupRoundedPhoto(simpleDraweeView, userPhotoUri, resources, placeHolder)
    }
  }

  interface OnLaunchProfileListener {
    fun onLaunchProfile()
  }
}
