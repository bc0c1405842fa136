/*
 * Stand-in for the app's mock server (mock-api.com), which can't be reached from here. A JDK-only
 * HTTP server that answers each request with the JSON file beside it named after the path's last
 * part (".../zixun" -> zixun.json), and 404 when there is none. The app's URL stays as it is: point
 * the JVM's proxy at this server (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT).
 *
 * Run from the project's root: java stubs/mock-api/MockApi.java [port] [folder]
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class MockApi {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path folder = Paths.get(args.length > 1 ? args[1] : "stubs/mock-api");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Path file = folder.resolve(path.substring(path.lastIndexOf('/') + 1) + ".json");
            boolean found = Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : "{}".getBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + file.getFileName());
        });
        server.start();
        System.out.println("mock api on 127.0.0.1:" + port + ", answering from " + folder.toAbsolutePath());
    }
}
