/*
 * Runs against the starting data: course c1 with sco1 and sco2, course c2 coded SAFE201, surveys
 * s1 and s2, and no consume records. It covers lookup by code and a batch course sync that updates
 * by code, creates new courses and fails entries without a code. It also covers merging of study
 * records per SCO, survey sync by version until the user submits, and combined filters on consume
 * records.
 */
package com.galmetra.paas.open;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Courses, phone study records, surveys and consume records.
 */
public class CourseServicesTest extends ApiTestBase {
    private static final String COURSES = "/lcms/OpenCourseInfoService/", CONSUME = "/ts/OpenConsumeRecordService/";

    @Test
    public void coursesByCodeWithNumericScoOrderAndSync() throws Exception {
        login("bob", "bob123");
        assertEquals("c1", ok("GET", COURSES + "getByCode", "code", "JAVA101").get("courseId").asText());
        // An unknown code answers 200 with a JSON null, not an error.
        assertTrue(ok("GET", COURSES + "getByCode", "code", "NONE").isNull());
        JsonNode scos = ok("GET", COURSES + "getCourseScoList", "courseId", "c1");
        // sco2 is listed before sco1, so the list is not in id order.
        assertEquals("sco2", scos.get(0).get("scoId").asText());
        assertEquals("sco1", scos.get(1).get("scoId").asText());
        // Three entries: NEW1 is new, SAFE201 matches c2 by code and is updated, and the third has
        // no code and fails, leaving two successes.
        JsonNode detail = ok("POST", COURSES + "syncCourse", "list", "[{\"code\":\"NEW1\",\"courseName\":\"New\"},"
                + "{\"code\":\"SAFE201\",\"courseName\":\"Safety 2\",\"teachers\":[{\"teacherName\":\"Fay\"}]},{\"courseName\":\"No code\"}]");
        assertEquals(2, detail.get("successList").size());
        assertEquals("No code", detail.get("failList").get(0).get("courseName").asText());
        JsonNode known = ok("GET", COURSES + "getByCode", "code", "SAFE201");
        assertEquals("c2", known.get("courseId").asText());
        assertEquals("Fay", known.get("teachers").get(0).get("teacherName").asText());
        // The id answered for the created course is the one stored under NEW1.
        assertEquals(detail.get("successList").get(0).get("courseId"), ok("GET", COURSES + "getByCode", "code", "NEW1").get("courseId"));
    }

    /** Syncs one SCO record of course c1 and answers the stored course record. */
    private JsonNode study(String scoId, boolean complete, long lastStudyTime, int position) throws Exception {
        return ok("POST", "/els/OpenPhoneCourseStudyRecordService/sync", "records", "[{\"courseId\":\"c1\",\"scoRecords\":[{\"scoId\":\""
                + scoId + "\",\"studyComplete\":" + complete + ",\"lastStudyTime\":" + lastStudyTime + ",\"currentPosition\":" + position + "}]}]").get(0);
    }

    @Test
    public void studyRecordsKeepTheLatestScoRecordAndCompletion() throws Exception {
        login("bob", "bob123");
        JsonNode first = study("sco1", true, 2000, 5);
        // c1 has two SCOs, so one complete SCO gives 1 of 2, or "50".
        assertEquals("50", first.get("currentStepRate").asText());
        JsonNode later = study("sco1", false, 3000, 9);
        // The same id shows that a second sync for c1 updates bob's record instead of adding
        // another.
        assertEquals(first.get("id"), later.get("id"));
        // lastStudyTime 3000 is later than 2000, so position 9 replaces 5. Completion stays true
        // even though this record says false.
        assertEquals(9, later.get("scoRecords").get(0).get("currentPosition").asInt());
        assertTrue(later.get("scoRecords").get(0).get("studyComplete").asBoolean());
        // Time 1000 is older than the stored 3000, so this record is ignored and the position
        // stays 9.
        assertEquals(9, study("sco1", false, 1000, 1).get("scoRecords").get(0).get("currentPosition").asInt());
        // Both of c1's SCOs are now complete: 2 of 2 gives "100".
        assertEquals("100", study("sco2", true, 1000, 3).get("currentStepRate").asText());
        login("carol", "carol123");
        // carol's record starts on its own. sco3 is not one of c1's two SCOs, so completing it
        // leaves the rate at "0".
        assertEquals("0", study("sco3", true, 1000, 3).get("currentStepRate").asText());
    }

