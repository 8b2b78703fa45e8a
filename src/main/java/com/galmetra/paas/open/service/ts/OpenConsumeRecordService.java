/*
 * Declares the TS calls that add a personal consume record and list such records one page at a
 * time.
 */
package com.galmetra.paas.open.service.ts;

import com.galmetra.paas.open.domain.OpenPage;
import com.galmetra.paas.open.domain.ts.OpenConsumeRecord;
import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.CategoryType;

@Category(CategoryType.TS)
public interface OpenConsumeRecordService {
    void addPersonalConsume(OpenConsumeRecord openConsumeRecord);

    /**
     * A record object and a needApplyConsume String go in beside the page; neither is marked
     * optional, and the page type comes back.
     */
    OpenPage<OpenConsumeRecord> listPersonalConsume(OpenConsumeRecord openConsumeRecord, String needApplyConsume, OpenPage<OpenConsumeRecord> page);
}
