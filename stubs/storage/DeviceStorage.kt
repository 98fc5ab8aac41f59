// Stands in for DeviceStorage of the Usercentrics consent SDK (not served by the registry) under the
// second package name the app's copies import (consent.ccpa); the same class as app.storage.DeviceStorage.
package storage

typealias DeviceStorage = app.storage.DeviceStorage
