// Stands in for c8.UserMetadataSource, a type of the Firebase Crashlytics SDK under its minified
// package name that the served firebase-crashlytics 19.3.0 doesn't have: something that supplies the
// user metadata (user id, custom keys) attached to crash reports.
package c8

/** Supplies the user metadata of crash reports; implementations hold it. */
interface UserMetadataSource
