/*
 * Starting data has bob (u2) in e1 and e2 and carol (u3) only in e1, with e2 ending at E2_END. The
 * tests check which exams loadExamsAfter returns for each user. They also check how submitted
 * papers change an exam's counts and score. Finally, they check how admin's room actions (delays,
 * discipline, absence) and their cancelling show in the exams users load.
 */
package com.galmetra.paas.open;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.Test;

import java.time.Instant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Exams, papers and exam rooms.
 */
public class EmsServicesTest extends ApiTestBase {
    private static final String EXAMS = "/ems/OpenExamService/", PAPERS = "/ems/OpenPaperService/", ROOMS = "/ems/OpenRoomService/";
    /**
     * Timestamps around this value decide whether e2, which ends exactly here, is still listed.
     */
    private static final long E2_END = Instant.parse("2099-06-30T00:00:00Z").toEpochMilli();

    /** The user's exams ending after timestamp, by examId. */
    private JsonNode exams(String timestamp, String examId) throws Exception {
        // Answers null when the exam is absent, which the room test uses to show an exam was
        // filtered out.
        for (JsonNode exam : ok("GET", EXAMS + "loadExamsAfter", "timestamp", timestamp).get("list")) {
            if (exam.get("examId").asText().equals(examId)) {
                return exam;
            }
        }
        return null;
    }

    @Test
    public void examsOfTheUserWithTheirInfoUsersAndPasswords() throws Exception {
        login("carol", "carol123");
        JsonNode loaded = ok("GET", EXAMS + "loadExamsAfter", "timestamp", "null");
        // With timestamp null, the version is a recent server time, here within the last minute.
        assertTrue(loaded.get("version").asLong() > System.currentTimeMillis() - 60000);
        assertEquals(1, loaded.get("list").size());
        JsonNode exam = loaded.get("list").get(0);
        assertEquals("Closed book", exam.get("comments").asText());
        assertEquals(100, exam.get("totalScore").asInt());
        // Three joins are allowed before any paper; after two papers, bob's e1 shows 1.
        assertEquals(3, exam.get("remainJoinCount").asInt());
        assertEquals(60, exam.get("maxCostTime").asInt());
        login("bob", "bob123");
        // e2's end is not after E2_END, so only e1 is left.
        assertEquals(1, ok("GET", EXAMS + "loadExamsAfter", "timestamp", String.valueOf(E2_END)).get("list").size());
        assertEquals("Java Basics exam", ok("GET", EXAMS + "getExamInfo", "examId", "e1").get("examName").asText());
        // An unknown exam id answers a JSON null rather than an error.
        assertTrue(ok("GET", EXAMS + "getExamInfo", "examId", "nope").isNull());
        assertEquals("e2", ok("GET", EXAMS + "getExamList", "courseId", "c2").get(0).get("examId").asText());
        assertEquals("u1", ok("GET", EXAMS + "getOverseeList", "examId", "e1").get(0).get("userId").asText());
        assertEquals(2, ok("GET", EXAMS + "getExamUserList", "examId", "e1").size());
        assertEquals("4711", ok("GET", EXAMS + "getUnlockPassword", "examId", "e1", "udid", "pad").get("openSecurity").asText());
        assertTrue(ok("GET", EXAMS + "getUnlockPassword", "examId", "nope", "udid", "pad").isNull());
    }

