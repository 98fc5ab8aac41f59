/*
 * Fills the framework placeholder in log messages, falling back to "CCPA" when none is given.
 */
package app.initialview

private const val TemplateDefaultFramework = "##us_framework##"

internal fun String.replaceFrameworkName(framework: String?): String {
    return this.replace(TemplateDefaultFramework, framework ?: "CCPA")
}
