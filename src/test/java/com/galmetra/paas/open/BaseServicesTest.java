/*
 * Relies on the accounts the server starts with: admin, bob as u2 and carol as u3. Tests log in
 * where a call needs a session, while the time and version calls run without one.
 */
package com.galmetra.paas.open;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The system, app-version, login, user and org services.
 */
public class BaseServicesTest extends ApiTestBase {

    @Test
    public void currentTimeIsTheServers() throws Exception {
        // Bounds are taken on both sides of the call, so the server's clock must fall inside that
        // window; here client and server share one machine's clock.
        long before = System.currentTimeMillis();
        long time = ok("GET", "/sys/OpenSystemInfoService/getCurrentTime").asLong();
        assertTrue(time >= before && time <= System.currentTimeMillis());
    }

    @Test
    public void phoneAndPadVersions() throws Exception {
        assertEquals("2.1.0", ok("GET", "/dc/OpenAppVersionService/getPhoneVersion").get("version").asText());
        assertEquals("1.4.2", ok("GET", "/dc/OpenAppVersionService/getPadVersion").get("version").asText());
    }

    @Test
    public void loginMakesTheCurrentUser() throws Exception {
        login("bob", "bob123");
        JsonNode user = ok("GET", "/uc/OpenUserService/get");
        assertEquals("u2", user.get("userId").asText());
        assertEquals("Bob Brown", user.get("name").asText());
    }

    @Test
    public void loginRefusesWrongPasswordAndOtherUserId() throws Exception {
        // bob with admin's password gets the same message as any wrong login, without saying which
        // part was wrong.
        Reply wrong = call("POST", "/uc/OpenLoginService/login", "username", "bob", "password", "admin123", "userId", "");
        assertEquals(400, wrong.status());
        assertEquals("wrong username or password", wrong.json().get("error").asText());
        // A non-empty userId must match the account: bob with u1 is refused, and bob with u2 is
        // accepted.
        assertEquals(400, call("POST", "/uc/OpenLoginService/login", "username", "bob", "password", "bob123", "userId", "u1").status());
        assertEquals(200, call("POST", "/uc/OpenLoginService/login", "username", "bob", "password", "bob123", "userId", "u2").status());
    }

    @Test
    public void loadUsersOfAnOrgByKeywordAndPage() throws Exception {
        login("admin", "admin123");
        // "{}" is an empty page object. Both of org1's users come back, so the default page size
        // is at least 2.
        JsonNode all = ok("GET", "/oms/OpenOmsService/loadUsers", "orgId", "org1", "page", "{}");
        assertEquals(2, all.get("totalCount").asInt());
        assertEquals(2, all.get("rows").size());
        // The keyword narrows by the user's text, here leaving only Bob Brown.
        JsonNode bob = ok("GET", "/oms/OpenOmsService/loadUsers", "orgId", "org1", "keyword", "Bob", "page", "{}");
        assertEquals("u2", bob.get("rows").get(0).get("userId").asText());
        assertEquals(1, bob.get("totalCount").asInt());
        // With one row per page, page 2 holds the second user, u2, so page numbers start at 1.
        // totalCount still counts the whole match of 2.
        JsonNode second = ok("GET", "/oms/OpenOmsService/loadUsers", "orgId", "org1", "page", "{\"pageNo\":2,\"pageSize\":1}");
        assertEquals(2, second.get("totalCount").asInt());
        assertEquals("u2", second.get("rows").get(0).get("userId").asText());
    }

    @Test
    public void resetPasswordReplacesTheOldOne() throws Exception {
        login("admin", "admin123");
        ok("POST", "/oms/OpenOmsService/resetPassword", "userId", "u3", "newPassword", "fresh");
        assertEquals(400, call("POST", "/oms/OpenOmsService/resetPassword", "userId", "nobody", "newPassword", "x").status());
        // The old password no longer works after the reset, and the new one logs carol in as u3.
        assertEquals(400, call("POST", "/uc/OpenLoginService/login", "username", "carol", "password", "carol123", "userId", "").status());
        login("carol", "fresh");
        assertEquals("u3", ok("GET", "/uc/OpenUserService/get").get("userId").asText());
    }
}
