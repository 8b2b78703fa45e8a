/*
 * Holds, in memory, all the data the services share. Jackson fills the public fields from the
 * open-data.json resource at load, and the private sessions and relations start empty and grow as
 * the API runs. Static helpers page, pageNewest, find, known and matches let services look up,
 * search and page through the lists. related and usersRelating keep many-to-many links as id sets
 * keyed by kind and id. Before each service call the server calls callAs, so currentUser and
 * currentUserId report that request's caller on its thread.
 */
package com.galmetra.paas.open;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galmetra.paas.open.domain.OpenPage;
import com.galmetra.paas.open.domain.dc.OpenAppVersion;
import com.galmetra.paas.open.domain.els.OpenPhoneCourseStudyRecord;
import com.galmetra.paas.open.domain.ems.OpenExamInfo;
import com.galmetra.paas.open.domain.ems.OpenExamSecurity;
import com.galmetra.paas.open.domain.ems.OpenPaper;
import com.galmetra.paas.open.domain.ems.OpenRoom;
import com.galmetra.paas.open.domain.lcms.OpenCourseInfo;
import com.galmetra.paas.open.domain.lcms.OpenElsCourseSco;
import com.galmetra.paas.open.domain.qa.OpenAnswer;
import com.galmetra.paas.open.domain.qa.OpenQuestion;
import com.galmetra.paas.open.domain.qa.OpenQuestionTopic;
import com.galmetra.paas.open.domain.qsm.OpenSurvey;
import com.galmetra.paas.open.domain.qsm.OpenUserAnswer;
import com.galmetra.paas.open.domain.ts.OpenConsumeRecord;
import com.galmetra.paas.open.domain.uc.OpenUser;
import com.galmetra.paas.open.domain.wb.OpenBlog;
import com.galmetra.paas.open.domain.wb.OpenComment;
import com.galmetra.paas.open.domain.wb.OpenTopic;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The data the services share, in memory: the public fields are read from open-data.json at start,
 * the rest is what the API creates while the process runs.
 */
public class OpenStore {
    /**
     * The one mapper used both to load the store and by OpenServer to read JSON parameters and
     * write answers.
     */
    public static final ObjectMapper JSON = new ObjectMapper();

    public List<OpenUser> users = new ArrayList<>();
    public Map<String, String> passwords = new HashMap<>();      // userId -> password
    /**
     * OpenServer refuses a Session(NEED_AUTH) method unless the caller's userId is in this list.
     */
    public List<String> admins = new ArrayList<>();              // userIds
    public OpenAppVersion phoneVersion;
    public OpenAppVersion padVersion;
    public List<OpenCourseInfo> courses = new ArrayList<>();
    public List<OpenElsCourseSco> scos = new ArrayList<>();
    public List<OpenExamInfo> exams = new ArrayList<>();
    public List<OpenRoom> rooms = new ArrayList<>();
    public Map<String, OpenExamSecurity> securities = new HashMap<>();   // examId -> security
    public List<OpenSurvey> surveys = new ArrayList<>();

    public List<OpenQuestion> questions = new ArrayList<>();
    public List<OpenAnswer> answers = new ArrayList<>();
    public Map<String, String> answerAuthors = new HashMap<>();  // answerId -> userId
    public List<OpenQuestionTopic> questionTopics = new ArrayList<>();
    public List<OpenBlog> blogs = new ArrayList<>();
    public List<OpenComment> comments = new ArrayList<>();
    public List<OpenTopic> topics = new ArrayList<>();
    public List<OpenPaper> papers = new ArrayList<>();
    /**
     * The key joins the two ids with a colon, e.g. "e1:u1" for exam e1 and user u1; examStatuses
     * and surveyAnswers use the same scheme.
     */
    public Map<String, Integer> delays = new HashMap<>();       // examId:userId -> minutes
    public Map<String, String> examStatuses = new HashMap<>();  // examId:userId -> "absent" or "discipline"
    public List<OpenPhoneCourseStudyRecord> studyRecords = new ArrayList<>();
    public Map<String, List<OpenUserAnswer>> surveyAnswers = new HashMap<>();   // surveyId:userId -> answers
    public List<OpenConsumeRecord> consumeRecords = new ArrayList<>();
    /**
     * The key is kind + ":" + id, e.g. "favorites:u1"; sets are created by related on first use.
     */
    private final Map<String, Set<String>> relations = new HashMap<>();   // kind:id -> ids

