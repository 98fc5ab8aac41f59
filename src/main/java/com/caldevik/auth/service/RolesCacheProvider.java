package com.caldevik.auth.service;

import com.caldevik.auth.service.dto.RBAC;

import java.util.List;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;

/**
 * RxCache provider of the user's permissions: wraps the loader observable and caches its reply
 * under the key (the session's roles hash), so a changed hash loads the roles afresh.
 */
public interface RolesCacheProvider {

    /**
     * The Reply holds the roles and the source they came from. The loader observable is subscribed
     * only when the cache does not answer for this key.
     */
    Observable<Reply<List<RBAC>>> getRoles(Observable<List<RBAC>> roles, DynamicKey rolesHash);
}
