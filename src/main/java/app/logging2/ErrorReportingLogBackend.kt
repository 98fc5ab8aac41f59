package app.logging2

import android.content.Context

object ErrorReportingLogBackend : LogBackend {

    // Stack frames of these classes are skipped when a tag is derived from the call stack.
    private val ignoredClassNames =
        listOf(
            ErrorReportingLogBackend::class.java.name,
            LogBackend::class.java.name,
            Logger::class.java.name
        )

    private fun buildConfig(sdk: m4.b_2): b5.a_2 {
        return b5.a_2.a_3(sdk).d(5).a()
    }

    private fun resolveTag(tag: String?): String? {
        if (tag != null) {
            return tag
        }
        // Walks up the current stack to the first frame outside the logging classes, so the
        // caller's class becomes the tag. first throws if every frame is skipped.
        return Throwable().stackTrace.first { !ignoredClassNames.contains(it.className) }.toClassName()
    }

    // Simple class name without anonymous class suffixes such as "$1".
    private fun StackTraceElement.toClassName(): String {
        return className
                .substringAfterLast('.')
                .let { simpleName ->
                    val matcher = anonymousSuffixPattern.matcher(simpleName)
                    // For example "Foo$1$2" becomes "Foo", so lambdas and anonymous classes log
                    // under their outer class.
                    if (matcher.find()) matcher.replaceAll("") else simpleName
                }
    }

    private fun initializeSdk(sdk: m4.b_2) {
        b5.b_2.a(b5.c_2.a_2().a(), sdk)
    }

    private fun plantTree(buildConfig: b5.a_2) {
        pD.a_2.a.n(n5.a_2(buildConfig))
    }

    private fun treeFor(tag: String?): pD.a_2.c_2 {
        // Without a resolved tag, logs go to the untagged tree.
        val resolvedTag = resolveTag(tag) ?: return pD.a_2.a
        return pD.a_2.a.o(resolvedTag)
    }

    override fun initialize(
        context: Context,
        buildType: String,
        flavor: String,
        isFeatureActive: Boolean
    ) {
        // The reporting SDK is set up only when the flag is false; otherwise the alternative tree
        // is planted instead.
        if (!isFeatureActive) {
            val environmentName = context.resources.getString(StyleIds.themeId)
            val environmentData = t4.e_2
                    .a_2(environmentName, buildType, flavor, "Android-App")
                    .b(l4.c_2.EU1)
                    .a()
            val sdk = l4.b_2.c(context, environmentData, l5.a_2.GRANTED)
            // When the SDK cannot be created, no tree is planted here, so later logging has only
            // what was planted before.
            if (sdk != null) {
                // The SDK is initialized before the config built from it is used to plant the
                // tree.
                initializeSdk(sdk)
                val buildConfig = buildConfig(sdk)
                // Only the "release" build type counts as production.
                buildConfig.b("parship_is_production_environment", (buildType == "release").toString())
                buildConfig.b("parship_environment", flavor)
                plantTree(buildConfig)
            }
        } else {
            pD.a_2.a.n(pD.a_2.a_3())
        }
    }

    override fun logVerbose(message: String?, vararg args: Any?, tag: String?) {
        treeFor(tag).m(message, *args)
    }

    override fun reportWarning(error: Throwable?, tag: String?) {
        treeFor(tag).d(error)
    }

    override fun reportError(error: Throwable?, tag: String?) {
        treeFor(tag).b(error)
    }

    override fun logInfo(message: String?, vararg args: Any?, tag: String?) {
        treeFor(tag).a(message, *args)
    }

    override fun logDebug(message: String?, vararg args: Any?, tag: String?) {
        treeFor(tag).c(message, *args)
    }
}
