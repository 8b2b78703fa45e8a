/*
 * Drives the blog, comment, blog-user and topic HTTP services end to end through the ApiTestBase
 * helpers: login switches the acting user, ok sends a request and returns the parsed JSON body,
 * and call returns the raw response so failure statuses can be checked. Each test builds its own
 * blogs, follows and collections, then reads them back as different users. The assertions treat u2
 * as bob and u3 as carol, so the seeded accounts must keep those ids.
 */
package com.galmetra.paas.open;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Blogs, comments, blog users and blog topics.
 */
public class WbServicesTest extends ApiTestBase {
    /**
     * Base paths to which each service method name is appended.
     */
    private static final String BLOGS = "/wb/OpenBlogService/", USERS = "/wb/OpenBlogUserService/", TOPICS = "/wb/OpenTopicService/";

    /**
     * Splices content and topic into the JSON text as they are, so tests pass plain words; a null
     * topic leaves out the topicName field entirely.
     */
    private String post(String content, String topicName) throws Exception {
        String topic = topicName == null ? "" : ",\"topicName\":\"" + topicName + "\"";
        return ok("POST", BLOGS + "post", "blog", "{\"content\":\"" + content + "\"" + topic + "}").get("blogId").asText();
    }

    /**
     * Reads only the first row of the keyword search, so the keyword must match the wanted topic
     * and that topic must be listed first.
     */
    private String topicId(String keyword) throws Exception {
        return ok("GET", TOPICS + "loadTopics", "keyword", keyword, "page", "{}").get("rows").get(0).get("topicId").asText();
    }

    @Test
    public void blogsArePostedRepostedLoadedAndCollected() throws Exception {
        login("bob", "bob123");
        String first = post("hello java", "java");
        login("carol", "carol123");
        String carols = post("carol java", "java");
        assertEquals(1, ok("GET", BLOGS + "loadCorpBlogs", "page", "{}").get("totalCount").asInt());
        // The anonymous repost points both refBlog and originId at bob's blog and hides the
        // author's nickName.
        JsonNode anonymous = ok("POST", BLOGS + "repost", "blogId", first, "type", "1", "anonymous", "true", "content", "re");
        assertEquals(first, anonymous.get("refBlog").get("blogId").asText());
        assertEquals(first, anonymous.get("originId").asText());
        assertTrue(anonymous.get("nickName").isNull());
        login("admin", "admin123");
        // Reposting the repost still sets originId to the root blog, not to the intermediate
        // repost.
        JsonNode named = ok("POST", BLOGS + "repost", "blogId", anonymous.get("blogId").asText(), "type", "1", "content", "again");
        assertEquals(first, named.get("originId").asText());
        assertEquals("Alice Admin", named.get("nickName").asText());

        login("bob", "bob123");
        JsonNode corp = ok("GET", BLOGS + "loadCorpBlogs", "page", "{}");
        assertEquals(2, corp.get("totalCount").asInt());
        assertEquals(named.get("blogId"), corp.get("rows").get(0).get("blogId"));
        // Only the direct repost counts here: admin reposted the anonymous repost, not the
        // original, so broadcastCnt is 1.
        assertEquals(1, ok("GET", BLOGS + "get", "id", first).get("broadcastCnt").asInt());
        assertEquals(1, ok("GET", BLOGS + "loadRespostBlogs", "parentId", first, "page", "{}").get("totalCount").asInt());
        assertEquals(1, ok("GET", BLOGS + "loadMyBlogs", "keyword", "java", "page", "{}").get("totalCount").asInt());
        assertEquals(0, ok("GET", BLOGS + "loadMyBlogs", "keyword", "safety", "page", "{}").get("totalCount").asInt());
        // Carol (u3) owns her own post plus her anonymous repost, giving 2.
        assertEquals(2, ok("GET", BLOGS + "loadUserBlogs", "userId", "u3", "page", "{}").get("totalCount").asInt());
        // An empty keyword leaves the topic filter alone, so both java posts (bob's and carol's)
        // are counted.
        assertEquals(2, ok("GET", BLOGS + "loadTopicBlogs", "keyword", "", "topicId", topicId("java"), "page", "{}").get("totalCount").asInt());

        ok("POST", BLOGS + "collect", "id", carols);
        // collectCnt is shared by all viewers, but collected is computed for the viewing user,
        // which is why carol sees false below.
        JsonNode collected = ok("GET", BLOGS + "loadMyCollectedBlogs", "page", "{}").get("rows").get(0);
        assertEquals(1, collected.get("collectCnt").asInt());
        assertTrue(collected.get("collected").asBoolean());
        login("carol", "carol123");
        assertFalse(ok("GET", BLOGS + "get", "id", carols).get("collected").asBoolean());
        login("bob", "bob123");
        ok("POST", BLOGS + "cancelCollect", "id", carols);
        assertEquals(0, ok("GET", BLOGS + "get", "id", carols).get("collectCnt").asInt());
        // Unknown blog ids are rejected with 400 for both collecting and reposting.
        assertEquals(400, call("POST", BLOGS + "collect", "id", "nope").status());
        assertEquals(400, call("POST", BLOGS + "repost", "blogId", "nope", "type", "1").status());
    }

