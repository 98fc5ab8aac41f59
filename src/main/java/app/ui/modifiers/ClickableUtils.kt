package app.ui.modifiers

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable as foundationClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Modificadores de clicabilidad con mejor ergonomía para los casos más comunes.
 *
 * Provee reemplazos de nivel superior para las extensiones base de Compose:
 * - [clickableWithIndication]: clicabilidad con fuente de interacción y efecto visual explícitos.
 * - [clickableComposed]: clicabilidad con defaults sensatos y manejo interno de la fuente de interacción.
 */

/**
 * [Modifier] que configura el elemento para reaccionar a clicks.
 *
 * Añade un listener de click con el efecto visual por defecto ([LocalIndication]).
 *
 * @param onClick Lambda que se ejecuta al hacer click. Si es null, el `Modifier` se devuelve sin cambios.
 * @param tag Etiqueta de click para accesibilidad.
 */
@Composable
fun Modifier.clickable(
    onClick: (() -> Unit)?,
    tag: String? = null,
): Modifier {
    // With a null onClick nothing is added: no click handling, no ripple and no click semantics.
    // The tag becomes the accessibility click label.
    return onClick?.let {
        // The indication is read from LocalIndication in the caller's composition, so it follows
        // the current theme.
        clickableWithIndication(
            indication = LocalIndication.current,
            onClickLabel = tag,
            onClick = it,
        )
    } ?: this
}

/**
 * [Modifier] que configura el elemento para reaccionar a clicks con un efecto visual explícito.
 *
 * @param indication Efecto visual usado cuando el usuario interactúa con el elemento.
 * Con null no se muestra ningún efecto visual.
 * @param interactionSource Fuente de interacción que emite `Interaction`s para este clickable.
 * Si null, el clickable de Compose creará uno internamente.
 * @param enabled Controla el estado enabled. Con false, no hay click, bloqueando eventos.
 * @param onClickLabel Etiqueta de click.
 * @param role Rol para este elemento.
 * @param onClick Lambda que se ejecuta al hacer click.
 */
fun Modifier.clickableWithIndication(
    indication: Indication?,
    interactionSource: MutableInteractionSource? = null,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier {
    // This call goes to the Compose foundation clickable through the aliased import, not to the
    // clickable overload in this file. A null interactionSource lets Compose create one
    // internally. This function is not @Composable, so callers outside composition must supply the
    // indication themselves.
    return foundationClickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = onClick,
    )
}

/**
 * [Modifier] que configura el elemento para reaccionar a clicks.
 *
 * Con [indicate] true añade un listener de click con un efecto visual por defecto y
 * una fuente de interacción generada internamente. Con false no se aplica ningún efecto visual.
 *
 * @param enabled Controla el estado enabled. Con false, no hay click, bloqueando eventos.
 * @param indicate Si es true, aplica el efecto visual por defecto ([LocalIndication]).
 * @param onClickLabel Etiqueta de click.
 * @param role Rol para este elemento.
 * @param onClick Lambda que se ejecuta al hacer click.
 */
@Composable
fun Modifier.clickableComposed(
    enabled: Boolean = true,
    indicate: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier {
    // No interaction source is passed, so Compose manages it internally. With indicate false there
    // is no visual feedback, but the click and its semantics remain. With enabled false no click
    // is delivered at all.
    return foundationClickable(
        interactionSource = null,
        indication = if (indicate) LocalIndication.current else null,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = onClick,
    )
}
