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
    // L is 20dp, which is below S at 24dp, so the letters do not grow in size order here.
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
    // Height-only spacers have zero width, so they add no gap in a Row.
    Spacer(Modifier.height(ComponentSizeTokens.componentSize4))
}

@Composable
fun ExtraSmallHorizontalSpacer() {
    // This sets width only, so in a Column it has zero height and adds no gap.
    Spacer(Modifier.width(ComponentSizeTokens.componentSize4))
}

@Composable
fun ExtraSmallVerticalSpacer() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize4))
}

/**
 * The default is 16dp. It sets width only, so it spaces Row children.
 */
@Composable
fun HorizontalSpacer(size: Dp = ComponentSizeTokens.componentSize16) {
    Spacer(Modifier.width(size))
}

@Composable
fun IconSpacer() {
    // 8dp is a step the list above leaves out; SmallVerticalSpacer uses it too.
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

/**
 * The default is 16dp. ColumnSpacer, ItemSpacer, ColumnVerticalSpacer, columnSpacer and spacer do
 * the same, and each keeps its own default.
 */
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
    // weight needs the ColumnScope receiver. With several weighted children, the free height is
    // split by weight, and this spacer takes 1f of it.
    Spacer(Modifier.weight(1f))
}

@Composable
fun ColumnSpacer(size: Dp = ComponentSizeTokens.componentSize16) {
    Spacer(Modifier.height(size))
}

@Composable
fun ItemSpacer(size: Dp = ComponentSizeTokens.componentSize16) {
    Spacer(Modifier.height(size))
}

@Composable
fun BottomSpacer() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize24))
}

@Composable
fun ColumnSpacerXL2() {
    // ColumnSpacerXl2, spacerXL2 and spacerXl2 are also 40dp. Changing one of these names leaves
    // the others as they are.
    Spacer(Modifier.height(ComponentSizeTokens.componentSize40))
}

@Composable
fun ColumnSpacerXL4() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize56))
}

@Composable
fun ColumnSpacerXl3() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize48))
}

@Composable
fun ColumnSpacerXs() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize12))
}

@Composable
fun ColumnVerticalSpacer(size: Dp = ComponentSizeTokens.componentSize16) {
    Spacer(Modifier.height(size))
}

@Composable
fun HorizontalSpacerXxs() {
    Spacer(Modifier.width(ComponentSizeTokens.componentSize4))
}

@Composable
fun RowSpacerS() {
    // RowSpacerS and rowSpacerS are both 24dp wide. Kotlin treats them as separate functions
    // because the case differs.
    Spacer(Modifier.width(ComponentSizeTokens.componentSize24))
}

@Composable
fun SpacerL() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize20))
}

@Composable
fun SpacerM() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize16))
}

@Composable
fun SpacerXl() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize32))
}

@Composable
fun VerticalSpacerS() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize24))
}

@Composable
fun VerticalSpacerXxs() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize4))
}

@Composable
fun spacerM() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize16))
}

@Composable
fun spacerXL2() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize40))
}

@Composable
fun spacerXl() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize32))
}

@Composable
fun spacerXl2() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize40))
}

@Composable
fun spacerXs() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize12))
}

@Composable
fun spacerXxs() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize4))
}

@Composable
fun updateColumnSpacerS() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize24))
}

@Composable
fun verticalSpacerMedium() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize16))
}

/**
 * The column and row spacers as members; the scope argument is the column or row they are placed
 * in, which the spacer itself does not need.
 */
object Spacers {
    @Composable
    fun columnSpacerXxs(scope: ColumnScope? = null) = Spacer(Modifier.height(ComponentSizeTokens.componentSize4))

    @Composable
    fun columnSpacerXs(scope: ColumnScope? = null) = Spacer(Modifier.height(ComponentSizeTokens.componentSize12))

    @Composable
    fun columnSpacerM(scope: ColumnScope? = null) = Spacer(Modifier.height(ComponentSizeTokens.componentSize16))

    @Composable
    fun columnSpacerS(scope: ColumnScope? = null) = Spacer(Modifier.height(ComponentSizeTokens.componentSize24))

    @Composable
    fun columnSpacerXl(scope: ColumnScope? = null) = Spacer(Modifier.height(ComponentSizeTokens.componentSize32))

    @Composable
    fun columnSpacerXl2(scope: ColumnScope? = null) = Spacer(Modifier.height(ComponentSizeTokens.componentSize40))

    @Composable
    fun columnSpacerXl4(scope: ColumnScope? = null) = Spacer(Modifier.height(ComponentSizeTokens.componentSize56))

    /**
     * This is the only member that sets width: 12dp across, for rows.
     */
    @Composable
    fun rowSpacerXs(scope: RowScope? = null) = Spacer(Modifier.width(ComponentSizeTokens.componentSize12))
}

@Composable
fun DlsColumnSpacerL() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize20))
}

@Composable
fun DlsColumnSpacerXL() {
    // The Dls names use their own letters: XL is 32dp and XXL is 40dp, matching Xl and Xl2.
    Spacer(Modifier.height(ComponentSizeTokens.componentSize32))
}

@Composable
fun DlsColumnSpacerXXL() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize40))
}

@Composable
fun DefaultSpacer() {
    // DefaultSpacer and the dialog spacers are 16dp, except DialogHeaderSpacer, which is 24dp.
    Spacer(Modifier.height(ComponentSizeTokens.componentSize16))
}

@Composable
fun DialogBodySpacer() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize16))
}

@Composable
fun DialogHeaderSpacer() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize24))
}

@Composable
fun DialogTitleSpacer() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize16))
}

@Composable
fun ButtonSpacer() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize16))
}

@Composable
fun columnSpacerWithoutTeaser() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize16))
}

@Composable
fun RowSpacerM() {
    Spacer(Modifier.width(ComponentSizeTokens.componentSize16))
}

@Composable
fun columnSectionSpacer() {
    Spacer(Modifier.height(ComponentSizeTokens.componentSize24))
}

@Composable
fun rowSpacerS() {
    Spacer(Modifier.width(ComponentSizeTokens.componentSize24))
}

@Composable
fun rowSpacerXxs() {
    Spacer(Modifier.width(ComponentSizeTokens.componentSize4))
}

@Composable
fun spacer(size: Dp = ComponentSizeTokens.componentSize16) {
    // Despite the generic name, it sets height, so it only spaces Column children.
    Spacer(Modifier.height(size))
}
