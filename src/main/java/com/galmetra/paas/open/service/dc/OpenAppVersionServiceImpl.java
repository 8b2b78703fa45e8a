/*
 * Returns the store's phone and pad version objects exactly as the data file loaded them, or null
 * when the file has none. The returned objects are the store's own and are serialised directly by
 * OpenServer.
 */
package com.galmetra.paas.open.service.dc;

import com.galmetra.paas.open.OpenStore;
import com.galmetra.paas.open.domain.dc.OpenAppVersion;

public class OpenAppVersionServiceImpl implements OpenAppVersionService {
    private final OpenStore store;

    public OpenAppVersionServiceImpl(OpenStore store) {
        this.store = store;
    }

    @Override
    public OpenAppVersion getPhoneVersion() {
        return store.phoneVersion;
    }

    @Override
    public OpenAppVersion getPadVersion() {
        return store.padVersion;
    }
}
