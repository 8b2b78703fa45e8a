/*
 * Serves the question side of Q&A over the shared store. It adds questions whose comma-separated
 * tags become topics, counts shares and keeps each user's favorites. Every listing is a filter
 * handed to OpenStore.pageNewest. Links are sets in store.related: questionTopics maps a question
 * id to topic ids, favorites maps a user id to question ids, and the answer and topic services
 * read the same relations.
 */
package com.galmetra.paas.open.service.qa;

import com.galmetra.paas.open.OpenStore;
import com.galmetra.paas.open.domain.OpenPage;
import com.galmetra.paas.open.domain.qa.OpenQuestion;
import com.galmetra.paas.open.domain.qa.OpenQuestionTopic;

import java.util.Date;
import java.util.function.Predicate;

public class OpenQuestionServiceImpl implements OpenQuestionService {
    private final OpenStore store;

    public OpenQuestionServiceImpl(OpenStore store) {
        this.store = store;
    }

    @Override
    public OpenQuestion get(String questionId) {
        return OpenStore.find(store.questions, OpenQuestion::getQuestionId, questionId);
    }

    @Override
    public OpenPage<OpenQuestion> loadQuestions(String keyword, OpenPage<OpenQuestion> page) {
        return load(page, q -> OpenStore.matches(keyword, q.getTitle(), q.getContent()));
    }

    @Override
    public OpenPage<OpenQuestion> loadMyAskedQuestions(OpenPage<OpenQuestion> page) {
        // equals is called on createBy, so every stored question must have one; add always sets
        // it.
        return load(page, q -> q.getCreateBy().equals(store.currentUserId()));
    }

    @Override
    public OpenPage<OpenQuestion> loadMyAnsweredQuestions(OpenPage<OpenQuestion> page) {
        // A question counts as answered by the user when any answer to it has the user as author
        // in answerAuthors, so all answers are scanned for each question.
        return load(page, q -> store.answers.stream().anyMatch(a -> a.getQuestionId().equals(q.getQuestionId())
                && store.currentUserId().equals(store.answerAuthors.get(a.getAnswerId()))));
    }

    @Override
    public OpenPage<OpenQuestion> loadMyFavoriteQuestions(OpenPage<OpenQuestion> page) {
        return load(page, q -> store.related("favorites", store.currentUserId()).contains(q.getQuestionId()));
    }

    /** The API has no edit call, so the questions a user edited are those they wrote. */
    @Override
    public OpenPage<OpenQuestion> loadMyEditedQuestions(OpenPage<OpenQuestion> page) {
        return loadMyAskedQuestions(page);
    }

    @Override
    public OpenPage<OpenQuestion> loadTopicQuestions(String topicId, OpenPage<OpenQuestion> page) {
        return load(page, q -> store.related("questionTopics", q.getQuestionId()).contains(topicId));
    }

    @Override
    public void share(String questionId, String objId, String objType) {
        OpenQuestion question = known(questionId);
        // Each call adds one share, with no check for repeats.
        question.setShareCount(question.getShareCount() + 1);
    }

    @Override
    public void collect(String questionId) {
        // favorites is a set, so collecting the same question twice keeps one entry.
        store.related("favorites", store.currentUserId()).add(known(questionId).getQuestionId());
    }

    @Override
    public void cancelCollect(String questionId) {
        store.related("favorites", store.currentUserId()).remove(known(questionId).getQuestionId());
    }

    @Override
    public OpenQuestion add(OpenQuestion question, String tags) {
        // Any id, author or time the caller set is replaced, and the counts start at zero.
        question.setQuestionId(OpenStore.newId());
        question.setCreateBy(store.currentUserId());
        question.setCreateTime(new Date());
        question.setAnswerCount(0);
        question.setShareCount(0);
        question.setTags(tags);
        // Tags are split on commas and trimmed; e.g. "java, ,java,spring" skips the blank entry,
        // finds or makes java and spring, and the second java adds nothing.
        for (String tag : tags == null ? new String[0] : tags.split(",")) {
            if (tag.trim().isEmpty()) {
                continue;
            }
            OpenQuestionTopic topic = OpenStore.find(store.questionTopics, OpenQuestionTopic::getContent, tag.trim());
            if (topic == null) {
                topic = new OpenQuestionTopic();
                topic.setTopicId(OpenStore.newId());
                topic.setContent(tag.trim());
                topic.setAttentionCount(0);
                topic.setAnswerCount(0);
                topic.setTopicCount(0);
                store.questionTopics.add(topic);
            }
            // topicCount rises only when the link is new, so a tag repeated in one question counts
            // once.
            if (store.related("questionTopics", question.getQuestionId()).add(topic.getTopicId())) {
                topic.setTopicCount(topic.getTopicCount() + 1);
            }
        }
        // The question id was set first so the topic links above use it; the question itself is
        // stored last.
        store.questions.add(question);
        return question;
    }

    private OpenPage<OpenQuestion> load(OpenPage<OpenQuestion> page, Predicate<OpenQuestion> filter) {
        return OpenStore.pageNewest(page, store.questions, filter);
    }

    private OpenQuestion known(String questionId) {
        return OpenStore.known(store.questions, OpenQuestion::getQuestionId, questionId);
    }
}
