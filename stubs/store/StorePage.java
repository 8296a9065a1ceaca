package store;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the app store's app page that com.lanrorex.NativeInterface.checkForUpdates reads,
 * since no store is reached from here. It serves on 127.0.0.1 and a free port: for each published
 * package id a page whose version line reads as the store's, for any other id a 404 with the
 * store's not-found text. See README.
 */
public class StorePage implements AutoCloseable {

    private final HttpServer server;

    /** Serves the given published packages, package id to version name, until closed. */
    public StorePage(Map<String, String> published) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            // Only a query that is exactly id=<package> is matched; unlike the real store, an
            // extra parameter such as &hl=en becomes part of the looked-up id and gives the 404
            // page.
            String version = query != null && query.startsWith("id=") ? published.get(query.substring(3)) : null;
            String page = version == null
                    ? "<html><body>" + com.lanrorex.NativeInterface.packageNotPublishedIdentifier + "</body></html>\n"
                    : "<html><body>\n<div itemprop=\"softwareVersion\"> " + version + "  </div> </div>\n</body></html>\n";
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(version == null ? 404 : 200, body.length);
            try(OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The value for NativeInterface.rootWeb: the package id completes the page's address. */
    public String rootWeb() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/store/apps/details?id=";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
