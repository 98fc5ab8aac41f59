/*
 * Gives each design-system text style a composable accessor. The accessor reads the base TextStyle
 * from the current theme fonts and lets the caller replace only its colour and alignment. The
 * functions that read DlsTheme.fonts do the lookup and merge themselves, and every later name,
 * including the nested size groups, forwards to one of them. A change to one of those base
 * functions therefore reaches all of its aliases. Every accessor reads fonts through DlsTheme, so
 * it can only be called during composition, and it returns whatever the nearest theme provider has
 * supplied.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import theme.ShadeColor

/**
 * A singleton that stores no styles: every call rebuilds the merged TextStyle from the fonts in
 * effect at that point of the tree, so the same call can give different results under different
 * providers.
 */
object DlsFont {
    /**
     * TextStyle.merge keeps the base value wherever the argument is unspecified, so the default
     * arguments leave the b100 base unchanged. For example, b100(color = Color.Red) returns the
     * b100 base with only its colour replaced, and b100() returns a style equal to the base.
     */
    @Composable
    fun b100(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.b100.merge(TextStyle(color = color, textAlign = textAlign))

    /**
     * Same lookup and merge as b100, applied to the b200 base of the current fonts.
     */
    @Composable
    fun b200(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.b200.merge(TextStyle(color = color, textAlign = textAlign))

    /**
     * Same lookup and merge, applied to the b300 base.
     */
    @Composable
    fun b300(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.b300.merge(TextStyle(color = color, textAlign = textAlign))

    /**
     * Same lookup and merge, applied to the b400 base.
     */
    @Composable
    fun b400(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.b400.merge(TextStyle(color = color, textAlign = textAlign))

    /**
     * The d styles follow the same rule: only the attribute that is passed is replaced, so
     * d100(textAlign = TextAlign.Center) keeps the base colour.
     */
    @Composable
    fun d100(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.d100.merge(TextStyle(color = color, textAlign = textAlign))

    /**
     * The d200 base, which d200Default further down also returns.
     */
    @Composable
    fun d200(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.d200.merge(TextStyle(color = color, textAlign = textAlign))

    @Composable
    fun d300(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.d300.merge(TextStyle(color = color, textAlign = textAlign))

    /**
     * Each f size has a Default base and a Highlight base, read from two separate entries of the
     * fonts object. How the two differ is decided there, not in this function.
     */
    @Composable
    fun f050Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f050Default.merge(TextStyle(color = color, textAlign = textAlign))

    /**
     * Highlight partner of f050Default, with the same merge rule. F050Highlight returns the same
     * style.
     */
    @Composable
    fun f050Highlight(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f050Highlight.merge(TextStyle(color = color, textAlign = textAlign))

    /**
     * Target of the largest group of aliases below: label, caption, hintStyle, errorStyle,
     * tagStyle, settingLabel and others all return this style.
     */
    @Composable
    fun f075Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f075Default.merge(TextStyle(color = color, textAlign = textAlign))

    @Composable
    fun f075Highlight(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f075Highlight.merge(TextStyle(color = color, textAlign = textAlign))

    /**
     * Many aliases end here, among them body, bodyStyle, default, textStyle, settingValue and
     * listElementStyle, so changing this function changes all of them together.
     */
    @Composable
    fun f100Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f100Default.merge(TextStyle(color = color, textAlign = textAlign))

    /**
     * Target of title, subtitle, titleStyle, titleLight, emphasis, listItemTitle and other f100
     * Highlight aliases.
     */
    @Composable
    fun f100Highlight(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f100Highlight.merge(TextStyle(color = color, textAlign = textAlign))

    /**
     * F200Default, F200_DEFAULT and getF200Default all return this style.
     */
    @Composable
    fun f200Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f200Default.merge(TextStyle(color = color, textAlign = textAlign))

    /**
     * headline, heading2, dialogTitle, sectionTitle, nameTextStyle and displayNameStyle forward
     * here.
     */
    @Composable
    fun f200Highlight(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f200Highlight.merge(TextStyle(color = color, textAlign = textAlign))

    /**
     * f300, F300Default and F300.Default all return this base.
     */
    @Composable
    fun f300Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f300Default.merge(TextStyle(color = color, textAlign = textAlign))

    /**
     * h300Highlight and F300.Highlight return this base.
     */
    @Composable
    fun f300Highlight(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f300Highlight.merge(TextStyle(color = color, textAlign = textAlign))

    /**
     * No alias in this object forwards to either 400 style; inside it they are reached only
     * through f400Default and f400Highlight.
     */
    @Composable
    fun f400Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f400Default.merge(TextStyle(color = color, textAlign = textAlign))

    @Composable
    fun f400Highlight(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f400Highlight.merge(TextStyle(color = color, textAlign = textAlign))

    /**
     * The object itself, for callers that reach the styles through an instance.
     */
    val instance: DlsFont get() = this

    /*
     * Further names for the styles above; each takes the same overrides and returns the style it
     * names: body and labels the Default sizes, titles and headlines the Highlight sizes.
     */
    @Composable
    fun F050Highlight(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f050Highlight(color, textAlign)

    /**
     * Each capitalised name repeats a lower-case accessor with the same parameters, so either
     * spelling yields an equal TextStyle.
     */
    @Composable
    fun F075Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f075Default(color, textAlign)

    @Composable
    fun F075Highlight(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f075Highlight(color, textAlign)

    @Composable
    fun F100Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Default(color, textAlign)

    @Composable
    fun F100Highlight(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Highlight(color, textAlign)

    /**
     * Returns the same style as F100Default and f100Default; the three names are interchangeable.
     */
    @Composable
    fun F100_DEFAULT(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Default(color, textAlign)

    @Composable
    fun F200Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f200Default(color, textAlign)

    @Composable
    fun F200Highlight(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f200Highlight(color, textAlign)

    @Composable
    fun F200_DEFAULT(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f200Default(color, textAlign)

    @Composable
    fun F300Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f300Default(color, textAlign)

    /**
     * Unlike the other upper-case names, this one forwards to the b100 base rather than to an f
     * size.
     */
    @Composable
    fun L100_DEFAULT(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        b100(color, textAlign)

    /**
     * Same style as label, caption and the other f075 Default aliases.
     */
    @Composable
    fun LabelDefault(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f075Default(color, textAlign)

    @Composable
    fun ageStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f075Default(color, textAlign)

    @Composable
    fun ageTextStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f075Default(color, textAlign)

    /**
     * badgeLabel uses the 050 size while badgeStyle below uses 075, so the two badge names give
     * different styles.
     */
    @Composable
    fun badgeLabel(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f050Default(color, textAlign)

    @Composable
    fun badgeStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f075Default(color, textAlign)

    @Composable
    fun body(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Default(color, textAlign)

    @Composable
    fun body2Regular(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Default(color, textAlign)

    @Composable
    fun bodyStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Default(color, textAlign)

    @Composable
    fun caption(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f075Default(color, textAlign)

    /**
     * The only alias of a d style; it returns d200 unchanged.
     */
    @Composable
    fun d200Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        d200(color, textAlign)

    @Composable
    fun default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Default(color, textAlign)

    @Composable
    fun dialogTitle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f200Highlight(color, textAlign)

    @Composable
    fun displayNameStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f200Highlight(color, textAlign)

    @Composable
    fun emailStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f075Default(color, textAlign)

    @Composable
    fun emphasis(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Highlight(color, textAlign)

    @Composable
    fun errorStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f075Default(color, textAlign)

    /**
     * Short names without a suffix resolve to the Default variant, so f050() equals f050Default().
     */
    @Composable
    fun f050(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f050Default(color, textAlign)

    @Composable
    fun f075(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f075Default(color, textAlign)

    @Composable
    fun f100(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Default(color, textAlign)

    /**
     * No 125 base is read here. This returns the f100Default style, so f125Default() and
     * f100Default() are equal.
     */
    @Composable
    fun f125Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Default(color, textAlign)

    @Composable
    fun f300(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f300Default(color, textAlign)

    @JvmName("getF100DefaultStyle")
    @Composable
    fun getF100Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Default(color, textAlign)

    /**
     * Same JVM renaming as getF100Default, here to getF200DefaultStyle, and the same forwarding to
     * the 200 Default base.
     */
    @JvmName("getF200DefaultStyle")
    @Composable
    fun getF200Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f200Default(color, textAlign)

    /**
     * Forwards to the f300 Highlight base, since this object reads no h base.
     */
    @Composable
    fun h300Highlight(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f300Highlight(color, textAlign)

    @Composable
    fun heading2(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f200Highlight(color, textAlign)

    @Composable
    fun headline(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f200Highlight(color, textAlign)

    /**
     * Returns the f200 Highlight style, the same as headline and heading2.
     */
    @Composable
    fun headline6Regular(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f200Highlight(color, textAlign)

    @Composable
    fun highlightStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Highlight(color, textAlign)

    @Composable
    fun hintStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f075Default(color, textAlign)

    @Composable
    fun label(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f075Default(color, textAlign)

    @Composable
    fun listElementStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Default(color, textAlign)

    @Composable
    fun listItemTitle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Highlight(color, textAlign)

    /**
     * Returns the f100 Highlight style, the same as title.
     */
    @Composable
    fun mediumLarge(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Highlight(color, textAlign)

    @Composable
    fun nameTextStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f200Highlight(color, textAlign)

    @Composable
    fun occupationStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f075Default(color, textAlign)

    @Composable
    fun pointsTextStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f075Default(color, textAlign)

    @Composable
    fun previewTextStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f075Default(color, textAlign)

    @Composable
    fun previewTitleStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Highlight(color, textAlign)

    @Composable
    fun sectionTitle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f200Highlight(color, textAlign)

    @Composable
    fun settingLabel(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f075Default(color, textAlign)

    @Composable
    fun settingValue(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Default(color, textAlign)

    @Composable
    fun subHeadlineRegular(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Highlight(color, textAlign)

    @Composable
    fun subheadingOne(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f200Highlight(color, textAlign)

    @Composable
    fun subtitle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Highlight(color, textAlign)

    @Composable
    fun tagStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f075Default(color, textAlign)

    @Composable
    fun textStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Default(color, textAlign)

    @Composable
    fun title(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Highlight(color, textAlign)

    /**
     * Returns the f100 Highlight style, the same as title and titleStyle.
     */
    @Composable
    fun titleLight(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Highlight(color, textAlign)

    @Composable
    fun titleStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        f100Highlight(color, textAlign)

    /** Size groups: F100.Default() is f100Default(), and so on. */
    object F100 {
        // The nested objects call the outer accessors without qualification; this resolves to
        // DlsFont's members because F100 declares none with those names.
        @Composable
        fun Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
            f100Default(color, textAlign)

        // F100.Highlight() is equal to f100Highlight().
        @Composable
        fun Highlight(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
            f100Highlight(color, textAlign)
    }

    /**
     * The same grouping for the 300 size: F300.Default() equals f300Default(), and
     * F300.Highlight() equals f300Highlight().
     */
    object F300 {
        @Composable
        fun Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
            f300Default(color, textAlign)

        @Composable
        fun Highlight(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
            f300Highlight(color, textAlign)
    }

    /**
     * Groups only the 050 Default style under the Body name.
     */
    object Body {
        /**
         * The DlsFont qualifier is required. Without it, f050Default would resolve to this
         * function itself and call itself forever.
         */
        @Composable
        fun f050Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
            DlsFont.f050Default(color, textAlign)
    }

    /** The font token of the 300 highlight style, for asTextStyle. */
    val F300Highlight: ShadeColor = ShadeColor.F300Highlight
}
