/*
 * Declares the QA answer calls: add and agree are @Written, and loadAnswers pages through the
 * answers of one question.
 */
package com.galmetra.paas.open.service.qa;

import com.galmetra.paas.open.domain.OpenPage;
import com.galmetra.paas.open.domain.qa.OpenAnswer;
import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.CategoryType;
import com.galmetra.paas.open.util.Written;

@Category(CategoryType.QA)
public interface OpenAnswerService {
    @Written
    OpenAnswer add(OpenAnswer answer);

    /**
     * Pass in an OpenPage; an OpenPage of the same type is returned.
     */
    OpenPage<OpenAnswer> loadAnswers(String questionId, OpenPage<OpenAnswer> page);

    @Written
    void agree(String answerId);
}
