/*
 * bob and carol ask and answer while admin agrees. The tests switch users with login to separate
 * per-user data (asked, edited, answered, favourites, follows, agrees) from shared counts on
 * questions, answers and topics. Tags go in as a comma-separated string and become topics that are
 * found by their text. Writes naming an unknown id answer 400, and reads answer a JSON null.
 */
package com.galmetra.paas.open;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Questions, answers, question topics and Q&A user info.
 */
public class QaServicesTest extends ApiTestBase {
    private static final String QUESTIONS = "/qa/OpenQuestionService/", ANSWERS = "/qa/OpenAnswerService/", TOPICS = "/qa/OpenQuestionTopicService/";

    /**
     * The question's JSON is built by concatenation, so the title must not contain a quote.
     * Answers the new question's id.
     */
    private String ask(String title, String tags) throws Exception {
        return ok("POST", QUESTIONS + "add", "question", "{\"title\":\"" + title + "\",\"content\":\"text\"}",
                "tags", tags).get("questionId").asText();
    }

    /**
     * Topic ids are made by the server, so tests find a topic through its text.
     */
    private String topicId(String content) throws Exception {
        return ok("GET", TOPICS + "getByContent", "content", content).get("topicId").asText();
    }

    @Test
    public void questionsAreAskedListedSharedAndCollected() throws Exception {
        login("bob", "bob123");
        // The topicCount of 2 checked below shows this question counts once for java, despite the
        // spaces and the repeat.
        String first = ask("Generics", " java ,, java");
        login("carol", "carol123");
        String second = ask("Safety shoes", "safety,java");
        JsonNode all = ok("GET", QUESTIONS + "loadQuestions", "page", "{}");
        assertEquals(2, all.get("totalCount").asInt());
        // Newest first: carol's later question leads.
        assertEquals(second, all.get("rows").get(0).get("questionId").asText());
        // The keyword matches part of a title.
        assertEquals(first, ok("GET", QUESTIONS + "loadQuestions", "keyword", "Gener", "page", "{}").get("rows").get(0).get("questionId").asText());
        // As carol, only her own question counts as asked, and it is also her latest edited one.
        assertEquals(1, ok("GET", QUESTIONS + "loadMyAskedQuestions", "page", "{}").get("totalCount").asInt());
        assertEquals(second, ok("GET", QUESTIONS + "loadMyEditedQuestions", "page", "{}").get("rows").get(0).get("questionId").asText());
        // Both questions carry java, so its topicCount is 2 and loadTopicQuestions finds both.
        assertEquals(2, ok("GET", TOPICS + "getByContent", "content", "java").get("topicCount").asInt());
        assertEquals(2, ok("GET", QUESTIONS + "loadTopicQuestions", "topicId", topicId("java"), "page", "{}").get("totalCount").asInt());

        ok("POST", QUESTIONS + "share", "questionId", first, "objId", "x");
        JsonNode shared = ok("GET", QUESTIONS + "get", "questionId", first);
        // One share gives shareCount 1, and the question still shows bob (u2) as its creator.
        assertEquals(1, shared.get("shareCount").asInt());
        assertEquals("u2", shared.get("createBy").asText());
        assertTrue(ok("GET", QUESTIONS + "get", "questionId", "nope").isNull());

        // Collecting is per user and can be undone: the question enters carol's favourites, then
        // leaves them.
        ok("POST", QUESTIONS + "collect", "questionId", first);
        assertEquals(first, ok("GET", QUESTIONS + "loadMyFavoriteQuestions", "page", "{}").get("rows").get(0).get("questionId").asText());
        ok("POST", QUESTIONS + "cancelCollect", "questionId", first);
        assertEquals(0, ok("GET", QUESTIONS + "loadMyFavoriteQuestions", "page", "{}").get("totalCount").asInt());
        // objId is sent with each call, so only the unknown question id differs, and each write is
        // refused.
        for (String action : new String[]{"share", "collect", "cancelCollect"}) {
            assertEquals(400, call("POST", QUESTIONS + action, "questionId", "nope", "objId", "x").status());
        }
    }

