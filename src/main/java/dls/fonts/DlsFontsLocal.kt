package dls.fonts

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The font set built from [DlsFontStyles]; the default of [localDlsFonts].
 */
fun defaultDlsFonts(): DlsFonts = DlsFonts(
    f400Default = DlsFontStyles.f400Default,
    f300Default = DlsFontStyles.f300Default,
    f200Default = DlsFontStyles.f200Default,
    f100Default = DlsFontStyles.f100Default,
    f075Default = DlsFontStyles.f075Default,
    f050Default = DlsFontStyles.f050Default,
    f400Highlight = DlsFontStyles.f400Highlight,
    f300Highlight = DlsFontStyles.f300Highlight,
    f200Highlight = DlsFontStyles.f200Highlight,
    f100Highlight = DlsFontStyles.f100Highlight,
    f075Highlight = DlsFontStyles.f075Highlight,
    f050Highlight = DlsFontStyles.f050Highlight,
    d300 = DlsFontStyles.d300,
    d200 = DlsFontStyles.d200,
    d100 = DlsFontStyles.d100,
    b400 = DlsFontStyles.b400,
    b300 = DlsFontStyles.b300,
    b200 = DlsFontStyles.b200,
    b100 = DlsFontStyles.b100,
)

/** Carries the current [DlsFonts]; ProvideDlsTheme overrides it. */
val localDlsFonts: ProvidableCompositionLocal<DlsFonts> = staticCompositionLocalOf { defaultDlsFonts() }

/**
 * Object wrapper that gives callers localDlsFonts through a function call.
 */
object DlsFontsLocal {
    /**
     * localDlsFonts is static, so providing a different font set recomposes the whole provided
     * subtree, not just the readers.
     */
    fun local(): ProvidableCompositionLocal<DlsFonts> = localDlsFonts
}
