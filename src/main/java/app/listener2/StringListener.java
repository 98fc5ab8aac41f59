/*
 * Callback receiving one String; its single abstract method allows lambdas.
 */
package app.listener2;

public interface StringListener {

    void accept(String value);
}
