// Stand-in for the movie database v3 API (api.themoviedb.org/3/, the app's "tmdb.base.url"),
// answering under /tmdb/3/ from stubs/data/tmdb/{movies,tv,people}.json. In those files
// "${today}", "${today+N}" and "${today-N}" stand for dates counted from the day of the request
// (yyyy-MM-dd), so upcoming, now-playing and airing lists stay filled.
//   movie/popular|top_rated|upcoming|now_playing, tv/popular|top_rated|airing_today|on_the_air,
//   discover/movie, discover/tv, search/multi?query=   pages of 20: {page, results, total_pages,
//                                                      total_results}
//   movie/{id}, tv/{id}, person/{id}                   the entry (without its videos)
//   movie/{id}/videos, tv/{id}/videos                  {id, results}
// An unknown id or path gives 404 and a page outside 1..500 gives 400, with the API's error body.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the stubbed endpoints from JSON files that are read again on each request, so edits to
 * the data show without a restart and the date placeholders follow the current day; each branch of
 * handle writes one response and returns.
 */
public final class MovieDbStub {
    public static final String PREFIX = "/tmdb/3/";
    /**
     * Rows per page: sendPage slices the sorted list with it and divides by it for total_pages.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Matches "${today}", "${today+N}" or "${today-N}"; group 1 is the signed offset, or null for
     * a bare "${today}".
     */
    private static final Pattern DATE = Pattern.compile("\\$\\{today([+-]\\d+)?}");
    /** Keys that only the detail answer carries, left out of list rows. */
    private static final String[] DETAIL_ONLY = {"genres", "runtime", "videos", "networks",
            "episode_run_time", "next_episode_to_air", "number_of_seasons", "status", "tagline",
            "biography", "birthday", "place_of_birth", "homepage"};

    /**
     * The tmdb subfolder of the given data directory, so load resolves names like "movies.json"
     * inside it.
     */
    private final Path dataDir;

    private MovieDbStub(Path dataDir) {
        this.dataDir = dataDir.resolve("tmdb");
    }

