/*
 * Records one spending entry of a user: the record id, the owning userId, a text, an amount, a
 * time and whether it needs to be claimed back. Records live in OpenStore.consumeRecords.
 */
package com.galmetra.paas.open.domain.ts;

import java.util.Date;

/**
 * 个人消费记录
 */
public class OpenConsumeRecord {
    protected String recordId;
    protected String userId;
    protected String content;
    /**
     * A floating-point Double, so sums of amounts may carry rounding error.
     */
    protected Double amount;            // 金额
    /**
     * Written as epoch milliseconds by the shared ObjectMapper at its defaults.
     */
    protected Date consumeTime;         // 消费时间
    /**
     * Boxed, so it is null, not false, when a client leaves it out.
     */
    protected Boolean needApply;        // 是否需要报销

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Date getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(Date consumeTime) {
        this.consumeTime = consumeTime;
    }

    public Boolean getNeedApply() {
        return needApply;
    }

    public void setNeedApply(Boolean needApply) {
        this.needApply = needApply;
    }
}
