/*
 * Shows an image and a message in a dialog body, centered. Each setupOptions call looks both views
 * up and fills them from MessageInputData. onResult returns an empty BaseResultData because there
 * is no input.
 */
package com.caldevik.module.dialog.widget

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView

import com.caldevik.module.dialog.R

class ImageMessageView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseAlertDialogView(context, attrs, defStyleAttr) {

    init {
        inflater.inflate(R.layout.image_message_view, this)
        gravity = Gravity.CENTER
    }

    override fun setupOptions(baseOptions: BaseCreationData) {
        val options = baseOptions as MessageInputData

        val message = findViewById<AppCompatTextView>(R.id.message)!!
        message.text = options.message

        val image = findViewById<ImageView>(R.id.image)!!
        // imageResId must be a drawable resource id, because it is passed straight to
        // setImageResource.
        image.setImageResource(options.imageResId)
    }

    override fun onResult(): BaseResultData {
        return BaseResultData()
    }

    class MessageInputData(val message: String, val imageResId: Int) : BaseCreationData()
}
