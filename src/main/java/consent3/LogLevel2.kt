/*
 * Four log levels, declared in order NONE, ERROR, WARNING, DEBUG.
 */
package consent3

enum class LogLevel2 {
    NONE,
    ERROR,
    WARNING,
    DEBUG
}
