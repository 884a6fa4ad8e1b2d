// Stand-in for the torrent search API (the remote config's "result" address, ${base}/search?q=),
// its torrent detail pages, and the search suggestion service (suggestqueries.google.com).
// All answers are worked out from stubs/data/torrents.json:
//   GET /search?q=QUERY   {"data":[{name,type,seeder,leecher,size,url,trusted,magnet}]}: the
//                         torrents whose name holds every word of QUERY (any case); a torrent
//                         with "listed": false comes without its magnet, as "".
//   GET /torrent/ID       {"magnet":"..."}: the detail page each row's url points at.
//   GET /suggest?q=TEXT   ["TEXT",["title",...]]: up to 10 distinct titles holding TEXT.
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
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Hooks three handlers onto the StubServer's HttpServer; each handler re-reads and parses
 * torrents.json on every request, so edits to that file take effect without a restart, and a
 * missing or malformed file makes the handler throw instead of answering.
 */
public final class TorrentSearchStub {
    private static final int MAX_SUGGESTIONS = 10;

    private final StubServer stub;
    private final Path dataFile;

    private TorrentSearchStub(StubServer stub, Path dataDir) {
        this.stub = stub;
        this.dataFile = dataDir.resolve("torrents.json");
    }

    public static void register(StubServer stub, Path dataDir) {
        TorrentSearchStub search = new TorrentSearchStub(stub, dataDir);
        stub.server().createContext("/search", search::search);
        stub.server().createContext("/torrent/", search::detail);
        stub.server().createContext("/suggest", search::suggest);
    }

    private JsonArray torrents() throws IOException {
        return JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("torrents");
    }

    private void search(HttpExchange exchange) throws IOException {
        String[] words = StubServer.param(exchange, "q", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
        JsonArray data = new JsonArray();
        for (JsonElement element : torrents()) {
            JsonObject torrent = element.getAsJsonObject();
            String name = torrent.get("name").getAsString().toLowerCase(Locale.ROOT);
            boolean match = true;
            for (String word : words) {
                match &= name.contains(word);
            }
            if (!match) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"name", "type", "seeder", "leecher", "size", "trusted"}) {
                row.add(key, torrent.get(key));
            }
            row.addProperty("url", stub.base() + "/torrent/" + torrent.get("id").getAsInt());
            row.addProperty("magnet", torrent.get("listed").getAsBoolean()
                    ? torrent.get("magnet").getAsString() : "");
            data.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        StubServer.send(exchange, 200, answer.toString());
    }

    private void detail(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/torrent/".length());
        for (JsonElement element : torrents()) {
            JsonObject torrent = element.getAsJsonObject();
            if (torrent.get("id").getAsString().equals(id)) {
                JsonObject answer = new JsonObject();
                answer.add("magnet", torrent.get("magnet"));
                StubServer.send(exchange, 200, answer.toString());
                return;
            }
        }
        StubServer.send(exchange, 404, "{}");
    }

    private void suggest(HttpExchange exchange) throws IOException {
        String text = StubServer.param(exchange, "q", "");
        Set<String> titles = new LinkedHashSet<>();
        for (JsonElement element : torrents()) {
            String title = element.getAsJsonObject().get("title").getAsString();
            if (titles.size() < MAX_SUGGESTIONS
                    && title.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                titles.add(title);
            }
        }
        JsonArray answer = new JsonArray();
        answer.add(text);
        JsonArray list = new JsonArray();
        titles.forEach(list::add);
        answer.add(list);
        StubServer.send(exchange, 200, answer.toString());
    }


}
