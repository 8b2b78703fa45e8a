/*
 * Records and lists the current user's consumption records. addPersonalConsume stamps the id, the
 * owner and, if missing, the time. listPersonalConsume sorts a copy of all records by time and
 * hands it to pageNewest with a filter on owner, content keyword and need-apply flag.
 */
package com.galmetra.paas.open.service.ts;

import com.galmetra.paas.open.OpenStore;
import com.galmetra.paas.open.domain.OpenPage;
import com.galmetra.paas.open.domain.ts.OpenConsumeRecord;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class OpenConsumeRecordServiceImpl implements OpenConsumeRecordService {
    private final OpenStore store;

    public OpenConsumeRecordServiceImpl(OpenStore store) {
        this.store = store;
    }

    @Override
    public void addPersonalConsume(OpenConsumeRecord openConsumeRecord) {
        openConsumeRecord.setRecordId(OpenStore.newId());
        openConsumeRecord.setUserId(store.currentUserId());
        if (openConsumeRecord.getConsumeTime() == null) {
            openConsumeRecord.setConsumeTime(new Date());
        }
        store.consumeRecords.add(openConsumeRecord);
    }

    /** Newest consumeTime first; needApplyConsume filters only when it is "true" or "false". */
    @Override
    public OpenPage<OpenConsumeRecord> listPersonalConsume(OpenConsumeRecord openConsumeRecord, String needApplyConsume, OpenPage<OpenConsumeRecord> page) {
        // A copy is sorted so the store's list keeps insertion order; the comparator throws on a
        // null consumeTime, which add avoids by defaulting it.
        List<OpenConsumeRecord> byTime = new ArrayList<>(store.consumeRecords);
        byTime.sort(Comparator.comparing(OpenConsumeRecord::getConsumeTime));
        return OpenStore.pageNewest(page, byTime, r -> r.getUserId().equals(store.currentUserId())
                && OpenStore.matches(openConsumeRecord.getContent(), r.getContent())
                && (!List.of("true", "false").contains(needApplyConsume) || Boolean.valueOf(needApplyConsume).equals(r.getNeedApply())));
    }
}
