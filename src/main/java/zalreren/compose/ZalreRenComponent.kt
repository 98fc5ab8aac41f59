/*
 * Renders a card that stacks a remote image, an optional looping Lottie animation and a title/text
 * block pinned to the bottom. ZalreRenComponent holds two color states and passes lambdas into
 * SimilarityImage. The image loader's callbacks change those states and an internal flag, and the
 * next recomposition hands the current colors to SimilarityText. The card exposes one combined
 * content description, and small MutableState extensions wrap each state read and write.
 */
package zalreren.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.remoteimage.remoteImageWithCallbacks
import app.ui.modifiers.ShapeModifiers
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import dorsano.resources.EditorStrings
import translation.compose.clearAndSetSemantics

@Composable
fun ZalreRenComponent(
    modifier: Modifier = Modifier,
    text: String,
    title: String,
    imageUrl: String,
    textColor: Color = DlsColor.instance.getSupportDark100(),
    titleColor: Color = DlsColor.instance.getSupportDark100(),
contentModifier:Modifier =Modifier,
){
    // Text colors start with this color and only switch to the given colors once the image callback reports it
    val initialColor = DlsColor.instance.getSupportDark400()
    val onTapTextColorState = remember(textColor) {mutableStateOf(initialColor)}
    val onTapTitleColor = remember(titleColor) {mutableStateOf(initialColor)}

    // Clipping comes before background, so the dark fill follows the card outline; children are
    // centered unless they align themselves.
    Box (modifier = modifier
        .clip(AppShapes.instance.cardShape)
        .background(DlsColor.instance.getSupportDark600())

        .clearAndSetSemantics {
            // Title and text are joined by one space, e.g. title "Beach" and text "Sunny day" give
            // "Beach Sunny day".
            this.contentDescription = "$title $text"
        },
        contentAlignment = Alignment.Center
    ){
            // Only onDismiss switches both labels to the caller's colors; a successful load and a
            // dismiss request both set them back to initialColor.
            SimilarityImage(imageUrl =imageUrl, onDismissClick = {
                    onTapTextColorState.setTextColor(textColor)
                    onTapTitleColor.setTitleColor(titleColor)
                },
                onExpandClick = {
                    onTapTextColorState.setTextColor(initialColor)
                    onTapTitleColor.setTitleColor(initialColor)
                },
                onDismissRequest = {
                    onTapTextColorState.setTextColor(initialColor)
                    onTapTitleColor.setTitleColor(initialColor)
                }
                )
            // contentModifier is outermost, so caller modifiers wrap the bottom alignment, the
            // size-32 side padding and the full width.
            SimilarityText(text = text, title = title, modifier = contentModifier
                .align(Alignment.BottomStart)
                .padding(start = ComponentSizeTokens.instance.getComponentSize32(), end=ComponentSizeTokens.instance.getComponentSize32())
                .fillMaxWidth(),titleColor = onTapTitleColor.getTitleColor(), textColor = onTapTextColorState.getTextColor())
    }
}
/**
 * Through defaultMinSize the text block is at least this tall when the parent allows it, with its
 * column centered vertically inside.
 */
private val minTextHeight = 120.dp

@Composable
private fun SimilarityText(
    text: String,
    title: String,
    modifier: Modifier = Modifier,
  titleColor: Color = DlsColor.instance.getSupportDark100(),
    textColor: Color = DlsColor.instance.getSupportDark100())

{
    Box(
        modifier = modifier.defaultMinSize(minHeight = minTextHeight),
        contentAlignment = Alignment.Center
    ){
        // The title sits above the text, and each is centered and cut with an ellipsis after three
        // lines.
        Column (verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,){
            Text(text = title.uppercase(), style = DlsFont.instance.f075Default(titleColor), modifier= Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) {
                    // The card-level description already carries the title, so this uppercased
                    // copy is hidden from accessibility.
                    hideFromAccessibility()
                },
                textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 3
            )
            Text(text = text, style = DlsFont.instance.f300Highlight(textColor), modifier= Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 3)
        }
    }
}
@Composable
private fun SimilarityImage(imageUrl:String, onDismissClick: ()->Unit ={}, onExpandClick: ()-> Unit = {},onDismissRequest: ()->Unit={}){
// The flag has no key, so it survives a change of imageUrl; it starts false and only the image
// callbacks change it.
val enlargeImage =remember {mutableStateOf(false)}
    // Image and animation share this modifier, so both fill the parent and clip to the card shape;
    // the animation is emitted later and draws over the image.
    val action =ShapeModifiers.clip(Modifier.fillMaxSize(), AppShapes.instance.cardShape)
    // The composition is null until the raw resource loads, and LottieAnimation draws nothing
    // while it is null.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(EditorStrings.singleChoiceTitleRes))
    // onSuccess sets the flag and then calls onExpandClick; onDismiss and onDismissRequest clear
    // it and then call their matching parent callbacks.
    remoteImageWithCallbacks(url = imageUrl, modifier = action,
        contentScale = ContentScale.Crop,
        onSuccess = {enlargeImage.setExpanded(true)
        onExpandClick()
        },
        onDismiss={
            enlargeImage.setExpanded(false)
            onDismissClick()
        },
        onDismissRequest = {
            enlargeImage.setExpanded(false)
            onDismissRequest()})
// While the flag is true, the animation loops without end.
if (enlargeImage.isExpanded()){
    LottieAnimation(
        composition =composition,
        modifier =action, iterations = LottieConstants.IterateForever
    )
}
}
private fun MutableState<Boolean>.isExpanded()=this.value
private fun MutableState<Boolean>.setExpanded(value:Boolean){
this.value =value
}



/**
 * Writing through these setters triggers recomposition of ZalreRenComponent, which reads the
 * colors when it calls SimilarityText.
 */
private fun MutableState<Color>.getTitleColor() =this.value
private fun MutableState<Color>.getTextColor() =this.value
private fun MutableState<Color>.setTextColor(color: Color){
    this.value =color
}

private fun MutableState<Color>.setTitleColor(color:Color){
    this.value =color
}
