/*
 * Wraps Compose Spacer in scope-bound helpers that insert fixed gaps from the ComponentSizeTokens
 * scale. Each named helper forwards a single token to columnSpacer or rowSpacer, which size the
 * Spacer along one axis only.
 */
package ui.spacers

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.theme.ComponentSizeTokens

/**
 * The ColumnScope or RowScope receiver means each helper can only be called inside that
 * container's content lambda, so the gap always runs along its stacking direction.
 */
@Composable
fun ColumnScope.columnSpacerXs() = columnSpacer(ComponentSizeTokens.componentSize12)

@Composable
fun RowScope.rowSpacerXs() = rowSpacer(ComponentSizeTokens.componentSize12)

@Composable
fun ColumnScope.columnSpacerXxs() = columnSpacer(ComponentSizeTokens.componentSize4)

@Composable
fun RowScope.rowSpacerXxs() = rowSpacer(ComponentSizeTokens.componentSize4)

@Composable
fun ColumnScope.columnSpacerM() = columnSpacer(ComponentSizeTokens.componentSize16)

@Composable
fun RowScope.rowSpacerM() = rowSpacer(ComponentSizeTokens.componentSize16)

@Composable
fun ColumnScope.columnSpacerL() = columnSpacer(ComponentSizeTokens.componentSize20)

@Composable
fun ColumnScope.columnSpacerS() = columnSpacer(ComponentSizeTokens.componentSize24)

@Composable
fun RowScope.rowSpacerS() = rowSpacer(ComponentSizeTokens.componentSize24)

@Composable
fun ColumnScope.columnSpacerXl() = columnSpacer(ComponentSizeTokens.componentSize32)

@Composable
fun RowScope.rowSpacerXl() = rowSpacer(ComponentSizeTokens.componentSize32)

@Composable
fun ColumnScope.columnSpacerXl2() = columnSpacer(ComponentSizeTokens.componentSize40)

@Composable
fun RowScope.rowSpacerXl2() = rowSpacer(ComponentSizeTokens.componentSize40)

@Composable
fun ColumnScope.columnSpacerXl3() = columnSpacer(ComponentSizeTokens.componentSize48)

@Composable
fun ColumnScope.columnSpacerXl4() = columnSpacer(ComponentSizeTokens.componentSize56)

@Composable
fun ColumnScope.columnSpacerXl6() = columnSpacer(ComponentSizeTokens.componentSize8)

/**
 * Only height is set, so the Spacer's width comes from the Column's minimum width constraint,
 * usually zero, leaving a purely vertical gap.
 */
@Composable
fun ColumnScope.columnSpacer(size: Dp) {
    Spacer(Modifier.height(size))
}

/**
 * Only width is set, so the height follows the Row's minimum height constraint, leaving a purely
 * horizontal gap.
 */
@Composable
fun RowScope.rowSpacer(size: Dp) {
    Spacer(Modifier.width(size))
}
