package spacers

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.theme.ComponentSizeTokens

/*
 * Fixed gaps on the component size steps, as in ui.spacers: Xxs 4dp, Xs 12dp, M 16dp, L 20dp,
 * S 24dp, Xl 32dp, Xl2 40dp, Xl3 48dp, Xl4 56dp. Column and vertical spacers set the height, row and
 * horizontal spacers the width; they work in any layout.
 */

@Composable
fun ColumnSpacerL() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize20))
}

@Composable
fun ColumnSpacerM() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize16))
}

@Composable
fun ColumnSpacerS() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize24))
}

@Composable
fun ColumnSpacerXl() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize32))
}

@Composable
fun ColumnSpacerXl2() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize40))
}

@Composable
fun ColumnSpacerXl4() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize56))
}

@Composable
fun ColumnSpacerXxs() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize4))
}

@Composable
fun ExtraSmallHorizontalSpacer() {
    Spacer(Modifier.width(ComponentSizeTokens.componentSize4))
}

@Composable
fun ExtraSmallVerticalSpacer() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize4))
}

@Composable
fun HorizontalSpacer(size: Dp = ComponentSizeTokens.componentSize16) {
    Spacer(Modifier.width(size))
}

@Composable
fun IconSpacer() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize8))
}

@Composable
fun LargeSpacerVertical() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize24))
}

@Composable
fun MediumSpacerVertical() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize16))
}

@Composable
fun MediumVerticalSpacer() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize16))
}

@Composable
fun RowSpacerXxs() {
    Spacer(Modifier.width(ComponentSizeTokens.componentSize4))
}

@Composable
fun SectionSpacer() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize24))
}

@Composable
fun SmallVerticalSpacer() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize8))
}

@Composable
fun SpacerXs() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize12))
}

@Composable
fun TextSpacer() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize4))
}

@Composable
fun VerticalSpacer(size: Dp = ComponentSizeTokens.componentSize16) {
    Spacer(Modifier.height(size))
}

@Composable
fun XSmallSpacerVertical() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize4))
}

@Composable
fun columnSpacer(size: Dp = ComponentSizeTokens.componentSize16) {
    Spacer(Modifier.height(size))
}

@Composable
fun columnSpacerL() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize20))
}

@Composable
fun columnSpacerM() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize16))
}

@Composable
fun columnSpacerS() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize24))
}

@Composable
fun columnSpacerXl() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize32))
}

@Composable
fun columnSpacerXl2() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize40))
}

@Composable
fun columnSpacerXl3() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize48))
}

@Composable
fun columnSpacerXl4() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize56))
}

@Composable
fun columnSpacerXs() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize12))
}

@Composable
fun columnSpacerXxs() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize4))
}

@Composable
fun rowSpacer(size: Dp = ComponentSizeTokens.componentSize16) {
    Spacer(Modifier.width(size))
}

@Composable
fun rowSpacerM() {
    Spacer(Modifier.width(ComponentSizeTokens.componentSize16))
}

@Composable
fun rowSpacerXl() {
    Spacer(Modifier.width(ComponentSizeTokens.componentSize32))
}

/** Takes the free height of the column. */
@Composable
fun ColumnScope.FlexibleSpacer() {
    Spacer(Modifier.weight(1f))
}
