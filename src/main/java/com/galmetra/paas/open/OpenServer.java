/*
 * Serves every registered service method over HTTP through one handler. The constructor gives each
 * service the same store, and register maps each interface method to a path built from the
 * interface's Category annotation, its simple name and the method name, so handle finds the target
 * with one map lookup. handle checks the verb against Written, merges query and form parameters,
 * resolves the caller from sessionId and checks the Session rule. It then records the caller in
 * the store for the running thread and invokes the method with arguments bound by name. Every
 * outcome, failures included, is written back as JSON with a status chosen from what was thrown.
 */
package com.galmetra.paas.open;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.galmetra.paas.open.domain.uc.OpenUser;
import com.galmetra.paas.open.service.dc.OpenAppVersionServiceImpl;
import com.galmetra.paas.open.service.els.OpenPhoneCourseStudyRecordServiceImpl;
import com.galmetra.paas.open.service.ems.OpenExamServiceImpl;
import com.galmetra.paas.open.service.ems.OpenPaperServiceImpl;
import com.galmetra.paas.open.service.ems.OpenRoomServiceImpl;
import com.galmetra.paas.open.service.lcms.OpenCourseInfoServiceImpl;
import com.galmetra.paas.open.service.oms.OpenOmsServiceImpl;
import com.galmetra.paas.open.service.qa.OpenAnswerServiceImpl;
import com.galmetra.paas.open.service.qa.OpenQuestionServiceImpl;
import com.galmetra.paas.open.service.qa.OpenQuestionTopicServiceImpl;
import com.galmetra.paas.open.service.qa.OpenQuestionUserServiceImpl;
import com.galmetra.paas.open.service.qsm.OpenSurveyServiceImpl;
import com.galmetra.paas.open.service.sys.OpenSystemInfoServiceImpl;
import com.galmetra.paas.open.service.ts.OpenConsumeRecordServiceImpl;
import com.galmetra.paas.open.service.uc.OpenLoginServiceImpl;
import com.galmetra.paas.open.service.uc.OpenUserServiceImpl;
import com.galmetra.paas.open.service.wb.OpenBlogServiceImpl;
import com.galmetra.paas.open.service.wb.OpenBlogUserServiceImpl;
import com.galmetra.paas.open.service.wb.OpenCommentServiceImpl;
import com.galmetra.paas.open.service.wb.OpenTopicServiceImpl;
import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.Param;
import com.galmetra.paas.open.util.Session;
import com.galmetra.paas.open.util.SessionType;
import com.galmetra.paas.open.util.Written;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The open API as one HTTP service: POST or GET /{category}/{Interface}/{method}, the method's
 * parameters by name from the query string and the form body, the answer as JSON.
 */
public class OpenServer {
    private final OpenStore store;
    /**
     * A later method of the same name on the same interface replaces an earlier one, so each path
     * names exactly one method.
     */
    private final Map<String, Method> methods = new HashMap<>();               // URL path -> interface method
    /**
     * Keyed by the interface the methods were read from, so handle finds the implementation from
     * Method.getDeclaringClass.
     */
    private final Map<Class<?>, Object> implementations = new HashMap<>();     // interface -> implementation

    public OpenServer(OpenStore store) {
        this.store = store;
        // All services get the same store instance, so what one service writes the others read on
        // the next call.
        register(new OpenSystemInfoServiceImpl(store), new OpenAppVersionServiceImpl(store),
                new OpenLoginServiceImpl(store), new OpenUserServiceImpl(store), new OpenOmsServiceImpl(store),
                new OpenQuestionServiceImpl(store), new OpenAnswerServiceImpl(store), new OpenQuestionTopicServiceImpl(store),
                new OpenQuestionUserServiceImpl(store), new OpenBlogServiceImpl(store), new OpenCommentServiceImpl(store),
                new OpenBlogUserServiceImpl(store), new OpenTopicServiceImpl(store), new OpenExamServiceImpl(store),
                new OpenPaperServiceImpl(store), new OpenRoomServiceImpl(store), new OpenCourseInfoServiceImpl(store),
                new OpenPhoneCourseStudyRecordServiceImpl(store), new OpenSurveyServiceImpl(store), new OpenConsumeRecordServiceImpl(store));
    }

    private void register(Object... services) {
        for (Object service : services) {
            for (Class<?> type : service.getClass().getInterfaces()) {
                // Every interface a registered service implements must carry Category, or
                // getAnnotation returns null and construction fails. For example, a method get on
                // interface Foo whose category constant is UC is served at /uc/Foo/get.
                String prefix = "/" + type.getAnnotation(Category.class).value().name().toLowerCase() + "/" + type.getSimpleName() + "/";
                for (Method method : type.getMethods()) {
                    methods.put(prefix + method.getName(), method);
                }
                implementations.put(type, service);
            }
        }
    }

