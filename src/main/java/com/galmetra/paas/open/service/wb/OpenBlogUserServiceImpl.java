/*
 * Lists blog users and their follow graph, and builds per-user statistics from the shared store.
 * Follows are a set per follower in the follows relation: related gives whom a user follows and
 * usersRelating gives who follows them. Follow counts are therefore read off these sets rather
 * than stored. Every list goes through page, which filters by keyword and turns each OpenUser into
 * an OpenBlogUser with the name as nickname.
 */
package com.galmetra.paas.open.service.wb;

import com.galmetra.paas.open.OpenStore;
import com.galmetra.paas.open.domain.OpenPage;
import com.galmetra.paas.open.domain.uc.OpenUser;
import com.galmetra.paas.open.domain.wb.OpenBlogUser;
import com.galmetra.paas.open.domain.wb.OpenStatistics;

import java.util.List;
import java.util.stream.Collectors;

public class OpenBlogUserServiceImpl implements OpenBlogUserService {
    private final OpenStore store;

    public OpenBlogUserServiceImpl(OpenStore store) {
        this.store = store;
    }

    @Override
    public OpenPage<OpenBlogUser> loadBlogUsers(String keyword, OpenPage<OpenBlogUser> page) {
        return page(store.users, keyword, page);
    }

    @Override
    public void follow(String userId) {
        // The set makes following the same user twice a no-op.
        store.related("follows", store.currentUserId()).add(known(userId));
    }

    @Override
    public void cancelFollow(String userId) {
        store.related("follows", store.currentUserId()).remove(known(userId));
    }

    @Override
    public OpenPage<OpenBlogUser> loadFollowedUsers(String userId, String keyword, OpenPage<OpenBlogUser> page) {
        // The list keeps store.users order, not the order in which users were followed.
        return page(store.users.stream().filter(u -> store.related("follows", userId).contains(u.getUserId()))
                .collect(Collectors.toList()), keyword, page);
    }

    @Override
    public OpenPage<OpenBlogUser> loadFans(String userId, String keyword, OpenPage<OpenBlogUser> page) {
        return page(store.usersRelating("follows", userId), keyword, page);
    }

    @Override
    public OpenStatistics getUserDetailById(String userId) {
        // An unknown user gives null rather than empty statistics.
        if (store.user(userId) == null) {
            return null;
        }
        OpenStatistics statistics = new OpenStatistics();
        statistics.setUserId(userId);
        // userConcerned is seen from the viewer's side: whether the current user follows this one.
        statistics.setUserConcerned(store.related("follows", store.currentUserId()).contains(userId));
        // attentionCount counts whom the user follows, and attentionedCount counts who follows
        // them.
        statistics.setAttentionCount((long) store.related("follows", userId).size());
        statistics.setAttentionedCount((long) store.usersRelating("follows", userId).size());
        statistics.setBlogCount(store.blogs.stream().filter(b -> b.getCreateBy().equals(userId)).count());
        // Collected and topic counts are sizes of the collections and blogTopics sets kept under
        // this user's id.
        statistics.setCollectedBlogCount(store.related("collections", userId).size());
        statistics.setConceredTopicCount(store.related("blogTopics", userId).size());
        return statistics;
    }

    @Override
    public OpenStatistics getUserDetailByName(String userName) {
        OpenUser user = OpenStore.find(store.users, OpenUser::getUserName, userName);
        // An unknown name gives null, just as an unknown id does.
        return user == null ? null : getUserDetailById(user.getUserId());
    }

    private String known(String userId) {
        return OpenStore.known(store.users, OpenUser::getUserId, userId).getUserId();
    }

    /** The page of those users whose userName or name holds keyword, as blog users. */
    private OpenPage<OpenBlogUser> page(List<OpenUser> users, String keyword, OpenPage<OpenBlogUser> page) {
        return OpenStore.page(page, users.stream().filter(u -> OpenStore.matches(keyword, u.getUserName(), u.getName())).map(u -> {
            OpenBlogUser blogUser = new OpenBlogUser();
            blogUser.setUserId(u.getUserId());
            blogUser.setNickName(u.getName());
            return blogUser;
        }).collect(Collectors.toList()));
    }
}
