/*
 * Declares the QA question calls: a lookup by id, several paged lists that each take an OpenPage
 * and return the same type, and @Written actions that share, collect, uncollect and add questions.
 */
package com.galmetra.paas.open.service.qa;

import com.galmetra.paas.open.domain.OpenPage;
import com.galmetra.paas.open.domain.qa.OpenQuestion;
import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.CategoryType;
import com.galmetra.paas.open.util.Param;
import com.galmetra.paas.open.util.Written;

@Category(CategoryType.QA)
public interface OpenQuestionService {
    OpenQuestion get(String questionId);

    /**
     * keyword is optional, so this list can run without a search term.
     */
    OpenPage<OpenQuestion> loadQuestions(@Param(required = false) String keyword, OpenPage<OpenQuestion> page);

    /**
     * The four loadMy lists take only a page and no user id.
     */
    OpenPage<OpenQuestion> loadMyAskedQuestions(OpenPage<OpenQuestion> page);

    OpenPage<OpenQuestion> loadMyAnsweredQuestions(OpenPage<OpenQuestion> page);

    OpenPage<OpenQuestion> loadMyFavoriteQuestions(OpenPage<OpenQuestion> page);

    OpenPage<OpenQuestion> loadMyEditedQuestions(OpenPage<OpenQuestion> page);

    /**
     * Scoped to one topic by topicId; there is no keyword here.
     */
    OpenPage<OpenQuestion> loadTopicQuestions(String topicId, OpenPage<OpenQuestion> page);

    /**
     * objType is optional, while questionId and objId are required.
     */
    @Written
    void share(String questionId, String objId, @Param(required = false) String objType);

    @Written
    void collect(String questionId);

    @Written
    void cancelCollect(String questionId);

    /**
     * tags is one optional String passed beside the question; the OpenQuestion is returned.
     */
    @Written
    OpenQuestion add(OpenQuestion question, @Param(required = false) String tags);
}