    /** Loads the data file and serves it on port (0: any free port). */
    public static HttpServer start(int port) throws IOException {
        OpenServer server = new OpenServer(OpenStore.load());
        // A backlog of 0 lets HttpServer use its system default, and with no executor set it runs
        // handle on its own default thread.
        HttpServer http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", server::handle);
        http.start();
        return http;
    }

    public static void main(String[] args) throws IOException {
        // With no argument the port is 8080; a non-numeric argument fails with
        // NumberFormatException before anything binds.
        HttpServer http = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Open API listening on port " + http.getAddress().getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        try {
            // getPath is already percent-decoded and excludes the query, so the lookup needs an
            // exact match: a trailing slash or a different case in the path gives 404.
            Method method = methods.get(exchange.getRequestURI().getPath());
            if (method == null) {
                throw new Failure(404, "no such method");
            }
            boolean post = exchange.getRequestMethod().equals("POST");
            // POST is accepted for every method, GET only for methods without Written, and any
            // other verb is refused. For example, DELETE on any method gives 405, and so does GET
            // on a Written method.
            if (!post && (method.isAnnotationPresent(Written.class) || !exchange.getRequestMethod().equals("GET"))) {
                throw new Failure(405, "method not allowed");
            }
            Map<String, String> params = new HashMap<>();
            // The query is parsed before the body, so a body value replaces a query value of the
            // same name. The body is read as form encoding whatever its Content-Type.
            parse(exchange.getRequestURI().getRawQuery(), params);
            if (post) {
                parse(new String(exchange.getRequestBody().readAllBytes(), UTF_8), params);
            }
            // A missing or unknown sessionId leaves user null; the checks below decide whether
            // null is acceptable.
            OpenUser user = store.sessionUser(params.get("sessionId"));
            Session session = method.getAnnotation(Session.class);
            // No Session annotation means any logged-in caller may call. Session with NEED_AUTH
            // also requires the caller's id in store.admins. Any other SessionType value skips
            // both checks, so the call may run with a null user.
            if (session == null || session.value() == SessionType.NEED_AUTH) {
                if (user == null) {
                    throw new Failure(401, "a valid sessionId is needed");
                }
                if (session != null && !store.admins.contains(user.getUserId())) {
                    throw new Failure(403, "only an admin may call this");
                }
            }
            // Set on every request, even to null, so a thread that served an earlier request never
            // keeps that caller.
            store.callAs(user);
            Object result = method.invoke(implementations.get(method.getDeclaringClass()), arguments(method, params));
            // A void method answers with an empty body; a non-void method returning null is
            // written as the JSON text null.
            body = method.getReturnType() == void.class ? new byte[0] : OpenStore.JSON.writeValueAsBytes(result);
        } catch (Throwable e) {
            // Reflection wraps what the service threw in InvocationTargetException, so it is
            // unwrapped first. A Failure keeps its own status, an IllegalArgumentException such as
            // OpenStore.known's unknown id gives 400, and anything else gives 500. A null message
            // becomes the text "null".
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            status = cause instanceof Failure ? ((Failure) cause).status : cause instanceof IllegalArgumentException ? 400 : 500;
            body = OpenStore.JSON.writeValueAsBytes(Map.of("error", String.valueOf(cause.getMessage())));
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        // A length of -1 tells HttpServer there is no body, while 0 would mean a body of unknown
        // length, so empty void answers go out with no body at all.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** Binds the parameters by name: a String as it is, any other type as JSON. */
    private static Object[] arguments(Method method, Map<String, String> params) {
        // Request parameter names must match what reflection reports from Parameter.getName for
        // each parameter.
        Parameter[] parameters = method.getParameters();
        Object[] arguments = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            Parameter parameter = parameters[i];
            String value = params.get(parameter.getName());
            Param param = parameter.getAnnotation(Param.class);
            // A missing value is refused unless the parameter carries Param with required false,
            // in which case it is passed as null.
            if (value == null && (param == null || param.required())) {
                throw new Failure(400, "missing parameter " + parameter.getName());
            } else if (value == null || parameter.getType() == String.class) {
                arguments[i] = value;
            } else {
                try {
                    arguments[i] = OpenStore.JSON.readValue(value, OpenStore.JSON.constructType(parameter.getParameterizedType()));
                } catch (JsonProcessingException e) {
                    // getOriginalMessage leaves out Jackson's location suffix, keeping the error
                    // text short.
                    throw new Failure(400, "bad parameter " + parameter.getName() + ": " + e.getOriginalMessage());
                }
            }
        }
        return arguments;
    }

    private static void parse(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        // For example, "a=1&a=2&flag" gives a=2, because a later pair replaces an earlier one, and
        // flag="", because a pair without '=' gets an empty value. URLDecoder turns + into a
        // space, and a malformed % escape throws IllegalArgumentException, which handle answers
        // with 400.
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            params.put(URLDecoder.decode(name, UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    /** A refused call and its HTTP status. */
    private static class Failure extends RuntimeException {
        /**
         * Sent by handle as the HTTP status of the answer.
         */
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
