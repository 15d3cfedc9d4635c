// Stand-in for the app's content servers, not the real service: csat-images.example (the
// Today's-choice images, the school-event update dayhelper.txt and the list it names, and the
// store's event lists event.dias and event_i3.dias) and river-temp.example (the river
// temperature). It answers from the plain files in stubs/content-server/files/.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * An HTTP proxy target on the loopback address. With the system properties http.proxyHost
 * 127.0.0.1 and http.proxyPort port(), Java's HttpURLConnection sends "GET http://host/path" here,
 * and it is answered from files/host/path (a path ending in "/" from index.json in that folder).
 * Unknown paths get 404. The app's URLs stay as they are.
 */
public final class ContentServer {
    /** Relative to the project root, where Maven runs the tests. */
    static final Path FILES = Paths.get("stubs", "content-server", "files").toAbsolutePath();
    private static HttpServer server;

    private ContentServer() {}

    /** The port it listens on; started on first use. */
    public static synchronized int port() {
        try {
            if (server == null) {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", ContentServer::answer);
                server.start();
            }
            return server.getAddress().getPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void answer(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String path = uri.getPath();
        Path file = uri.getHost() == null || path == null ? null
                : FILES.resolve(uri.getHost() + (path.endsWith("/") ? path + "index.json" : path)).normalize();
        if (!"GET".equals(ex.getRequestMethod()) || file == null || !file.startsWith(FILES) || !Files.isRegularFile(file)) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        String name = file.getFileName().toString();
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png"
                : name.endsWith(".json") ? "application/json" : "text/plain; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
