/*
 * Pairs a URL with the request headers to load it with.
 */
package de.bravivan.questionnaire.survey.view.model

data class WebViewLoadingParams(
    val url: String,
    val headers: Map<String, String>,
)
