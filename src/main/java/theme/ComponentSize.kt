package theme

/**
 * This enum class defines the sizes that our UI components should provide
 */
enum class ComponentSize(){
    /**
     * Entries are listed from smallest to largest.
     */
    Small,

    Medium,

    Large,
}