    /**
     * Only openSession adds entries and nothing in this class removes one.
     */
    private final Map<String, String> sessions = new HashMap<>();    // sessionId -> userId
    /**
     * Per-thread, because each request's caller is set by callAs on the thread that then runs the
     * service.
     */
    private final ThreadLocal<OpenUser> current = new ThreadLocal<>();

    public static OpenStore load() throws IOException {
        // The resource is looked up at the classpath root; if it is absent the stream is null and
        // loading fails.
        try (InputStream in = OpenStore.class.getResourceAsStream("/open-data.json")) {
            return JSON.readValue(in, OpenStore.class);
        }
    }

    public static String newId() {
        // A random UUID in its 36-character text form, used as the id of every item the API
        // creates.
        return UUID.randomUUID().toString();
    }

    /** Fills the page with its part of all and their count. */
    public static <T> OpenPage<T> page(OpenPage<T> page, List<T> all) {
        // Sizes below 1 count as 1 and pages below 1 as page 1. For 25 items with pageNo 3 and
        // pageSize 10, from is 20 and rows are items 20 to 24. With pageNo 5, from is capped at
        // 25, so rows are empty while totalCount stays 25.
        int size = Math.max(page.getPageSize(), 1);
        int from = Math.min((Math.max(page.getPageNo(), 1) - 1) * size, all.size());
        page.setTotalCount((long) all.size());
        // Copied, so the page's rows are not a view that later changes to all would disturb.
        page.setRows(new ArrayList<>(all.subList(from, Math.min(from + size, all.size()))));
        return page;
    }

    /** Pages the items of all that pass filter, the last added first. */
    public static <T> OpenPage<T> pageNewest(OpenPage<T> page, List<T> all, Predicate<T> filter) {
        List<T> passed = all.stream().filter(filter).collect(Collectors.toList());
        // Lists are appended to as items are added, so reversing gives the newest first: [a, b, c]
        // pages as c, b, a.
        Collections.reverse(passed);
        return page(page, passed);
    }

    /** The first item of list whose id is id, or null. */
    public static <T> T find(List<T> list, Function<T, String> idOf, String id) {
        // A linear scan; Objects.equals lets a null id match an item whose id is null.
        return list.stream().filter(t -> Objects.equals(idOf.apply(t), id)).findFirst().orElse(null);
    }

    /** The first item of list whose id is id; an unknown id is refused. */
    public static <T> T known(List<T> list, Function<T, String> idOf, String id) {
        T found = find(list, idOf, id);
        if (found == null) {
            // OpenServer answers this exception with status 400.
            throw new IllegalArgumentException("unknown id " + id);
        }
        return found;
    }

    /** The ids related to id in that kind of relation, e.g. ("favorites", userId) -> questionIds. */
    public Set<String> related(String kind, String id) {
        // The set is stored when first created and returned live, so adding to or removing from it
        // changes the relation. LinkedHashSet keeps the order ids were added and holds each id
        // once.
        return relations.computeIfAbsent(kind + ":" + id, k -> new LinkedHashSet<>());
    }

    /** The users whose relation of that kind holds id, e.g. ("follows", userId) -> the user's fans. */
    public List<OpenUser> usersRelating(String kind, String id) {
        // Scans every user's set, creating an empty set for any user who had none.
        return users.stream().filter(u -> related(kind, u.getUserId()).contains(id)).collect(Collectors.toList());
    }

    /** Whether one of the texts contains keyword; an empty keyword matches all. */
    public static boolean matches(String keyword, String... texts) {
        // Matching is a case-sensitive substring test, and null texts are skipped.
        if (keyword == null || keyword.isEmpty()) {
            return true;
        }
        for (String text : texts) {
            if (text != null && text.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** The user of that id, or null. */
    public OpenUser user(String userId) {
        return find(users, OpenUser::getUserId, userId);
    }

    public String openSession(OpenUser user) {
        String sessionId = newId();
        sessions.put(sessionId, user.getUserId());
        return sessionId;
    }

    /** The user of a session, or null when it is unknown. */
    OpenUser sessionUser(String sessionId) {
        return sessionId == null ? null : user(sessions.get(sessionId));
    }

    /** The user the running call is made by. */
    public OpenUser currentUser() {
        return current.get();
    }

    public String currentUserId() {
        // Needs a caller: on an anonymous call current holds null and this throws
        // NullPointerException.
        return current.get().getUserId();
    }

    void callAs(OpenUser user) {
        // Package-private, so only classes in this package, namely OpenServer, set the caller.
        current.set(user);
    }
}
