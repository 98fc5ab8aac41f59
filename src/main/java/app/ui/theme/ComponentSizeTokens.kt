package app.ui.theme

/**
 * Aliases of SizeTokens, so a change to a SizeTokens value changes the matching component size
 * too.
 */
internal object ComponentSizeTokens {

    val componentSize0 = SizeTokens.size0
    val componentSize4 = SizeTokens.size4
    val componentSize8 = SizeTokens.size8
    val componentSize12 = SizeTokens.size12
    val componentSize16 = SizeTokens.size16
    val componentSize20 = SizeTokens.size20
    val componentSize24 = SizeTokens.size24
    val componentSize32 = SizeTokens.size32
    val componentSize40 = SizeTokens.size40
    val componentSize48 = SizeTokens.size48
    val componentSize56 = SizeTokens.size56
    val componentSize64 = SizeTokens.size64

}
