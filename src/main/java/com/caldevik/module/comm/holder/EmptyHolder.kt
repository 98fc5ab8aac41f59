/*
 * RecyclerView view holder that only wraps the given view and binds no data.
 */
package com.caldevik.module.comm.holder

import android.support.v7.widget.RecyclerView
import android.view.View

class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
