package stubserver;

import com.galmera.stroll.android.api.StatusResponse;
import com.galmera.stroll.android.challenge.activity.ActivityChallenges;
import com.galmera.stroll.android.challenge.activity.ActivityFriendChallenge;
import com.galmera.stroll.android.challenge.activity.ActivityFriendChallengeRequest;
import com.galmera.stroll.android.challenge.activity.ActivityTeamChallenge;
import com.galmera.stroll.android.challenge.model.ChallengeListResponse;
import com.galmera.stroll.android.challenge.model.TeamChallenge;
import com.galmera.stroll.android.challenge.model.TeamChallengeHistoriesResponse;
import com.galmera.stroll.android.challenge.model.TeamChallengeIdInfo;
import com.galmera.stroll.android.challenge.model.TeamChallengeMembership;
import com.galmera.stroll.android.challenge.model.TeamChallengeRequestBody;
import com.galmera.stroll.android.challenge.model.TeamIdRef;
import com.galmera.stroll.android.challenge.model.YouVsFriendChallenge;
import com.galmera.stroll.android.challenge.model.YouVsFriendChallengeRequest;
import com.galmera.stroll.android.challenge.weightloss.ChallengeCollection;
import com.galmera.stroll.android.challenge.weightloss.ChallengeReference;
import com.galmera.stroll.android.challenge.weightloss.ChallengeRequestReference;
import com.galmera.stroll.android.challenge.weightloss.FriendChallenge;
import com.galmera.stroll.android.challenge.weightloss.FriendChallengeRequest;
import com.galmera.stroll.android.challenge.weightloss.SoloJourney;
import com.galmera.stroll.android.challenge.weightloss.SoloJourneyRequest;
import com.galmera.stroll.android.challenge.weightloss.TeamVsTeamChallenge;
import com.galmera.stroll.android.challenge.weightloss.TeamVsTeamChallengeRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.ChallengeDetailsRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.FriendChallengeCreateRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.FriendChallengeIdRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.FriendChallengeOpponentsRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.FriendChallengeWeightRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamChallengeMembersResponse;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamVsTeamChallengeIdRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamVsTeamChallengeJoinRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.TeamVsTeamCreateRequest;
import com.galmera.stroll.android.feature.weightloss.data.request.WeightEntry;
import com.galmera.stroll.android.feature.weightloss.data.request.WeightResponse;
import com.galmera.stroll.android.group.api.GroupUsersRequest;
import com.galmera.stroll.android.group.api.TeamUsersRequest;
import com.galmera.stroll.android.home.challenges.DailyStats;
import com.galmera.stroll.android.home.challenges.DashboardResponse;
import com.galmera.stroll.android.model.request.GroupInviteRequest;
import com.galmera.stroll.android.model.request.GroupMemberRequest;
import com.galmera.stroll.android.model.request.TeamTransferRequest;
import com.galmera.stroll.android.team.model.UserProfile;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Stand-in for the app's REST server (the one behind https://service.example/api/v3/, reached
 * through api/ApiService and api/ApiService2). A plain JDK HTTP server on the loopback interface
 * that answers exactly the endpoints those two interfaces declare (paths, methods, headers and
 * bodies as their request and response classes give them), and the server's own add_tracker page
 * that the app opens in a browser tab, and nothing else (404).
 *
 * It does the real work with state kept in memory: register.json creates an account whose token
 * is then checked on the X-User-Token / X-User-Username headers of every other call (except the
 * four calls the app sends without them); names are unique where the uniq_name calls say so;
 * recover_v2.json mails a one-time code (kept in an outbox, see {@link #mailsTo}) that
 * validate_otp.json takes; teams are created, searched, joined (public) or asked to join
 * (private), accepted or rejected, left and deleted, with admins and members; B2B groups (made by
 * {@link #addGroup}, the business side has no REST call for it) are joined by group code and
 * e-mail up to their seats; challenge requests of every kind are sent, accepted, deleted and extended with
 * opponents, become ongoing challenges on their start day once an opponent has accepted, can be
 * joined, left and deleted, and end in histories after their end day; daily targets, weights and
 * tracker data are stored, and the basic data, active challenges, teams and teams data are
 * computed from all that. Request and response bodies use the app's own classes and Gson where
 * they have public fields, and the same JSON keys otherwise.
 *
 * Start: {@code StubServer.start(0)} returns the base URL (any free port); {@link #main} runs one
 * on the port given as first argument (default 8080). The app is pointed at it with the system
 * property {@code stroll.api.url}. Settings (system properties): {@code stroll.server.app_version}, the
 * current app version (default 102, the app's own), {@code stroll.server.force_update}, whether an app
 * older than it must update, and {@code stroll.server.service_message}, a message to every device.
 */
public final class StubServer {

    /** Path of the API under the server root; the base URL ends with it. */
    public static final String API_PATH = "/api/v3/";

    /** The app version the server reports as current (the app sends 102), unless set otherwise. */
    private static final int CURRENT_APP_VERSION = 102;

    private static final DateTimeFormatter DAY = DateTimeFormatter.ISO_LOCAL_DATE;
    private static final Map<String, StubServer> RUNNING = new ConcurrentHashMap<>();

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final String baseUrl;

    // ------------------------------------------------------------------ state

    private long nextId = 1;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<Long, Team> teams = new LinkedHashMap<>();
    private final Map<Long, Group> groups = new LinkedHashMap<>();
    private final Map<Long, Challenge> challenges = new LinkedHashMap<>();
    private final List<String[]> outbox = new ArrayList<>();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + API_PATH;
    }

    /**
     * Starts a server on the loopback interface; port 0 takes any free port. Returns the base URL
     * to hand to the app (ends with "/").
     */
    public static String start(int port) {
        try {
            StubServer stub = new StubServer(port);
            RUNNING.put(stub.baseUrl, stub);
            return stub.baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the server stand-in on port " + port, e);
        }
    }

    /** Stops the server started with this base URL. */
    public static void stop(String baseUrl) {
        StubServer stub = RUNNING.remove(baseUrl);
        if (stub != null) {
            stub.server.stop(0);
        }
    }

    /** The mails (subject and text) the server sent to an address, oldest first. */
    public static List<String> mailsTo(String baseUrl, String email) {
        StubServer stub = RUNNING.get(baseUrl);
        List<String> mails = new ArrayList<>();
        if (stub != null) {
            synchronized (stub) {
                for (String[] mail : stub.outbox) {
                    if (mail[0].equalsIgnoreCase(email)) {
                        mails.add(mail[1]);
                    }
                }
            }
        }
        return mails;
    }

    /**
     * Sets up a B2B group, as the business web site would: its name, its code, the e-mail
     * addresses allowed to join, and the e-mail of its owner (an account that must exist), with a
     * seat for the owner and each of those addresses. Returns the group id.
     */
    public static long addGroup(String baseUrl, String name, String code, String ownerEmail, List<String> emails) {
        return addGroup(baseUrl, name, code, ownerEmail, emails, emails.size() + 1);
    }

    /** As above, with the number of seats the group has paid for (members and invited addresses). */
    public static long addGroup(String baseUrl, String name, String code, String ownerEmail, List<String> emails, int seats) {
        StubServer stub = RUNNING.get(baseUrl);
        if (stub == null) {
            throw new IllegalArgumentException("No server at " + baseUrl);
        }
        synchronized (stub) {
            User owner = stub.userByEmail(ownerEmail);
            if (owner == null) {
                throw new IllegalArgumentException("No account with e-mail " + ownerEmail);
            }
            Group group = new Group();
            group.id = stub.nextId++;
            group.bulkUserId = stub.nextId++;
            group.name = name;
            group.code = code;
            group.seats = seats;
            group.ownerId = owner.id;
            group.created = LocalDateTime.now(ZoneOffset.UTC);
            for (String email : emails) {
                group.emails.add(email.toLowerCase(Locale.US));
            }
            stub.groups.put(group.id, group);
            owner.groupId = group.id;
            group.members.add(owner.id);
            return group.id;
        }
    }

    /** Runs a server on the port given as first argument (default 8080) until the JVM stops. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String url = start(port);
        System.out.println("Stroll server stand-in at " + url);
        System.out.println("Point the app at it with -Dstroll.api.url=" + url);
    }

    // ------------------------------------------------------------------ model

    private static final class Day {
        double km;
        int steps;
        double calories;
        double points;
    }

    private static final class User {
        long id;
        String username;
        String email;
        String token;
        String editToken;
        String timeZone;
        String deviceId;
        String deviceName;
        String pushToken;
        String os;
        String osVersion;
        int appVersion;
        double dailyTarget = 3;
        String tracker = "";
        LocalDateTime trackerConnected;
        LocalDateTime lastActivity;
        Long groupId;
        String otp;
        final TreeMap<LocalDate, Day> days = new TreeMap<>();
        final TreeMap<LocalDate, Float> weights = new TreeMap<>();
        LocalDateTime weightUpdated;
    }

    private static final class Team {
        long id;
        String name;
        String privacy = "public";
        String category = "";
        String description;
        String location;
        Long groupId;
        final LinkedHashSet<Long> admins = new LinkedHashSet<>();
        final LinkedHashSet<Long> members = new LinkedHashSet<>();
        final LinkedHashSet<Long> requests = new LinkedHashSet<>();
        final Map<Long, Long> requestIds = new HashMap<>();
    }

    private static final class Group {
        long id;
        long bulkUserId;
        String name;
        String code;
        int seats;
        long ownerId;
        LocalDateTime created;
        final Set<String> emails = new LinkedHashSet<>();
        final LinkedHashSet<Long> members = new LinkedHashSet<>();
    }

    private enum Kind {
        /** Step challenge between users (you_vs_friend). */
        STEP_FRIENDS(false),
        /** Step challenge between teams (teamchallengerequest / team_challenges). */
        STEP_TEAMS(true),
        ACTIVITY_FRIENDS(false),
        ACTIVITY_TEAMS(true),
        /** Weight-loss challenge between users (friend_challenge). */
        WEIGHT_FRIENDS(false),
        /** Weight-loss challenge between teams (tvt_challenge). */
        WEIGHT_TEAMS(true),
        SOLO(false);

        final boolean teams;

        Kind(boolean teams) {
            this.teams = teams;
        }
    }

    private enum Phase { REQUEST, OPEN, CLOSED, NONE }

    /** One opponent (user or team) of a challenge. */
    private static final class Side {
        long rowId;
        long key;
        String status = "open";
        float targetWeight;
        float referenceWeight;
    }

    private static final class Challenge {
        long id;
        Kind kind;
        long hostUser;
        long hostTeam;
        LocalDate start;
        LocalDate end;
        int mode;
        float targetWeight;
        float referenceWeight;
        final LinkedHashMap<Long, Side> sides = new LinkedHashMap<>();

        boolean anyAccepted() {
            for (Side side : sides.values()) {
                if ("accepted".equals(side.status)) {
                    return true;
                }
            }
            return false;
        }

        Phase phase(LocalDate today) {
            boolean running = kind == Kind.SOLO || anyAccepted();
            if (today.isAfter(end)) {
                return running ? Phase.CLOSED : Phase.NONE;
            }
            if (!today.isBefore(start) && running) {
                return Phase.OPEN;
            }
            return Phase.REQUEST;
        }
    }

    // ------------------------------------------------------------------ HTTP

    private static final class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One call: method, path under the API, query, body and the caller (when authorised). */
    private final class Call {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final String body;
        final HttpExchange exchange;
        User user;

        Call(HttpExchange exchange, String path, String body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.body = body;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(decode(key), decode(value));
                }
            }
        }

        JsonObject json() {
            if (body == null || body.trim().isEmpty()) {
                return new JsonObject();
            }
            JsonElement element = JsonParser.parseString(body);
            if (!element.isJsonObject()) {
                throw new HttpError(400, "A JSON object is expected");
            }
            return element.getAsJsonObject();
        }

        <T> T body(Class<T> type) {
            T value = gson.fromJson(body == null || body.trim().isEmpty() ? "{}" : body, type);
            if (value == null) {
                throw new HttpError(400, "A JSON object is expected");
            }
            return value;
        }
    }

    private interface Endpoint {
        Object answer(Call call);
    }

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Set<String> withoutAuth = new LinkedHashSet<>();

    {
        // ApiService2: account, device, teams, business, dashboard, tracker, weight
        on("POST register.json", this::register, false);
        on("POST recover_v2.json", this::recoverAccount, false);
        on("POST registration/validate_otp.json", this::validateOtp, false);
        on("POST islands/island_uniq_name.json", this::islandUniqName, false);
        on("POST register_device_v2.json", this::registerDevice, true);
        on("POST update_email.json", this::updateEmail, true);
        on("GET me/teams.json", this::myTeams, true);
        on("GET team/suggestions.json", this::teamSuggestions, true);
        on("POST team/search.json", this::searchTeams, true);
        on("POST team/new.json", this::createTeam, true);
        on("PUT team/join_request.json", this::requestJoinTeam, true);
        on("PUT team/accept.json", c -> answerJoinRequest(c, true), true);
        on("PUT team/reject.json", c -> answerJoinRequest(c, false), true);
        on("PUT team/toggle_membership.json", this::toggleMembership, true);
        on("PUT team/cancel_request.json", this::cancelJoinRequest, true);
        on("POST team/uniq_name.json", this::teamUniqName, true);
        on("GET team/all_details.json", this::teamDetails, true);
        on("PUT team/remove_member.json", this::removeMember, true);
        on("PUT team/add_members.json", this::addTeamMembers, true);
        on("PUT team/add_admin.json", c -> changeAdmin(c, true), true);
        on("PUT team/remove_admin.json", c -> changeAdmin(c, false), true);
        on("DELETE team/delete_team.json", this::deleteTeam, true);
        on("GET business/match_group_code.json", this::matchGroupCode, true);
        on("POST business/match_email.json", this::matchEmail, true);
        on("PUT business/add_group_members.json", this::addGroupMembers, true);
        on("PUT business/remove_subscription.json", this::removeSubscription, true);
        on("PUT business/move_user_team.json", this::moveUserTeam, true);
        on("POST business/new_team.json", this::createBusinessTeam, true);
        on("GET business/teams_data.json", this::teamsData, true);
        on("GET me/active_challenges.json", this::activeChallenges, true);
        on("GET me/basic_data.json", this::basicData, true);
        on("POST my/challenge_histories.json", this::challengeHistories, true);
        on("POST team_challenges/team_member_details.json", this::teamMemberDetails, true);
        on("POST add_built_in_tracker.json", this::addBuiltInTracker, true);
        on("GET /add_tracker", this::addTracker, false);
        on("POST in_app_tracker_data.json", this::inAppTrackerData, true);
        on("PUT me/update_weight.json", this::updateWeight, true);
        on("GET islands/search.json", this::searchIslands, true);
        on("POST islands/set_daily_target.json", this::setDailyTarget, true);
        on("GET my/lifetime_activity.json", this::lifetimeActivity, true);

        // ApiService: challenges
        on("POST friend_challenge_request/send.json", this::sendWeightFriends, true);
        on("POST you_vs_friend_request/send.json", c -> sendFriends(c, Kind.STEP_FRIENDS), true);
        on("POST activity_friend_request/send.json", c -> sendFriends(c, Kind.ACTIVITY_FRIENDS), true);
        on("POST teamchallengerequest/send.json", c -> sendTeams(c, Kind.STEP_TEAMS), true);
        on("POST activity_team_request/send.json", c -> sendTeams(c, Kind.ACTIVITY_TEAMS), true);
        on("POST tvt_challenge_request/send.json", this::sendWeightTeams, true);
        on("POST friend_challenge_request/add_more_opponents.json", this::addWeightFriendOpponents, true);
        on("POST teamchallengerequest/add_more_opponents.json", c -> addTeamOpponents(c, Kind.STEP_TEAMS, "team_challenge_request_id"), true);
        on("POST you_vs_friend_request/add_more_opponents.json", c -> addFriendOpponents(c, Kind.STEP_FRIENDS, "you_vs_friend_challenge_request_id"), true);
        on("POST tvt_challenge_request/add_more_opponents.json", c -> addTeamOpponents(c, Kind.WEIGHT_TEAMS, "team_vs_team_challenge_request_id"), true);
        on("POST activity_team_request/add_more_opponents.json", c -> addTeamOpponents(c, Kind.ACTIVITY_TEAMS, "activity_team_challenge_request_id"), true);
        on("POST activity_friend_request/add_more_opponents.json", c -> addFriendOpponents(c, Kind.ACTIVITY_FRIENDS, "activity_friend_challenge_request_id"), true);
        on("POST friend_challenge_request/accept.json", this::acceptWeightFriends, true);
        on("POST you_vs_friend_request/accept.json", c -> acceptFriends(c, Kind.STEP_FRIENDS, "you_vs_friend_challenge_request_id"), true);
        on("POST activity_friend_request/accept.json", c -> acceptFriends(c, Kind.ACTIVITY_FRIENDS, "activity_friend_challenge_request_id"), true);
        on("POST teamchallengerequest/accept.json", c -> acceptTeams(c, Kind.STEP_TEAMS, "team_challenge_request_id"), true);
        on("POST tvt_challenge_request/accept.json", c -> acceptTeams(c, Kind.WEIGHT_TEAMS, "team_vs_team_challenge_request_id"), true);
        on("POST activity_team_request/accept.json", c -> acceptTeams(c, Kind.ACTIVITY_TEAMS, "activity_team_challenge_request_id"), true);
        on("POST team_challenges/join_challenge.json", this::joinTeamChallenge, true);
        on("DELETE teamchallengerequest/delete.json", c -> deleteRequest(c, Kind.STEP_TEAMS, "team_challenge_request_id"), true);
        on("DELETE you_vs_friend_request/delete.json", c -> deleteRequest(c, Kind.STEP_FRIENDS, "you_vs_friend_challenge_request_id"), true);
        on("DELETE activity_friend_request/delete.json", c -> deleteRequest(c, Kind.ACTIVITY_FRIENDS, "activity_friend_challenge_request_id"), true);
        on("DELETE activity_team_request/delete.json", this::deleteActivityTeam, true);
        on("DELETE friend_challenge_request/delete.json", c -> deleteWeightRequest(c), true);
        on("DELETE tvt_challenge_request/delete.json", c -> deleteWeightRequest(c), true);
        on("DELETE friend_challenge/delete.json", this::deleteWeightChallenge, true);
        on("DELETE tvt_challenge/delete.json", this::deleteWeightChallenge, true);
        on("DELETE team_challenges/delete.json", this::deleteTeamChallenge, true);
        on("DELETE friend_challenge/leave.json", this::leaveWeightFriends, true);
        on("DELETE tvt_challenge/leave.json", this::leaveWeightTeams, true);
        on("POST solo_journey/create.json", this::createSoloJourney, true);
        on("DELETE solo_journey/delete.json", this::deleteSoloJourney, true);
        on("POST tvt_challenge/team_member_challenge_details.json", this::teamMemberChallengeDetails, true);
    }

    private void on(String route, Endpoint endpoint, boolean auth) {
        endpoints.put(route, endpoint);
        if (!auth) {
            withoutAuth.add(route);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String answer;
        try {
            String path = exchange.getRequestURI().getPath();
            // the API's calls, and the server's own pages (a path from the root)
            String route = exchange.getRequestMethod() + " " + (path.startsWith(API_PATH) ? path.substring(API_PATH.length()) : path);
            Endpoint endpoint = endpoints.get(route);
            if (endpoint == null) {
                throw new HttpError(404, "Not found");
            }
            Call call = new Call(exchange, path, readBody(exchange.getRequestBody()));
            synchronized (this) {
                if (!withoutAuth.contains(route)) {
                    call.user = authorise(exchange);
                }
                answer = gson.toJson(endpoint.answer(call));
            }
        } catch (HttpError e) {
            code = e.code;
            answer = gson.toJson(status(false, e.getMessage()));
        } catch (RuntimeException e) {
            code = 400;
            answer = gson.toJson(status(false, "Bad request: " + e.getMessage()));
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The caller named by X-User-Username whose token is X-User-Token; 401 otherwise. */
    private User authorise(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("X-User-Token");
        String username = exchange.getRequestHeaders().getFirst("X-User-Username");
        User user = userByName(username);
        if (user == null || token == null || !token.equals(user.token)) {
            throw new HttpError(401, "Not authorised");
        }
        return user;
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject status(boolean status, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("message", message);
        return json;
    }

    private static StatusResponse statusResponse(boolean status, String message) {
        StatusResponse response = new StatusResponse();
        response.status = status;
        response.message = message;
        return response;
    }

    private static JsonObject success(boolean success) {
        JsonObject json = new JsonObject();
        json.addProperty("success", success);
        return json;
    }

    private static String text(JsonObject json, String key) {
        JsonElement element = json.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static long number(JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (element == null || element.isJsonNull()) {
            throw new HttpError(400, key + " is missing");
        }
        return element.getAsLong();
    }

    private static List<Long> numbers(JsonObject json, String key) {
        List<Long> list = new ArrayList<>();
        JsonElement element = json.get(key);
        if (element != null && element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(item.getAsLong());
            }
        }
        return list;
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Today on this machine (read through java.time, so no time-zone data of ThreeTen is needed). */
    private LocalDate today() {
        java.time.LocalDate today = java.time.LocalDate.now();
        return LocalDate.of(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
    }

    private String secret() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format(Locale.US, "%02x", b));
        }
        return text.toString();
    }

    private static LocalDate parseDay(String text) {
        if (blank(text)) {
            throw new HttpError(400, "A date is missing");
        }
        // Dates arrive as yyyy-MM-dd; a date-time is cut to its date.
        return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text, DAY);
    }

    /** Dates of challenges go out as date-times at the start of the day (UTC). */
    private static String dateTime(LocalDate day) {
        return day + "T00:00:00.000Z";
    }

    private static String dateTime(LocalDateTime time) {
        return time == null ? null : time.withNano(0) + ".000Z";
    }

    private User userByName(String name) {
        if (name == null) {
            return null;
        }
        for (User user : users.values()) {
            if (user.username.equalsIgnoreCase(name)) {
                return user;
            }
        }
        return null;
    }

    private User userByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (User user : users.values()) {
            if (email.equalsIgnoreCase(user.email)) {
                return user;
            }
        }
        return null;
    }

    private User userById(long id) {
        User user = users.get(id);
        if (user == null) {
            throw new HttpError(404, "No user " + id);
        }
        return user;
    }

    /** A team named by its name or by its id written as text. */
    private Team teamByName(String name) {
        if (name == null) {
            return null;
        }
        for (Team team : teams.values()) {
            if (team.name.equalsIgnoreCase(name) || String.valueOf(team.id).equals(name)) {
                return team;
            }
        }
        return null;
    }

    private Team team(String name) {
        Team team = teamByName(name);
        if (team == null) {
            throw new HttpError(404, "No team " + name);
        }
        return team;
    }

    private Team teamById(long id) {
        Team team = teams.get(id);
        if (team == null) {
            throw new HttpError(404, "No team " + id);
        }
        return team;
    }

    private List<Team> teamsOf(User user) {
        List<Team> list = new ArrayList<>();
        for (Team team : teams.values()) {
            if (team.members.contains(user.id)) {
                list.add(team);
            }
        }
        return list;
    }

    private Set<Long> teamIdsOf(User user) {
        Set<Long> ids = new LinkedHashSet<>();
        for (Team team : teamsOf(user)) {
            ids.add(team.id);
        }
        return ids;
    }

    private void requireAdmin(Team team, User user) {
        if (!team.admins.contains(user.id)) {
            throw new HttpError(403, "Only an admin of " + team.name + " may do this");
        }
    }

    private void send(String email, String text) {
        // No mail leaves the machine here: the mail is only kept in the outbox for mailsTo and
        // printed to standard output, where the server the app talks to sends it by e-mail.
        outbox.add(new String[]{email, text});
        System.out.println("[stroll server stand-in] mail to " + email + ": " + text);
    }

    // ------------------------------------------------------------------ user figures

    private double kms(User user, LocalDate from, LocalDate to) {
        double sum = 0;
        for (Map.Entry<LocalDate, Day> day : user.days.subMap(from, true, to, true).entrySet()) {
            sum += day.getValue().km;
        }
        return sum;
    }

    private double calories(User user, LocalDate from, LocalDate to) {
        double sum = 0;
        for (Map.Entry<LocalDate, Day> day : user.days.subMap(from, true, to, true).entrySet()) {
            sum += day.getValue().calories;
        }
        return sum;
    }

    private int steps(User user, LocalDate from, LocalDate to) {
        int sum = 0;
        for (Map.Entry<LocalDate, Day> day : user.days.subMap(from, true, to, true).entrySet()) {
            sum += day.getValue().steps;
        }
        return sum;
    }

    /** Points are one per 1000 steps plus one per 100 activity calories. */
    private double points(User user, LocalDate from, LocalDate to) {
        return steps(user, from, to) / 1000.0 + calories(user, from, to) / 100.0;
    }

    private Float weightOn(User user, LocalDate day) {
        Map.Entry<LocalDate, Float> entry = user.weights.floorEntry(day);
        return entry == null ? null : entry.getValue();
    }

    private Day day(User user, LocalDate date) {
        return user.days.computeIfAbsent(date, d -> new Day());
    }

    private static LocalDate monday(LocalDate day) {
        return day.minusDays(day.getDayOfWeek().getValue() - 1);
    }

    private Map<String, Double> weekKms(User user) {
        Map<String, Double> map = new LinkedHashMap<>();
        LocalDate monday = monday(today());
        for (int i = 0; i < 7; i++) {
            LocalDate d = monday.plusDays(i);
            Day day = user.days.get(d);
            map.put(d.format(DAY), day == null ? 0.0 : day.km);
        }
        return map;
    }

    private double perDayKms(User user) {
        if (user.days.isEmpty()) {
            return 0;
        }
        double sum = 0;
        for (Day day : user.days.values()) {
            sum += day.km;
        }
        return sum / user.days.size();
    }

    // ------------------------------------------------------------------ JSON of things

    private JsonObject userProfile(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("email", user.email);
        json.addProperty("id", user.id);
        json.addProperty("username", user.username);
        json.addProperty("total_per_day_kms", perDayKms(user));
        LocalDate monday = monday(today());
        json.addProperty("km_this_week", kms(user, monday, monday.plusDays(6)));
        json.addProperty("user_id", user.id);
        return json;
    }

    private UserProfile profile(User user) {
        return gson.fromJson(userProfile(user), UserProfile.class);
    }

    private JsonObject userStats(User user, long rank, LocalDate from, LocalDate to) {
        JsonObject json = new JsonObject();
        json.addProperty("email", user.email);
        json.addProperty("rank", rank);
        json.addProperty("user_id", user.id);
        json.addProperty("username", user.username);
        json.add("weekly_kilometers", gson.toJsonTree(weekKms(user)));
        json.addProperty("team_challenge_kilometers", from == null ? 0 : kms(user, from, to));
        json.addProperty("total_per_days_kms", perDayKms(user));
        return json;
    }

    private JsonObject leaderboardUser(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("username", user.username);
        LocalDate monday = monday(today());
        json.addProperty("weekly_kms", kms(user, monday, monday.plusDays(6)));
        return json;
    }

    private JsonObject leaderboardEntry(User user, long memberId) {
        LocalDate monday = monday(today());
        LocalDate first = today().withDayOfMonth(1);
        JsonObject json = new JsonObject();
        json.addProperty("member_id", memberId);
        json.addProperty("total_daily_kms", kms(user, first, today()));
        json.addProperty("total_member_days", (long) user.days.size());
        json.addProperty("total_per_days_kms", perDayKms(user));
        json.addProperty("total_per_days_points", user.days.isEmpty() ? 0 : points(user, user.days.firstKey(), today()) / user.days.size());
        json.addProperty("total_points", points(user, first, today()));
        json.addProperty("user_id", user.id);
        json.addProperty("username", user.username);
        json.addProperty("weekly_kms", kms(user, monday, monday.plusDays(6)));
        json.addProperty("weekly_points", points(user, monday, monday.plusDays(6)));
        return json;
    }

    /** A team as api.model.Team writes it, seen by the given user. */
    private JsonObject teamJson(Team team, User viewer) {
        LocalDate first = today().withDayOfMonth(1);
        JsonObject json = new JsonObject();
        json.addProperty("id", team.id);
        json.addProperty("name", team.name);
        json.addProperty("category", team.category);
        json.addProperty("privacy", team.privacy);
        json.addProperty("members_count", (long) team.members.size());
        json.addProperty("is_requested", viewer != null && team.requests.contains(viewer.id));
        JsonArray admins = new JsonArray();
        JsonArray adminUsers = new JsonArray();
        for (long id : team.admins) {
            User admin = users.get(id);
            admins.add(admin.username);
            adminUsers.add(leaderboardEntry(admin, id));
        }
        json.add("admins", admins);
        json.add("admin_users", adminUsers);
        double teamKms = 0;
        double teamPoints = 0;
        List<User> members = new ArrayList<>();
        for (long id : team.members) {
            User member = users.get(id);
            members.add(member);
            teamKms += kms(member, first, today());
            teamPoints += points(member, first, today());
        }
        JsonObject performance = new JsonObject();
        performance.addProperty("points", teamPoints);
        performance.addProperty("kms", teamKms);
        performance.addProperty("data_between", first.format(DAY) + " - " + today().format(DAY));
        int days = today().getDayOfMonth();
        performance.addProperty("team_kms_average_per_day", members.isEmpty() ? 0 : teamKms / days / members.size());
        json.add("team_performance_this_month", performance);
        members.sort(Comparator.comparingDouble((User u) -> -kms(u, first, today())));
        JsonArray memberList = new JsonArray();
        long rank = 1;
        for (User member : members) {
            memberList.add(userStats(member, rank++, first, today()));
        }
        json.add("members", memberList);
        JsonObject joinRequests = new JsonObject();
        JsonArray requestUsers = new JsonArray();
        for (long id : team.requests) {
            requestUsers.add(leaderboardUser(users.get(id)));
        }
        joinRequests.add("users", requestUsers);
        joinRequests.addProperty("getChildCount", (long) team.requests.size());
        json.add("join_requests", joinRequests);
        json.addProperty("victory_markers", victoryMarkers(team));
        return json;
    }

    private com.galmera.stroll.android.api.model.Team apiTeam(Team team, User viewer) {
        return gson.fromJson(teamJson(team, viewer), com.galmera.stroll.android.api.model.Team.class);
    }

    private JsonArray teamList(List<Team> list, User viewer) {
        JsonArray array = new JsonArray();
        for (Team team : list) {
            array.add(teamJson(team, viewer));
        }
        return array;
    }

    private JsonObject teamReply(boolean status, String message, Team team, User viewer) {
        JsonObject json = status(status, message);
        if (team != null) {
            json.add("team", teamJson(team, viewer));
        }
        return json;
    }

    // ------------------------------------------------------------------ account

    private Object register(Call call) {
        JsonObject body = call.json();
        String username = text(body, "username");
        JsonObject reply = success(false);
        if (blank(username)) {
            reply.addProperty("error", "A name is needed");
            return reply;
        }
        if (userByName(username.trim()) != null) {
            reply.addProperty("error", "The name " + username.trim() + " is taken");
            return reply;
        }
        User user = new User();
        user.id = nextId++;
        user.username = username.trim();
        user.timeZone = text(body, "time_zone");
        user.deviceName = text(body, "device_name");
        user.deviceId = text(body, "device_id");
        user.token = secret();
        user.editToken = secret();
        users.put(user.id, user);
        return session(user);
    }

    private JsonObject session(User user) {
        JsonObject reply = success(true);
        reply.addProperty("email", user.email);
        reply.addProperty("user_id", String.valueOf(user.id));
        reply.addProperty("username", user.username);
        reply.addProperty("authentication_token", user.token);
        reply.addProperty("edit_token", user.editToken);
        // Firebase's custom token for the session, as the server mints one at each sign-in.
        reply.addProperty("firebase_token", secret());
        return reply;
    }

    private Object islandUniqName(Call call) {
        String name = text(call.json(), "island_name");
        JsonObject reply = success(!blank(name));
        reply.addProperty("available", !blank(name) && userByName(name.trim()) == null ? 1 : 0);
        return reply;
    }

    private Object recoverAccount(Call call) {
        String email = text(call.json(), "email");
        User user = userByEmail(email);
        JsonObject reply = success(user != null);
        reply.addProperty("require_otp", user != null);
        if (user == null) {
            reply.addProperty("error", "No account has this e-mail address");
            return reply;
        }
        user.otp = String.format(Locale.US, "%06d", random.nextInt(1000000));
        send(user.email, "Your Stroll one-time code is " + user.otp);
        return reply;
    }

    private Object validateOtp(Call call) {
        JsonObject body = call.json();
        User user = userByEmail(text(body, "email"));
        String otp = text(body, "otp");
        if (user == null || user.otp == null || !user.otp.equals(otp)) {
            JsonObject reply = success(false);
            reply.addProperty("error", "The code is not valid");
            reply.addProperty("message", "The code is not valid");
            return reply;
        }
        user.otp = null;
        user.token = secret();
        user.timeZone = text(body, "time_zone");
        user.deviceName = text(body, "device_name");
        user.deviceId = text(body, "device_id");
        JsonObject reply = session(user);
        reply.addProperty("message", "Welcome back " + user.username);
        return reply;
    }

    private Object registerDevice(Call call) {
        JsonObject body = call.json();
        User user = call.user;
        user.deviceId = text(body, "uid");
        user.os = text(body, "os");
        user.osVersion = text(body, "os_version");
        user.pushToken = text(body, "push_token");
        if (body.has("time_zone") && !blank(text(body, "time_zone"))) {
            user.timeZone = text(body, "time_zone");
        }
        user.appVersion = body.has("app_version") ? body.get("app_version").getAsInt() : 0;
        JsonObject reply = success(true);
        int current = Integer.getInteger("stroll.server.app_version", CURRENT_APP_VERSION);
        reply.addProperty("update_available", user.appVersion < current);
        reply.addProperty("force_update", user.appVersion < current && Boolean.getBoolean("stroll.server.force_update"));
        String message = System.getProperty("stroll.server.service_message");
        if (!blank(message)) {
            JsonObject service = new JsonObject();
            service.addProperty("message", message);
            service.addProperty("current_service_version", current);
            service.addProperty("is_one_time", false);
            reply.add("service_message", service);
        }
        JsonArray checkpoints = new JsonArray();
        if (blank(user.email)) {
            checkpoints.add("email");
        }
        if (blank(user.tracker)) {
            checkpoints.add("tracker");
        }
        reply.add("incomplete_checkpoints", checkpoints);
        return reply;
    }

    private Object updateEmail(Call call) {
        String email = text(call.json(), "email");
        JsonObject reply = success(false);
        if (blank(email) || !email.contains("@")) {
            reply.addProperty("message", "The e-mail address is not valid");
            return reply;
        }
        User other = userByEmail(email.trim());
        if (other != null && other != call.user) {
            reply.addProperty("message", "The e-mail address is used by another account");
            return reply;
        }
        call.user.email = email.trim();
        reply.addProperty("success", true);
        reply.addProperty("message", "E-mail saved");
        reply.addProperty("user_email", call.user.email);
        return reply;
    }

    // ------------------------------------------------------------------ teams

    private Object myTeams(Call call) {
        JsonObject reply = status(true, "");
        reply.add("teams", teamList(teamsOf(call.user), call.user));
        JsonArray requested = new JsonArray();
        for (Team team : teams.values()) {
            if (team.requests.contains(call.user.id)) {
                requested.add(teamJson(team, call.user));
            }
        }
        reply.add("requested_teams", requested);
        return reply;
    }

    private Object teamSuggestions(Call call) {
        List<Team> list = new ArrayList<>();
        for (Team team : teams.values()) {
            if (!team.members.contains(call.user.id) && team.groupId == null) {
                list.add(team);
            }
        }
        JsonObject reply = status(true, "");
        reply.add("teams", teamList(list, call.user));
        reply.add("requested_teams", new JsonArray());
        return reply;
    }

    private Object searchTeams(Call call) {
        String name = text(call.json(), "search_name");
        List<Team> list = new ArrayList<>();
        if (!blank(name)) {
            String lower = name.trim().toLowerCase(Locale.US);
            for (Team team : teams.values()) {
                if (team.name.toLowerCase(Locale.US).contains(lower) && (team.groupId == null || team.groupId.equals(call.user.groupId))) {
                    list.add(team);
                }
            }
        }
        JsonObject reply = status(true, list.size() + " teams");
        reply.add("teams", teamList(list, call.user));
        return reply;
    }

    private Object createTeam(Call call) {
        JsonObject body = call.json();
        return newTeam(call.user, text(body, "team_name"), text(body, "team_privacy"), text(body, "category"),
                text(body, "team_description"), text(body, "location"), null);
    }

    private JsonObject newTeam(User user, String name, String privacy, String category, String description,
                               String location, Long groupId) {
        if (blank(name)) {
            return status(false, "A team name is needed");
        }
        if (teamByName(name.trim()) != null) {
            return status(false, "The team name " + name.trim() + " is taken");
        }
        Team team = new Team();
        team.id = nextId++;
        team.name = name.trim();
        team.privacy = blank(privacy) ? "public" : privacy.toLowerCase(Locale.US);
        team.category = category == null ? "" : category;
        team.description = description;
        team.location = location;
        team.groupId = groupId;
        team.admins.add(user.id);
        team.members.add(user.id);
        teams.put(team.id, team);
        return teamReply(true, "Team " + team.name + " created", team, user);
    }

    private Object teamUniqName(Call call) {
        String name = text(call.json(), "team_name");
        JsonObject reply = status(!blank(name), "");
        reply.addProperty("available", !blank(name) && teamByName(name.trim()) == null ? 1L : 0L);
        return reply;
    }

    private JsonObject invitation(boolean status, String message, long id, Team team, User member, boolean accepted) {
        JsonObject reply = status(status, message);
        JsonObject request = new JsonObject();
        request.addProperty("id", id);
        request.addProperty("team_name", team.name);
        request.addProperty("member_name", member.username);
        request.addProperty("accepted", accepted);
        reply.add("request", request);
        return reply;
    }

    private Object requestJoinTeam(Call call) {
        Team team = team(text(call.json(), "team_name"));
        User user = call.user;
        if (team.members.contains(user.id)) {
            return status(false, "You are already in " + team.name);
        }
        if (team.groupId != null && !team.groupId.equals(user.groupId)) {
            return status(false, team.name + " belongs to a group you are not in");
        }
        long id = team.requestIds.computeIfAbsent(user.id, k -> nextId++);
        if ("private".equals(team.privacy)) {
            team.requests.add(user.id);
            return invitation(true, "Your request was sent to the admins of " + team.name, id, team, user, false);
        }
        team.members.add(user.id);
        team.requests.remove(user.id);
        team.requestIds.remove(user.id);
        return invitation(true, "You joined " + team.name, id, team, user, true);
    }

    private Object answerJoinRequest(Call call, boolean accept) {
        JsonObject body = call.json();
        Team team = team(text(body, "team_name"));
        requireAdmin(team, call.user);
        User member = userByName(text(body, "member_name"));
        if (member == null || !team.requests.contains(member.id)) {
            return status(false, "There is no such request");
        }
        team.requests.remove(member.id);
        team.requestIds.remove(member.id);
        if (accept) {
            team.members.add(member.id);
            return status(true, member.username + " joined " + team.name);
        }
        return status(true, "The request of " + member.username + " was rejected");
    }

    private Object toggleMembership(Call call) {
        Team team = team(text(call.json(), "team_name"));
        User user = call.user;
        JsonObject reply;
        if (team.members.contains(user.id)) {
            team.members.remove(user.id);
            team.admins.remove(user.id);
            if (team.admins.isEmpty() && !team.members.isEmpty()) {
                team.admins.add(team.members.iterator().next());
            }
            if (team.members.isEmpty()) {
                removeTeam(team);
            }
            reply = status(true, "You left " + team.name);
        } else {
            if ("private".equals(team.privacy) || (team.groupId != null && !team.groupId.equals(user.groupId))) {
                return status(false, team.name + " can only be joined by request");
            }
            team.members.add(user.id);
            reply = status(true, "You joined " + team.name);
        }
        reply.add("member", userStats(user, 0, null, null));
        return reply;
    }

    private Object cancelJoinRequest(Call call) {
        Team team = team(text(call.json(), "team_name"));
        if (!team.requests.remove(call.user.id)) {
            return status(false, "There is no request to cancel");
        }
        team.requestIds.remove(call.user.id);
        return status(true, "Request cancelled");
    }

    private Object teamDetails(Call call) {
        Team team = teamByName(call.query.get("team_name"));
        if (team == null) {
            return status(false, "No such team");
        }
        return teamReply(true, "", team, call.user);
    }

    private Object removeMember(Call call) {
        JsonObject body = call.json();
        Team team = team(text(body, "team_name"));
        requireAdmin(team, call.user);
        User member = userByName(text(body, "member_name"));
        if (member == null || !team.members.contains(member.id)) {
            return teamReply(false, "Not a member", team, call.user);
        }
        team.members.remove(member.id);
        team.admins.remove(member.id);
        return teamReply(true, member.username + " was removed", team, call.user);
    }

    private Object addTeamMembers(Call call) {
        TeamUsersRequest body = call.body(TeamUsersRequest.class);
        Team team = team(body.teamId);
        requireAdmin(team, call.user);
        if (body.userIds != null) {
            for (Integer id : body.userIds) {
                User member = userById(id);
                if (team.groupId != null && !team.groupId.equals(member.groupId)) {
                    return status(false, member.username + " is not in the group of " + team.name);
                }
                team.members.add(member.id);
                team.requests.remove(member.id);
            }
        }
        return status(true, "Members added");
    }

    private Object changeAdmin(Call call, boolean add) {
        JsonObject body = call.json();
        Team team = team(text(body, "team_name"));
        requireAdmin(team, call.user);
        User admin = userByName(text(body, "admin_name"));
        if (admin == null || !team.members.contains(admin.id)) {
            return teamReply(false, "Not a member", team, call.user);
        }
        if (add) {
            team.admins.add(admin.id);
            return teamReply(true, admin.username + " is an admin now", team, call.user);
        }
        if (team.admins.size() == 1 && team.admins.contains(admin.id)) {
            return teamReply(false, "A team needs an admin", team, call.user);
        }
        team.admins.remove(admin.id);
        return teamReply(true, admin.username + " is no admin now", team, call.user);
    }

    private Object deleteTeam(Call call) {
        Team team = team(text(call.json(), "team_name"));
        requireAdmin(team, call.user);
        removeTeam(team);
        return status(true, "Team " + team.name + " deleted");
    }

    private void removeTeam(Team team) {
        teams.remove(team.id);
        // Challenges of the team lose it as an opponent; those it hosts go.
        List<Long> gone = new ArrayList<>();
        for (Challenge challenge : challenges.values()) {
            if (challenge.kind.teams) {
                if (challenge.hostTeam == team.id) {
                    gone.add(challenge.id);
                } else {
                    challenge.sides.remove(team.id);
                }
            }
        }
        for (long id : gone) {
            challenges.remove(id);
        }
    }

    // ------------------------------------------------------------------ business groups

    private Group groupOf(User user) {
        return user.groupId == null ? null : groups.get(user.groupId);
    }

    private Object matchGroupCode(Call call) {
        String code = call.query.get("group_code");
        for (Group group : groups.values()) {
            if (group.code.equalsIgnoreCase(code == null ? "" : code.trim())) {
                return status(true, "Enter the e-mail address " + group.name + " knows you by");
            }
        }
        return status(false, "This group code is not known");
    }

    /**
     * Joins the group of the code with an e-mail address it allows. Refusals carry the app's error
     * codes: 3041 the address is not the group's, 3033 no seat is left, 3042 the code is not
     * known, 3043 another account has joined with the address.
     */
    private Object matchEmail(Call call) {
        GroupInviteRequest body = call.body(GroupInviteRequest.class);
        String email = body.email == null ? "" : body.email.trim();
        for (Group group : groups.values()) {
            if (body.groupCode != null && group.code.equalsIgnoreCase(body.groupCode.trim())) {
                User holder = userByEmail(email);
                if (!group.emails.contains(email.toLowerCase(Locale.US))) {
                    return errorCode(3041, email + " is not an address of " + group.name);
                } else if (holder != null && holder != call.user && group.members.contains(holder.id)) {
                    return errorCode(3043, email + " has already joined " + group.name + " with another account");
                } else if (!group.members.contains(call.user.id) && group.members.size() >= group.seats) {
                    return errorCode(3033, group.name + " has no seat left");
                }
                if (blank(call.user.email)) {
                    call.user.email = email;
                }
                joinGroup(group, call.user);
                JsonObject reply = status(true, "You joined " + group.name);
                reply.addProperty("error", 0);
                return reply;
            }
        }
        return errorCode(3042, "This group code is not known");
    }

    private static JsonObject errorCode(int code, String message) {
        JsonObject reply = status(false, message);
        reply.addProperty("error", code);
        return reply;
    }

    private void joinGroup(Group group, User user) {
        Group old = groupOf(user);
        if (old != null) {
            old.members.remove(user.id);
        }
        user.groupId = group.id;
        group.members.add(user.id);
    }

    private Group ownGroup(User user, String groupId) {
        Group group = groupOf(user);
        if (group == null || (groupId != null && !String.valueOf(group.id).equals(groupId))) {
            throw new HttpError(403, "Not in this group");
        }
        if (group.ownerId != user.id) {
            throw new HttpError(403, "Only the owner of the group may do this");
        }
        return group;
    }

    private Object addGroupMembers(Call call) {
        GroupUsersRequest body = call.body(GroupUsersRequest.class);
        Group group = ownGroup(call.user, body.groupId);
        if (body.userIds != null && group.members.size() + pending(group).size() + body.userIds.size() > group.seats) {
            return status(false, group.name + " has not enough seats left");
        }
        if (body.userIds != null) {
            for (Integer id : body.userIds) {
                joinGroup(group, userById(id));
            }
        }
        return status(true, "Members added to " + group.name);
    }

    private Object removeSubscription(Call call) {
        GroupMemberRequest body = call.body(GroupMemberRequest.class);
        Group group = ownGroup(call.user, body.groupId);
        User member = userById(Long.parseLong(body.userId));
        JsonObject reply;
        if (!group.members.remove(member.id)) {
            reply = status(false, "Not a member of " + group.name);
            reply.addProperty("error", 1);
            return reply;
        }
        member.groupId = null;
        for (Team team : teams.values()) {
            if (group.id == (team.groupId == null ? -1 : team.groupId)) {
                team.members.remove(member.id);
                team.admins.remove(member.id);
            }
        }
        reply = status(true, member.username + " left " + group.name);
        reply.addProperty("error", 0);
        return reply;
    }

    private Object moveUserTeam(Call call) {
        TeamTransferRequest body = call.body(TeamTransferRequest.class);
        Group group = ownGroup(call.user, body.groupId);
        User member = userById(Long.parseLong(body.userId));
        Team to = teamById(Long.parseLong(body.toTeamId));
        JsonObject reply;
        if (!group.members.contains(member.id) || to.groupId == null || to.groupId != group.id) {
            reply = status(false, "The user or the team is not in " + group.name);
            reply.addProperty("error", 1);
            return reply;
        }
        if (!blank(body.fromTeamId)) {
            Team from = teams.get(Long.parseLong(body.fromTeamId));
            if (from != null) {
                from.members.remove(member.id);
                from.admins.remove(member.id);
            }
        }
        to.members.add(member.id);
        reply = status(true, member.username + " moved to " + to.name);
        reply.addProperty("error", 0);
        return reply;
    }

    private Object createBusinessTeam(Call call) {
        JsonObject body = call.json();
        Group group = ownGroup(call.user, text(body, "group_id"));
        return newTeam(call.user, text(body, "team_name"), text(body, "team_privacy"), text(body, "category"),
                text(body, "team_description"), text(body, "location"), group.id);
    }

    /** The group's invited addresses that no member has joined with yet. */
    private List<String> pending(Group group) {
        List<String> pending = new ArrayList<>(group.emails);
        for (long id : group.members) {
            pending.remove(blank(users.get(id).email) ? "" : users.get(id).email.toLowerCase(Locale.US));
        }
        return pending;
    }

    private JsonObject groupJson(Group group, User viewer) {
        JsonObject json = status(true, "");
        JsonArray b2bUsers = new JsonArray();
        List<Long> withoutTeams = new ArrayList<>();
        for (long id : group.members) {
            User member = users.get(id);
            JsonObject bulkUser = new JsonObject();
            bulkUser.addProperty("id", id);
            bulkUser.addProperty("user_id", id);
            bulkUser.addProperty("username", member.username);
            bulkUser.addProperty("bulk_user_id", group.bulkUserId);
            bulkUser.add("user", userProfile(member));
            b2bUsers.add(bulkUser);
            boolean inTeam = false;
            for (Team team : teams.values()) {
                if (team.groupId != null && team.groupId == group.id && team.members.contains(id)) {
                    inTeam = true;
                }
            }
            if (!inTeam) {
                withoutTeams.add(id);
            }
        }
        json.add("b2b_users", b2bUsers);
        User owner = users.get(group.ownerId);
        JsonObject bulk = new JsonObject();
        bulk.addProperty("created_at", dateTime(group.created));
        bulk.addProperty("email", owner.email);
        bulk.addProperty("id", group.bulkUserId);
        bulk.addProperty("is_subscribed", true);
        bulk.addProperty("name", group.name);
        bulk.addProperty("screen_name", group.name);
        bulk.addProperty("user_id", owner.id);
        JsonObject bulkGroup = new JsonObject();
        bulkGroup.addProperty("code", group.code);
        bulkGroup.addProperty("created_at", dateTime(group.created));
        bulkGroup.addProperty("id", group.id);
        bulkGroup.addProperty("name", group.name);
        bulkGroup.addProperty("total_users", (long) group.seats);
        bulkGroup.addProperty("bulk_user_id", group.bulkUserId);
        bulk.add("bulk_group", bulkGroup);
        bulk.add("user", userProfile(owner));
        json.add("bulk_user", bulk);
        List<Team> groupTeams = new ArrayList<>();
        for (Team team : teams.values()) {
            if (team.groupId != null && team.groupId == group.id) {
                groupTeams.add(team);
            }
        }
        json.add("team_groups", teamList(groupTeams, viewer));
        json.add("unassigned_members", gson.toJsonTree(pending(group)));
        json.add("premium_users_without_teams", gson.toJsonTree(withoutTeams));
        return json;
    }

    private Object teamsData(Call call) {
        User user = call.user;
        com.galmera.stroll.android.teams.model.api.overview.TeamsResponse reply =
                new com.galmera.stroll.android.teams.model.api.overview.TeamsResponse();
        reply.status = true;
        reply.message = "";
        Group group = groupOf(user);
        if (group != null) {
            reply.group = gson.fromJson(groupJson(group, user), com.galmera.stroll.android.team.model.TeamsResponse.class);
        }
        reply.teams = new ArrayList<>();
        for (Team team : teamsOf(user)) {
            reply.teams.add(apiTeam(team, user));
        }
        reply.stepChallenges = stepChallenges(user, false);
        reply.activityChallenges = activityChallenges(user, false);
        reply.weightLoss = weightChallenges(user, false);
        return reply;
    }

    // ------------------------------------------------------------------ dashboard, tracker, weight

    private Object basicData(Call call) {
        User user = call.user;
        LocalDate today = today();
        DashboardResponse reply = new DashboardResponse();
        DashboardResponse.IslandData island = new DashboardResponse.IslandData();
        island.userId = user.id;
        island.islandId = user.id;
        island.name = user.username;
        island.totalPerDayKms = (float) perDayKms(user);
        island.totalPerDayPoints = user.days.isEmpty() ? 0 : (float) (points(user, user.days.firstKey(), today) / user.days.size());
        island.activeChallengeTarget = (float) user.dailyTarget;
        island.dailyKilometres = new LinkedHashMap<>();
        island.dailySteps = new LinkedHashMap<>();
        island.activityCalories = new LinkedHashMap<>();
        island.weeklyKilometres = new LinkedHashMap<>();
        island.weightHistory = new LinkedHashMap<>();
        for (Map.Entry<LocalDate, Day> entry : user.days.subMap(today.minusDays(30), true, today, true).entrySet()) {
            String key = entry.getKey().format(DAY);
            island.dailyKilometres.put(key, (float) entry.getValue().km);
            island.dailySteps.put(key, entry.getValue().steps);
            island.activityCalories.put(key, entry.getValue().calories);
        }
        for (Map.Entry<String, Double> entry : weekKms(user).entrySet()) {
            island.weeklyKilometres.put(entry.getKey(), entry.getValue().floatValue());
        }
        for (Map.Entry<LocalDate, Float> entry : user.weights.entrySet()) {
            island.weightHistory.put(entry.getKey().format(DAY), entry.getValue());
        }
        island.totalAverages = new DashboardResponse.IslandData.TotalAverages();
        island.totalAverages.steps = user.days.isEmpty() ? 0 : steps(user, user.days.firstKey(), today) / user.days.size();
        island.totalAverages.activity = user.days.isEmpty() ? 0 : (float) (calories(user, user.days.firstKey(), today) / user.days.size());
        // The running weight-loss challenge of the user, if any.
        for (Challenge challenge : challenges.values()) {
            if ((challenge.kind == Kind.WEIGHT_FRIENDS || challenge.kind == Kind.WEIGHT_TEAMS || challenge.kind == Kind.SOLO)
                    && challenge.phase(today) == Phase.OPEN && takesPart(challenge, user)) {
                island.weightlossChallengeStartDate = challenge.start.format(DAY);
                island.weightlossChallengeEndDate = challenge.end.format(DAY);
                break;
            }
        }
        reply.userIsland = island;

        DashboardResponse.StreakData streak = new DashboardResponse.StreakData();
        int current = 0;
        for (LocalDate d = today; reachedTarget(user, d); d = d.minusDays(1)) {
            current++;
        }
        int max = 0;
        int run = 0;
        LocalDate previous = null;
        for (Map.Entry<LocalDate, Day> entry : user.days.entrySet()) {
            boolean reached = entry.getValue().km >= user.dailyTarget;
            run = reached ? (previous != null && previous.plusDays(1).equals(entry.getKey()) ? run + 1 : 1) : 0;
            previous = reached ? entry.getKey() : null;
            max = Math.max(max, run);
        }
        streak.currentStreak = current;
        streak.maxStreak = max;
        streak.streakStatus = reachedTarget(user, today);
        reply.streakData = streak;
        reply.pushNotifications = new ArrayList<>();

        DashboardResponse.UserInfo info = new DashboardResponse.UserInfo();
        info.editToken = user.editToken;
        info.isFreeTrialComplete = false;
        info.timeZone = user.timeZone;
        info.isB2bUser = user.groupId != null;
        info.groupId = user.groupId == null ? null : String.valueOf(user.groupId);
        reply.userInfo = info;

        reply.teamVictoryMarkers = new ArrayList<>();
        for (Team team : teamsOf(user)) {
            DashboardResponse.TeamVictoryMarker marker = new DashboardResponse.TeamVictoryMarker();
            marker.id = team.id;
            marker.name = team.name;
            marker.victoryMarkers = victoryMarkers(team);
            reply.teamVictoryMarkers.add(marker);
        }

        DashboardResponse.TrackerInfo tracker = new DashboardResponse.TrackerInfo();
        tracker.userId = user.id;
        tracker.provider = user.tracker;
        tracker.lastSuccessfulConnectionAt = dateTime(user.trackerConnected);
        tracker.lastActivityAt = dateTime(user.lastActivity);
        tracker.retrievalFrequency = 3600;
        tracker.hasTrackerConnected = !blank(user.tracker);
        reply.userTrackerInfo = tracker;
        return reply;
    }

    private boolean reachedTarget(User user, LocalDate date) {
        Day day = user.days.get(date);
        return day != null && day.km >= user.dailyTarget;
    }

    private Object addBuiltInTracker(Call call) {
        // The phone itself counts the steps; the app names it by the code it sends.
        call.user.tracker = "builtin";
        call.user.trackerConnected = LocalDateTime.now(ZoneOffset.UTC);
        return success(true);
    }

    /** The server's page where a user links a tracker's account (the app opens it in a browser tab). */
    private Object addTracker(Call call) {
        // The tracker counts as linked as soon as the edit token matches, with no sign-in at the
        // tracker's own service, and the answer is JSON like every other reply, not a web page.
        for (User user : users.values()) {
            if (user.editToken.equals(call.query.get("edit_token")) && !blank(call.query.get("tracker_type"))) {
                user.tracker = call.query.get("tracker_type");
                user.trackerConnected = LocalDateTime.now(ZoneOffset.UTC);
                return status(true, "The tracker is linked to " + user.username);
            }
        }
        throw new HttpError(404, "No account has this edit token");
    }

    private Object inAppTrackerData(Call call) {
        JsonObject body = call.json();
        User user = call.user;
        JsonElement steps = body.get("steps");
        if (steps != null && steps.isJsonArray()) {
            for (JsonElement element : steps.getAsJsonArray()) {
                JsonObject record = element.getAsJsonObject();
                Day day = day(user, parseDay(text(record, "date")));
                day.steps = record.has("count") ? record.get("count").getAsInt() : 0;
                String km = text(record, "kilometres");
                // Without a distance the steps give it (0.762 m a step).
                day.km = blank(km) ? day.steps * 0.000762 : Double.parseDouble(km);
            }
        }
        JsonElement activities = body.get("activities");
        if (activities != null && activities.isJsonArray()) {
            for (JsonElement element : activities.getAsJsonArray()) {
                JsonObject record = element.getAsJsonObject();
                Day day = day(user, parseDay(text(record, "date")));
                day.calories = record.has("calories") ? record.get("calories").getAsDouble() : 0;
                day.points = record.has("points") ? record.get("points").getAsDouble() : 0;
            }
        }
        user.lastActivity = LocalDateTime.now(ZoneOffset.UTC);
        return success(true);
    }

    private Object updateWeight(Call call) {
        WeightEntry body = call.body(WeightEntry.class);
        WeightResponse reply = new WeightResponse();
        if (body.weight <= 0) {
            reply.status = false;
            reply.message = "A weight above 0 is needed";
            return reply;
        }
        call.user.weights.put(today(), body.weight);
        call.user.weightUpdated = LocalDateTime.now(ZoneOffset.UTC);
        reply.status = true;
        reply.message = "Weight saved";
        reply.weight = body.weight;
        return reply;
    }

    private Object setDailyTarget(Call call) {
        String distance = text(call.json(), "distance");
        JsonObject reply = success(false);
        double target;
        try {
            target = Double.parseDouble(distance);
        } catch (RuntimeException e) {
            return reply;
        }
        if (target <= 0) {
            return reply;
        }
        call.user.dailyTarget = target;
        reply.addProperty("success", true);
        reply.addProperty("daily_target", target);
        return reply;
    }

    private Object lifetimeActivity(Call call) {
        User user = call.user;
        DailyStats reply = new DailyStats();
        reply.dailySteps = new LinkedHashMap<>();
        reply.dailyKilometres = new LinkedHashMap<>();
        reply.dailyActivityCalories = new LinkedHashMap<>();
        for (Map.Entry<LocalDate, Day> entry : user.days.entrySet()) {
            String key = entry.getKey().format(DAY);
            reply.dailySteps.put(key, entry.getValue().steps);
            reply.dailyKilometres.put(key, entry.getValue().km);
            reply.dailyActivityCalories.put(key, entry.getValue().calories);
        }
        reply.userIsland = new DailyStats.IslandWeightHistory();
        reply.userIsland.weightHistory = new LinkedHashMap<>();
        for (Map.Entry<LocalDate, Float> entry : user.weights.entrySet()) {
            reply.userIsland.weightHistory.put(entry.getKey().format(DAY), entry.getValue());
        }
        return reply;
    }

    private Object searchIslands(Call call) {
        String name = call.query.get("q");
        JsonArray list = new JsonArray();
        if (!blank(name)) {
            String lower = name.trim().toLowerCase(Locale.US);
            LocalDate today = today();
            for (User user : users.values()) {
                if (user.username.toLowerCase(Locale.US).contains(lower)) {
                    JsonObject json = new JsonObject();
                    json.addProperty("total_per_day_kms", perDayKms(user));
                    json.addProperty("total_per_day_points", user.days.isEmpty() ? 0 : points(user, user.days.firstKey(), today) / user.days.size());
                    json.addProperty("active_challenge_target", user.dailyTarget);
                    JsonObject averages = new JsonObject();
                    averages.addProperty("steps", user.days.isEmpty() ? 0 : (long) steps(user, user.days.firstKey(), today) / user.days.size());
                    averages.addProperty("activity", user.days.isEmpty() ? 0 : calories(user, user.days.firstKey(), today) / user.days.size());
                    json.add("total_averages", averages);
                    json.addProperty("user_id", user.id);
                    json.addProperty("island_id", user.id);
                    json.addProperty("name", user.username);
                    JsonObject daily = new JsonObject();
                    JsonObject dailySteps = new JsonObject();
                    for (Map.Entry<LocalDate, Day> entry : user.days.subMap(today.minusDays(30), true, today, true).entrySet()) {
                        daily.addProperty(entry.getKey().format(DAY), entry.getValue().km);
                        dailySteps.addProperty(entry.getKey().format(DAY), entry.getValue().steps);
                    }
                    json.add("daily_kilometres", daily);
                    json.add("weekly_kilometres", gson.toJsonTree(weekKms(user)));
                    json.add("daily_steps", dailySteps);
                    list.add(json);
                }
            }
        }
        return list;
    }

    // ------------------------------------------------------------------ challenges: model

    private boolean takesPart(Challenge challenge, User user) {
        if (challenge.kind.teams) {
            Set<Long> mine = teamIdsOf(user);
            if (mine.contains(challenge.hostTeam)) {
                return true;
            }
            for (Side side : challenge.sides.values()) {
                if ("accepted".equals(side.status) && mine.contains(side.key)) {
                    return true;
                }
            }
            return false;
        }
        if (challenge.hostUser == user.id) {
            return true;
        }
        Side side = challenge.sides.get(user.id);
        return side != null && "accepted".equals(side.status);
    }

    /** The challenge is in the user's lists: hosted, or the user (or a team of the user) is asked. */
    private boolean concerns(Challenge challenge, User user) {
        if (challenge.kind.teams) {
            Set<Long> mine = teamIdsOf(user);
            if (mine.contains(challenge.hostTeam)) {
                return true;
            }
            for (Side side : challenge.sides.values()) {
                if (mine.contains(side.key) && !"left".equals(side.status) && !"rejected".equals(side.status)) {
                    return true;
                }
            }
            return false;
        }
        if (challenge.hostUser == user.id) {
            return true;
        }
        Side side = challenge.sides.get(user.id);
        return side != null && !"left".equals(side.status) && !"rejected".equals(side.status);
    }

    /** True when the user may act for the side: the user itself, or an admin of the team. */
    private boolean speaksFor(User user, Challenge challenge, long key) {
        if (!challenge.kind.teams) {
            return key == user.id;
        }
        Team team = teams.get(key);
        return team != null && team.admins.contains(user.id);
    }

    private Challenge challenge(long id, Kind... kinds) {
        Challenge challenge = challenges.get(id);
        if (challenge != null) {
            for (Kind kind : kinds) {
                if (challenge.kind == kind) {
                    return challenge;
                }
            }
        }
        throw new HttpError(404, "No such challenge " + id);
    }

    private Challenge newChallenge(Kind kind, LocalDate start, LocalDate end) {
        if (end.isBefore(start)) {
            throw new HttpError(400, "The end date is before the start date");
        }
        if (end.isBefore(today())) {
            throw new HttpError(400, "The challenge would be over already");
        }
        Challenge challenge = new Challenge();
        challenge.id = nextId++;
        challenge.kind = kind;
        challenge.start = start;
        challenge.end = end;
        challenges.put(challenge.id, challenge);
        return challenge;
    }

    private Side addSide(Challenge challenge, long key) {
        Side side = challenge.sides.get(key);
        if (side == null || "left".equals(side.status) || "rejected".equals(side.status)) {
            side = new Side();
            side.rowId = nextId++;
            side.key = key;
            challenge.sides.put(key, side);
        }
        return side;
    }

    /** Score of a user in a challenge: km for steps, calories for activity, weight change for weight. */
    private double score(Challenge challenge, User user, LocalDate to) {
        switch (challenge.kind) {
            case STEP_FRIENDS:
            case STEP_TEAMS:
                return kms(user, challenge.start, to);
            case ACTIVITY_FRIENDS:
            case ACTIVITY_TEAMS:
                return calories(user, challenge.start, to);
            default:
                return -weightChange(challenge, user, 0f);
        }
    }

    private float weightChange(Challenge challenge, User user, float reference) {
        float start = reference > 0 ? reference : nonNull(weightOn(user, challenge.start), 0f);
        Float now = weightOn(user, last(challenge));
        if (start <= 0 || now == null) {
            return 0;
        }
        float change = now - start;
        // Mode 2 counts the change in percent of the starting weight.
        return challenge.mode == 2 ? change * 100f / start : change;
    }

    private static float nonNull(Float value, float otherwise) {
        return value == null ? otherwise : value;
    }

    private LocalDate last(Challenge challenge) {
        LocalDate today = today();
        return today.isBefore(challenge.end) ? today : challenge.end;
    }

    private double teamScore(Challenge challenge, Team team) {
        double sum = 0;
        for (long id : team.members) {
            sum += score(challenge, users.get(id), last(challenge));
        }
        return sum;
    }

    /** Keys (user or team ids) of everyone taking part, host first. */
    private List<Long> players(Challenge challenge) {
        List<Long> keys = new ArrayList<>();
        keys.add(challenge.kind.teams ? challenge.hostTeam : challenge.hostUser);
        for (Side side : challenge.sides.values()) {
            if ("accepted".equals(side.status)) {
                keys.add(side.key);
            }
        }
        return keys;
    }

    private double playerScore(Challenge challenge, long key) {
        if (challenge.kind.teams) {
            Team team = teams.get(key);
            return team == null ? 0 : teamScore(challenge, team);
        }
        User user = users.get(key);
        if (challenge.kind == Kind.WEIGHT_FRIENDS) {
            Side side = challenge.sides.get(key);
            float reference = key == challenge.hostUser ? challenge.referenceWeight : side == null ? 0 : side.referenceWeight;
            return -weightChange(challenge, user, reference);
        }
        return score(challenge, user, last(challenge));
    }

    /** Rank of each player (1 = best score). */
    private Map<Long, Integer> ranks(Challenge challenge) {
        List<Long> keys = players(challenge);
        Map<Long, Double> scores = new HashMap<>();
        for (long key : keys) {
            scores.put(key, playerScore(challenge, key));
        }
        keys.sort((a, b) -> Double.compare(scores.get(b), scores.get(a)));
        Map<Long, Integer> ranks = new HashMap<>();
        int rank = 1;
        for (long key : keys) {
            ranks.put(key, rank++);
        }
        return ranks;
    }

    private int victoryMarkers(Team team) {
        int markers = 0;
        LocalDate today = today();
        for (Challenge challenge : challenges.values()) {
            if (challenge.kind.teams && challenge.phase(today) == Phase.CLOSED && players(challenge).contains(team.id)
                    && ranks(challenge).get(team.id) == 1) {
                markers++;
            }
        }
        return markers;
    }

    // ------------------------------------------------------------------ challenges: lists

    /** The step challenges of the user; with onlyActive the request and closed lists stay empty. */
    private ChallengeListResponse stepChallenges(User user, boolean onlyActive) {
        LocalDate today = today();
        ChallengeListResponse list = new ChallengeListResponse();
        list.youVsFriends = new ChallengeListResponse.YouVsFriendsChallenges();
        list.youVsFriends.youVsFriendChallengeRequests = new ArrayList<>();
        list.youVsFriends.activeYouVsFriendChallenges = new ArrayList<>();
        list.youVsFriends.closedYouVsFriendChallenges = new ArrayList<>();
        list.multiTeam = new ChallengeListResponse.MultiTeamChallenges();
        list.multiTeam.teamChallengeRequests = new ArrayList<>();
        list.multiTeam.joinableRunningChallengeRequests = new ArrayList<>();
        list.multiTeam.closedTeamsChallenges = new ArrayList<>();
        list.multiTeam.activeTeamChallenges = new ArrayList<>();
        Set<Long> mine = teamIdsOf(user);
        for (Challenge challenge : challenges.values()) {
            Phase phase = challenge.phase(today);
            if (challenge.kind == Kind.STEP_FRIENDS && concerns(challenge, user)) {
                if (phase == Phase.REQUEST && !onlyActive) {
                    list.youVsFriends.youVsFriendChallengeRequests.add(youVsFriendRequest(challenge));
                } else if (phase == Phase.OPEN && takesPart(challenge, user)) {
                    list.youVsFriends.activeYouVsFriendChallenges.add(youVsFriend(challenge, "active"));
                } else if (phase == Phase.CLOSED && takesPart(challenge, user) && !onlyActive) {
                    list.youVsFriends.closedYouVsFriendChallenges.add(youVsFriend(challenge, "closed"));
                }
            } else if (challenge.kind == Kind.STEP_TEAMS && concerns(challenge, user)) {
                if (phase == Phase.REQUEST && !onlyActive) {
                    list.multiTeam.teamChallengeRequests.add(teamRequestItem(challenge, user));
                } else if (phase == Phase.OPEN) {
                    if (takesPart(challenge, user)) {
                        list.multiTeam.activeTeamChallenges.add(teamChallenge(challenge, user));
                    } else if (pendingFor(challenge, mine) && !onlyActive) {
                        list.multiTeam.joinableRunningChallengeRequests.add(teamRequestItem(challenge, user));
                    }
                } else if (phase == Phase.CLOSED && takesPart(challenge, user) && !onlyActive) {
                    list.multiTeam.closedTeamsChallenges.add(teamChallenge(challenge, user));
                }
            }
        }
        return list;
    }

    private static boolean pendingFor(Challenge challenge, Set<Long> keys) {
        for (Side side : challenge.sides.values()) {
            if ("open".equals(side.status) && keys.contains(side.key)) {
                return true;
            }
        }
        return false;
    }

    private YouVsFriendChallengeRequest youVsFriendRequest(Challenge challenge) {
        YouVsFriendChallengeRequest request = new YouVsFriendChallengeRequest();
        request.challengeRequestId = challenge.id;
        request.status = "pending";
        request.startDate = dateTime(challenge.start);
        request.endDate = dateTime(challenge.end);
        request.hostUser = profile(users.get(challenge.hostUser));
        request.opponents = new ArrayList<>();
        for (Side side : challenge.sides.values()) {
            if (!"left".equals(side.status)) {
                YouVsFriendChallengeRequest.YouVsFriendChallengeRequestOpponent opponent = new YouVsFriendChallengeRequest.YouVsFriendChallengeRequestOpponent();
                opponent.opponentId = side.rowId;
                opponent.opponentUser = profile(users.get(side.key));
                opponent.status = side.status;
                request.opponents.add(opponent);
            }
        }
        return request;
    }

    private YouVsFriendChallenge youVsFriend(Challenge challenge, String status) {
        Map<Long, Integer> ranks = ranks(challenge);
        YouVsFriendChallenge item = new YouVsFriendChallenge();
        item.challengeId = challenge.id;
        item.status = status;
        item.startDate = dateTime(challenge.start);
        item.endDate = dateTime(challenge.end);
        item.hostUser = profile(users.get(challenge.hostUser));
        item.opponents = new ArrayList<>();
        for (long key : players(challenge)) {
            User user = users.get(key);
            YouVsFriendChallenge.ChallengeOpponent opponent = new YouVsFriendChallenge.ChallengeOpponent();
            Side side = challenge.sides.get(key);
            opponent.opponentId = side == null ? 0 : side.rowId;
            opponent.opponentUser = profile(user);
            opponent.rank = ranks.get(key);
            opponent.totalData = new YouVsFriendChallenge.PerformanceData();
            opponent.totalData.kms = (float) kms(user, challenge.start, last(challenge));
            opponent.totalData.points = (float) points(user, challenge.start, last(challenge));
            item.opponents.add(opponent);
        }
        return item;
    }

    private ChallengeListResponse.TeamChallengeRequestItem teamRequestItem(Challenge challenge, User viewer) {
        ChallengeListResponse.TeamChallengeRequestItem item = new ChallengeListResponse.TeamChallengeRequestItem();
        item.requestId = challenge.id;
        item.startDate = dateTime(challenge.start);
        item.endDate = dateTime(challenge.end);
        item.hostTeam = apiTeam(teams.get(challenge.hostTeam), viewer);
        item.opponents = new ArrayList<>();
        for (Side side : challenge.sides.values()) {
            if (!"left".equals(side.status) && teams.containsKey(side.key)) {
                ChallengeListResponse.TeamChallengeRequestItem.TeamChallengeRequestOpponent opponent = new ChallengeListResponse.TeamChallengeRequestItem.TeamChallengeRequestOpponent();
                opponent.opponentTeam = apiTeam(teams.get(side.key), viewer);
                opponent.status = side.status;
                item.opponents.add(opponent);
            }
        }
        return item;
    }

    private TeamChallenge teamChallenge(Challenge challenge, User viewer) {
        Map<Long, Integer> ranks = ranks(challenge);
        TeamChallenge item = new TeamChallenge();
        item.challengeId = challenge.id;
        item.startDate = dateTime(challenge.start);
        item.endDate = dateTime(challenge.end);
        item.hostTeam = apiTeam(teams.get(challenge.hostTeam), viewer);
        item.opponents = new ArrayList<>();
        item.performanceData = new TeamChallenge.TeamChallengePerformance();
        item.performanceData.total = new LinkedHashMap<>();
        item.performanceData.daily = new LinkedHashMap<>();
        for (long key : players(challenge)) {
            Team team = teams.get(key);
            if (team == null) {
                continue;
            }
            if (ranks.get(key) == 1 && challenge.phase(today()) == Phase.CLOSED) {
                item.winnerTeamId = key;
            }
            { // the host team is ranked among the opponents too (TeamMatch drops it where it needs only the others)
                TeamChallenge.TeamChallengeOpponent opponent = new TeamChallenge.TeamChallengeOpponent();
                opponent.opponentTeam = apiTeam(team, viewer);
                opponent.rank = ranks.get(key);
                item.opponents.add(opponent);
            }
            TeamChallenge.TeamChallengeStats total = new TeamChallenge.TeamChallengeStats();
            double points = 0;
            for (long id : team.members) {
                points += points(users.get(id), challenge.start, last(challenge));
            }
            total.kms = (float) teamScore(challenge, team);
            total.points = (float) points;
            total.averageKms = team.members.isEmpty() ? 0 : total.kms / team.members.size();
            total.averagePoints = team.members.isEmpty() ? 0 : total.points / team.members.size();
            item.performanceData.total.put(String.valueOf(key), total);
            for (LocalDate d = challenge.start; !d.isAfter(last(challenge)); d = d.plusDays(1)) {
                TeamChallenge.TeamChallengeStats daily = new TeamChallenge.TeamChallengeStats();
                for (long id : team.members) {
                    daily.kms += (float) kms(users.get(id), d, d);
                    daily.points += (float) points(users.get(id), d, d);
                }
                item.performanceData.daily.computeIfAbsent(d.format(DAY), k -> new LinkedHashMap<>()).put(String.valueOf(key), daily);
            }
        }
        return item;
    }

    private ActivityChallenges activityChallenges(User user, boolean onlyActive) {
        LocalDate today = today();
        ActivityChallenges list = new ActivityChallenges();
        list.activityFriends = new ActivityChallenges.ActivityFriendChallenges();
        list.activityFriends.requests = new ArrayList<>();
        list.activityFriends.active = new ArrayList<>();
        list.activityFriends.closed = new ArrayList<>();
        list.activityTeams = new ActivityChallenges.ActivityTeamChallenges();
        list.activityTeams.requests = new ArrayList<>();
        list.activityTeams.joinableRequests = new ArrayList<>();
        list.activityTeams.closed = new ArrayList<>();
        list.activityTeams.active = new ArrayList<>();
        Set<Long> mine = teamIdsOf(user);
        for (Challenge challenge : challenges.values()) {
            Phase phase = challenge.phase(today);
            if (challenge.kind == Kind.ACTIVITY_FRIENDS && concerns(challenge, user)) {
                if (phase == Phase.REQUEST && !onlyActive) {
                    list.activityFriends.requests.add(activityFriendRequest(challenge));
                } else if (phase == Phase.OPEN && takesPart(challenge, user)) {
                    list.activityFriends.active.add(activityFriend(challenge, "active"));
                } else if (phase == Phase.CLOSED && takesPart(challenge, user) && !onlyActive) {
                    list.activityFriends.closed.add(activityFriend(challenge, "closed"));
                }
            } else if (challenge.kind == Kind.ACTIVITY_TEAMS && concerns(challenge, user)) {
                if (phase == Phase.REQUEST && !onlyActive) {
                    list.activityTeams.requests.add(activityTeamRequest(challenge, user));
                } else if (phase == Phase.OPEN) {
                    if (takesPart(challenge, user)) {
                        list.activityTeams.active.add(activityTeam(challenge, user));
                    } else if (pendingFor(challenge, mine) && !onlyActive) {
                        list.activityTeams.joinableRequests.add(activityTeamRequest(challenge, user));
                    }
                } else if (phase == Phase.CLOSED && takesPart(challenge, user) && !onlyActive) {
                    list.activityTeams.closed.add(activityTeam(challenge, user));
                }
            }
        }
        return list;
    }

    private ActivityFriendChallengeRequest activityFriendRequest(Challenge challenge) {
        ActivityFriendChallengeRequest request = new ActivityFriendChallengeRequest();
        request.id = challenge.id;
        request.status = "pending";
        request.startDate = dateTime(challenge.start);
        request.endDate = dateTime(challenge.end);
        request.hostUser = profile(users.get(challenge.hostUser));
        request.opponents = new ArrayList<>();
        for (Side side : challenge.sides.values()) {
            if (!"left".equals(side.status)) {
                ActivityFriendChallengeRequest.ActivityFriendChallengeRequestOpponent opponent = new ActivityFriendChallengeRequest.ActivityFriendChallengeRequestOpponent();
                opponent.opponentUser = profile(users.get(side.key));
                opponent.status = side.status;
                request.opponents.add(opponent);
            }
        }
        return request;
    }

    private ActivityFriendChallenge activityFriend(Challenge challenge, String status) {
        Map<Long, Integer> ranks = ranks(challenge);
        ActivityFriendChallenge item = new ActivityFriendChallenge();
        item.id = challenge.id;
        item.status = status;
        item.startDate = dateTime(challenge.start);
        item.endDate = dateTime(challenge.end);
        item.hostUser = profile(users.get(challenge.hostUser));
        item.opponents = new ArrayList<>();
        for (long key : players(challenge)) {
            User user = users.get(key);
            ActivityFriendChallenge.ActivityFriendChallengeOpponent opponent = new ActivityFriendChallenge.ActivityFriendChallengeOpponent();
            Side side = challenge.sides.get(key);
            opponent.id = side == null ? 0 : side.rowId;
            opponent.opponentUser = profile(user);
            opponent.rank = ranks.get(key);
            opponent.totalData = new ActivityFriendChallenge.ActivityFriendChallengeTotals();
            opponent.totalData.calories = (float) calories(user, challenge.start, last(challenge));
            opponent.totalData.points = (float) points(user, challenge.start, last(challenge));
            item.opponents.add(opponent);
        }
        return item;
    }

    private ActivityChallenges.ActivityTeamChallengeRequest activityTeamRequest(Challenge challenge, User viewer) {
        ActivityChallenges.ActivityTeamChallengeRequest request = new ActivityChallenges.ActivityTeamChallengeRequest();
        request.id = challenge.id;
        request.hostTeam = apiTeam(teams.get(challenge.hostTeam), viewer);
        request.startDate = dateTime(challenge.start);
        request.endDate = dateTime(challenge.end);
        request.opponents = new ArrayList<>(); // the invited teams only: the app adds the host team itself
        for (Side side : challenge.sides.values()) {
            if (!"left".equals(side.status) && teams.containsKey(side.key)) {
                ActivityChallenges.ActivityTeamChallengeRequest.ActivityTeamChallengeRequestOpponent opponent = new ActivityChallenges.ActivityTeamChallengeRequest.ActivityTeamChallengeRequestOpponent();
                opponent.opponentTeam = apiTeam(teams.get(side.key), viewer);
                opponent.status = side.status;
                request.opponents.add(opponent);
            }
        }
        return request;
    }

    private ActivityTeamChallenge activityTeam(Challenge challenge, User viewer) {
        Map<Long, Integer> ranks = ranks(challenge);
        ActivityTeamChallenge item = new ActivityTeamChallenge();
        item.id = challenge.id;
        item.startDate = dateTime(challenge.start);
        item.endDate = dateTime(challenge.end);
        item.hostTeam = apiTeam(teams.get(challenge.hostTeam), viewer);
        item.opponents = new ArrayList<>();
        for (long key : players(challenge)) {
            Team team = teams.get(key);
            if (team == null) {
                continue;
            }
            if (ranks.get(key) == 1 && challenge.phase(today()) == Phase.CLOSED) {
                item.winnerTeamId = key;
            }
            // the host team is ranked among the opponents too, as the app builds the standings from them
            ActivityTeamChallenge.ActivityTeamChallengeOpponent opponent = new ActivityTeamChallenge.ActivityTeamChallengeOpponent();
            opponent.opponentTeam = apiTeam(team, viewer);
            opponent.rank = ranks.get(key);
            opponent.totalData = new ActivityTeamChallenge.ActivityTeamChallengeTotals();
            double points = 0;
            for (long id : team.members) {
                points += points(users.get(id), challenge.start, last(challenge));
            }
            opponent.totalData.calories = (float) teamScore(challenge, team);
            opponent.totalData.points = (float) points;
            item.opponents.add(opponent);
        }
        return item;
    }

    private ChallengeCollection weightChallenges(User user, boolean onlyActive) {
        LocalDate today = today();
        ChallengeCollection list = new ChallengeCollection();
        list.soloJourneys = new ChallengeCollection.SoloJourneys();
        list.soloJourneys.requests = new ArrayList<>();
        list.soloJourneys.active = new ArrayList<>();
        list.soloJourneys.closed = new ArrayList<>();
        list.competeWithFriends = new ChallengeCollection.FriendChallenges();
        list.competeWithFriends.requests = new ArrayList<>();
        list.competeWithFriends.active = new ArrayList<>();
        list.competeWithFriends.closed = new ArrayList<>();
        list.teamVsTeams = new ChallengeCollection.TeamVsTeams();
        list.teamVsTeams.requests = new ArrayList<>();
        list.teamVsTeams.active = new ArrayList<>();
        list.teamVsTeams.closed = new ArrayList<>();
        for (Challenge challenge : challenges.values()) {
            if (!concerns(challenge, user)) {
                continue;
            }
            Phase phase = challenge.phase(today);
            boolean part = takesPart(challenge, user);
            if (challenge.kind == Kind.SOLO) {
                if (phase == Phase.REQUEST && !onlyActive) {
                    list.soloJourneys.requests.add(soloRequest(challenge));
                } else if (phase == Phase.OPEN) {
                    list.soloJourneys.active.add(solo(challenge, "active"));
                } else if (phase == Phase.CLOSED && !onlyActive) {
                    list.soloJourneys.closed.add(solo(challenge, "closed"));
                }
            } else if (challenge.kind == Kind.WEIGHT_FRIENDS) {
                if (phase == Phase.REQUEST && !onlyActive) {
                    list.competeWithFriends.requests.add(friendRequest(challenge));
                } else if (phase == Phase.OPEN && part) {
                    list.competeWithFriends.active.add(friendChallenge(challenge, "active"));
                } else if (phase == Phase.CLOSED && part && !onlyActive) {
                    list.competeWithFriends.closed.add(friendChallenge(challenge, "closed"));
                }
            } else if (challenge.kind == Kind.WEIGHT_TEAMS) {
                if (phase == Phase.REQUEST && !onlyActive) {
                    list.teamVsTeams.requests.add(teamVsTeamRequest(challenge, user));
                } else if (phase == Phase.OPEN && part) {
                    list.teamVsTeams.active.add(teamVsTeam(challenge, "active", user));
                } else if (phase == Phase.CLOSED && part && !onlyActive) {
                    list.teamVsTeams.closed.add(teamVsTeam(challenge, "closed", user));
                }
            }
        }
        return list;
    }

    private SoloJourneyRequest soloRequest(Challenge challenge) {
        SoloJourneyRequest request = new SoloJourneyRequest();
        request.id = challenge.id;
        request.startDate = dateTime(challenge.start);
        request.endDate = dateTime(challenge.end);
        request.user = profile(users.get(challenge.hostUser));
        return request;
    }

    private SoloJourney solo(Challenge challenge, String status) {
        User user = users.get(challenge.hostUser);
        SoloJourney item = new SoloJourney();
        item.id = challenge.id;
        item.userId = user.id;
        item.startDate = dateTime(challenge.start);
        item.endDate = dateTime(challenge.end);
        item.status = status;
        item.referenceWeight = challenge.referenceWeight;
        item.targetWeight = challenge.targetWeight;
        item.weightChanged = weightChange(challenge, user, challenge.referenceWeight);
        item.weightUpdatedDate = dateTime(user.weightUpdated);
        item.user = profile(user);
        return item;
    }

    private FriendChallengeRequest friendRequest(Challenge challenge) {
        FriendChallengeRequest request = new FriendChallengeRequest();
        request.id = challenge.id;
        request.status = "pending";
        request.startDate = dateTime(challenge.start);
        request.endDate = dateTime(challenge.end);
        request.mode = challenge.mode;
        request.hostUser = profile(users.get(challenge.hostUser));
        request.opponents = new ArrayList<>();
        for (Side side : challenge.sides.values()) {
            if (!"left".equals(side.status)) {
                FriendChallengeRequest.FriendChallengeRequestOpponent opponent = new FriendChallengeRequest.FriendChallengeRequestOpponent();
                opponent.id = side.rowId;
                opponent.status = side.status;
                opponent.opponentUser = profile(users.get(side.key));
                request.opponents.add(opponent);
            }
        }
        return request;
    }

    private FriendChallenge friendChallenge(Challenge challenge, String status) {
        Map<Long, Integer> ranks = ranks(challenge);
        FriendChallenge item = new FriendChallenge();
        item.id = challenge.id;
        item.status = status;
        item.mode = challenge.mode;
        item.startDate = dateTime(challenge.start);
        item.endDate = dateTime(challenge.end);
        item.hostUser = profile(users.get(challenge.hostUser));
        item.opponents = new ArrayList<>();
        for (long key : players(challenge)) {
            User user = users.get(key);
            Side side = challenge.sides.get(key);
            boolean host = key == challenge.hostUser;
            if (ranks.get(key) == 1 && "closed".equals(status)) {
                item.winnerUserId = key;
            }
            FriendChallenge.FriendChallengeOpponent opponent = new FriendChallenge.FriendChallengeOpponent();
            opponent.id = host ? 0 : side.rowId;
            opponent.opponentUser = profile(user);
            opponent.targetWeight = host ? challenge.targetWeight : side.targetWeight;
            opponent.referenceWeight = host ? challenge.referenceWeight : side.referenceWeight;
            opponent.weightChanged = weightChange(challenge, user, opponent.referenceWeight);
            opponent.rank = ranks.get(key);
            opponent.weightUpdatedDate = dateTime(user.weightUpdated);
            item.opponents.add(opponent);
        }
        return item;
    }

    private TeamVsTeamChallengeRequest teamVsTeamRequest(Challenge challenge, User viewer) {
        TeamVsTeamChallengeRequest request = new TeamVsTeamChallengeRequest();
        request.id = challenge.id;
        request.status = "pending";
        request.startDate = dateTime(challenge.start);
        request.endDate = dateTime(challenge.end);
        request.mode = challenge.mode;
        request.hostTeam = apiTeam(teams.get(challenge.hostTeam), viewer);
        request.opponents = new ArrayList<>();
        for (Side side : challenge.sides.values()) {
            if (!"left".equals(side.status) && teams.containsKey(side.key)) {
                TeamVsTeamChallengeRequest.TeamVsTeamChallengeRequestOpponent opponent = new TeamVsTeamChallengeRequest.TeamVsTeamChallengeRequestOpponent();
                opponent.id = (int) side.rowId;
                opponent.status = side.status;
                opponent.opponentTeam = apiTeam(teams.get(side.key), viewer);
                request.opponents.add(opponent);
            }
        }
        return request;
    }

    private TeamVsTeamChallenge teamVsTeam(Challenge challenge, String status, User viewer) {
        Map<Long, Integer> ranks = ranks(challenge);
        TeamVsTeamChallenge item = new TeamVsTeamChallenge();
        item.id = (int) challenge.id;
        item.status = status;
        item.startDate = dateTime(challenge.start);
        item.endDate = dateTime(challenge.end);
        item.mode = challenge.mode;
        item.hostTeamId = challenge.hostTeam;
        item.opponents = new ArrayList<>();
        for (long key : players(challenge)) {
            Team team = teams.get(key);
            if (team == null) {
                continue;
            }
            Side side = challenge.sides.get(key);
            TeamVsTeamChallenge.TeamVsTeamChallengeOpponent opponent = new TeamVsTeamChallenge.TeamVsTeamChallengeOpponent();
            opponent.id = side == null ? 0 : (int) side.rowId;
            opponent.status = 1;
            opponent.opponentTeam = apiTeam(team, viewer);
            float reference = 0;
            float change = 0;
            LocalDateTime updated = null;
            for (long id : team.members) {
                User member = users.get(id);
                reference += nonNull(weightOn(member, challenge.start), 0f);
                change += weightChange(challenge, member, 0f);
                if (member.weightUpdated != null && (updated == null || member.weightUpdated.isAfter(updated))) {
                    updated = member.weightUpdated;
                }
            }
            opponent.referenceWeight = reference;
            opponent.weightChanged = change;
            opponent.weightUpdatedDate = dateTime(updated);
            opponent.rank = ranks.get(key);
            item.opponents.add(opponent);
        }
        return item;
    }

    private Object activeChallenges(Call call) {
        JsonObject reply = status(true, "");
        reply.addProperty("error", 0);
        reply.add("weight_loss", gson.toJsonTree(weightChallenges(call.user, true)));
        reply.add("step_challenges", gson.toJsonTree(stepChallenges(call.user, true)));
        reply.add("activity_challenges", gson.toJsonTree(activityChallenges(call.user, true)));
        return reply;
    }

    private Object challengeHistories(Call call) {
        TeamIdRef body = call.body(TeamIdRef.class);
        Team team = teamById(body.teamId);
        TeamChallengeHistoriesResponse reply = new TeamChallengeHistoriesResponse();
        reply.status = true;
        reply.message = "";
        reply.histories = new TeamChallengeHistoriesResponse.TeamChallengeHistories();
        reply.histories.closedTeamChallenges = new ArrayList<>();
        LocalDate today = today();
        for (Challenge challenge : challenges.values()) {
            if (challenge.kind.teams && challenge.phase(today) == Phase.CLOSED && players(challenge).contains(team.id)) {
                Map<Long, Integer> ranks = ranks(challenge);
                TeamChallengeHistoriesResponse.TeamChallengeHistories.ClosedTeamChallenge item = new TeamChallengeHistoriesResponse.TeamChallengeHistories.ClosedTeamChallenge();
                item.teamChallengeId = challenge.id;
                item.totalTeams = players(challenge).size();
                Team host = teams.get(challenge.hostTeam);
                item.hostTeam = host == null ? "" : host.name;
                item.opponentTeams = new ArrayList<>();
                for (long key : players(challenge)) {
                    if (key != challenge.hostTeam && teams.containsKey(key)) {
                        item.opponentTeams.add(teams.get(key).name);
                    }
                }
                item.rank = ranks.get(team.id);
                item.achievedVictoryMarkers = item.rank == 1 ? 1 : 0;
                reply.histories.closedTeamChallenges.add(item);
            }
        }
        return reply;
    }

    private Object teamMemberDetails(Call call) {
        TeamChallengeMembership body = call.body(TeamChallengeMembership.class);
        Challenge challenge = challenge(body.teamChallengeId, Kind.STEP_TEAMS, Kind.ACTIVITY_TEAMS);
        Team team = teamById(body.teamId);
        JsonObject reply = status(true, "");
        List<User> members = new ArrayList<>();
        for (long id : team.members) {
            members.add(users.get(id));
        }
        members.sort(Comparator.comparingDouble((User u) -> -score(challenge, u, last(challenge))));
        JsonArray list = new JsonArray();
        long rank = 1;
        for (User member : members) {
            list.add(userStats(member, rank++, challenge.start, last(challenge)));
        }
        reply.add("team_members", list);
        return reply;
    }

    private Object teamMemberChallengeDetails(Call call) {
        TeamVsTeamChallengeJoinRequest body = call.body(TeamVsTeamChallengeJoinRequest.class);
        Challenge challenge = challenge(body.teamVsTeamChallengeId, Kind.WEIGHT_TEAMS);
        Team team = teamById(body.teamId);
        TeamChallengeMembersResponse reply = new TeamChallengeMembersResponse();
        reply.status = true;
        reply.message = "";
        reply.teamMembers = new ArrayList<>();
        for (long id : team.members) {
            User member = users.get(id);
            TeamChallengeMembersResponse.TeamMember item = new TeamChallengeMembersResponse.TeamMember();
            item.userId = id;
            item.memberId = id;
            item.username = member.username;
            item.teamMembersWeightHistory = new TeamChallengeMembersResponse.WeightHistory();
            item.teamMembersWeightHistory.referenceWeight = nonNull(weightOn(member, challenge.start), 0f);
            item.teamMembersWeightHistory.weightChanged = weightChange(challenge, member, 0f);
            reply.teamMembers.add(item);
        }
        return reply;
    }

    // ------------------------------------------------------------------ challenges: requests

    private Object sendFriends(Call call, Kind kind) {
        JsonObject body = call.json();
        List<Long> opponents = numbers(body, "opponent_user_ids");
        if (opponents.isEmpty()) {
            return statusResponse(false, "Choose at least one friend");
        }
        Challenge challenge = newChallenge(kind, parseDay(text(body, "start_date")), parseDay(text(body, "end_date")));
        challenge.hostUser = call.user.id;
        for (long id : opponents) {
            if (id != call.user.id) {
                addSide(challenge, userById(id).id);
            }
        }
        return statusResponse(true, "Challenge request sent");
    }

    private Object sendWeightFriends(Call call) {
        FriendChallengeCreateRequest body = call.body(FriendChallengeCreateRequest.class);
        if (body.opponentUserIds == null || body.opponentUserIds.isEmpty()) {
            return statusResponse(false, "Choose at least one friend");
        }
        Challenge challenge = newChallenge(Kind.WEIGHT_FRIENDS, parseDay(body.startDate), parseDay(body.endDate));
        challenge.hostUser = call.user.id;
        challenge.mode = body.mode;
        challenge.targetWeight = body.targetWeight;
        challenge.referenceWeight = nonNull(call.user.weights.isEmpty() ? null : call.user.weights.lastEntry().getValue(), 0f);
        for (long id : body.opponentUserIds) {
            if (id != call.user.id) {
                addSide(challenge, userById(id).id);
            }
        }
        return statusResponse(true, "Challenge request sent");
    }

    private Object sendTeams(Call call, Kind kind) {
        JsonObject body = call.json();
        Team host = teamById(number(body, "host_team_id"));
        requireAdmin(host, call.user);
        List<Long> opponents = numbers(body, "opponent_team_ids");
        if (opponents.isEmpty()) {
            JsonObject reply = status(false, "Choose at least one team");
            return reply;
        }
        Challenge challenge = newChallenge(kind, parseDay(text(body, "start_date")), parseDay(text(body, "end_date")));
        challenge.hostTeam = host.id;
        challenge.hostUser = call.user.id;
        for (long id : opponents) {
            if (id != host.id) {
                addSide(challenge, teamById(id).id);
            }
        }
        return status(true, "Challenge request sent");
    }

    private Object sendWeightTeams(Call call) {
        TeamVsTeamCreateRequest body = call.body(TeamVsTeamCreateRequest.class);
        Team host = teamById(body.hostTeamId);
        requireAdmin(host, call.user);
        if (body.opponentTeamIds == null || body.opponentTeamIds.isEmpty()) {
            return statusResponse(false, "Choose at least one team");
        }
        Challenge challenge = newChallenge(Kind.WEIGHT_TEAMS, parseDay(body.startDate), parseDay(body.endDate));
        challenge.hostTeam = host.id;
        challenge.hostUser = call.user.id;
        challenge.mode = body.mode;
        for (long id : body.opponentTeamIds) {
            if (id != host.id) {
                addSide(challenge, teamById(id).id);
            }
        }
        return statusResponse(true, "Challenge request sent");
    }

    private void requireHost(Challenge challenge, User user) {
        boolean host = challenge.kind.teams ? speaksFor(user, challenge, challenge.hostTeam) : challenge.hostUser == user.id;
        if (!host) {
            throw new HttpError(403, "Only the host may do this");
        }
    }

    private Object addFriendOpponents(Call call, Kind kind, String idKey) {
        JsonObject body = call.json();
        Challenge challenge = challenge(number(body, idKey), kind);
        requireHost(challenge, call.user);
        for (long id : numbers(body, "opponent_user_ids")) {
            if (id != challenge.hostUser) {
                addSide(challenge, userById(id).id);
            }
        }
        return statusResponse(true, "Opponents added");
    }

    private Object addWeightFriendOpponents(Call call) {
        FriendChallengeOpponentsRequest body = call.body(FriendChallengeOpponentsRequest.class);
        Challenge challenge = challenge(body.friendChallengeRequestId, Kind.WEIGHT_FRIENDS);
        requireHost(challenge, call.user);
        if (body.opponentUserIds != null) {
            for (long id : body.opponentUserIds) {
                if (id != challenge.hostUser) {
                    addSide(challenge, userById(id).id);
                }
            }
        }
        return statusResponse(true, "Opponents added");
    }

    private Object addTeamOpponents(Call call, Kind kind, String idKey) {
        JsonObject body = call.json();
        Challenge challenge = challenge(number(body, idKey), kind);
        requireHost(challenge, call.user);
        for (long id : numbers(body, "opponent_team_ids")) {
            if (id != challenge.hostTeam) {
                addSide(challenge, teamById(id).id);
            }
        }
        return statusResponse(true, "Opponents added");
    }

    private Side ownSide(Challenge challenge, User user) {
        Side side = challenge.sides.get(user.id);
        if (side == null || "left".equals(side.status)) {
            throw new HttpError(403, "You are not asked in this challenge");
        }
        return side;
    }

    private Object acceptFriends(Call call, Kind kind, String idKey) {
        Challenge challenge = challenge(number(call.json(), idKey), kind);
        if (challenge.phase(today()) != Phase.REQUEST) {
            return statusResponse(false, "The request is not open any more");
        }
        ownSide(challenge, call.user).status = "accepted";
        return statusResponse(true, "Challenge accepted");
    }

    private Object acceptWeightFriends(Call call) {
        FriendChallengeWeightRequest body = call.body(FriendChallengeWeightRequest.class);
        Challenge challenge = challenge(body.friendChallengeRequestId, Kind.WEIGHT_FRIENDS);
        if (challenge.phase(today()) != Phase.REQUEST) {
            return statusResponse(false, "The request is not open any more");
        }
        Side side = ownSide(challenge, call.user);
        side.status = "accepted";
        side.targetWeight = body.targetWeight;
        side.referenceWeight = nonNull(call.user.weights.isEmpty() ? null : call.user.weights.lastEntry().getValue(), 0f);
        return statusResponse(true, "Challenge accepted");
    }

    /** The teams named by opponent_team_ids accept; the caller must be an admin of each. */
    private Object acceptTeams(Call call, Kind kind, String idKey) {
        JsonObject body = call.json();
        Challenge challenge = challenge(number(body, idKey), kind);
        if (challenge.phase(today()) != Phase.REQUEST) {
            return statusResponse(false, "The request is not open any more");
        }
        return joinTeams(call, challenge, numbers(body, "opponent_team_ids"), "Challenge accepted");
    }

    private Object joinTeams(Call call, Challenge challenge, List<Long> teamIds, String message) {
        if (teamIds.isEmpty()) {
            return statusResponse(false, "Choose a team");
        }
        for (long id : teamIds) {
            Side side = challenge.sides.get(id);
            if (side == null || !"open".equals(side.status)) {
                return statusResponse(false, "Team " + id + " is not asked in this challenge");
            }
            if (!speaksFor(call.user, challenge, id)) {
                return statusResponse(false, "Only an admin of the team may answer");
            }
        }
        for (long id : teamIds) {
            challenge.sides.get(id).status = "accepted";
        }
        return statusResponse(true, message);
    }

    private Object joinTeamChallenge(Call call) {
        TeamChallengeRequestBody body = call.body(TeamChallengeRequestBody.class);
        Challenge challenge = challenge(body.teamChallengeRequestId, Kind.STEP_TEAMS);
        Phase phase = challenge.phase(today());
        if (phase == Phase.CLOSED || phase == Phase.NONE) {
            return statusResponse(false, "The challenge is over");
        }
        return joinTeams(call, challenge, body.opponentTeamIds == null ? Collections.<Long>emptyList() : body.opponentTeamIds, "Your team joined the challenge");
    }

    /** The host deletes a request; an asked opponent declines it. */
    private Object dropRequest(Call call, Challenge challenge) {
        if (challenge.phase(today()) != Phase.REQUEST) {
            return statusResponse(false, "The request is not open any more");
        }
        boolean host = challenge.kind.teams ? speaksFor(call.user, challenge, challenge.hostTeam) : challenge.hostUser == call.user.id;
        if (host) {
            challenges.remove(challenge.id);
            return statusResponse(true, "Request deleted");
        }
        for (Side side : challenge.sides.values()) {
            if (speaksFor(call.user, challenge, side.key) && !"left".equals(side.status)) {
                side.status = "rejected";
                return statusResponse(true, "Request declined");
            }
        }
        return statusResponse(false, "You are not part of this request");
    }

    private Object deleteRequest(Call call, Kind kind, String idKey) {
        return dropRequest(call, challenge(number(call.json(), idKey), kind));
    }

    private Object deleteWeightRequest(Call call) {
        ChallengeRequestReference body = call.body(ChallengeRequestReference.class);
        if (body.friendChallengeRequestId != null) {
            return dropRequest(call, challenge(body.friendChallengeRequestId, Kind.WEIGHT_FRIENDS));
        }
        if (body.teamVsTeamChallengeRequestId != null) {
            return dropRequest(call, challenge(body.teamVsTeamChallengeRequestId, Kind.WEIGHT_TEAMS));
        }
        return statusResponse(false, "A request id is needed");
    }

    private Object deleteActivityTeam(Call call) {
        JsonObject body = call.json();
        if (body.has("activity_team_challenge_request_id")) {
            return dropRequest(call, challenge(number(body, "activity_team_challenge_request_id"), Kind.ACTIVITY_TEAMS));
        }
        return deleteRunning(call, challenge(number(body, "activity_team_challenge_id"), Kind.ACTIVITY_TEAMS));
    }

    /** The host deletes a running (or finished) challenge. */
    private Object deleteRunning(Call call, Challenge challenge) {
        requireHost(challenge, call.user);
        challenges.remove(challenge.id);
        return statusResponse(true, "Challenge deleted");
    }

    private Object deleteWeightChallenge(Call call) {
        ChallengeReference body = call.body(ChallengeReference.class);
        if (body.friendChallengeId != null) {
            return deleteRunning(call, challenge(body.friendChallengeId, Kind.WEIGHT_FRIENDS));
        }
        if (body.teamVsTeamChallengeId != null) {
            return deleteRunning(call, challenge(body.teamVsTeamChallengeId, Kind.WEIGHT_TEAMS));
        }
        return statusResponse(false, "A challenge id is needed");
    }

    private Object deleteTeamChallenge(Call call) {
        TeamChallengeIdInfo body = call.body(TeamChallengeIdInfo.class);
        return deleteRunning(call, challenge(body.teamChallengeId, Kind.STEP_TEAMS));
    }

    private Object leaveWeightFriends(Call call) {
        FriendChallengeIdRequest body = call.body(FriendChallengeIdRequest.class);
        Challenge challenge = challenge(body.friendChallengeId, Kind.WEIGHT_FRIENDS);
        if (challenge.hostUser == call.user.id) {
            return statusResponse(false, "The host deletes the challenge instead");
        }
        ownSide(challenge, call.user).status = "left";
        return statusResponse(true, "You left the challenge");
    }

    private Object leaveWeightTeams(Call call) {
        TeamVsTeamChallengeIdRequest body = call.body(TeamVsTeamChallengeIdRequest.class);
        Challenge challenge = challenge(body.teamVsTeamChallengeId, Kind.WEIGHT_TEAMS);
        if (challenge.hostTeam == body.teamId) {
            return statusResponse(false, "The host team deletes the challenge instead");
        }
        Side side = challenge.sides.get(body.teamId);
        if (side == null || !speaksFor(call.user, challenge, body.teamId)) {
            return statusResponse(false, "Only an admin of a team in the challenge may do this");
        }
        side.status = "left";
        return statusResponse(true, "Your team left the challenge");
    }

    private Object createSoloJourney(Call call) {
        ChallengeDetailsRequest body = call.body(ChallengeDetailsRequest.class);
        if (body.targetWeight <= 0 || body.referenceWeight <= 0) {
            return statusResponse(false, "The current and the target weight are needed");
        }
        Challenge challenge = newChallenge(Kind.SOLO, parseDay(body.startDate), parseDay(body.endDate));
        challenge.hostUser = call.user.id;
        challenge.targetWeight = body.targetWeight;
        challenge.referenceWeight = body.referenceWeight;
        if (!call.user.weights.containsKey(today())) {
            call.user.weights.put(today(), body.referenceWeight);
            call.user.weightUpdated = LocalDateTime.now(ZoneOffset.UTC);
        }
        return statusResponse(true, "Solo journey created");
    }

    private Object deleteSoloJourney(Call call) {
        com.galmera.stroll.android.feature.weightloss.data.request.SoloJourneyRequest body =
                call.body(com.galmera.stroll.android.feature.weightloss.data.request.SoloJourneyRequest.class);
        return deleteRunning(call, challenge(body.soloJourneyId, Kind.SOLO));
    }
}
