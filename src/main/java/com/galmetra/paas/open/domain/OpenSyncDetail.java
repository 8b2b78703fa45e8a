/*
 * Reports a batch sync as two lists of the same item type, the items taken and the items refused.
 */
package com.galmetra.paas.open.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of a batch sync: the items taken and the items refused.
 */
public class OpenSyncDetail<T> {
    /**
     * Both lists start empty, so a caller can add to them without a null check.
     */
    protected List<T> successList = new ArrayList<>();
    protected List<T> failList = new ArrayList<>();

    public List<T> getSuccessList() {
        return successList;
    }

    public void setSuccessList(List<T> successList) {
        this.successList = successList;
    }

    public List<T> getFailList() {
        return failList;
    }

    public void setFailList(List<T> failList) {
        this.failList = failList;
    }
}
