/*
 * Returns the user of the current session as the store resolves it, with no lookup of its own.
 */
package com.galmetra.paas.open.service.uc;

import com.galmetra.paas.open.OpenStore;
import com.galmetra.paas.open.domain.uc.OpenUser;

public class OpenUserServiceImpl implements OpenUserService {
    private final OpenStore store;

    public OpenUserServiceImpl(OpenStore store) {
        this.store = store;
    }

    @Override
    public OpenUser get() {
        return store.currentUser();
    }
}
