/*
 * Stand-in server, not the real service. It replaces the scores API at BASE_URL, the app config, app
 * version and APK download, the motorsport data files, the news images and the Firebase Remote Config
 * fetch, none of which can be reached here. It answers each endpoint the app calls from the small data
 * set in stubs/server/data, computing every answer from the data and the request: the from/until window
 * selects fixtures and articles, ids select matches, tables and trees. Times in the data are written
 * relative to the day the server starts ("@d-1 18:00" is yesterday at 18:00 local time, "@m-35" is 35
 * minutes ago but not before today, "@date+0" is today's date), so yesterday, today and tomorrow always have games.
 * The serving itself is OkHttp's MockWebServer.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

/**
 * Answers every request on two local ports with one routing method, dispatch, which tries each
 * known path in turn and builds a JSON, image or file reply from the data loaded once at
 * construction, or a 404. The constructor reads each data file from the working directory when
 * present, else from the classpath, and rewrites every relative time in it against one instant
 * fixed when the object is made, so all answers agree on what today is. start must be called
 * before any request. It opens the HTTPS proxy only when the trust store property is set; that
 * proxy turns each CONNECT into TLS and hands the tunnelled requests to the same dispatch.
 */
public final class ScoresServer extends Dispatcher {

    /** The port that BASE_URL, APP_CONFIG_URL and APP_VERSION_URL name (src/main/res/values/strings.xml). */
    public static final int PORT = 8765;
    /**
     * The HTTPS proxy port: the https hosts that the code names (the motorsport files, Firebase) are reached
     * with the JVM settings https.proxyHost=localhost, https.proxyPort=8766 and a trust store holding the
     * stand-in's certificate (javax.net.ssl.trustStore, made by build/prepare.sh); see the README.
     */
    public static final int TLS_PROXY_PORT = 8766;

    private static final Pattern DAY = Pattern.compile("@d([+-]\\d+) (\\d\\d:\\d\\d)");
    private static final Pattern MINUTES = Pattern.compile("@m([+-]\\d+)");
    private static final Pattern DATE = Pattern.compile("@date([+-]\\d+)");

    private final Map<String, JsonObject> data = new HashMap<>();
    private final ZonedDateTime now = ZonedDateTime.now(ZoneId.systemDefault());
    private final Gson gson = new Gson();
    private MockWebServer server;
    private MockWebServer tlsProxy;

    public ScoresServer() {
        for (String name : new String[] {"football", "tennis", "basketball", "news", "motorsport", "app"}) {
            data.put(name, resolve(load(name)).getAsJsonObject());
        }
    }

    /** Starts serving on this machine at {@link #PORT}. */
    public ScoresServer start() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(this);
        server.start(InetAddress.getByName("localhost"), PORT);
        String keyStore = System.getProperty("javax.net.ssl.trustStore");
        if (keyStore != null) {
            tlsProxy = new MockWebServer();
            tlsProxy.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return ScoresServer.this.dispatch(request);
                }

