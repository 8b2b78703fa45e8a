/*
 * Runs the microblog over the shared store: posting and reposting, collecting, and paged lists
 * that filter store.blogs by keyword through OpenStore.pageNewest. Collections are a set per user
 * in the collections relation, and collectCnt is recounted from usersRelating after each change.
 * Every blog handed out passes through marked, which sets collected for the viewer on the stored
 * object and down its repost chain. Topics here are OpenTopic records matched by name, apart from
 * the Q&A topics.
 */
package com.galmetra.paas.open.service.wb;

import com.galmetra.paas.open.OpenStore;
import com.galmetra.paas.open.domain.OpenPage;
import com.galmetra.paas.open.domain.wb.OpenBlog;
import com.galmetra.paas.open.domain.wb.OpenTopic;

import java.util.Date;
import java.util.Objects;
import java.util.function.Predicate;

public class OpenBlogServiceImpl implements OpenBlogService {
    private final OpenStore store;

    public OpenBlogServiceImpl(OpenStore store) {
        this.store = store;
    }

    @Override
    public OpenBlog get(String id) {
        return marked(OpenStore.find(store.blogs, OpenBlog::getBlogId, id));
    }

    @Override
    public OpenBlog post(OpenBlog blog) {
        // Server fields are always overwritten: id, author, names and time, with the three counts
        // starting at zero.
        blog.setBlogId(OpenStore.newId());
        blog.setCreateBy(store.currentUserId());
        blog.setCreateByName(store.currentUser().getName());
        blog.setNickName(store.currentUser().getName());
        blog.setCreateTime(new Date());
        blog.setCommentsCnt(0L);
        blog.setBroadcastCnt(0L);
        blog.setCollectCnt(0L);
        // A topic is found by exact name or made on first use, and its blogCount rises once per
        // post.
        if (blog.getTopicName() != null) {
            OpenTopic topic = OpenStore.find(store.topics, OpenTopic::getTopicName, blog.getTopicName());
            if (topic == null) {
                topic = new OpenTopic();
                topic.setTopicId(OpenStore.newId());
                topic.setTopicName(blog.getTopicName());
                topic.setBlogCount(0L);
                store.topics.add(topic);
            }
            topic.setBlogCount(topic.getBlogCount() + 1);
        }
        store.blogs.add(blog);
        return marked(blog);
    }

    @Override
    public OpenBlog repost(String blogId, String type, Boolean anonymous, String content) {
        OpenBlog reposted = known(blogId);
        OpenBlog blog = new OpenBlog();
        blog.setContent(content);
        blog.setBlogType(type);
        blog.setRefBlog(reposted);
        // originId always points at the first blog of a repost chain: reposting A gives origin A,
        // and reposting that repost keeps A.
        blog.setOriginId(reposted.getOriginId() != null ? reposted.getOriginId() : reposted.getBlogId());
        // post fills in the author names first and anonymity clears them afterwards, so createBy
        // still holds the real user id.
        post(blog);
        if (Boolean.TRUE.equals(anonymous)) {
            blog.setCreateByName(null);
            blog.setNickName(null);
        }
        // Only the directly reposted blog's broadcastCnt rises, not the origin's.
        reposted.setBroadcastCnt(reposted.getBroadcastCnt() + 1);
        return blog;
    }

    @Override
    public void collect(String id) {
        collect(id, true);
    }

    @Override
    public void cancelCollect(String id) {
        collect(id, false);
    }

    @Override
    public OpenPage<OpenBlog> loadMyBlogs(String keyword, OpenPage<OpenBlog> page) {
        return loadUserBlogs(store.currentUserId(), keyword, page);
    }

    @Override
    public OpenPage<OpenBlog> loadCorpBlogs(String keyword, OpenPage<OpenBlog> page) {
        // Corp blogs are those whose author shares the current user's org, so every blog's
        // createBy must resolve through store.user.
        return load(keyword, page, b -> store.user(b.getCreateBy()).getOrgId().equals(store.currentUser().getOrgId()));
    }

    @Override
    public OpenPage<OpenBlog> loadUserBlogs(String userId, String keyword, OpenPage<OpenBlog> page) {
        return load(keyword, page, b -> b.getCreateBy().equals(userId));
    }

    @Override
    public OpenPage<OpenBlog> loadRespostBlogs(String parentId, String keyword, OpenPage<OpenBlog> page) {
        return load(keyword, page, b -> b.getRefBlog() != null && b.getRefBlog().getBlogId().equals(parentId));
    }

    @Override
    public OpenPage<OpenBlog> loadMyCollectedBlogs(String keyword, OpenPage<OpenBlog> page) {
        return load(keyword, page, b -> store.related("collections", store.currentUserId()).contains(b.getBlogId()));
    }

    @Override
    public OpenPage<OpenBlog> loadTopicBlogs(String keyword, String topicId, OpenPage<OpenBlog> page) {
        OpenTopic topic = OpenStore.find(store.topics, OpenTopic::getTopicId, topicId);
        // An unknown topicId matches nothing and gives an empty page rather than failing.
        return load(keyword, page, b -> topic != null && Objects.equals(b.getTopicName(), topic.getTopicName()));
    }

    private OpenPage<OpenBlog> load(String keyword, OpenPage<OpenBlog> page, Predicate<OpenBlog> filter) {
        // The return value of pageNewest is dropped, and page itself is read and returned
        // afterwards.
        OpenStore.pageNewest(page, store.blogs, b -> OpenStore.matches(keyword, b.getContent()) && filter.test(b));
        page.getRows().forEach(this::marked);
        return page;
    }

    private OpenBlog known(String blogId) {
        return OpenStore.known(store.blogs, OpenBlog::getBlogId, blogId);
    }

    /** The current user collects the blog or drops it; collectCnt counts its collectors. */
    private void collect(String blogId, boolean collects) {
        OpenBlog blog = known(blogId);
        if (collects) {
            store.related("collections", store.currentUserId()).add(blogId);
        } else {
            store.related("collections", store.currentUserId()).remove(blogId);
        }
        // The count comes from every user holding the blog, so it stays right across repeated
        // calls; e.g. two collectors, then one dropping it, leaves 1.
        blog.setCollectCnt((long) store.usersRelating("collections", blogId).size());
    }

    /** The blog, and the one it reposts, with collected set for the current user. */
    private OpenBlog marked(OpenBlog blog) {
        if (blog != null) {
            blog.setCollected(store.related("collections", store.currentUserId()).contains(blog.getBlogId()));
            // The recursion follows refBlog links, so a repost of a repost is marked all the way
            // down to the origin.
            marked(blog.getRefBlog());
        }
        return blog;
    }
}
