/*
 * Headline text with a line limit and a short-display flag.
 */
package de.bravivan.brivetro.list.view.model

data class HeadLineUiState(
    val headline:String,
    val maxLines:Int,
    val isShortDisplay:Boolean
)
