/*
 * Shows one centered message in a dialog body. init binds the text view once, and setupOptions
 * sets its text from MessageInputData; onResult returns an empty BaseResultData.
 */
package com.caldevik.module.dialog.widget

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.Gravity

import com.caldevik.module.dialog.R

class MessageView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseAlertDialogView(context, attrs, defStyleAttr) {
    private val message: AppCompatTextView

    init {
        inflater.inflate(R.layout.message_view, this)
        // The cast throws if the id is missing or if the view is not an AppCompatTextView.
        message = findViewById<android.view.View>(R.id.message) as AppCompatTextView
        gravity = Gravity.CENTER
    }

    override fun setupOptions(baseOptions: BaseCreationData) {
        val options = baseOptions as MessageInputData
        message.text = options.message
    }

    override fun onResult(): BaseResultData {
        return BaseResultData()
    }

    class MessageInputData(val message: String) : BaseCreationData()
}
