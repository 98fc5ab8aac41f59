/*
 * Maps the shared dp scale onto many component role names, so layout code can ask for a padding or
 * spacing by its role. The componentSizeN fields copy steps from SizeTokens. Every other dp
 * property and function returns one of those fields, except the one 50dp literal for item height.
 * Some roles can be reached several ways: as a property, as an upper-case alias and as a getter
 * function. JVM name overrides keep the compiled names of these twins apart. No value changes once
 * the object has been initialised.
 */
package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object ComponentSizeTokens {

    /**
     * The role values below read these fields in declaration order while the object initialises,
     * so this block has to stay above them. For example, componentSize16 takes SizeTokens.size16,
     * which is 16dp, and SPACING_16 then reads that 16dp.
     */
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

    /**
     * The object itself, for callers that reach the tokens through an instance.
     */
    val instance: ComponentSizeTokens get() = this

    /*
     * Role names for the sizes above: paddings and spacings take the 16dp step unless the name
     * says small (8), medium (16), large (24) or a number.
     */
    @get:JvmName("componentSize16Upper")
    val ComponentSize16: Dp = componentSize16
    @get:JvmName("componentSize32Upper")
    val ComponentSize32: Dp = componentSize32
    @get:JvmName("componentSize4Upper")
    val ComponentSize4: Dp = componentSize4
    @get:JvmName("componentSize40Upper")
    val ComponentSize40: Dp = componentSize40
    @get:JvmName("componentSize48Upper")
    val ComponentSize48: Dp = componentSize48
    @get:JvmName("componentSize8Upper")
    val ComponentSize8: Dp = componentSize8
    /**
     * ITEM_HEIGHT_50 is the only value here not taken from the SizeTokens scale; it is a 50dp
     * literal.
     */
    val ITEM_HEIGHT_50: Dp = 50.dp
    val SIZE_16: Dp = componentSize16
    val SIZE_32: Dp = componentSize32
    val SIZE_4: Dp = componentSize4
    val SIZE_8: Dp = componentSize8
    val SPACING_16: Dp = componentSize16
    val SPACING_BOTTOM: Dp = componentSize16
    val SPACING_COUNTDOWN_HORIZONTAL: Dp = componentSize16
    val SPACING_COUNTDOWN_VERTICAL: Dp = componentSize16
    val SPACING_HORIZONTAL: Dp = componentSize16
    val Size4: Dp = componentSize4
    /**
     * Spacing roles such as actionSpacing, buttonSpacing, contentSpacing, itemSpacing and plain
     * spacing use 12dp. chipSpacing and textSpacing use 8dp, and iconSpacing and sectionSpacing
     * use 24dp.
     */
    val actionSpacing: Dp = componentSize12
    val barSpacing: Dp = componentSize8
    val barTextTopInset: Dp = componentSize4
    val bottomPadding: Dp = componentSize16
    val buttonPadding: Dp = componentSize16
    val buttonSpacing: Dp = componentSize12
    val cardBottomPadding: Dp = componentSize16
    val cardHorizontalPadding: Dp = componentSize16
    val chipHorizontalPadding: Dp = componentSize8
    val chipSpacing: Dp = componentSize8
    val closeButtonPadding: Dp = componentSize12
    val componentPaddingBottom: Dp = componentSize16
    val componentSizeGap: Dp = componentSize8
    val componentSizeIcon: Dp = componentSize24
    val componentSizeInset: Dp = componentSize4
    val componentSizeLarge: Dp = componentSize24
    val contentHorizontalPadding: Dp = componentSize16
    val contentPadding: Dp = componentSize16
    val contentPaddingHorizontal: Dp = componentSize16
    val contentPaddingVertical: Dp = componentSize16
    val contentSpacing: Dp = componentSize12
    /**
     * The short aliases map as follows: cs0, cs4, cs8 and csDefault give 0, 4, 8 and 16dp, and s,
     * m, l and xxxl give 8, 16, 24 and 48dp.
     */
    val cs0: Dp = componentSize0
    val cs4: Dp = componentSize4
    val cs8: Dp = componentSize8
    val csDefault: Dp = componentSize16
    val dialogVerticalPadding: Dp = componentSize16
    val elementSpacing: Dp = componentSize12
    val groupSpacing: Dp = componentSize12
    val highlightBottomPadding: Dp = componentSize16
    val horizontalMargin: Dp = componentSize16
    val horizontalPadding: Dp = componentSize16
    /**
     * iconPadding, iconSpacing and iconTopPadding use 24dp, the same value as componentSizeIcon.
     */
    val iconPadding: Dp = componentSize24
    val iconSpacing: Dp = componentSize24
    val iconTopPadding: Dp = componentSize24
    val indicatorMargin: Dp = componentSize8
    val itemHorizontalPadding: Dp = componentSize16
    val itemPadding: Dp = componentSize16
    val itemSpacing: Dp = componentSize12
    val itemVerticalPadding: Dp = componentSize16
    val l: Dp = componentSize24
    val listItemSpacing: Dp = componentSize12
    val listTopPadding: Dp = componentSize16
    val m: Dp = componentSize16
    val padding16: Dp = componentSize16
    val percentageMargin: Dp = componentSize16
    val previewSpacing: Dp = componentSize12
    val s: Dp = componentSize8
    val screenPadding: Dp = componentSize16
    val screenVerticalPadding: Dp = componentSize16
    /**
     * The three section roles all use the 24dp step.
     */
    val sectionBottomPadding: Dp = componentSize24
    val sectionSpacing: Dp = componentSize24
    val sectionTopPadding: Dp = componentSize24
    val size12: Dp = componentSize12
    val size16: Dp = componentSize16
    val size24: Dp = componentSize24
    val size32: Dp = componentSize32
    val songPadding: Dp = componentSize16
    val spacerTopPadding: Dp = componentSize16
    val spacing: Dp = componentSize12
    val spacing32: Dp = componentSize32
    val spacing40: Dp = componentSize40
    val spacingL: Dp = componentSize24
    val spacingM: Dp = componentSize16
    val spacingMedium: Dp = componentSize16
    val spacingS: Dp = componentSize8
    val spacingSmall: Dp = componentSize8
    val spacingTop: Dp = componentSize16
    val spacingXl: Dp = componentSize32
    val spacingXs: Dp = componentSize4
    val teaserHorizontalPadding: Dp = componentSize16
    val textHorizontalPadding: Dp = componentSize8
    val textPadding: Dp = componentSize8
    val textSpacing: Dp = componentSize8
    val titlePadding: Dp = componentSize16
    val tooltipActionPadding: Dp = componentSize12
    val tooltipPadding: Dp = componentSize12
    val verticalMargin: Dp = componentSize16
    val verticalPadding: Dp = componentSize16
    val xxxl: Dp = componentSize48

    /**
     * b() and d() return 16dp and 24dp. Each function from here down returns a fixed step and
     * reads no other state.
     */
    fun b(): Dp = componentSize16

    /**
     * The annotation changes only the name Java sees. componentSize0() returns the same 0dp as the
     * property.
     */
    @JvmName("componentSize0Value")
    fun componentSize0(): Dp = componentSize0

    fun componentSizeSmall(): Dp = componentSize8

    fun d(): Dp = componentSize24

    /**
     * The function getBottomPadding and the property bottomPadding would both compile to a JVM
     * method named getBottomPadding, so the function gets a Value suffix. The same holds for each
     * getX() that matches a property x. Functions with no matching property, such as
     * getCompactPadding, keep their plain names.
     */
    @JvmName("getBottomPaddingValue")
    fun getBottomPadding(): Dp = bottomPadding

    /**
     * Compact padding is the 8dp step.
     */
    fun getCompactPadding(): Dp = componentSize8

    @JvmName("getComponentSize12Value")
    fun getComponentSize12(): Dp = componentSize12

    @JvmName("getComponentSize16Value")
    fun getComponentSize16(): Dp = componentSize16

    @JvmName("getComponentSize20Value")
    fun getComponentSize20(): Dp = componentSize20

    @JvmName("getComponentSize24Value")
    fun getComponentSize24(): Dp = componentSize24

    @JvmName("getComponentSize32Value")
    fun getComponentSize32(): Dp = componentSize32

    @JvmName("getComponentSize4Value")
    fun getComponentSize4(): Dp = componentSize4

    @JvmName("getComponentSize40Value")
    fun getComponentSize40(): Dp = componentSize40

    @JvmName("getComponentSize48Value")
    fun getComponentSize48(): Dp = componentSize48

    @JvmName("getComponentSize56Value")
    fun getComponentSize56(): Dp = componentSize56

    @JvmName("getComponentSize8Value")
    fun getComponentSize8(): Dp = componentSize8

    /**
     * Content bottom padding and spacing, footer bottom spacing, horizontal spacing and top
     * padding all return 16dp. Footer start spacing returns 12dp.
     */
    fun getContentBottomPadding(): Dp = componentSize16

    fun getContentBottomSpacing(): Dp = componentSize16

    @JvmName("getContentPaddingValue")
    fun getContentPadding(): Dp = contentPadding

    @JvmName("getContentSpacingValue")
    fun getContentSpacing(): Dp = contentSpacing

    fun getFooterBottomSpacing(): Dp = componentSize16

    fun getFooterStartSpacing(): Dp = componentSize12

    @JvmName("getHorizontalPaddingValue")
    fun getHorizontalPadding(): Dp = horizontalPadding

    fun getHorizontalSpacing(): Dp = componentSize16

    @JvmName("getIconSpacingValue")
    fun getIconSpacing(): Dp = iconSpacing

    /**
     * Indicator and progress-indicator spacing both return 8dp.
     */
    fun getIndicatorSpacing(): Dp = componentSize8

    @JvmName("getItemSpacingValue")
    fun getItemSpacing(): Dp = itemSpacing

    fun getProgressIndicatorSpacing(): Dp = componentSize8

    @JvmName("getTextSpacingValue")
    fun getTextSpacing(): Dp = textSpacing

    fun getTopPadding(): Dp = componentSize16

    fun spacingLarge(): Dp = componentSize24

    @JvmName("spacingMediumValue")
    fun spacingMedium(): Dp = componentSize16

    @JvmName("spacingSmallValue")
    fun spacingSmall(): Dp = componentSize8

    /** The object itself under the name some callers reach the tokens through. */
    val Tokens: ComponentSizeTokens get() = this
    /**
     * component24 and component32 repeat componentSize24 and componentSize32. The two paddings
     * after them use 16dp.
     */
    val component24: Dp = componentSize24
    val component32: Dp = componentSize32
    val topBarHorizontalPadding: Dp = componentSize16
    val pagerVerticalPadding: Dp = componentSize16
}
