/*
 * Lets an implementing class hand out a ValvoNoPickerComponent for injection.
 */
package app.lifestyle.highlights

interface ValvoNoPickerComponentProvider {
    val pickerComponent: ValvoNoPickerComponent
}
