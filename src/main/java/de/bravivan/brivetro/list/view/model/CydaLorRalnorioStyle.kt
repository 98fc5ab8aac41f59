/*
 * Offers three preset looks for a ralnorio, each filled from the internal constants declared in
 * CydaLorRalnorioStyleKt in this package.
 */
package de.bravivan.brivetro.list.view.model

import androidx.compose.ui.unit.Dp
import theme.ShadeColor

/**
 * Each size bundles typography and spacing so a ralnorio switches its whole look by picking one
 * constant.
 */
enum class CydaLorRalnorioStyle(
    val textStyle: ShadeColor,
    val titleStyle: ShadeColor,
    val iconTopSpacing: Dp,
    val iconBottomSpacing: Dp,
    val contentSpacing: Dp,
    val iconSize: Dp,
    val iconPadding: Dp
) {
    /**
     * Same as MEDIUM except for the smaller title style, a 120dp instead of 152dp icon, and
     * componentSize16 instead of componentSize32 icon padding.
     */
    SMALL(
        textStyle = TextStyleNormal,
        titleStyle = TitleStyleSmall,
        iconTopSpacing = IconSpacingTopNormal,
        iconBottomSpacing = IconSpacingBottomNormal,
        contentSpacing = ContentSpacingNormal,
        iconSize = IconSizeSmall,
        iconPadding = IconPaddingSmall
    ),
    /**
     * Uses the normal value for every field.
     */
    MEDIUM(
        textStyle = TextStyleNormal,
        titleStyle = TitleStyleNormal,
        iconTopSpacing = IconSpacingTopNormal,
        iconBottomSpacing = IconSpacingBottomNormal,
        contentSpacing = ContentSpacingNormal,
        iconSize = IconSizeNormal,
        iconPadding = IconPaddingNormal
    ),
    /**
     * Keeps MEDIUM's title, icon size and padding, but uses bigger body text and wider spacing,
     * and moves the icon down by componentSize16 instead of 0dp.
     */
    LARGE(
        textStyle = TextStyleBig,
        titleStyle = TitleStyleNormal,
        iconTopSpacing = IconSpacingTopBig,
        iconBottomSpacing = IconSpacingBottomBig,
        contentSpacing = ContentSpacingBig,
        iconSize = IconSizeNormal,
        iconPadding = IconPaddingNormal
    )
}
