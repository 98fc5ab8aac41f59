/*
 * Declares one method, getResult, returning an l_2 of AppSetIdInfo.
 */
package app.setid;

import B6.l_2;

public interface ResultSource {
    l_2<AppSetIdInfo> getResult();
}
