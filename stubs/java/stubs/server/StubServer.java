// Stand-in server for the app's outside services (first: the Firebase Remote Config document). It
// serves the files under stubs/data over HTTP on 127.0.0.1; in .json files every "${base}" is
// replaced by this server's own base address (http://127.0.0.1:PORT), since the port is chosen at
// start. Other stand-ins can add their own handlers through server().
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class StubServer {
    public static final String BASE_PLACEHOLDER = "${base}";

    private final HttpServer server;
    private final Path dataDir;

    private StubServer(HttpServer server, Path dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    /** Starts serving dataDir on 127.0.0.1:port; port 0 picks a free port. */
    public static StubServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer stub = new StubServer(server, dataDir.toPath().toAbsolutePath().normalize());
        server.createContext("/", stub::serveFile);
        TorrentSearchStub.register(stub, stub.dataDir);
        MovieDbStub.register(stub, stub.dataDir);
        server.start();
        return stub;
    }

    public HttpServer server() {
        return server;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT, without a trailing slash. */
    public String base() {
        return "http://127.0.0.1:" + port();
    }

    /** The address of a file under the data folder, e.g. url("remote-config.json"). */
    public String url(String relativePath) {
        return base() + "/" + relativePath;
    }

    public void stop() {
        server.stop(0);
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        try {
            Path file = dataDir.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (!"GET".equals(exchange.getRequestMethod()) || !file.startsWith(dataDir)
                    || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file);
            String name = file.getFileName().toString();
            if (name.endsWith(".json")) {
                body = new String(body, StandardCharsets.UTF_8).replace(BASE_PLACEHOLDER, base())
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            } else {
                String type = Files.probeContentType(file);
                exchange.getResponseHeaders().set("Content-Type",
                        type != null ? type : "application/octet-stream");
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    /** A query parameter's decoded value, or the fallback when absent. */
    static String param(HttpExchange exchange, String name, String fallback) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return fallback;
    }

    /** Sends a JSON body with the given status and closes the exchange. */
    static void send(HttpExchange exchange, int status, String body) throws IOException {
        try {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    /** Runs the server by itself: args [port (default 0)] [data folder (default stubs/data)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/data");
        StubServer stub = start(port, dataDir);
        System.out.println("Serving " + dataDir.getAbsolutePath() + " at " + stub.base());
        System.out.println("remote.config.url=" + stub.url("remote-config.json"));
    }
}
