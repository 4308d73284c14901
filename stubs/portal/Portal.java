import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Stand-in for the campus portal's API, which cannot be reached here: the JDK's HttpServer over one JSON data file.
 * POST /portalapp/Api/APILogin issues a token for the data file's account (401 otherwise);
 * GET /portalapp/Api/PortalApp/{ExamSchedule|Notification|Attendance}?UID=id answers that student's record,
 * 401 without an issued bearer token, 404 for a uid or record it doesn't hold.
 * On its own (org.json from android-all on the class path):
 * java -cp android-all.jar stubs/portal/Portal.java 8080 [-Dportal.data=file before the file name]
 */
public class Portal {

    public final JSONObject data;
    public final HttpServer server;
    public final Set<String> tokens = ConcurrentHashMap.newKeySet();

    public Portal(int port) throws Exception {
        String file = System.getProperty("portal.data", "stubs/portal/portal.json");
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/portalapp/Api/", this::handle);
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/portalapp/";
    }

    public static void main(String[] args) throws Exception {
        System.out.println("Portal stand-in at " + new Portal(Integer.parseInt(args[0])).url());
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String reply = "{}";
        int status = 404;
        try {
            if (path.equals("/portalapp/Api/APILogin") && exchange.getRequestMethod().equals("POST")) {
                JSONObject login = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JSONObject account = data.getJSONObject("account");
                status = 401;
                if (account.getString("_Username").equals(login.optString("_Username"))
                        && account.getString("_Password").equals(login.optString("_Password"))) {
                    String token = UUID.randomUUID().toString();
                    tokens.add(token);
                    reply = new JSONObject().put("token", token).toString();
                    status = 200;
                }
            } else if (path.startsWith("/portalapp/Api/PortalApp/")) {
                String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
                String uid = null;
                for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&"))
                    if (pair.startsWith("UID=")) uid = URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
                JSONObject student = uid == null ? null : data.getJSONObject("students").optJSONObject(uid);
                JSONObject record = student == null ? null : student.optJSONObject(path.substring(25));
                if (!auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) status = 401;
                else if (record != null) {
                    reply = record.toString();
                    status = 200;
                }
            }
        } catch (Exception e) {
            status = 400;
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