    @Test
    public void papersAreSubmittedLoadedAndCounted() throws Exception {
        login("bob", "bob123");
        // Four papers go in one batch: a valid one for u2, one for an unknown exam, one with a
        // device udid but no user, and a second for u2 scoring 80. The results come back in the
        // same order, one per paper.
        JsonNode results = ok("POST", PAPERS + "batchSubmit", "papers", "[{\"examId\":\"e1\",\"userId\":\"u2\",\"score\":50},"
                + "{\"examId\":\"nope\",\"userId\":\"u2\"},{\"examId\":\"e1\",\"udid\":\"pad-1\"},{\"examId\":\"e1\",\"userId\":\"u2\",\"score\":80}]");
        assertEquals("success", results.get(0).get("resultCode").asText());
        // The failed paper gets no examResultId, while the papers after it are still stored.
        assertEquals("fail", results.get(1).get("resultCode").asText());
        assertTrue(results.get(1).get("examResultId").isNull());
        // loadPapers answers bob's two e1 papers, not the one sent with only a udid.
        assertEquals(2, ok("GET", PAPERS + "loadPapers", "examId", "e1").size());
        JsonNode last = ok("GET", PAPERS + "getLastPaper", "examId", "e1");
        // The last paper is the one scoring 80; its examResultId becomes its paperId.
        assertEquals(results.get(3).get("examResultId"), last.get("paperId"));
        assertTrue(last.get("submitTime").asLong() > 0);
        assertTrue(ok("GET", PAPERS + "getLastPaper", "examId", "e2").isNull());
        // A paper with only a udid is found by that device.
        assertEquals(results.get(2).get("examResultId"), ok("GET", PAPERS + "loadPapersForNonUser", "udid", "pad-1").get(0).get("paperId"));
        JsonNode exam = exams("null", "e1");
        // Two papers give examCount 2, remainJoinCount 3 - 2 = 1, and score 80, both the later and
        // the higher of 50 and 80.
        assertEquals(2, exam.get("examCount").asInt());
        assertEquals(1, exam.get("remainJoinCount").asInt());
        assertEquals(80, exam.get("score").asInt());
        // e2 has no papers and carries a null remainJoinCount, unlike e1's number.
        assertTrue(exams("null", "e2").get("remainJoinCount").isNull());
    }

    @Test
    public void roomCallsShowInTheUsersExams() throws Exception {
        login("admin", "admin123");
        assertEquals("Room 1", ok("GET", ROOMS + "getRoom", "roomId", "r1").get("roomName").asText());
        // admin acts for others: 60 minutes more for u2 on e2, 10 minutes for room r1 on e1,
        // discipline for u3 in r1, and absence for u2 on e1.
        ok("POST", ROOMS + "requestDelayByUser", "examId", "e2", "userId", "u2", "delayMin", "60");
        ok("POST", ROOMS + "requestDelayByRoom", "examId", "e1", "roomId", "r1", "delayMin", "10");
        ok("POST", ROOMS + "requestDiscipline", "examId", "e1", "roomId", "r1", "userId", "u3", "reason", "phone");
        ok("POST", ROOMS + "requestAbsent", "examId", "e1", "userId", "u2");
        login("bob", "bob123");
        // Asking after E2_END plus 30 minutes still returns e2, which now ends 3600000 ms (60
        // minutes) after E2_END.
        assertEquals(E2_END + 3600000, exams(String.valueOf(E2_END + 1800000), "e2").get("endTime").asLong());
        assertEquals("absent", exams("null", "e1").get("status").asText());
        login("carol", "carol123");
        JsonNode exam = exams("null", "e1");
        // carol's e1 now ends 10 minutes later, so the room delay for r1 reaches her.
        assertEquals(Instant.parse("2099-12-31T00:10:00Z").toEpochMilli(), exam.get("endTime").asLong());
        assertEquals("discipline", exam.get("status").asText());
        // These cancel calls succeed under carol's session.
        ok("POST", ROOMS + "cancelDelay", "examId", "e2", "userId", "u2");
        ok("POST", ROOMS + "cancelDiscipline", "examId", "e1", "userId", "u3");
        // After the discipline is cancelled, carol's e1 status is null again.
        assertTrue(exams("null", "e1").get("status").isNull());
        login("bob", "bob123");
        // With the delay cancelled, e2 ends at E2_END again and drops out after E2_END plus 30
        // minutes.
        assertEquals(null, exams(String.valueOf(E2_END + 1800000), "e2"));
        // Unknown exam or room ids are refused with 400 rather than ignored.
        assertEquals(400, call("POST", ROOMS + "requestDelayByUser", "examId", "nope", "userId", "u2", "delayMin", "5").status());
        assertEquals(400, call("POST", ROOMS + "requestDelayByRoom", "examId", "e1", "roomId", "nope", "delayMin", "5").status());
        assertEquals(400, call("POST", ROOMS + "requestAbsent", "examId", "nope", "userId", "u2").status());
    }
}
