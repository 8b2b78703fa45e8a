/*
 * Builds a Q&A profile for one user on demand: the name comes from the user record, questions are
 * counted by createBy and answers by author entries in answerAuthors. Nothing is cached, so each
 * call scans all questions and answers.
 */
package com.galmetra.paas.open.service.qa;

import com.galmetra.paas.open.OpenStore;
import com.galmetra.paas.open.domain.qa.OpenQuestionUser;
import com.galmetra.paas.open.domain.uc.OpenUser;

public class OpenQuestionUserServiceImpl implements OpenQuestionUserService {
    private final OpenStore store;

    public OpenQuestionUserServiceImpl(OpenStore store) {
        this.store = store;
    }

    @Override
    public OpenQuestionUser getUserInfo(String userId) {
        OpenUser user = store.user(userId);
        // An unknown user gives null rather than a profile of zeros.
        if (user == null) {
            return null;
        }
        OpenQuestionUser info = new OpenQuestionUser();
        info.setUserId(userId);
        info.setUserName(user.getUserName());
        info.setQuestionCount((int) store.questions.stream().filter(q -> q.getCreateBy().equals(userId)).count());
        info.setAnswerCount((int) store.answerAuthors.values().stream().filter(userId::equals).count());
        return info;
    }
}
