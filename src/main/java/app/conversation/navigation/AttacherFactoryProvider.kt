/*
 * Supplies the factory that builds attachers for conversation fragments.
 */
package app.conversation.navigation

interface AttacherFactoryProvider {
    fun getAttacherFactory(): ConversationFragmentAttacher.Factory
}