    @Test
    public void answersCountAndAgreeOncePerUser() throws Exception {
        login("bob", "bob123");
        String question = ask("Generics", "java");
        login("carol", "carol123");
        // carol's answer counts on bob's question and on its java topic.
        String answer = ok("POST", ANSWERS + "add", "answer", "{\"questionId\":\"" + question + "\",\"content\":\"use T\"}")
                .get("answerId").asText();
        assertEquals(question, ok("GET", QUESTIONS + "loadMyAnsweredQuestions", "page", "{}").get("rows").get(0).get("questionId").asText());
        assertEquals(1, ok("GET", QUESTIONS + "get", "questionId", question).get("answerCount").asInt());
        assertEquals(1, ok("GET", TOPICS + "getByContent", "content", "java").get("answerCount").asInt());
        login("bob", "bob123");
        // Answers are per user: bob asked the question but has answered nothing.
        assertEquals(0, ok("GET", QUESTIONS + "loadMyAnsweredQuestions", "page", "{}").get("totalCount").asInt());
        ok("POST", ANSWERS + "agree", "answerId", answer);
        // bob's second agree is not counted; with admin's, the total is 2.
        ok("POST", ANSWERS + "agree", "answerId", answer);
        login("admin", "admin123");
        ok("POST", ANSWERS + "agree", "answerId", answer);
        JsonNode loaded = ok("GET", ANSWERS + "loadAnswers", "questionId", question, "page", "{}").get("rows").get(0);
        assertEquals(2, loaded.get("agreeCount").asInt());
        // agree reflects the caller, admin. countQuestion 0 and countAnswer 1 match carol, the
        // answerer, who asked nothing and answered once.
        assertTrue(loaded.get("agree").asBoolean());
        assertEquals(0, loaded.get("countQuestion").asInt());
        assertEquals(1, loaded.get("countAnswer").asInt());
        login("carol", "carol123");
        // carol did not agree, so agree is false for her.
        assertFalse(ok("GET", ANSWERS + "loadAnswers", "questionId", question, "page", "{}").get("rows").get(0).get("agree").asBoolean());
        // An answer to an unknown question and an agree on an unknown answer are both refused.
        assertEquals(400, call("POST", ANSWERS + "add", "answer", "{\"questionId\":\"nope\"}").status());
        assertEquals(400, call("POST", ANSWERS + "agree", "answerId", "nope").status());
    }

    @Test
    public void topicsAreFollowedAndOrderedByAttentionOrAge() throws Exception {
        login("bob", "bob123");
        // The tags hot and cold become two topics, cold created after hot.
        ask("Weather", "hot,cold");
        ok("POST", TOPICS + "follow", "topicId", topicId("hot"));
        login("carol", "carol123");
        ok("POST", TOPICS + "follow", "topicId", topicId("hot"));
        JsonNode hot = ok("GET", TOPICS + "get", "topicId", topicId("hot"));
        // There are two followers, and attention is true for the caller, carol.
        assertEquals(2, hot.get("attentionCount").asInt());
        assertTrue(hot.get("attention").asBoolean());
        // hot leads by attention, 2 against 0, while cold leads by age as the newest.
        assertEquals("hot", ok("GET", TOPICS + "loadHotTopics", "page", "{}").get("rows").get(0).get("content").asText());
        assertEquals("cold", ok("GET", TOPICS + "loadLatestTopics", "page", "{}").get("rows").get(0).get("content").asText());
        // The keyword ho matches hot only.
        assertEquals(1, ok("GET", TOPICS + "loadLatestTopics", "keyword", "ho", "page", "{}").get("totalCount").asInt());
        // This call takes no page and answers a plain array.
        assertEquals(1, ok("GET", TOPICS + "loadMyConcernedTopics").size());
        ok("POST", TOPICS + "cancelFollow", "topicId", topicId("hot"));
        assertEquals(0, ok("GET", TOPICS + "loadMyConcernedTopics").size());
        JsonNode left = ok("GET", TOPICS + "getByContent", "content", "hot");
        // After carol unfollows, only bob's follow remains: the count is 1 and attention is false
        // for carol.
        assertEquals(1, left.get("attentionCount").asInt());
        assertFalse(left.get("attention").asBoolean());
        // Following an unknown topic is refused, while reading it answers null.
        assertEquals(400, call("POST", TOPICS + "follow", "topicId", "nope").status());
        assertTrue(ok("GET", TOPICS + "get", "topicId", "nope").isNull());
    }

    @Test
    public void userInfoCountsQuestionsAndAnswers() throws Exception {
        login("bob", "bob123");
        // bob asks two questions and answers one, so his info counts 2 and 1.
        String question = ask("One", "");
        ask("Two", "");
        ok("POST", ANSWERS + "add", "answer", "{\"questionId\":\"" + question + "\"}");
        JsonNode info = ok("GET", "/qa/OpenQuestionUserService/getUserInfo", "userId", "u2");
        // userName is the login name, not the display name Bob Brown.
        assertEquals("bob", info.get("userName").asText());
        assertEquals(2, info.get("questionCount").asInt());
        assertEquals(1, info.get("answerCount").asInt());
        // An unknown user answers a JSON null.
        assertTrue(ok("GET", "/qa/OpenQuestionUserService/getUserInfo", "userId", "nobody").isNull());
    }
}
