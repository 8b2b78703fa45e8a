/*
 * Answers a sync request with the changed items and the version number the client should send next
 * time.
 */
package com.galmetra.paas.open.domain;

import java.util.List;

/**
 * What changed since a version the client holds, and the version it holds afterwards.
 */
public class OpenSyncResult<T> {
    protected Long version;
    protected List<T> list;

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