    /**
     * HttpServer hands this handler every request whose path begins with PREFIX, so all routing
     * happens in handle.
     */
    public static void register(StubServer stub, Path dataDir) {
        stub.server().createContext(PREFIX, new MovieDbStub(dataDir)::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // "/tmdb/3/movie/550/videos" gives ["movie", "550", "videos"]. String.split drops trailing
        // empty parts, so "movie/popular/" still has length 2. The bare prefix gives [""], which
        // matches no branch and ends in 404.
        String[] path = exchange.getRequestURI().getPath().substring(PREFIX.length()).split("/");
        String first = path[0];
        String second = path.length > 1 ? path[1] : "";
        int page;
        // A page that is not an integer becomes 0, so it fails the range check below with the same
        // 400 as an out-of-range page.
        try {
            page = Integer.parseInt(StubServer.param(exchange, "page", "1"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        // The page is checked before the path, so even an unknown path with page=0 answers 400
        // rather than 404.
        if (page < 1 || page > 500) {
            error(exchange, 400, 22, "Invalid page: Pages start at 1 and max at 500. They are expected to be an integer.");
            return;
        }
        LocalDate today = LocalDate.now();
        // For two-part movie paths the four list names are fixed words; any other second part is
        // taken as an id.
        if (path.length == 2 && first.equals("movie")) {
            List<JsonObject> movies = load("movies");
            switch (second) {
                case "popular":
                    sendPage(exchange, sorted(movies, "popularity", true), page);
                    return;
                case "top_rated":
                    sendPage(exchange, sorted(movies, "vote_average", true), page);
                    return;
                case "upcoming":
                    // Keeps releases strictly after today, so "${today+1}" is upcoming but
                    // "${today}" is not.
                    sendPage(exchange, sorted(filter(movies, m -> date(m, "release_date").isAfter(today)), "popularity", true), page);
                    return;
                case "now_playing":
                    // Both ends are included: a release 30 days ago counts as now playing, one 31
                    // days ago does not.
                    sendPage(exchange, sorted(filter(movies, m -> within(date(m, "release_date"),
                            today.minusDays(30).toString(), today.toString())), "popularity", true), page);
                    return;
                default:
                    // Other words are looked up as ids, so an unknown word such as "latest" gets
                    // the 404 body.
                    sendEntry(exchange, movies, second);
                    return;
            }
        }
        if (path.length == 2 && first.equals("tv")) {
            List<JsonObject> shows = load("tv");
            switch (second) {
                case "popular":
                    sendPage(exchange, sorted(shows, "popularity", true), page);
                    return;
                case "top_rated":
                    sendPage(exchange, sorted(shows, "vote_average", true), page);
                    return;
                case "airing_today":
                    // nextAirDate is null for a show without a next episode, and
                    // today.equals(null) is false, so such shows are left out.
                    sendPage(exchange, sorted(filter(shows, t -> today.equals(nextAirDate(t))), "popularity", true), page);
                    return;
                case "on_the_air":
                    // Keeps shows whose next episode is due from today through seven days ahead,
                    // both days included.
                    sendPage(exchange, sorted(filter(shows, t -> within(nextAirDate(t),
                            today.toString(), today.plusDays(7).toString())), "popularity", true), page);
                    return;
                default:
                    sendEntry(exchange, shows, second);
                    return;
            }
        }
        // Videos sit inside the entry in the data files. This answer takes its id and the videos'
        // results array, or an empty array when the entry has no videos.
        if (path.length == 3 && (first.equals("movie") || first.equals("tv")) && path[2].equals("videos")) {
            JsonObject entry = find(load(first.equals("movie") ? "movies" : "tv"), second);
            if (entry == null) {
                notFound(exchange);
                return;
            }
            JsonObject answer = new JsonObject();
            answer.add("id", entry.get("id"));
            answer.add("results", entry.has("videos") ? entry.getAsJsonObject("videos").get("results") : new JsonArray());
            StubServer.send(exchange, 200, answer.toString());
            return;
        }
        if (path.length == 2 && first.equals("person")) {
            sendEntry(exchange, load("people"), second);
            return;
        }
        if (path.length == 2 && first.equals("discover") && second.equals("movie")) {
            // A missing bound comes back as "" and within treats it as open, so with no parameters
            // every movie that has a release_date is kept.
            String gte = StubServer.param(exchange, "release_date.gte", "");
            String lte = StubServer.param(exchange, "release_date.lte", "");
            List<JsonObject> movies = filter(load("movies"), m -> within(date(m, "release_date"), gte, lte));
            sendPage(exchange, sortedBy(movies, StubServer.param(exchange, "sort_by", "popularity.desc")), page);
            return;
        }
        if (path.length == 2 && first.equals("discover") && second.equals("tv")) {
            String gte = StubServer.param(exchange, "air_date.gte", "");
            String lte = StubServer.param(exchange, "air_date.lte", "");
            // With neither bound given, every show is kept, even one with no next episode; with a
            // bound, a show without next_episode_to_air drops out because within rejects a null
            // date.
            boolean dated = !gte.isEmpty() || !lte.isEmpty();
            List<JsonObject> shows = filter(load("tv"), t -> !dated || within(nextAirDate(t), gte, lte));
            sendPage(exchange, sortedBy(shows, StubServer.param(exchange, "sort_by", "popularity.desc")), page);
            return;
        }
        if (path.length == 2 && first.equals("search") && second.equals("multi")) {
            // An empty query after trimming is not an error: it returns a valid page with no
            // results.
            String query = StubServer.param(exchange, "query", "").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            if (!query.isEmpty()) {
                // Movies, then shows, then people go into one list, which is then sorted by
                // popularity across all three kinds.
                addMatches(found, load("movies"), "movie", query);
                addMatches(found, load("tv"), "tv", query);
                addMatches(found, load("people"), "person", query);
            }
            sendPage(exchange, sorted(found, "popularity", true), page);
            return;
        }
        // Any other shape, including extra path parts, gets the 404 body.
        notFound(exchange);
    }

    /** The entries of one data file, with the date placeholders worked out for today. */
    private List<JsonObject> load(String name) throws IOException {
        // The whole file is read as text and every placeholder is replaced before parsing, so the
        // JSON parser sees only plain ISO dates.
        String text = Files.readString(dataDir.resolve(name + ".json"), StandardCharsets.UTF_8);
        Matcher matcher = DATE.matcher(text);
        StringBuilder out = new StringBuilder();
        LocalDate today = LocalDate.now();
        while (matcher.find()) {
            // "+3" gives 3 and "-3" gives -3, which plusDays counts backwards; a bare "${today}"
            // gives 0.
            long days = matcher.group(1) == null ? 0 : Long.parseLong(matcher.group(1).replace("+", ""));
            matcher.appendReplacement(out, today.plusDays(days).toString());
        }
        matcher.appendTail(out);
        List<JsonObject> entries = new ArrayList<>();
        // The file must be an object holding an array under the file's own name, e.g. movies.json
        // as {"movies": [...]}.
        for (JsonElement element : JsonParser.parseString(out.toString()).getAsJsonObject().getAsJsonArray(name)) {
            entries.add(element.getAsJsonObject());
        }
        return entries;
    }

    /**
     * The break stops at the first field that contains the query, so each entry is added at most
     * once. Rows are deep copies, so the added media_type never reaches the loaded entry.
     */
    private static void addMatches(List<JsonObject> found, List<JsonObject> entries, String mediaType, String query) {
        for (JsonObject entry : entries) {
            for (String key : new String[]{"title", "original_title", "name", "original_name"}) {
                if (entry.has(key) && entry.get(key).getAsString().toLowerCase(Locale.ROOT).contains(query)) {
                    JsonObject row = entry.deepCopy();
                    row.addProperty("media_type", mediaType);
                    found.add(row);
                    break;
                }
            }
        }
    }

    /**
     * Ids compare as strings, so the path part "550" matches a numeric id 550; the first match
     * wins and no match gives null.
     */
    private static JsonObject find(List<JsonObject> entries, String id) {
        for (JsonObject entry : entries) {
            if (entry.get("id").getAsString().equals(id)) {
                return entry;
            }
        }
        return null;
    }

    private static List<JsonObject> filter(List<JsonObject> entries, Predicate<JsonObject> keep) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject entry : entries) {
            if (keep.test(entry)) {
                kept.add(entry);
            }
        }
        return kept;
    }

    /** sort_by as the API takes it: "field.asc" or "field.desc". */
    private static List<JsonObject> sortedBy(List<JsonObject> entries, String sortBy) {
        // Splits at the last dot: "release_date.asc" sorts release_date ascending. A value without
        // a dot, or with any suffix other than "desc", sorts ascending.
        int dot = sortBy.lastIndexOf('.');
        String field = dot > 0 ? sortBy.substring(0, dot) : sortBy;
        return sorted(entries, field, dot > 0 && sortBy.substring(dot + 1).equals("desc"));
    }

    private static List<JsonObject> sorted(List<JsonObject> entries, String field, boolean descending) {
        // The input list is left unchanged. List.sort is stable and the reversed comparator still
        // gives 0 on ties, so equal keys keep their order from the file.
        Comparator<JsonObject> order = Comparator.comparing(e -> sortKey(e, field));
        List<JsonObject> copy = new ArrayList<>(entries);
        copy.sort(descending ? order.reversed() : order);
        return copy;
    }

    /** Numbers compare as numbers (padded), dates and names as text; a missing value sorts first. */
    private static String sortKey(JsonObject entry, String field) {
        JsonElement value = entry.get(field);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        if (value.getAsJsonPrimitive().isNumber()) {
            // Zero-padded to 20 characters, so 7.5 becomes "0000000000007.500000" and sorts before
            // "0000000000012.000000" as text. The "" of a missing value sorts first ascending and
            // last descending.
            return String.format(Locale.ROOT, "%020.6f", value.getAsDouble());
        }
        return value.getAsString();
    }

    private static LocalDate date(JsonObject entry, String field) {
        JsonElement value = entry.get(field);
        // A missing, null or empty value gives null; any other text has to be an ISO yyyy-MM-dd
        // date for LocalDate.parse.
        return value == null || value.isJsonNull() || value.getAsString().isEmpty()
                ? null : LocalDate.parse(value.getAsString());
    }

    private static LocalDate nextAirDate(JsonObject show) {
        JsonElement next = show.get("next_episode_to_air");
        return next == null || next.isJsonNull() ? null : date(next.getAsJsonObject(), "air_date");
    }

    /** Whether the date lies in [gte, lte]; an empty bound is open. */
    private static boolean within(LocalDate date, String gte, String lte) {
        // A null date is never within, even when both bounds are open.
        return date != null && (gte.isEmpty() || !date.isBefore(LocalDate.parse(gte)))
                && (lte.isEmpty() || !date.isAfter(LocalDate.parse(lte)));
    }

    private static void sendPage(HttpExchange exchange, List<JsonObject> entries, int page) throws IOException {
        JsonArray results = new JsonArray();
        // Page 2 covers indexes 20 to 39; a page past the end still answers 200 with an empty
        // results array.
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(entries.size(), page * PAGE_SIZE); i++) {
            JsonObject row = entries.get(i).deepCopy();
            JsonArray genreIds = new JsonArray();
            // The genre objects are reduced to their ids under genre_ids, the way list rows carry
            // them; an entry without genres gets no genre_ids key.
            if (row.has("genres")) {
                for (JsonElement genre : row.getAsJsonArray("genres")) {
                    genreIds.add(genre.getAsJsonObject().get("id"));
                }
                row.add("genre_ids", genreIds);
            }
            for (String key : DETAIL_ONLY) {
                row.remove(key);
            }
            results.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("page", page);
        answer.add("results", results);
        // Rounds up: 41 entries give 3 pages, and an empty list still reports 1 page.
        answer.addProperty("total_pages", Math.max(1, (entries.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        answer.addProperty("total_results", entries.size());
        StubServer.send(exchange, 200, answer.toString());
    }

    /**
     * The detail answer keeps every detail key but drops videos, which are served by the separate
     * videos path.
     */
    private void sendEntry(HttpExchange exchange, List<JsonObject> entries, String id) throws IOException {
        JsonObject entry = find(entries, id);
        if (entry == null) {
            notFound(exchange);
            return;
        }
        JsonObject answer = entry.deepCopy();
        answer.remove("videos");
        StubServer.send(exchange, 200, answer.toString());
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        error(exchange, 404, 34, "The resource you requested could not be found.");
    }

    /**
     * status_code is the API's own error number (22 for a bad page, 34 for not found), separate
     * from the HTTP status sent with it.
     */
    private static void error(HttpExchange exchange, int status, int code, String message) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("status_code", code);
        answer.addProperty("status_message", message);
        StubServer.send(exchange, status, answer.toString());
    }


}
