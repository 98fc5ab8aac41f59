// Stands in for com.datadog.android.DatadogSite of the Datadog Android SDK (not served by the registry): the regions data would be sent to.
package com.datadog.android

/**
 * The region of the Datadog intake; each entry keeps the intake host of its region.
 */
enum class DatadogSite(val intakeEndpoint: String) {
    US1("https://browser-intake-datadoghq.com"),
    US3("https://browser-intake-us3-datadoghq.com"),
    US5("https://browser-intake-us5-datadoghq.com"),
    EU1("https://browser-intake-datadoghq.eu"),
    AP1("https://browser-intake-ap1-datadoghq.com"),
    US1_FED("https://browser-intake-ddog-gov.com")
}
