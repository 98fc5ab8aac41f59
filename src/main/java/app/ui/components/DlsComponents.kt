package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.ui.theme.DlsFont

/** The drawable [resId] as an icon, tinted with [tint] (the content colour when unspecified). */
@Composable
fun DlsIcon(
    resId: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    // An unspecified tint falls back to LocalContentColor, so the icon takes the colour of the
    // text or button around it.
    Icon(
        painter = painterResource(resId),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = if (tint == Color.Unspecified) LocalContentColor.current else tint,
    )
}

/** The text sizes of [DlsText]. */
object DlsText {
    /**
     * Listed from smallest to largest. The when in DlsText maps every entry, so a new size needs a
     * branch there.
     */
    enum class Size {
        Caption,
        Body2,
        Body1,
        Title,
        Headline,
    }
}

/** The string resource [text] in the design-system font of [size], in [color]. */
@Composable
fun DlsText(
    text: Int,
    modifier: Modifier = Modifier,
    size: DlsText.Size = DlsText.Size.Body1,
    color: Color = Color.Unspecified,
) {
    // Title and Headline take the highlight weight, the other sizes the default one.
    // Color.Unspecified is passed on to DlsFont unchanged.
    val style: TextStyle = when (size) {
        DlsText.Size.Caption -> DlsFont.f050Default(color)
        DlsText.Size.Body2 -> DlsFont.f075Default(color)
        DlsText.Size.Body1 -> DlsFont.f100Default(color)
        DlsText.Size.Title -> DlsFont.f100Highlight(color)
        DlsText.Size.Headline -> DlsFont.f300Highlight(color)
    }
    // text is a resource id, resolved in the current configuration on every recomposition.
    Text(text = stringResource(text), modifier = modifier, style = style)
}
