package app.chat.shortcuts

import android.content.Context
import z1.f_2

class ShortcutBuilderProvider {
    /**
     * The partner id passed in becomes the shortcut's id.
     */
    fun createBuilder(context: Context, id: String): f_2.b_2 = f_2.b_2(context, id)
}