                /** Each connection opens with CONNECT, after which the tunnel turns to TLS. */
                @Override
                public MockResponse peek() {
                    return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
                }
            });
            tlsProxy.useHttps(sslContext(keyStore, System.getProperty("javax.net.ssl.trustStorePassword", "")).getSocketFactory(), true);
            tlsProxy.start(InetAddress.getByName("localhost"), TLS_PROXY_PORT);
        }
        return this;
    }

    public void stop() throws IOException {
        if (server != null) server.shutdown();
        if (tlsProxy != null) tlsProxy.shutdown();
    }

    private static SSLContext sslContext(String keyStoreFile, String password) {
        try (java.io.InputStream in = Files.newInputStream(Paths.get(keyStoreFile))) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, password.toCharArray());
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        new ScoresServer().start();
        System.out.println("Stand-in server at http://localhost:" + PORT + "/");
        Thread.currentThread().join();
    }

    private static JsonElement load(String name) {
        Path file = Paths.get("stubs/server/data", name + ".json");
        try (Reader reader = Files.exists(file)
                ? Files.newBufferedReader(file)
                : new InputStreamReader(ScoresServer.class.getResourceAsStream("/" + name + ".json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Turns the relative times of the data into epoch seconds (and "@date" into yyyy-MM-dd). */
    private JsonElement resolve(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(e -> copy.add(e.getKey(), resolve(e.getValue())));
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            element.getAsJsonArray().forEach(e -> copy.add(resolve(e)));
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String text = element.getAsString();
            Matcher m = DAY.matcher(text);
            if (m.matches()) {
                LocalDate day = now.toLocalDate().plusDays(Long.parseLong(m.group(1)));
                return new JsonPrimitive(day.atTime(LocalTime.parse(m.group(2))).atZone(now.getZone()).toEpochSecond());
            }
            m = MINUTES.matcher(text);
            if (m.matches()) {
                // Kept within today, so that a game that started a while ago is still today's game.
                ZonedDateTime time = now.plusMinutes(Long.parseLong(m.group(1)));
                ZonedDateTime dayStart = now.toLocalDate().atStartOfDay(now.getZone());
                ZonedDateTime dayEnd = dayStart.plusDays(1).minusMinutes(1);
                return new JsonPrimitive((time.isBefore(dayStart) ? dayStart : time.isAfter(dayEnd) ? dayEnd : time).toEpochSecond());
            }
            m = DATE.matcher(text);
            if (m.matches()) return new JsonPrimitive(now.toLocalDate().plusDays(Long.parseLong(m.group(1))).toString());
        }
        return element;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        Matcher m;
        if ("CONNECT".equals(request.getMethod())) return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
        if ("POST".equals(request.getMethod()) && path.endsWith(":fetch")) return remoteConfig();
        if ("POST".equals(request.getMethod()) && path.endsWith("/installations")) return installation();
        if ((m = match("/api/v1/gb/football/fixtures", path)) != null) {
            return json(window(array("football", "fixtures"), "kickoff", url)
                    .filter(tournamentFilter(url.queryParameter("tournament"))).array);
        }
        if ((m = match("/api/v1/gb/football/tournaments", path)) != null) return json(footballTournaments());
        if ((m = match("/api/v1/gb/football/competitions/(\\d+)/season/(\\d+)/rankings", path)) != null) {
            long competition = Long.parseLong(m.group(1));
            long season = Long.parseLong(m.group(2));
            JsonObject tables = find(array("football", "leagueTables"),
                    t -> t.get("competitionId").getAsLong() == competition && t.get("seasonId").getAsLong() == season);
            return json(tables == null ? new JsonArray() : tables.get("tables"));
        }
        if ((m = match("/api/v1/gb/football/matches/(\\d+)", path)) != null) return footballMatch(Long.parseLong(m.group(1)));
        if ((m = match("/api/v1/gb/tennis/schedule", path)) != null) {
            return json(tennisSchedule(e -> inWindow(e, "scheduledTimestamp", url)));
        }
        if ((m = match("/api/v1/gb/tennis/schedule/live", path)) != null) {
            return json(tennisSchedule(e -> isOneOf(e, "status", "live", "1st_set", "2nd_set", "3rd_set", "4th_set", "5th_set")));
        }
        if ((m = match("/api/v1/gb/tennis/deleted_matches", path)) != null) return json(array("tennis", "deletedMatches"));
        if ((m = match("/api/v1/gb/tennis/categories", path)) != null) return json(array("tennis", "categories"));
        if ((m = match("/api/v1/gb/tennis/match/(\\d+)", path)) != null) return tennisMatch(Long.parseLong(m.group(1)));
        if ((m = match("/api/v1/gb/tennis/match/(\\d+)/pointbypoint", path)) != null) {
            return pointByPoint(Long.parseLong(m.group(1)));
        }
        if ((m = match("/basketball/v1/schedule", path)) != null) return basketballSchedule(url);
        if ((m = match("/basketball/v1/match/(\\d+)", path)) != null) return basketballMatch(Long.parseLong(m.group(1)));
        if ((m = match("/basketball/v1/tournament/(\\d+)/rankings", path)) != null) {
            return basketballRankings(Long.parseLong(m.group(1)));
        }
        if ((m = match("/api/v1/[a-z]+/news/list", path)) != null) return newsList(url);
        if ((m = match("/api/v1/[a-z]+/news/article/(\\d+)", path)) != null) {
            long id = Long.parseLong(m.group(1));
            JsonObject article = find(array("news", "articles"), a -> a.get("id").getAsLong() == id);
            return article == null ? notFound() : json(article);
        }
        if ((m = match("/api/v1/[a-z]+/[a-z]+/tournament/(\\d+)/cuptree", path)) != null) {
            long id = Long.parseLong(m.group(1));
            JsonObject tree = find(array("tennis", "cupTrees"), t -> t.get("tournamentId").getAsLong() == id);
            return json(tree == null ? new JsonArray() : tree.get("rounds"));
        }
        if ((m = match("/motorsport-data/([a-z0-9-]+)/(\\d+)/(events|drivers|constructors)\\.json", path)) != null) {
            JsonObject sport = data.get("motorsport").getAsJsonObject(m.group(1));
            boolean thisYear = Integer.parseInt(m.group(2)) == now.getYear();
            return sport == null || !thisYear ? notFound() : json(sport.get(m.group(3)));
        }
        if ((m = match("/config/app-config.json", path)) != null) return json(data.get("app").get("config"));
        if ((m = match("/config/app-version.json", path)) != null) {
            // A test may serve another answer, "STATUS BODY", in the system property stubs.appVersion.
            String answer = System.getProperty("stubs.appVersion");
            if (answer != null) return new MockResponse().setResponseCode(Integer.parseInt(answer.substring(0, 3))).setBody(answer.substring(4));
            return json(data.get("app").get("version"));
        }
        if ((m = match("/download/(.+\\.apk)", path)) != null) {
            return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                    .setBody(new Buffer().write(apk()));
        }
        if ((m = match("/(?:api/v1/[a-z]+/news/image/[a-z]+|images)/(.+)", path)) != null) return image(m.group(1));
        return notFound();
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private JsonArray array(String file, String key) {
        return data.get(file).getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray array, Predicate<JsonObject> test) {
        for (JsonElement e : array) if (test.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private static Selection window(JsonArray array, String timeKey, HttpUrl url) {
        return new Selection(array).filter(e -> inWindow(e, timeKey, url));
    }

    /** from <= time <= until, and after since when the request gives one. */
    private static boolean inWindow(JsonObject e, String timeKey, HttpUrl url) {
        long time = e.get(timeKey).getAsLong();
        String from = url.queryParameter("from");
        String until = url.queryParameter("until");
        String since = url.queryParameter("since");
        return (from == null || time >= Long.parseLong(from)) && (until == null || time <= Long.parseLong(until))
                && (since == null || time > Long.parseLong(since));
    }

    private static boolean isOneOf(JsonObject e, String key, String... values) {
        for (String v : values) if (e.has(key) && v.equals(e.get(key).getAsString())) return true;
        return false;
    }

    private static Predicate<JsonObject> tournamentFilter(String tournaments) {
        if (tournaments == null || tournaments.isEmpty()) return e -> true;
        return e -> ("," + tournaments.replace("%2C", ",") + ",").contains("," + e.get("tournamentId").getAsString() + ",");
    }

    /** The tournaments, each with its count of fixtures per day. */
    private JsonArray footballTournaments() {
        JsonArray result = new JsonArray();
        for (JsonElement t : array("football", "tournaments")) {
            JsonObject tournament = t.getAsJsonObject().deepCopy();
            Map<String, Integer> perDay = new java.util.TreeMap<>();
            for (JsonElement f : array("football", "fixtures")) {
                JsonObject fixture = f.getAsJsonObject();
                if (fixture.get("tournamentId").getAsLong() != tournament.get("id").getAsLong()) continue;
                String day = java.time.Instant.ofEpochSecond(fixture.get("kickoff").getAsLong()).atZone(now.getZone()).toLocalDate().toString();
                perDay.merge(day, 1, Integer::sum);
            }
            JsonArray fixtures = new JsonArray();
            perDay.forEach((day, count) -> {
                JsonObject entry = new JsonObject();
                entry.addProperty("kickoff", day);
                entry.addProperty("count", count);
                fixtures.add(entry);
            });
            tournament.add("fixtures", fixtures);
            result.add(tournament);
        }
        return result;
    }

    /** A match: the fixture's teams in full, with its tournament's season. */
    private MockResponse footballMatch(long id) {
        JsonObject fixture = find(array("football", "fixtures"), f -> f.get("id").getAsLong() == id);
        if (fixture == null) return notFound();
        JsonObject tournament = find(array("football", "tournaments"),
                t -> t.get("id").getAsLong() == fixture.get("tournamentId").getAsLong());
        JsonObject match = new JsonObject();
        match.add("id", fixture.get("id"));
        match.add("period", fixture.get("status"));
        match.add("kickoff", fixture.get("kickoff"));
        match.add("periodStart", fixture.get("periodStart"));
        match.add("teamHome", fixture.get("homeTeam"));
        match.add("teamAway", fixture.get("awayTeam"));
        match.add("penaltiesHome", fixture.has("penaltiesHome") ? fixture.get("penaltiesHome") : new JsonArray());
        match.add("penaltiesAway", fixture.has("penaltiesAway") ? fixture.get("penaltiesAway") : new JsonArray());
        match.add("scores", fixture.get("scores"));
        match.add("seasonId", tournament == null ? null : tournament.get("seasonId"));
        match.add("tournamentId", fixture.get("tournamentId"));
        match.add("coverage_metadata", fixture.get("coverage_metadata"));
        return json(match);
    }

    /** The tournaments with their events that pass the test; a tournament with none is left out. */
    private JsonArray tennisSchedule(Predicate<JsonObject> test) {
        JsonArray result = new JsonArray();
        for (JsonElement t : array("tennis", "tournaments")) {
            JsonObject tournament = t.getAsJsonObject().deepCopy();
            JsonArray events = new Selection(tournament.getAsJsonArray("events")).filter(test).array;
            if (events.size() == 0) continue;
            tournament.add("events", events);
            result.add(tournament);
        }
        return result;
    }

    private MockResponse tennisMatch(long id) {
        for (JsonElement t : array("tennis", "tournaments")) {
            JsonObject tournament = t.getAsJsonObject();
            JsonObject event = find(tournament.getAsJsonArray("events"), e -> e.get("id").getAsLong() == id);
            if (event == null) continue;
            JsonObject match = event.deepCopy();
            JsonObject summary = new JsonObject();
            summary.add("id", tournament.get("id"));
            summary.add("name", tournament.get("name"));
            summary.add("type", tournament.get("type"));
            match.add("tournament", summary);
            match.add("venue", tournament.get("venue"));
            JsonObject details = find(array("tennis", "matchDetails"), d -> d.get("id").getAsLong() == id);
            if (details != null) details.entrySet().forEach(e -> match.add(e.getKey(), e.getValue()));
            return json(match);
        }
        return notFound();
    }

    /** The point-by-point sets, with the number of points in the X-Point-Count header. */
    private MockResponse pointByPoint(long id) {
        JsonObject pbp = find(array("tennis", "pointByPoint"), d -> d.get("id").getAsLong() == id);
        if (pbp == null) return json(new JsonArray()).setHeader("X-Point-Count", "0");
        int count = 0;
        for (JsonElement set : pbp.getAsJsonArray("sets")) {
            for (JsonElement game : set.getAsJsonObject().getAsJsonArray("games")) {
                count += game.getAsJsonObject().getAsJsonArray("points").size();
            }
        }
        return json(pbp.get("sets")).setHeader("X-Point-Count", String.valueOf(count));
    }

    private JsonObject basketballReferences() {
        JsonObject references = new JsonObject();
        for (String key : new String[] {"teams", "venues", "tournaments"}) references.add(key, array("basketball", key));
        return references;
    }

    private MockResponse basketballSchedule(HttpUrl url) {
        JsonObject body = new JsonObject();
        body.add("matches", window(array("basketball", "matches"), "startTimestamp", url).array);
        body.add("deletedMatches", array("basketball", "deletedMatches"));
        JsonObject response = new JsonObject();
        response.add("data", body);
        response.add("references", basketballReferences());
        return json(response);
    }

    /** A game, its key stats, the earlier games between the two teams and each team's earlier games. */
    private MockResponse basketballMatch(long id) {
        JsonArray matches = array("basketball", "matches");
        JsonObject match = find(matches, e -> e.get("id").getAsLong() == id);
        if (match == null) return notFound();
        long home = match.get("homeTeamId").getAsLong();
        long away = match.get("awayTeamId").getAsLong();
        long start = match.get("startTimestamp").getAsLong();
        Predicate<JsonObject> earlier = e -> e.get("startTimestamp").getAsLong() < start && e.get("id").getAsLong() != id;
        JsonObject body = new JsonObject();
        body.add("match", match);
        JsonObject stats = find(array("basketball", "statistics"), s -> s.get("matchId").getAsLong() == id);
        JsonObject statistics = new JsonObject();
        statistics.add("keyMatchStatistics", stats == null ? new JsonArray() : stats.get("keyMatchStatistics"));
        body.add("statistics", statistics);
        body.add("headToHead", new Selection(matches).filter(earlier.and(e -> plays(e, home) && plays(e, away))).array);
        JsonObject previous = new JsonObject();
        previous.add("home", new Selection(matches).filter(earlier.and(e -> plays(e, home))).array);
        previous.add("away", new Selection(matches).filter(earlier.and(e -> plays(e, away))).array);
        body.add("previousMatches", previous);
        JsonObject response = new JsonObject();
        response.add("data", body);
        response.add("references", basketballReferences());
        return json(response);
    }

    private static boolean plays(JsonObject match, long team) {
        return match.get("homeTeamId").getAsLong() == team || match.get("awayTeamId").getAsLong() == team;
    }

    private MockResponse basketballRankings(long tournamentId) {
        JsonObject body = new JsonObject();
        body.add("rankings", new Selection(array("basketball", "rankings"))
                .filter(r -> r.get("tournamentId").getAsLong() == tournamentId).array);
        JsonObject references = new JsonObject();
        references.add("teams", array("basketball", "teams"));
        references.add("rankingGroups", array("basketball", "rankingGroups"));
        references.add("tournaments", array("basketball", "tournaments"));
        JsonObject response = new JsonObject();
        response.add("data", body);
        response.add("references", references);
        return json(response);
    }

    /** The articles published in the window, without their text. */
    private MockResponse newsList(HttpUrl url) {
        JsonArray result = new JsonArray();
        for (JsonElement a : window(array("news", "articles"), "publishedTimestamp", url).array) {
            JsonObject article = a.getAsJsonObject().deepCopy();
            article.remove("content");
            article.remove("imageCaption");
            article.remove("summary");
            article.addProperty("deleted", false);
            result.add(article);
        }
        return json(result);
    }

    private MockResponse remoteConfig() {
        JsonObject response = new JsonObject();
        // A test may serve other entries, a JSON object, in the system property stubs.remoteConfig.
        String entries = System.getProperty("stubs.remoteConfig");
        response.add("entries", entries != null ? JsonParser.parseString(entries) : data.get("app").get("remoteConfig"));
        // The state is always UPDATE, whatever the request says it already holds; the Firebase
        // Remote Config service can instead answer NO_CHANGE when nothing changed, which this
        // server never does.
        response.addProperty("state", "UPDATE");
        return json(response);
    }

    /** A Firebase installation with its auth token, which the Remote Config fetch needs first. */
    private MockResponse installation() {
        JsonObject token = new JsonObject();
        token.addProperty("token", "stand-in-auth-token");
        token.addProperty("expiresIn", "604800s");
        JsonObject response = new JsonObject();
        // The request body is never read, so every caller gets the same installation id and the
        // same tokens, where the Firebase Installations service gives each installation its own.
        response.addProperty("name", "projects/stand-in/installations/stand-in-fid");
        response.addProperty("fid", "stand-in-fid");
        response.addProperty("refreshToken", "stand-in-refresh-token");
        response.add("authToken", token);
        return json(response);
    }

    /** A plain image whose colour comes from its name, so different images look different. */
    private static MockResponse image(String name) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.8f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
    }

    /** The update file: a placeholder of the size the data gives, not an installable app. */
    private byte[] apk() {
        byte[] bytes = new byte[data.get("app").getAsJsonObject("version").get("apkSize").getAsInt()];
        System.arraycopy("PK".getBytes(StandardCharsets.US_ASCII), 0, bytes, 0, 2);
        return bytes;
    }

    private MockResponse json(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body));
    }

    private static MockResponse notFound() {
        return new MockResponse().setResponseCode(404);
    }

    /** A filtered copy of a JSON array. */
    private static final class Selection {
        final JsonArray array;

        Selection(JsonArray array) {
            this.array = array;
        }

        Selection filter(Predicate<JsonObject> test) {
            JsonArray result = new JsonArray();
            for (JsonElement e : array) if (test.test(e.getAsJsonObject())) result.add(e);
            return new Selection(result);
        }
    }
}
