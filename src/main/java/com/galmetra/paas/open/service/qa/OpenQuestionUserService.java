/*
 * Declares the single QA call that returns an OpenQuestionUser for a user id.
 */
package com.galmetra.paas.open.service.qa;

import com.galmetra.paas.open.domain.qa.OpenQuestionUser;
import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.CategoryType;

@Category(CategoryType.QA)
public interface OpenQuestionUserService {
    OpenQuestionUser getUserInfo(String userId);
}
