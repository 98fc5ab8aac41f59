/*
 * Declares an interface with no methods, so implementing it adds only a type.
 */
package org.obtebex.mobile.autumn;

public interface AutumnBean {

}
