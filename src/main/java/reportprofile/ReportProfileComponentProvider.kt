/*
 * Exposes the factory for ReportProfileComponent, whose create method takes no arguments.
 */
package reportprofile

interface ReportProfileComponentProvider {
    fun getReportProfileComponentFactory(): ReportProfileComponent.ReportProfileComponentFactory
}
