/*
 * Lists topics and records which topics the current user follows. Follows live in the store's
 * "blogTopics" relation, keyed by user id. follow and cancelFollow first check that the id names a
 * known topic, then add it to or remove it from the current user's entry. isFollowed reads that
 * entry. loadUserTopics filters topics by keyword and, when a user id is given, by that user's
 * entry, then pages the result.
 */
package com.galmetra.paas.open.service.wb;

import com.galmetra.paas.open.OpenStore;
import com.galmetra.paas.open.domain.OpenPage;
import com.galmetra.paas.open.domain.wb.OpenTopic;

import java.util.stream.Collectors;

public class OpenTopicServiceImpl implements OpenTopicService {
    private final OpenStore store;

    public OpenTopicServiceImpl(OpenStore store) {
        this.store = store;
    }

    @Override
    public OpenPage<OpenTopic> loadTopics(String keyword, OpenPage<OpenTopic> page) {
        return loadUserTopics(null, keyword, page);
    }

    /** With no userId (loadTopics), the topics of all users. */
    @Override
    public OpenPage<OpenTopic> loadUserTopics(String userId, String keyword, OpenPage<OpenTopic> page) {
        // With a null userId the relation is never read. With a userId, the relation is looked up
        // again for each topic that passes the keyword test.
        return OpenStore.page(page, store.topics.stream().filter(t -> OpenStore.matches(keyword, t.getTopicName())
                && (userId == null || store.related("blogTopics", userId).contains(t.getTopicId()))).collect(Collectors.toList()));
    }

    @Override
    public void follow(String topicId) {
        store.related("blogTopics", store.currentUserId()).add(known(topicId));
    }

    @Override
    public void cancelFollow(String topicId) {
        store.related("blogTopics", store.currentUserId()).remove(known(topicId));
    }

    @Override
    public Boolean isFollowed(String topicId) {
        // The id is not resolved here, so an id that was never followed simply answers false.
        return store.related("blogTopics", store.currentUserId()).contains(topicId);
    }

    /**
     * Answers the stored topic's own id, so only ids of known topics ever enter the relation.
     */
    private String known(String topicId) {
        return OpenStore.known(store.topics, OpenTopic::getTopicId, topicId).getTopicId();
    }
}
