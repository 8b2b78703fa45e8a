/*
 * Adds, lists and agrees with answers to questions, keeping derived counts in step. Authors are
 * held apart from the answers in answerAuthors, keyed by answerId, and agreements in the agrees
 * relation, also keyed by answerId. add bumps the answer count of the question and of each topic
 * linked to it, and loadAnswers fills viewer-specific fields from these stores.
 */
package com.galmetra.paas.open.service.qa;

import com.galmetra.paas.open.OpenStore;
import com.galmetra.paas.open.domain.OpenPage;
import com.galmetra.paas.open.domain.qa.OpenAnswer;
import com.galmetra.paas.open.domain.qa.OpenQuestion;
import com.galmetra.paas.open.domain.qa.OpenQuestionTopic;
import com.galmetra.paas.open.domain.qa.OpenQuestionUser;

import java.util.Set;
import java.util.stream.Collectors;

public class OpenAnswerServiceImpl implements OpenAnswerService {
    private final OpenStore store;

    public OpenAnswerServiceImpl(OpenStore store) {
        this.store = store;
    }

    @Override
    public OpenAnswer add(OpenAnswer answer) {
        OpenQuestion question = OpenStore.known(store.questions, OpenQuestion::getQuestionId, answer.getQuestionId());
        answer.setAnswerId(OpenStore.newId());
        answer.setAgreeCount(0L);
        // The author is recorded only here, and this map is what OpenQuestionUserServiceImpl
        // counts a user's answers from.
        store.answerAuthors.put(answer.getAnswerId(), store.currentUserId());
        store.answers.add(answer);
        question.setAnswerCount(question.getAnswerCount() + 1);
        // Topic links come from the questionTopics relation that OpenQuestionServiceImpl.add
        // fills.
        for (String topicId : store.related("questionTopics", question.getQuestionId())) {
            OpenQuestionTopic topic = OpenStore.find(store.questionTopics, OpenQuestionTopic::getTopicId, topicId);
            topic.setAnswerCount(topic.getAnswerCount() + 1);
        }
        return answer;
    }

    @Override
    public OpenPage<OpenAnswer> loadAnswers(String questionId, OpenPage<OpenAnswer> page) {
        OpenQuestionUserService users = new OpenQuestionUserServiceImpl(store);
        // peek writes agree, countQuestion and countAnswer onto the stored answer objects
        // themselves, for whoever is viewing.
        return OpenStore.page(page, store.answers.stream().filter(a -> a.getQuestionId().equals(questionId)).peek(a -> {
            OpenQuestionUser author = users.getUserInfo(store.answerAuthors.get(a.getAnswerId()));
            a.setAgree(store.related("agrees", a.getAnswerId()).contains(store.currentUserId()));
            a.setCountQuestion(author.getQuestionCount());
            a.setCountAnswer(author.getAnswerCount());
        }).collect(Collectors.toList()));
    }

    @Override
    public void agree(String answerId) {
        OpenAnswer answer = OpenStore.known(store.answers, OpenAnswer::getAnswerId, answerId);
        Set<String> agreed = store.related("agrees", answerId);
        // The set makes a repeat agree a no-op, and agreeCount is then the set's size; e.g. two
        // users agreeing twice each still gives 2.
        agreed.add(store.currentUserId());
        answer.setAgreeCount((long) agreed.size());
    }
}