    @Test
    public void commentsCountOnTheirBlog() throws Exception {
        login("bob", "bob123");
        String blog = post("hello", null);
        ok("POST", "/wb/OpenCommentService/comment", "targetId", blog, "content", "first", "synced", "true");
        ok("POST", "/wb/OpenCommentService/comment", "targetId", blog, "content", "second", "synced", "false");
        // Rows are expected in posting order, so the first comment comes back first with its
        // synced flag kept.
        JsonNode comments = ok("GET", "/wb/OpenCommentService/loadComments", "targetId", blog, "page", "{}").get("rows");
        assertEquals("first", comments.get(0).get("content").asText());
        assertTrue(comments.get(0).get("synced").asBoolean());
        // Both comments count toward commentsCnt whether or not they were synced.
        assertEquals(2, ok("GET", BLOGS + "get", "id", blog).get("commentsCnt").asInt());
        assertEquals(400, call("POST", "/wb/OpenCommentService/comment", "targetId", "nope", "content", "x", "synced", "true").status());
    }

    @Test
    public void blogUsersFollowAndCount() throws Exception {
        login("carol", "carol123");
        // Carol following u2 gives bob his one fan.
        ok("POST", USERS + "follow", "userId", "u2");
        login("bob", "bob123");
        post("hello", "java");
        ok("POST", TOPICS + "follow", "topicId", topicId("java"));
        ok("POST", USERS + "follow", "userId", "u1");
        ok("POST", USERS + "follow", "userId", "u3");
        // The keyword narrows bob's followed users to the ones whose name matches Chen.
        assertEquals("Carol Chen", ok("GET", USERS + "loadFollowedUsers", "userId", "u2", "keyword", "Chen", "page", "{}").get("rows").get(0).get("nickName").asText());
        assertEquals("u3", ok("GET", USERS + "loadFans", "userId", "u2", "page", "{}").get("rows").get(0).get("userId").asText());
        assertEquals(3, ok("GET", USERS + "loadBlogUsers", "page", "{}").get("totalCount").asInt());
        login("carol", "carol123");
        JsonNode bob = ok("GET", USERS + "getUserDetailByName", "userName", "bob");
        assertTrue(bob.get("userConcerned").asBoolean());
        // Bob followed u1 and u3, giving 2; carol is his only follower, giving 1; he posted one
        // blog and followed one topic.
        assertEquals(2, bob.get("attentionCount").asInt());
        assertEquals(1, bob.get("attentionedCount").asInt());
        assertEquals(1, bob.get("blogCount").asInt());
        assertEquals(1, bob.get("conceredTopicCount").asInt());
        ok("POST", USERS + "cancelFollow", "userId", "u2");
        assertFalse(ok("GET", USERS + "getUserDetailById", "userId", "u2").get("userConcerned").asBoolean());
        assertEquals(0, ok("GET", USERS + "loadFans", "userId", "u2", "page", "{}").get("totalCount").asInt());
        // A lookup of an unknown user returns a JSON null body, while following that user fails
        // with 400.
        assertTrue(ok("GET", USERS + "getUserDetailById", "userId", "nobody").isNull());
        assertEquals(400, call("POST", USERS + "follow", "userId", "nobody").status());
    }

    @Test
    public void topicsAreFollowedByUser() throws Exception {
        login("bob", "bob123");
        post("one", "java");
        post("two", "java");
        post("three", "safety");
        // Two posts were tagged java, so the java topic row reports blogCount 2.
        assertEquals(2, ok("GET", TOPICS + "loadTopics", "keyword", "java", "page", "{}").get("rows").get(0).get("blogCount").asInt());
        String java = topicId("java");
        ok("POST", TOPICS + "follow", "topicId", java);
        // isFollowed answers for the current user only; the safety topic exists but bob never
        // followed it.
        assertTrue(ok("GET", TOPICS + "isFollowed", "topicId", java).asBoolean());
        assertFalse(ok("GET", TOPICS + "isFollowed", "topicId", topicId("safety")).asBoolean());
        // u2 is bob, so his followed topics list the java topic he just followed.
        assertEquals(java, ok("GET", TOPICS + "loadUserTopics", "userId", "u2", "page", "{}").get("rows").get(0).get("topicId").asText());
        ok("POST", TOPICS + "cancelFollow", "topicId", java);
        assertEquals(0, ok("GET", TOPICS + "loadUserTopics", "userId", "u2", "page", "{}").get("totalCount").asInt());
        // An unknown topic id is rejected with 400.
        assertEquals(400, call("POST", TOPICS + "follow", "topicId", "nope").status());
    }
}
