// The server stand-in: the app's backend can't be had, so this small HTTP server answers the
// endpoints that native-lib's URLs name, from the data files in this folder.
// Start: java stubs/server/Server.java [port]   (default port 8080; the app's base URL is the
// system property app.server, default http://127.0.0.1:8080/)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class Server {

    static Path data;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Path.of(Server.class.getProtectionDomain()
                .getCodeSource().getLocation().getPath()).getParent());
    }

    /** Starts the server on the port (0 picks a free one), serving from the data folder. */
    public static HttpServer start(int port, Path dataFolder) throws IOException {
        data = dataFolder;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/moreapp", Server::moreApp);
        server.createContext("/games", Server::games);
        server.createContext("/play/", Server::play);
        server.createContext("/shortvideo", Server::shortVideos);
        server.createContext("/video/", Server::video);
        server.createContext("/logo/", exchange -> send(exchange, 200, "image/png", Files.readAllBytes(data.resolve("logo.png"))));
        server.createContext("/home", exchange -> proData(exchange, "home.json"));
        server.createContext("/moviepro", exchange -> proData(exchange, "moviepro.json"));
        server.createContext("/images/", exchange -> send(exchange, 200, "image/png", Files.readAllBytes(data.resolve("poster.png"))));
        server.start();
        System.out.println("Server stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    // POST package=<the asking app's id>: the other apps to promote and the banner games, with
    // their logos under this server's /logo/.
    static void moreApp(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String asker = form(body).getOrDefault("package", "");
        StringBuilder apps = new StringBuilder();
        for (String line : Files.readAllLines(data.resolve("moreapp.txt"))) {
            String[] app = line.split("\\|");
            if (line.isBlank() || app[1].equals(asker)) {
                continue;
            }
            apps.append(apps.length() > 0 ? "," : "").append(String.format(
                    "{\"name\":\"%s\",\"logo\":\"%slogo/%s.png\",\"url\":\"https://play.google.com/store/apps/details?id=%s\"}",
                    app[0], base(exchange), app[1], app[1]));
        }
        String banners = Files.readString(data.resolve("bannerads.json")).replace("{base}", base(exchange)).trim();
        send(exchange, 200, "application/json", ("{\"data\":{\"moreApp\":[" + apps + "],\"bannerAds\":" + banners + "}}")
                .getBytes(StandardCharsets.UTF_8));
    }

    // GET: the game feed, its game and image links made absolute on this server.
    static void games(HttpExchange exchange) throws IOException {
        send(exchange, 200, "application/json", Files.readString(data.resolve("games.json"))
                .replace("{base}", base(exchange)).getBytes(StandardCharsets.UTF_8));
    }

    // GET home or moviepro: the Pro screens' sections from home.json or moviepro.json. Links that
    // the app takes as they come are made absolute on this server; the others are names that the
    // app puts under native ImageUrl(), this server's images/ (placeholder posters).
    static void proData(HttpExchange exchange, String file) throws IOException {
        send(exchange, 200, "application/json", Files.readString(data.resolve(file))
                .replace("{base}", base(exchange)).getBytes(StandardCharsets.UTF_8));
    }

    // GET play/<page>: a plain page for each game that pages.txt lists.
    static void play(HttpExchange exchange) throws IOException {
        String page = exchange.getRequestURI().getPath().substring("/play/".length());
        for (String line : Files.readAllLines(data.resolve("pages.txt"))) {
            String[] entry = line.split("\\|");
            if (entry[0].equals(page)) {
                send(exchange, 200, "text/html", ("<!DOCTYPE html><html><head><title>" + entry[1]
                        + "</title></head><body><h1>" + entry[1] + "</h1><p>Tap to play.</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(exchange, 404, "text/plain", "no such game".getBytes(StandardCharsets.UTF_8));
    }

    // GET: the short-video feed, one item a clip of shortvideos.txt, its video and thumbnail on
    // this server.
    static void shortVideos(HttpExchange exchange) throws IOException {
        StringBuilder feeds = new StringBuilder();
        for (String line : Files.readAllLines(data.resolve("shortvideos.txt"))) {
            String[] clip = line.split("\\|");
            if (line.isBlank()) {
                continue;
            }
            feeds.append(feeds.length() > 0 ? "," : "").append(String.format(
                    "{\"thumbnail\":\"%slogo/%s.png\",\"content_url\":\"%svideo/%s.mp4\",\"owner_name\":\"%s\"}",
                    base(exchange), clip[0], base(exchange), clip[0], clip[1]));
        }
        send(exchange, 200, "application/json", ("{\"feeds\":[" + feeds + "]}").getBytes(StandardCharsets.UTF_8));
    }

    // GET video/<clip>.mp4: generated bytes, as many kilobytes as shortvideos.txt gives the clip,
    // sent with their Content-Length (the app's download progress divides by it).
    static void video(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/video/".length()).replace(".mp4", "");
        for (String line : Files.readAllLines(data.resolve("shortvideos.txt"))) {
            String[] clip = line.split("\\|");
            if (clip[0].equals(name)) {
                byte[] bytes = new byte[Integer.parseInt(clip[2].trim()) * 1024];
                new Random(name.hashCode()).nextBytes(bytes);
                send(exchange, 200, "video/mp4", bytes);
                return;
            }
        }
        send(exchange, 404, "text/plain", "no such video".getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    static String base(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
