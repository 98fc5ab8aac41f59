/*
 * Maps many colour names, both role names and older token names, onto slots of the active palette,
 * so UI code can ask for a role such as textPrimary or surface. Most members are @Composable
 * getters or functions that read DlsTheme.colors on every access, so they must be called during
 * composition and follow whichever palette the theme supplies at that moment. A few values (brand
 * colours, gradient ends, accent) are instead stored from ColorTokens when the object is first
 * initialised and do not change with the theme. Many names are aliases that reach the same slot,
 * sometimes through a chain of other members. The nested Support and SupportShades objects regroup
 * the support shades by tone and step.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import app.compose.lerpColor
import androidx.compose.ui.graphics.Color

object DlsColor {
    /**
     * Each getter in this block reads a palette slot whose name differs from the token's own name;
     * for example supportDark100 resolves to colors.colorWhite. Changing one of these mappings
     * changes every alias and function that goes through that property.
     */
    val secondary100: Color @Composable get() = DlsTheme.colors.colorGrayPale
    /**
     * Combines unlock100 and unlock150 with the lerpColor extension; both inputs are read from the
     * theme on each access. It is declared before unlock100, but the order has no effect because
     * these getters have no backing field and run only when read.
     */
    val matchUnlockproductTabArrow: Color @Composable get() = unlock100.lerpColor(unlock150)
    val unlock100: Color @Composable get() = DlsTheme.colors.unlock100
    val unlock150: Color @Composable get() = DlsTheme.colors.unlock150
    val unlock200: Color @Composable get() = DlsTheme.colors.unlock200
    val premium100: Color @Composable get() = DlsTheme.colors.colorBlack
    val premium200: Color @Composable get() = DlsTheme.colors.colorGrayBlue
    val offer100: Color @Composable get() = DlsTheme.colors.colorSurfaceAlt
    val alertError100: Color @Composable get() = DlsTheme.colors.colorAccent
    val decoration300: Color @Composable get() = DlsTheme.colors.colorWarning
    val alertSuccess100: Color @Composable get() = DlsTheme.colors.colorFocus
    val mainInverse: Color @Composable get() = DlsTheme.colors.colorSecondary
    val main200: Color @Composable get() = DlsTheme.colors.colorSecondaryDark
    val alertError200: Color @Composable get() = DlsTheme.colors.colorAccentLight
    val main100: Color @Composable get() = DlsTheme.colors.colorIconActive
    val main100Light: Color @Composable get() = DlsTheme.colors.colorPrimary
    val main100Dark: Color @Composable get() = DlsTheme.colors.colorPrimaryDark
    val supportLight080: Color @Composable get() = DlsTheme.colors.colorLink
    val supportDark300: Color @Composable get() = DlsTheme.colors.colorHover
    val supportDark400: Color @Composable get() = DlsTheme.colors.colorPressed
    val supportDark500: Color @Composable get() = DlsTheme.colors.colorActive
    val supportDark600: Color @Composable get() = DlsTheme.colors.supportDark600
    val supportLight070: Color @Composable get() = DlsTheme.colors.colorDotSmall
    val supportLight060: Color @Composable get() = DlsTheme.colors.colorNotification
    val supportLight100: Color @Composable get() = DlsTheme.colors.supportLight100
    val supportLight040: Color @Composable get() = DlsTheme.colors.supportLight040
    val supportDark200: Color @Composable get() = DlsTheme.colors.colorWarningBackground
    val supportDark080: Color @Composable get() = DlsTheme.colors.colorOverlayMedium
    val supportDark040: Color @Composable get() = DlsTheme.colors.supportDark040
    val supportDark100: Color @Composable get() = DlsTheme.colors.colorWhite
    val alertOnline100: Color @Composable get() = DlsTheme.colors.colorBorder
    val supportDark050: Color @Composable get() = DlsTheme.colors.colorShadowMedium
    val supportDark070: Color @Composable get() = DlsTheme.colors.colorOverlayDark
    val supportDark090: Color @Composable get() = DlsTheme.colors.colorOverlayLight
    val supportLight090: Color @Composable get() = DlsTheme.colors.colorRipple
    val alertInfo100: Color @Composable get() = DlsTheme.colors.colorAccentDark
    val alertInfo200: Color @Composable get() = DlsTheme.colors.colorDivider
    val decoration100: Color @Composable get() = DlsTheme.colors.colorSuccessLight
    val decoration200: Color @Composable get() = DlsTheme.colors.colorInfoLight
    val supportLight050: Color @Composable get() = DlsTheme.colors.colorBadge

    /**
     * These are plain vals with no getter, so they are copied once from DlsBrandColors when
     * DlsColor is first initialised. They are never read from DlsTheme, stay the same under any
     * theme and can be used outside composition.
     */
    val brandPrimary = DlsBrandColors.brandPrimary
    val brandSecondary = DlsBrandColors.brandSecondary

    /**
     * Fixed at initialisation from ColorTokens, like the brand colours, so the gradient ends
     * ignore the current theme.
     */
    val gradientStart = ColorTokens.colorIconDefault
    val gradientEnd = ColorTokens.colorIconActive
    /**
     * This getter is not composable and calls lerpColor on every access, but both of its inputs
     * are fixed vals.
     */
    val gradient get() = gradientStart.lerpColor(gradientEnd)

    /**
     * Fixed ColorTokens value; getAccent and Accent both return it, so neither of them follows the
     * theme.
     */
    val accent = ColorTokens.colorHover

    /**
     * The object itself, for callers that reach the tokens through an instance.
     */
    val instance: DlsColor get() = this

    /*
     * Further names for palette slots, each read from DlsTheme.colors like the getters above.
     */
    val CounterText: Color @Composable get() = DlsTheme.colors.supportDark300
    val Dark400: Color @Composable get() = DlsTheme.colors.supportDark400
    /**
     * Unlike the first block, these read slots that carry the token names themselves. ERROR reads
     * colors.alertError100, while the alertError100 property above reads colors.colorAccent, so
     * the two names need not give the same colour.
     */
    val ERROR: Color @Composable get() = DlsTheme.colors.alertError100
    val ERROR_BACKGROUND: Color @Composable get() = DlsTheme.colors.alertError200
    val IconSecondary: Color @Composable get() = DlsTheme.colors.supportDark300
    val ImageOverlay: Color @Composable get() = DlsTheme.colors.supportDark050
    val ItemBorder: Color @Composable get() = DlsTheme.colors.supportLight060
    val MAIN_100: Color @Composable get() = DlsTheme.colors.main100
    @get:JvmName("main100Upper")
    val Main100: Color @Composable get() = DlsTheme.colors.main100
    val MainBackground: Color @Composable get() = DlsTheme.colors.supportLight100
    @get:JvmName("mainInverseUpper")
    val MainInverse: Color @Composable get() = DlsTheme.colors.mainInverse
    val Online: Color @Composable get() = DlsTheme.colors.alertOnline100
    val OrderIconBackground: Color @Composable get() = DlsTheme.colors.supportLight080
    val SUPPORT_DARK_100: Color @Composable get() = DlsTheme.colors.supportDark100
    val SUPPORT_DARK_300: Color @Composable get() = DlsTheme.colors.supportDark300
    val SUPPORT_DARK_500: Color @Composable get() = DlsTheme.colors.supportDark500
    val SUPPORT_LIGHT_050: Color @Composable get() = DlsTheme.colors.supportLight050
    val SUPPORT_LIGHT_080: Color @Composable get() = DlsTheme.colors.supportLight080
    val SUPPORT_LIGHT_100: Color @Composable get() = DlsTheme.colors.supportLight100
    @get:JvmName("supportDark040Upper")
    val SupportDark040: Color @Composable get() = DlsTheme.colors.supportDark040
    @get:JvmName("supportDark080Upper")
    val SupportDark080: Color @Composable get() = DlsTheme.colors.supportDark080
    @get:JvmName("supportDark100Upper")
    val SupportDark100: Color @Composable get() = DlsTheme.colors.supportDark100
    @get:JvmName("supportDark200Upper")
    val SupportDark200: Color @Composable get() = DlsTheme.colors.supportDark200
    @get:JvmName("supportDark300Upper")
    val SupportDark300: Color @Composable get() = DlsTheme.colors.supportDark300
    @get:JvmName("supportDark400Upper")
    val SupportDark400: Color @Composable get() = DlsTheme.colors.supportDark400
    @get:JvmName("supportDark600Upper")
    val SupportDark600: Color @Composable get() = DlsTheme.colors.supportDark600
    @get:JvmName("supportLight100Upper")
    val SupportLight100: Color @Composable get() = DlsTheme.colors.supportLight100
    /**
     * SupportLightHighEmphasis and Support_Light100 compile to getter names that nothing else
     * uses, so they need no JvmName even though both read colors.supportLight100.
     */
    val SupportLightHighEmphasis: Color @Composable get() = DlsTheme.colors.supportLight100
    val Support_Light100: Color @Composable get() = DlsTheme.colors.supportLight100
    @get:JvmName("textDefaultUpper")
    val TextDefault: Color @Composable get() = DlsTheme.colors.supportDark100
    @get:JvmName("textPrimaryUpper")
    val TextPrimary: Color @Composable get() = DlsTheme.colors.supportDark100
    @get:JvmName("textSecondaryUpper")
    val TextSecondary: Color @Composable get() = DlsTheme.colors.supportDark300
    val accentDark: Color @Composable get() = DlsTheme.colors.alertInfo100
    /**
     * background, backgroundColor, backgroundDefault, surface, surfaceColor, screenBackground,
     * cardBackground and several others all read colors.supportLight100, so changing that one slot
     * changes all of them.
     */
    val background: Color @Composable get() = DlsTheme.colors.supportLight100
    val backgroundColor: Color @Composable get() = DlsTheme.colors.supportLight100
    val backgroundDefault: Color @Composable get() = DlsTheme.colors.supportLight100
    val backgroundLight: Color @Composable get() = DlsTheme.colors.supportLight090
    val badgeBorder: Color @Composable get() = DlsTheme.colors.supportLight100
    val badgeText: Color @Composable get() = DlsTheme.colors.supportLight100
    /**
     * black reads the palette's premium100 slot, not the premium100 property above, which maps to
     * colors.colorBlack.
     */
    val black: Color @Composable get() = DlsTheme.colors.premium100
    val borderPrimary: Color @Composable get() = DlsTheme.colors.supportLight060
    val brand: Color @Composable get() = DlsTheme.colors.main100
    val cardBackground: Color @Composable get() = DlsTheme.colors.supportLight100
    val content: Color @Composable get() = DlsTheme.colors.supportDark100
    val contentInverse: Color @Composable get() = DlsTheme.colors.supportLight100
    val countdownContent: Color @Composable get() = DlsTheme.colors.supportLight100
    val dark300: Color @Composable get() = DlsTheme.colors.supportDark300
    val dark600: Color @Composable get() = DlsTheme.colors.supportDark600
    val errorText: Color @Composable get() = DlsTheme.colors.alertError100
    val highlight: Color @Composable get() = DlsTheme.colors.offer100
    val highlightBackground: Color @Composable get() = DlsTheme.colors.offer200
    val iconBackground: Color @Composable get() = DlsTheme.colors.supportLight080
    val iconDefault: Color @Composable get() = DlsTheme.colors.supportDark300
    val iconOnGradient: Color @Composable get() = DlsTheme.colors.supportLight100
    val iconTint: Color @Composable get() = DlsTheme.colors.supportDark100
    val inactiveText: Color @Composable get() = DlsTheme.colors.supportDark400
    val loadingText: Color @Composable get() = DlsTheme.colors.supportDark300
    val main: Color @Composable get() = DlsTheme.colors.main100
    val main500: Color @Composable get() = DlsTheme.colors.main500
    val neutral100: Color @Composable get() = DlsTheme.colors.supportDark100
    val neutralColor0: Color @Composable get() = DlsTheme.colors.supportLight100
    val neutralColor100: Color @Composable get() = DlsTheme.colors.supportDark100
    val newHereBackground: Color @Composable get() = DlsTheme.colors.alertSuccess200
    val onHighlight: Color @Composable get() = DlsTheme.colors.supportLight100
    val onSurface: Color @Composable get() = DlsTheme.colors.supportDark100
    val overlay: Color @Composable get() = DlsTheme.colors.supportDark050
    val pageIndicatorSelected: Color @Composable get() = DlsTheme.colors.main100
    val placeholderBackground: Color @Composable get() = DlsTheme.colors.supportLight080
    val premiumAccent: Color @Composable get() = DlsTheme.colors.unlock100
    val primary: Color @Composable get() = DlsTheme.colors.main100
    val primaryText: Color @Composable get() = DlsTheme.colors.supportDark100
    val progressIndicator: Color @Composable get() = DlsTheme.colors.main100
    val progressTrack: Color @Composable get() = DlsTheme.colors.supportLight070
    val screenBackground: Color @Composable get() = DlsTheme.colors.supportLight100
    val secondaryText: Color @Composable get() = DlsTheme.colors.supportDark300
    val sheetHandle: Color @Composable get() = DlsTheme.colors.supportLight060
    /**
     * support020 and support040 both read colors.supportDark040, so the number in these alias
     * names does not choose the slot.
     */
    val support020: Color @Composable get() = DlsTheme.colors.supportDark040
    val support040: Color @Composable get() = DlsTheme.colors.supportDark040
    val support090: Color @Composable get() = DlsTheme.colors.supportDark090
    val support100: Color @Composable get() = DlsTheme.colors.supportDark100
    val support80: Color @Composable get() = DlsTheme.colors.supportDark080
    val supportDark: Color @Composable get() = DlsTheme.colors.supportDark100
    val supportDark060: Color @Composable get() = DlsTheme.colors.supportDark060
    val supportDark2: Color @Composable get() = DlsTheme.colors.supportDark200
    val supportDarkC100: Color @Composable get() = DlsTheme.colors.supportDark100
    val supportDarkS040: Color @Composable get() = DlsTheme.colors.supportDark040
    val supportDarkS100: Color @Composable get() = DlsTheme.colors.supportDark100
    val supportLight: Color @Composable get() = DlsTheme.colors.supportLight100
    val supportLightS100: Color @Composable get() = DlsTheme.colors.supportLight100
    val surface: Color @Composable get() = DlsTheme.colors.supportLight100
    val surfaceColor: Color @Composable get() = DlsTheme.colors.supportLight100
    val tagBackground: Color @Composable get() = DlsTheme.colors.supportLight080
    val text100: Color @Composable get() = DlsTheme.colors.supportDark100
    val textDefault: Color @Composable get() = DlsTheme.colors.supportDark100
    val textHeadline: Color @Composable get() = DlsTheme.colors.supportDark100
    val textHighlight: Color @Composable get() = DlsTheme.colors.main100
    val textOnGradient: Color @Composable get() = DlsTheme.colors.supportLight100
    val textPrimary: Color @Composable get() = DlsTheme.colors.supportDark100
    val textSecondary: Color @Composable get() = DlsTheme.colors.supportDark300
    val textTertiary: Color @Composable get() = DlsTheme.colors.supportDark400
    val tooltipBackground: Color @Composable get() = DlsTheme.colors.supportDark100
    val tooltipText: Color @Composable get() = DlsTheme.colors.supportLight090
    val tooltipTitle: Color @Composable get() = DlsTheme.colors.supportLight100

    /**
     * Function forms of the tokens read the theme when they are invoked, so, like the getters,
     * they may only be called from composable code.
     */
    @Composable
    fun GetLight100(): Color = DlsTheme.colors.supportLight100

    /**
     * GetSurface and GetLight100 differ from getSurface only in the case of the first letter. The
     * JVM treats names that differ in case as distinct, so no JvmName is needed.
     */
    @Composable
    fun GetSurface(): Color = DlsTheme.colors.supportLight100

    @JvmName("getAccentValue")
    @Composable
    fun getAccent(): Color = accent

    /**
     * No property is named actionContent, so getActionContent keeps its JVM name without a clash.
     * The same holds for getDividerColor, getSectionTitle, getSupportLightBase,
     * getSupportLightBorder and getTextHint.
     */
    @Composable
    fun getActionContent(): Color = DlsTheme.colors.main100

    @JvmName("getAlertError100Value")
    @Composable
    fun getAlertError100(): Color = alertError100

    @JvmName("getAlertInfo200Value")
    @Composable
    fun getAlertInfo200(): Color = alertInfo200

    @JvmName("getAlertOnline100Value")
    @Composable
    fun getAlertOnline100(): Color = alertOnline100

    @JvmName("getBackgroundValue")
    @Composable
    fun getBackground(): Color = background

    @Composable
    fun getDividerColor(): Color = DlsTheme.colors.supportLight070

    @JvmName("getGradientStartValue")
    @Composable
    fun getGradientStart(): Color = gradientStart

    /**
     * Returns the main100 property, which is colors.colorIconActive, whereas main100(), MAIN_100
     * and Main100 read colors.main100.
     */
    @JvmName("getMain100Value")
    @Composable
    fun getMain100(): Color = main100

    @JvmName("getMain200Value")
    @Composable
    fun getMain200(): Color = main200

    @JvmName("getMainInverseValue")
    @Composable
    fun getMainInverse(): Color = mainInverse

    /**
     * Goes through matchUnlockproductTabArrow, so lerpColor runs on each invocation.
     */
    @JvmName("getMatchUnlockproductTabArrowValue")
    @Composable
    fun getMatchUnlockproductTabArrow(): Color = matchUnlockproductTabArrow

    @Composable
    fun getSectionTitle(): Color = DlsTheme.colors.supportDark100

    @JvmName("getSupportDark040Value")
    @Composable
    fun getSupportDark040(): Color = supportDark040

    @JvmName("getSupportDark050Value")
    @Composable
    fun getSupportDark050(): Color = supportDark050

    @JvmName("getSupportDark070Value")
    @Composable
    fun getSupportDark070(): Color = supportDark070

    @JvmName("getSupportDark080Value")
    @Composable
    fun getSupportDark080(): Color = supportDark080

    @JvmName("getSupportDark090Value")
    @Composable
    fun getSupportDark090(): Color = supportDark090

    /**
     * Traced: supportDark100 property gives colors.colorWhite. The function supportDark100()
     * further down reads colors.supportDark100 instead.
     */
    @JvmName("getSupportDark100Value")
    @Composable
    fun getSupportDark100(): Color = supportDark100

    @JvmName("getSupportDark200Value")
    @Composable
    fun getSupportDark200(): Color = supportDark200

    @JvmName("getSupportDark300Value")
    @Composable
    fun getSupportDark300(): Color = supportDark300

    @JvmName("getSupportDark400Value")
    @Composable
    fun getSupportDark400(): Color = supportDark400

    @JvmName("getSupportDark600Value")
    @Composable
    fun getSupportDark600(): Color = supportDark600

    @JvmName("getSupportLight040Value")
    @Composable
    fun getSupportLight040(): Color = supportLight040

    @JvmName("getSupportLight070Value")
    @Composable
    fun getSupportLight070(): Color = supportLight070

    @JvmName("getSupportLight100Value")
    @Composable
    fun getSupportLight100(): Color = supportLight100

    @Composable
    fun getSupportLightBase(): Color = DlsTheme.colors.supportLight100

    @Composable
    fun getSupportLightBorder(): Color = DlsTheme.colors.supportLight060

    @JvmName("getSurfaceValue")
    @Composable
    fun getSurface(): Color = surface

    @Composable
    fun getTextHint(): Color = DlsTheme.colors.supportDark400

    /**
     * A function named main100 compiles to main100, not getMain100, so it can sit beside the
     * property of the same name without a rename. The other lowercase functions here follow the
     * same rule.
     */
    @Composable
    fun main100(): Color = DlsTheme.colors.main100

    @Composable
    fun onSurface(): Color = DlsTheme.colors.supportDark100

    @Composable
    fun screenBackground(): Color = DlsTheme.colors.supportLight100

    @Composable
    fun supportDark100(): Color = DlsTheme.colors.supportDark100

    @Composable
    fun supportDark300(): Color = DlsTheme.colors.supportDark300

    @Composable
    fun supportDark400(): Color = DlsTheme.colors.supportDark400

    @Composable
    fun supportLight100(): Color = DlsTheme.colors.supportLight100

    /**
     * Not composable, because accent is a fixed val. The getter is renamed because it would
     * otherwise compile to getAccent, the same name as the accent property's getter.
     */
    @get:JvmName("accentUpper")
    val Accent: Color get() = accent

    /** Returns [color] as it is; lets a token be passed where a colour lookup is expected. */
    fun colorOf(color: Color): Color = color

    /** Dark and light support shades grouped by tone. */
    object Support {
        /**
         * Reads the palette's supportDark and supportLight slots directly. So Support.Dark500 is
         * colors.supportDark500, while support.dark.c500 goes through the supportDark500 property
         * to colors.colorActive.
         */
        val Dark100: Color @Composable get() = DlsTheme.colors.supportDark100
        val Dark200: Color @Composable get() = DlsTheme.colors.supportDark200
        val Dark300: Color @Composable get() = DlsTheme.colors.supportDark300
        val Dark400: Color @Composable get() = DlsTheme.colors.supportDark400
        val Dark500: Color @Composable get() = DlsTheme.colors.supportDark500
        val Dark600: Color @Composable get() = DlsTheme.colors.supportDark600
        val Light100: Color @Composable get() = DlsTheme.colors.supportLight100
        val Light080: Color @Composable get() = DlsTheme.colors.supportLight080
    }

    /** The support colours by shade and step: support.dark.c600 is supportDark600. */
    val support: SupportShades get() = SupportShades

    /**
     * These shade objects hold no state; dark and light only hand back the nested singletons. In a
     * chain such as support.dark.c600, the theme is read only at the final composable getter.
     */
    object SupportShades {
        val dark: Dark get() = Dark
        val light: Light get() = Light

        object Dark {
            /**
             * Each step delegates to the outer DlsColor property with the same number; for example
             * c050 gives supportDark050, which reads colors.colorShadowMedium.
             */
            val c040: Color @Composable get() = supportDark040
            val c050: Color @Composable get() = supportDark050
            val c080: Color @Composable get() = supportDark080
            val c100: Color @Composable get() = supportDark100
            val c200: Color @Composable get() = supportDark200
            val c300: Color @Composable get() = supportDark300
            val c400: Color @Composable get() = supportDark400
            val c500: Color @Composable get() = supportDark500
            val c600: Color @Composable get() = supportDark600
        }

        object Light {
            /**
             * c050 and c060 route to supportLight050 and supportLight060, which are
             * colors.colorBadge and colors.colorNotification. Light only has the steps 040, 050,
             * 060, 080 and 100.
             */
            val c040: Color @Composable get() = supportLight040
            val c050: Color @Composable get() = supportLight050
            val c060: Color @Composable get() = supportLight060
            val c080: Color @Composable get() = supportLight080
            val c100: Color @Composable get() = supportLight100
        }
    }
}
