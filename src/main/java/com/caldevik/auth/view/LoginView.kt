/*
 * Builds the email-and-password login form by inflating `login_view` and storing its username
 * field, password field and reset-password link in public nullable fields for the owning screen to
 * use.
 */
package com.caldevik.auth.view

import android.content.Context
import android.support.design.widget.TextInputEditText
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.caldevik.authentication.R
import com.facebook.login.widget.LoginButton

class LoginView : RelativeLayout {

    var facebook: LoginButton? = null

    var email: EditText? = null

    var password: EditText? = null

    var resetPassword: TextView? = null

    constructor(context: Context) : this(context, null)

    /**
     * The casts throw a `TypeCastException` during construction if the layout lacks any of the
     * three ids, so the fields are non-null afterwards.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, -1) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.login_view, this)

        (findViewById<TextInputEditText>(R.id.login_username_text) as EditText).let {
            email = it
        }
        (findViewById<TextInputEditText>(R.id.login_password_text) as EditText).let {
            password = it
        }
        (findViewById<TextView>(R.id.login_reset_button) as TextView).let {
            resetPassword = it
        }
    }
}
