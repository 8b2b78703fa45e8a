/*
 * Declares the QA topic calls: lookups by id or by content, the caller's followed topics, hot and
 * latest paged lists, and a @Written follow and cancelFollow pair.
 */
package com.galmetra.paas.open.service.qa;

import com.galmetra.paas.open.domain.OpenPage;
import com.galmetra.paas.open.domain.qa.OpenQuestionTopic;
import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.CategoryType;
import com.galmetra.paas.open.util.Param;
import com.galmetra.paas.open.util.Written;

import java.util.List;

@Category(CategoryType.QA)
public interface OpenQuestionTopicService {
    OpenQuestionTopic get(String topicId);

    /**
     * Looks a topic up by its content string rather than by id.
     */
    OpenQuestionTopic getByContent(String content);

    /**
     * Takes no arguments and returns a plain List, not an OpenPage.
     */
    List<OpenQuestionTopic> loadMyConcernedTopics();

    /**
     * Both hot and latest lists take an optional keyword and a page.
     */
    OpenPage<OpenQuestionTopic> loadHotTopics(@Param(required = false) String keyword, OpenPage<OpenQuestionTopic> page);

    OpenPage<OpenQuestionTopic> loadLatestTopics(@Param(required = false) String keyword, OpenPage<OpenQuestionTopic> page);

    /**
     * follow and cancelFollow act on the same topicId.
     */
    @Written
    void follow(String topicId);

    @Written
    void cancelFollow(String topicId);
}
