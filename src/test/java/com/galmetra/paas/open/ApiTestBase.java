/*
 * Before each test a server starts on a free port, and after the test it stops. Requests are built
 * the way a client would build them. Parameters go into the URL's query for GET or into a form
 * body for POST, with the held session id first. ok asserts status 200 and parses the JSON. login
 * stores the returned session, so later calls carry it.
 */
package com.galmetra.paas.open;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpServer;
import org.junit.After;
import org.junit.Before;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

/**
 * Starts the service with a fresh store for each test and calls it over HTTP as a client does.
 */
public abstract class ApiTestBase {
    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private HttpServer server;
    /** Sent with every call when set; login sets it. */
    protected String sessionId;

    /**
     * Holds the status and raw body of one call. json parses the body only when asked, so a body
     * that is not JSON fails only then.
     */
    protected record Reply(int status, String body) {
        JsonNode json() throws Exception {
            return OpenStore.JSON.readTree(body);
        }
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; call reads the real port back from the server's
        // address.
        server = OpenServer.start(0);
    }

    @After
    public void stopServer() {
        // A stop delay of 0 closes the server without waiting for exchanges still in progress.
        server.stop(0);
    }

    /** Calls path with GET or POST and the parameters given as name, value, name, value... */
    protected Reply call(String method, String path, String... params) throws Exception {
        // The session id leads the query, so every call after login is authenticated without
        // naming it.
        StringBuilder query = new StringBuilder(sessionId == null ? "" : "sessionId=" + sessionId);
        for (int i = 0; i < params.length; i += 2) {
            // Names are sent as given and only values are URL-encoded. params must come in pairs,
            // or params[i + 1] runs past the end. For example, session s with ("page", "{}") gives
            // sessionId=s&page=%7B%7D.
            query.append(query.length() == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], UTF_8));
        }
        String url = "http://localhost:" + server.getAddress().getPort() + path;
        // GET puts the query in the URL, which ends in a bare ? when the query is empty. Any other
        // method is sent as a form POST.
        HttpRequest request = method.equals("GET")
                ? HttpRequest.newBuilder(URI.create(url + "?" + query)).build()
                : HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "application/x-www-form-urlencoded")
                        .POST(HttpRequest.BodyPublishers.ofString(query.toString())).build();
        HttpResponse<String> response = CLIENT.send(request, HttpResponse.BodyHandlers.ofString());
        return new Reply(response.statusCode(), response.body());
    }

    /** The JSON answer of a call that must succeed. */
    protected JsonNode ok(String method, String path, String... params) throws Exception {
        Reply reply = call(method, path, params);
        // The body serves as the failure message, so a refused call shows the server's error text.
        assertEquals(reply.body(), 200, reply.status());
        // An empty body gives null rather than a JSON node.
        return reply.body().isEmpty() ? null : reply.json();
    }

    /** Logs in with the data file's account and makes its session the one sent. */
    protected void login(String userName, String password) throws Exception {
        // Cleared first, so the login request itself goes out without the previous session.
        sessionId = null;
        // An empty userId is accepted for any account, as the login tests show. The answer is the
        // new session id as a JSON string.
        sessionId = ok("POST", "/uc/OpenLoginService/login", "username", userName, "password", password, "userId", "").asText();
    }
}
