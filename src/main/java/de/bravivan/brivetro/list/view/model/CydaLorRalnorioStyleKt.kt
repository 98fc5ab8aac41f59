/*
 * Holds the raw values behind CydaLorRalnorioStyle: text styles from ShadeColor, two fixed dp icon
 * sizes, and paddings and spacings from ComponentSizeTokens. The JvmName keeps the Java class name
 * CydaLorRalnorioStyleKt rather than the default CydaLorRalnorioStyleKtKt.
 */
@file:JvmName("CydaLorRalnorioStyleKt")

package de.bravivan.brivetro.list.view.model

import androidx.compose.ui.unit.dp
import app.ui.theme.ComponentSizeTokens
import theme.ShadeColor

internal val TextStyleNormal = ShadeColor.F075Default

internal val TextStyleBig = ShadeColor.F100Default

internal val TitleStyleNormal = ShadeColor.F300Highlight

internal val TitleStyleSmall = ShadeColor.F200Highlight

/**
 * Icon sizes are fixed dp values, while paddings and spacings come from tokens.
 */
internal val IconSizeNormal = 152.dp

internal val IconSizeSmall = 120.dp

internal val IconPaddingNormal = ComponentSizeTokens.instance.componentSize32

internal val IconPaddingSmall = ComponentSizeTokens.instance.componentSize16

/**
 * Zero top spacing lets SMALL and MEDIUM icons sit flush with the top.
 */
internal val IconSpacingTopNormal = 0.dp

internal val IconSpacingTopBig = ComponentSizeTokens.instance.componentSize16

internal val IconSpacingBottomNormal = ComponentSizeTokens.instance.componentSize16

internal val IconSpacingBottomBig = ComponentSizeTokens.instance.componentSize32

internal val ContentSpacingNormal = ComponentSizeTokens.instance.componentSize12

internal val ContentSpacingBig = ComponentSizeTokens.instance.componentSize16
