/*
 * Declares the WB topic calls: paged topic lists, a @Written follow and cancelFollow pair, and a
 * follow check.
 */
package com.galmetra.paas.open.service.wb;

import com.galmetra.paas.open.domain.OpenPage;
import com.galmetra.paas.open.domain.wb.OpenTopic;
import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.CategoryType;
import com.galmetra.paas.open.util.Param;
import com.galmetra.paas.open.util.Written;

@Category(CategoryType.WB)
public interface OpenTopicService {
    OpenPage<OpenTopic> loadTopics(@Param(required = false) String keyword, OpenPage<OpenTopic> page);

    /**
     * Scoped to one userId, with an optional keyword.
     */
    OpenPage<OpenTopic> loadUserTopics(String userId, @Param(required = false) String keyword, OpenPage<OpenTopic> page);

    @Written
    void follow(String topicId);

    @Written
    void cancelFollow(String topicId);

    Boolean isFollowed(String topicId);
}