    @Test
    public void surveysSyncUntilTheUserSubmits() throws Exception {
        login("carol", "carol123");
        // Version null asks for everything: both surveys, with version 2.
        JsonNode all = ok("POST", "/qsm/OpenSurveyService/sync", "version", "null");
        assertEquals(2, all.get("list").size());
        assertEquals(2, all.get("version").asLong());
        // After version 1, only s2 is newer.
        assertEquals("s2", ok("POST", "/qsm/OpenSurveyService/sync", "version", "1").get("list").get(0).get("surveyId").asText());
        // Once carol submits s2, it leaves her list.
        ok("POST", "/qsm/OpenSurveyService/batchSubmit", "surveys", "[{\"surveyId\":\"s2\",\"answers\":[{\"questionId\":\"q1\",\"userSelect\":\"A\"}]}]");
        JsonNode left = ok("POST", "/qsm/OpenSurveyService/sync", "version", "null").get("list");
        assertEquals(1, left.size());
        assertEquals("s1", left.get(0).get("surveyId").asText());
        // A submission for an unknown survey is refused with 400.
        assertEquals(400, call("POST", "/qsm/OpenSurveyService/batchSubmit", "surveys", "[{\"surveyId\":\"nope\"}]").status());
        login("bob", "bob123");
        // Submissions are per user, so bob still gets both surveys.
        assertEquals(2, ok("POST", "/qsm/OpenSurveyService/sync", "version", "null").get("list").size());
    }

    /**
     * content is spliced in as raw JSON, so callers pass null or a quoted string. An empty
     * needApply applies no approval filter.
     */
    private JsonNode consumes(String content, String needApply) throws Exception {
        return ok("GET", CONSUME + "listPersonalConsume", "openConsumeRecord", "{\"content\":" + content + "}", "needApplyConsume", needApply, "page", "{}");
    }

    @Test
    public void consumeRecordsAreListedNewestFirstByFilter() throws Exception {
        login("bob", "bob123");
        ok("POST", CONSUME + "addPersonalConsume", "openConsumeRecord", "{\"content\":\"taxi\",\"amount\":12.5,\"needApply\":true,\"consumeTime\":1000}");
        ok("POST", CONSUME + "addPersonalConsume", "openConsumeRecord", "{\"content\":\"lunch\",\"needApply\":false}");
        ok("POST", CONSUME + "addPersonalConsume", "openConsumeRecord", "{\"content\":\"taxi home\",\"needApply\":false,\"consumeTime\":2000}");
        JsonNode all = consumes("null", "");
        assertEquals(3, all.get("totalCount").asInt());
        // lunch, sent without a consumeTime, is listed ahead of the records timed 1000 and 2000,
        // and it carries the caller's id.
        assertEquals("lunch", all.get("rows").get(0).get("content").asText());
        assertEquals("u2", all.get("rows").get(0).get("userId").asText());
        // The text "taxi" matches both taxi records; taxi home, at 2000, is newer than taxi, at
        // 1000.
        assertEquals("taxi home", consumes("\"taxi\"", "").get("rows").get(0).get("content").asText());
        // true keeps only the one record that needs approval.
        assertEquals("taxi", consumes("null", "true").get("rows").get(0).get("content").asText());
        assertEquals(2, consumes("null", "false").get("totalCount").asInt());
        // The filters combine: the text taxi with needApply false leaves taxi home alone.
        assertEquals(1, consumes("\"taxi\"", "false").get("totalCount").asInt());
        login("carol", "carol123");
        // Records are per user, so carol sees none of bob's.
        assertEquals(0, consumes("null", "").get("totalCount").asInt());
    }
}
