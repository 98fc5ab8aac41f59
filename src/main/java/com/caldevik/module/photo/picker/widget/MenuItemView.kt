/*
 * Shows one circular-menu entry, a text label beside a floating action button icon, and turns a
 * tap on it into broadcasts. setMenuItemContainer must run first, because setupMenu and onClick
 * both throw without stored data. setupMenu copies the label and icon from that data into the
 * views. onClick first broadcasts a close request, then broadcasts an upload action picked by the
 * data's event id.
 */
package com.caldevik.module.photo.picker.widget

import android.content.Context
import android.content.Intent
import android.support.design.widget.FloatingActionButton
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.caldevik.module.photo.R
import com.caldevik.module.photo.picker.CircularMenuActivity
import com.caldevik.module.photo.picker.model.MenuItemData

class MenuItemView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val description: TextView
    private val fab: FloatingActionButton
    private var menuItemData: MenuItemData? = null

    init {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this view as the root attaches the layout's children directly, so the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.photo_upload_menu_item_view, this)
        description = findViewById<View>(R.id.description) as TextView
        fab = findViewById<View>(R.id.fab) as FloatingActionButton
        // The view is its own listener, so a tap anywhere on the row reaches onClick.
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val menuItemData = menuItemData ?: throw RuntimeException("menuItemContainer cannot be null, call {setMenuItemContainer}")
        // The close request goes out before the id is checked, so the menu is asked to close even
        // when no upload action follows.
        val closeIntent = Intent(CircularMenuActivity.MenuRequestAction.REQUEST_CLOSE.requestAction)
        context.sendBroadcast(closeIntent)
        val intent = Intent()

        // For example, id 1003 sends the camera upload action, while an id such as 1004 returns
        // here after only the close broadcast.
        when (menuItemData.iconEventId) {
            1001 -> intent.action = CircularMenuActivity.MenuRequestAction.REQUEST_DEVICE_UPLOAD.requestAction
            1002 -> intent.action = CircularMenuActivity.MenuRequestAction.REQUEST_FACEBOOK_UPLOAD.requestAction
            1003 -> intent.action = CircularMenuActivity.MenuRequestAction.REQUEST_CAMERA_UPLOAD.requestAction
            else -> return
        }

        context.sendBroadcast(intent)
    }

    fun setMenuItemContainer(menuItemData: MenuItemData) {
        this.menuItemData = menuItemData
    }

    fun setupMenu() {
        val menuItemData = menuItemData ?: throw RuntimeException("menuItemContainer cannot be null, call {setMenuItemContainer}")

        // Data flagged as empty leaves the label and icon as the layout inflated them.
        if (!menuItemData.isEmptyObject) {
            description.text = menuItemData.description
            fab.setImageDrawable(ContextCompat.getDrawable(context, menuItemData.iconResId))
        }
    }
}
