package app.util

/**
 * The helpers of CommonUtils.kt as members of one object, the form in which much of the app calls
 * them (CommonUtils.coalesce(a, b), CommonUtils.nullIfBlank(text), ...), together with the named
 * no-op results used in `when` branches and callbacks that deliberately do nothing.
 */
object CommonUtils {

    /** The Unit value, for a branch or callback with nothing to do. */
    @JvmField
    val DO_NOTHING: Unit = unit

    /**
     * All of these return Unit and do nothing else. They exist so that call sites can say why
     * nothing happens.
     */
    @JvmStatic
    fun getDefaultInstance(): Unit = unit

    @JvmStatic
    fun defaultInstance(): Unit = unit

    @JvmStatic
    fun doNothing(): Unit = unit

    @JvmStatic
    fun noOp(): Unit = unit

    /** A lifecycle or listener callback that the implementing class has no use for. */
    @JvmStatic
    fun onUnhandledCallback(): Unit = unit

    /** The default body of an optional callback of an interface. */
    @JvmStatic
    fun onDefaultCallback(): Unit = unit

    /** An error that the caller chose to ignore. */
    @JvmStatic
    fun onIgnoredError(): Unit = unit

    /** A value that the caller does not handle. */
    @JvmStatic
    fun onUnexpectedValue(): Unit = unit

    /** An error case with no handling of its own. */
    @JvmStatic
    fun logError(): Unit = unit

    /** A dialog button whose click needs no action beyond closing the dialog. */
    @JvmStatic
    fun onDialogButtonClick(): Unit = unit

    /** A success with no further handling. */
    @JvmStatic
    fun handleSuccess(): Unit = unit

    /** A response without a status code, which is not tracked. */
    @JvmStatic
    fun handleMissingStatusCode(): Unit = unit

    /** A back press that is consumed without any action. */
    @JvmStatic
    fun consumeBackPress(): Unit = unit

    @JvmStatic
    fun <T> coalesce(valueOne: T?, valueTwo: T): T = app.util.coalesce(valueOne, valueTwo)

    @JvmStatic
    fun nullIfBlank(text: String?): String? = text.nullIfBlank()

    @JvmStatic
    fun countWords(text: String): Int = text.countWords()

    @JvmStatic
    fun <T> safeSubList(list: List<T>, fromIndex: Int, toIndex: Int): List<T> = list.safeSubList(fromIndex, toIndex)

    @JvmStatic
    fun <T> replaceElement(list: MutableList<T>, replaced: T, replacement: T) = list.replaceElement(replaced, replacement)
}
