package com.caldevik.module.photo.picker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import com.caldevik.module.photo.R
import com.caldevik.module.photo.picker.model.MenuItemData
import com.caldevik.module.photo.picker.widget.MenuItemView
import com.caldevik.retrofit2.rxlifecycle.ObservableActivity

/**
 * The menu of photo sources over the photo tray: the device's gallery, Facebook and the camera,
 * one MenuItemView each. A choice is broadcast as its MenuRequestAction for the screen that opened
 * the menu, together with REQUEST_CLOSE, which closes the menu.
 */
class CircularMenuActivity : ObservableActivity() {

    /** The broadcasts of the menu: close it, or upload from one of the sources. */
    enum class MenuRequestAction(val requestAction: String) {
        /**
         * These action strings must match the filters of the receivers, for example those
         * registered in ProfilePhotoUploadActivity.
         */
        REQUEST_CLOSE("com.caldevik.module.photo.picker.REQUEST_CLOSE"),
        REQUEST_DEVICE_UPLOAD("com.caldevik.module.photo.picker.REQUEST_DEVICE_UPLOAD"),
        REQUEST_FACEBOOK_UPLOAD("com.caldevik.module.photo.picker.REQUEST_FACEBOOK_UPLOAD"),
        REQUEST_CAMERA_UPLOAD("com.caldevik.module.photo.picker.REQUEST_CAMERA_UPLOAD")
    }

    /**
     * Any REQUEST_CLOSE broadcast closes the menu, whoever sends it.
     */
    private val closeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val menu = LinearLayout(this)
        menu.orientation = LinearLayout.VERTICAL
        // The items stack at the bottom end of the screen.
        menu.gravity = Gravity.END or Gravity.BOTTOM
        // Each item carries its own event id so the sources can be told apart.
        listOf(
            MenuItemData(getString(R.string.photo_menu_device), R.drawable.ic_photograph, DEVICE_EVENT_ID),
            MenuItemData(getString(R.string.photo_menu_facebook), R.drawable.facebook_background, FACEBOOK_EVENT_ID),
            MenuItemData(getString(R.string.photo_menu_camera), R.drawable.ic_camera, CAMERA_EVENT_ID)
        ).forEach { data ->
            val item = MenuItemView(this)
            item.setMenuItemContainer(data)
            item.setupMenu()
            menu.addView(item)
        }
        // A tap on the background, outside the items, closes the menu.
        menu.setOnClickListener { finish() }
        setContentView(menu)
        // The receiver is registered for the whole life of the activity, including while it is
        // stopped, and removed in onDestroy.
        registerReceiver(closeReceiver, IntentFilter(MenuRequestAction.REQUEST_CLOSE.requestAction))
    }

    override fun onDestroy() {
        unregisterReceiver(closeReceiver)
        super.onDestroy()
    }

    companion object {
        /**
         * These ids only need to differ from each other.
         */
        const val DEVICE_EVENT_ID = 1001
        const val FACEBOOK_EVENT_ID = 1002
        const val CAMERA_EVENT_ID = 1003
    }
}
