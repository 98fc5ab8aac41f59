package app.ui.input

import androidx.compose.foundation.shape.RoundedCornerShape
import app.ui.theme.ShapeTokens

/**
 * 单行输入框背景的圆角形状。
 */
fun createDefault(): RoundedCornerShape =
    RoundedCornerShape(ShapeTokens.componentShape4)
