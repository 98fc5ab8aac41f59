package level

/** The consent components' log level (NONE, ERROR, WARNING, DEBUG); see consent3.LogLevel2. */
typealias LogLevel = consent3.LogLevel2
