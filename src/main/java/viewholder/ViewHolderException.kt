/*
 * Unchecked exception that carries only a message, for errors raised by view holders.
 */
package viewholder

class ViewHolderException(message: String) : RuntimeException(message)
