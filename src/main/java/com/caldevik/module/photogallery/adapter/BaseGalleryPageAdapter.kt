package com.caldevik.module.photogallery.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.PagerAdapter
import com.caldevik.home.matches.dto.photo.PhotoObject

/**
 * The pages of a full-screen photo gallery, one per photo; the gallery makes each page's
 * fragment. Pages are rebuilt whenever the data changes, so a retry reloads them.
 */
abstract class BaseGalleryPageAdapter(
    fragmentManager: FragmentManager,
    protected val photoObjects: List<PhotoObject>
) : FragmentStatePagerAdapter(fragmentManager) {

    abstract fun createPage(photoObject: PhotoObject, position: Int): Fragment

    override fun getItem(position: Int): Fragment = createPage(photoObjects[position], position)

    override fun getCount(): Int = photoObjects.size

    override fun getItemPosition(item: Any): Int = PagerAdapter.POSITION_NONE
}
