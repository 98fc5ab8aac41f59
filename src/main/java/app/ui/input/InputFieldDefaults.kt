package app.ui.input

import I.RoundedCornerShape
import Uz.ShapeTokens

/**
 * 单行输入框背景的圆角形状。
 */
fun createDefault(): RoundedCornerShape =
    RoundedCornerShape(ShapeTokens.componentShape4)
