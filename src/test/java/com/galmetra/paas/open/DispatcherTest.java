/*
 * Walks one sequence of refused calls, each differing from a valid call in one respect, and
 * asserts the status chosen for each. 404 is for an unknown method or a service under another
 * category, and 401 for a missing or made-up session. 403 is for a non-admin on an admin call, 405
 * for GET on a writing call, and 400 for a missing or unreadable parameter.
 */
package com.galmetra.paas.open;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The protocol's error branches: unknown path, verb, session, admin and parameter checks.
 */
public class DispatcherTest extends ApiTestBase {

    @Test
    public void refusedCallsAnswerTheirStatusAndError() throws Exception {
        assertEquals(404, call("GET", "/uc/OpenUserService/nothing").status());
        assertEquals(404, call("GET", "/sys/OpenUserService/get").status());
        Reply noSession = call("GET", "/uc/OpenUserService/get");
        assertEquals(401, noSession.status());
        assertTrue(noSession.json().has("error"));
        sessionId = "made-up";
        assertEquals(401, call("GET", "/uc/OpenUserService/get").status());
        login("bob", "bob123");
        assertEquals(403, call("GET", "/oms/OpenOmsService/loadUsers", "orgId", "org1", "page", "{}").status());
        login("admin", "admin123");
        assertEquals(405, call("GET", "/oms/OpenOmsService/resetPassword", "userId", "u2", "newPassword", "x").status());
        Reply missing = call("GET", "/oms/OpenOmsService/loadUsers", "page", "{}");
        assertEquals(400, missing.status());
        assertEquals("missing parameter orgId", missing.json().get("error").asText());
        // page is required as well, so leaving it out is refused.
        assertEquals(400, call("GET", "/oms/OpenOmsService/loadUsers", "orgId", "org1").status());
        // Malformed JSON in page is refused with 400, like a missing parameter.
        assertEquals(400, call("GET", "/oms/OpenOmsService/loadUsers", "orgId", "org1", "page", "{pageNo").status());
    }

}
