// Stand-in for the app's update server (musterwerk.example/apps/steps/): a small local HTTP server on
// 127.0.0.1 that serves latest.json and the APK file it names. Runs and tests point the app at it
// through the system property welbeno.update.baseUrl (see app.update.UpdateChecker).
package updateserver;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class UpdateServer implements AutoCloseable {
    private final HttpServer server;

    private UpdateServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Serves GET /latest.json announcing the version (apkUrl "steps-<version>.apk", relative) and
     * GET /steps-<version>.apk with the given bytes, on a free port of 127.0.0.1.
     */
    public static UpdateServer start(String version, String notes, String summary, byte[] apk) throws IOException {
        String apkName = "steps-" + version + ".apk";
        byte[] json = ("{\"version\":" + quote(version) + ",\"notes\":" + quote(notes) + ",\"summary\":"
                + quote(summary) + ",\"apkUrl\":" + quote(apkName) + "}").getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.equals("/latest.json") ? json : path.equals("/" + apkName) ? apk : null;
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type",
                        body == json ? "application/json" : "application/vnd.android.package-archive");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return new UpdateServer(server);
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** The base URL to set as welbeno.update.baseUrl, e.g. http://127.0.0.1:40123/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
