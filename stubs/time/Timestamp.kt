// Stands in for the date-time value of the Usercentrics consent SDK (not served by the registry) under
// the second package name the app's copies import (consent.ccpa); the same class as app.time.Timestamp.
package time

typealias Timestamp = app.time.Timestamp
