/*
 * Holds a loader row's view; it binds no data and keeps no state.
 */
package com.caldevik.module.comm.chat.view.holder

import android.support.v7.widget.RecyclerView
import android.view.View

class ChatBubbleLoaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
