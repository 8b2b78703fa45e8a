/*
 * Reads and follows Q&A topics for the current user. Each topic's followers are a set in the
 * topicFollowers relation, keyed by topic id. follow and cancelFollow change that set and copy its
 * size into attentionCount. Every read passes topics through marked, which sets attention for the
 * viewer on the stored object.
 */
package com.galmetra.paas.open.service.qa;

import com.galmetra.paas.open.OpenStore;
import com.galmetra.paas.open.domain.OpenPage;
import com.galmetra.paas.open.domain.qa.OpenQuestionTopic;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class OpenQuestionTopicServiceImpl implements OpenQuestionTopicService {
    private final OpenStore store;

    public OpenQuestionTopicServiceImpl(OpenStore store) {
        this.store = store;
    }

    @Override
    public OpenQuestionTopic get(String topicId) {
        return marked(OpenStore.find(store.questionTopics, OpenQuestionTopic::getTopicId, topicId));
    }

    @Override
    public OpenQuestionTopic getByContent(String content) {
        return marked(OpenStore.find(store.questionTopics, OpenQuestionTopic::getContent, content));
    }

    @Override
    public List<OpenQuestionTopic> loadMyConcernedTopics() {
        // Topics are marked before filtering, so the list reflects what the current user follows
        // at the time of the call.
        return store.questionTopics.stream().map(this::marked).filter(OpenQuestionTopic::getAttention).collect(Collectors.toList());
    }

    @Override
    public OpenPage<OpenQuestionTopic> loadHotTopics(String keyword, OpenPage<OpenQuestionTopic> page) {
        // Hot means most followers first; the stream sort is stable, so ties keep store order.
        return OpenStore.page(page, store.questionTopics.stream().filter(t -> OpenStore.matches(keyword, t.getContent()))
                .map(this::marked).sorted(Comparator.comparing(OpenQuestionTopic::getAttentionCount).reversed())
                .collect(Collectors.toList()));
    }

    @Override
    public OpenPage<OpenQuestionTopic> loadLatestTopics(String keyword, OpenPage<OpenQuestionTopic> page) {
        // Every topic is marked, not only the matching ones, before pageNewest filters by keyword.
        return OpenStore.pageNewest(page, store.questionTopics.stream().map(this::marked).collect(Collectors.toList()),
                t -> OpenStore.matches(keyword, t.getContent()));
    }

    @Override
    public void follow(String topicId) {
        follow(topicId, true);
    }

    @Override
    public void cancelFollow(String topicId) {
        follow(topicId, false);
    }

    /** The current user follows the topic or stops; attentionCount counts its followers. */
    private void follow(String topicId, boolean follows) {
        OpenQuestionTopic topic = OpenStore.known(store.questionTopics, OpenQuestionTopic::getTopicId, topicId);
        Set<String> followers = store.related("topicFollowers", topicId);
        if (follows) {
            followers.add(store.currentUserId());
        } else {
            followers.remove(store.currentUserId());
        }
        // The count is the set's size, so repeated follows or unfollows leave it right; e.g. two
        // followers, then one unfollowing twice, gives 1.
        topic.setAttentionCount(followers.size());
    }

    /** The topic with attention set for the current user. */
    private OpenQuestionTopic marked(OpenQuestionTopic topic) {
        // A null topic passes through unchanged, so a lookup that misses still returns null.
        if (topic != null) {
            topic.setAttention(store.related("topicFollowers", topic.getTopicId()).contains(store.currentUserId()));
        }
        return topic;
    }
}
