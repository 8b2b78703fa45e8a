/*
 * Reports the server clock as epoch milliseconds, the same clock OpenExamServiceImpl stamps its
 * sync versions with.
 */
package com.galmetra.paas.open.service.sys;

import com.galmetra.paas.open.OpenStore;

public class OpenSystemInfoServiceImpl implements OpenSystemInfoService {
    private final OpenStore store;

    public OpenSystemInfoServiceImpl(OpenStore store) {
        this.store = store;
    }

    @Override
    public Long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
