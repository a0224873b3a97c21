// Stand-in for the app's own back end (PrilefenApiClient / ApiInterface) and for the third-party
// servers it reaches (ThirdPartyInterface: factor service, merchant network, food-ordering server,
// update server) and for the Sentry server, none of which can be had here. It serves them over HTTP
// on 127.0.0.1, each under its own prefix: api/ (the app's server), thirdparty/ (factor service),
// mall/ (merchant network), zino/ (food-ordering server), fara/ (no calls), update/ (update server
// and its file), sentry/ (Sentry DSN path). Its state lives in memory, seeded from
// standin-data.json beside this file. The licence answer always refuses (HTTP 402).
// Run: mvn -q -B compile exec:java -Dexec.mainClass=standin.StandInServer -Dexec.arguments=8080[,data file]
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Loads the data file into one JsonObject and binds an HttpServer on the loopback address;
 * handle() runs for every path. handle() decodes the query, un-gzips the body when asked, then
 * calls route() under the server's lock, which dispatches on "METHOD path". Any exception becomes
 * a 400 reply with success false. App calls other than login and the licence check need a token
 * that login() put in tokens. Calls with a business id in the path must match that token's staff.
 * Sent factors, returns, closes and events go into recorded, and factors and returns move item
 * counts and customer credit in data; tests read both back through recorded() and row().
 */
public class StandInServer {

    public static final String DATA_FILE = "stubs/standin/standin-data.json";

    private final HttpServer server;
    private final Path dataFile;
    private final JsonObject data;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    // what was sent: factors, returns, closes, thirdPartyFactors, zinoFactors, events
    private final Map<String, List<JsonObject>> recorded = new HashMap<>();

    private StandInServer(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        this.data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : DATA_FILE));
        System.out.println("stand-in server on " + s.url(""));
    }

    /** Starts a stand-in on a free port with the shipped data. */
    public static StandInServer start() {
        try {
            return new StandInServer(0, Paths.get(DATA_FILE));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** The address of one of the servers it stands in for, e.g. url("api/"). */
    public String url(String prefix) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + prefix;
    }

    public String sentryDsn() {
        return "http://" + data.get("sentryKey").getAsString() + "@127.0.0.1:" + server.getAddress().getPort() + "/sentry/1";
    }

    /** What the app sent of one kind (factors, returns, closes, thirdPartyFactors, zinoFactors, events). */
    public synchronized List<JsonObject> recorded(String kind) {
        return new ArrayList<>(recorded.getOrDefault(kind, new ArrayList<>()));
    }

    /** The stored row of a table (items, customers, ...) whose key has the given value. */
    public synchronized JsonObject row(String table, String key, String value) {
        return find(table, o -> value.equals(str(o, key)));
    }

    private void handle(HttpExchange ex) throws IOException {
        int code;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, String> q = new HashMap<>();
            if (ex.getRequestURI().getRawQuery() != null)
                for (String kv : ex.getRequestURI().getRawQuery().split("&")) {
                    String[] p = kv.split("=", 2);
                    q.put(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
                }
            InputStream in = ex.getRequestBody();
            if ("gzip".equals(ex.getRequestHeaders().getFirst("Content-Encoding")))
                in = new GZIPInputStream(in);
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (path.startsWith("update/files/") && row("updates", "fileName", path.substring("update/files/".length())) != null) {
                code = 200;
                type = "application/octet-stream";
                out = Files.readAllBytes(dataFile); // the file offered as the update: any small file does
            } else {
                Object[] r;
                synchronized (this) {
                    r = route(ex.getRequestMethod() + " " + path, q, body, auth == null ? "" : auth, ex.getRequestHeaders().getFirst("X-Sentry-Auth"));
                }
                code = (int) r[0];
                out = r[1] == null ? new byte[0] : new Gson().toJson((JsonElement) r[1]).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = 400;
            out = new Gson().toJson(base(false, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object[] route(String req, Map<String, String> q, JsonObject body, String auth, String sentryAuth) {
        Matcher m;
        // third-party servers
        if (req.equals("GET mall/ping"))
            return reply(200, null);
        if (req.equals("POST thirdparty/factor")) {
            if (!auth.equals(data.get("factorToken").getAsString()))
                return reply(401, base(false, "unauthorized"));
            if (str(body, "data").isEmpty())
                return reply(400, base(false, "no data"));
            return record("thirdPartyFactors", body, base(true, ""));
        }
        if (req.equals("POST zino/factor")) {
            if (auth.isEmpty() || find("businesses", b -> auth.equals(str(b, "merchantConfig"))) == null)
                return reply(401, base(false, "unauthorized"));
            if (str(body, "uuid").isEmpty())
                return reply(200, base(false, "no uuid"));
            return record("zinoFactors", body, base(true, ""));
        }
        if (req.equals("GET update/pos")) {
            // each device type's newest version and its file; latestVersionCode is the newest of all
            JsonObject answer = new JsonObject();
            JsonArray devices = new JsonArray();
            int latest = 0;
            for (JsonElement d : data.getAsJsonArray("updates")) {
                JsonObject device = d.getAsJsonObject().deepCopy();
                device.addProperty("url", url("update/files/" + str(device, "fileName")));
                latest = Math.max(latest, num(device, "latestVersionCode"));
                devices.add(device);
            }
            answer.addProperty("latestVersionCode", latest);
            answer.add("devices", devices);
            return reply(200, answer);
        }
        if ((m = match("POST sentry/api/\\d+/store/", req)) != null) {
            if (sentryAuth == null || !sentryAuth.contains("sentry_key=" + data.get("sentryKey").getAsString()))
                return reply(403, null);
            JsonObject id = new JsonObject();
            id.add("id", body.get("event_id"));
            return record("events", body, id);
        }
        if (!req.contains(" api/"))
            return reply(404, base(false, "not found"));
        req = req.replace(" api/", " ");

        // the app's own server
        if (req.equals("POST pos/login"))
            return login(body);
        if (match("GET pos/\\d+/licence", req) != null)
            return reply(402, base(false, "اشتراک این کسب و کار فعال نیست"));
        JsonObject staff = tokens.get(auth.replaceFirst("^Bearer ", ""));
        if (staff == null)
            return reply(401, base(false, "unauthorized"));
        int biz = staff.get("businessID").getAsInt();
        if ((m = match("\\w+ (?:pos|loyalty)/(\\d+)/.*", req)) != null && Integer.parseInt(m.group(1)) != biz)
            return reply(403, base(false, "forbidden"));

        if (match("GET pos/\\d+/sync", req) != null) {
            JsonObject answer = new JsonObject();
            for (String table : new String[]{"categories", "items", "cashiers", "tables", "tags", "customers"})
                answer.add(table, all(table, o -> biz == num(o, "businessID")));
            answer.add("staffs", all("staff", o -> biz == num(o, "businessID")));
            return reply(200, answer);
        }
        if (match("GET pos/\\d+/store", req) != null) {
            JsonArray items = new JsonArray();
            for (JsonElement e : all("items", o -> biz == num(o, "businessID") && !bool(o, "isDelete"))) {
                JsonObject s = new JsonObject();
                s.add("id", e.getAsJsonObject().get("id"));
                s.addProperty("count", dbl(e.getAsJsonObject(), "count"));
                s.addProperty("unlimited", !bool(e.getAsJsonObject(), "isLimited"));
                items.add(s);
            }
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            return reply(200, answer);
        }
        if (req.equals("POST pos/factors"))
            return sendFactor(staff, body);
        if (req.equals("GET pos/factors")) {
            long from = day(q.get("from"), 0), to = day(q.get("to"), 1);
            String terminal = q.getOrDefault("terminalId", "");
            JsonArray factors = new JsonArray();
            for (JsonObject f : recorded("factors"))
                if (num(f, "businessID") == biz && (terminal.isEmpty() || terminal.equals(str(f, "terminalID")))
                        && dbl(f, "factorCreateTime") >= from && dbl(f, "factorCreateTime") < to && factors.size() < Integer.parseInt(q.getOrDefault("count", "250")))
                    factors.add(report(f));
            JsonObject answer = new JsonObject();
            answer.add("factors", factors);
            return reply(200, answer);
        }
        if ((m = match("PUT pos/factors/(\\d+)/return", req)) != null) {
            String serverID = m.group(1);
            JsonObject f = null;
            for (JsonObject o : recorded.getOrDefault("factors", new ArrayList<>()))
                if (serverID.equals(str(o, "serverID")) && num(o, "businessID") == biz)
                    f = o;
            if (f == null)
                return reply(404, base(false, "فاکتور پیدا نشد"));
            if (num(f, "state") == -2)
                return reply(200, base(false, "این فاکتور قبلا مرجوع شده است"));
            f.addProperty("state", -2);
            f.addProperty("returnComment", str(body, "comment"));
            moveStock(f, biz, 1);
            return reply(200, base(true, ""));
        }
        if (match("PUT pos/\\d+/return-items", req) != null) {
            for (JsonElement e : body.getAsJsonArray("items")) {
                JsonObject item = itemOf(biz, num(e.getAsJsonObject(), "id"));
                if (item == null)
                    return reply(404, base(false, "کالا پیدا نشد"));
                if (bool(item, "isLimited"))
                    item.addProperty("count", dbl(item, "count") + dbl(e.getAsJsonObject(), "factor_count"));
            }
            body.addProperty("businessID", biz);
            return record("returns", body, base(true, ""));
        }
        if (match("POST pos/\\d+/close-cashier", req) != null) {
            if (find("cashiers", c -> num(c, "businessID") == biz && str(c, "pin").equals(str(body, "cashierPIN"))) == null)
                return reply(200, base(false, "صندوقدار پیدا نشد"));
            body.addProperty("businessID", biz);
            return record("closes", body, base(true, ""));
        }
        if ((m = match("PUT pos/\\d+/items/(\\d+)/barcode", req)) != null) {
            JsonObject item = itemOf(biz, Integer.parseInt(m.group(1)));
            String barcode = q.getOrDefault("barcode", "");
            if (item == null)
                return reply(404, base(false, "کالا پیدا نشد"));
            if (barcode.isEmpty() || find("items", o -> num(o, "businessID") == biz && o != item && barcode.equals(str(o, "barCode"))) != null)
                return reply(200, base(false, "بارکد خالی یا تکراری است"));
            item.addProperty("barCode", barcode);
            if (bool(item, "isLimited"))
                item.addProperty("count", dbl(item, "count") + Integer.parseInt(q.getOrDefault("count", "0")));
            return reply(200, base(true, ""));
        }
        if (match("GET (?:loyalty/\\d+|local)/customer", req) != null) {
            JsonObject c = find("customers", o -> num(o, "businessID") == biz && str(o, "mobile").equals(q.getOrDefault("mobile", "")));
            JsonObject answer = new JsonObject();
            answer.addProperty("statusCode", c == null ? 404 : 200);
            answer.addProperty("success", c != null);
            answer.add("customer", c);
            return reply(200, answer);
        }
        if ((m = match("POST (loyalty/\\d+|local)/customer", req)) != null) {
            String mobile = str(body, "mobile");
            boolean local = m.group(1).equals("local");
            JsonObject answer = new JsonObject();
            // an already registered number is answered 404, on which the app looks the number up
            int status = !mobile.matches("09\\d{9}") ? 400 : find("customers", o -> num(o, "businessID") == biz && str(o, "mobile").equals(mobile)) != null ? 404 : 200;
            if (status == 200) {
                JsonObject c = new JsonObject();
                int id = 1;
                for (JsonElement e : data.getAsJsonArray("customers"))
                    id = Math.max(id, num(e.getAsJsonObject(), "id") + 1);
                c.addProperty("businessID", biz);
                c.addProperty("id", id);
                c.addProperty("fullName", str(body, "fullName"));
                c.addProperty("mobile", mobile);
                c.addProperty("nationalCode", str(body, "nationalCode"));
                c.addProperty("subscribe", true);
                c.addProperty("credit", 0);
                c.addProperty("localCustomer", local);
                data.getAsJsonArray("customers").add(c);
                if (local)
                    for (String k : new String[]{"id", "fullName", "mobile", "credit"})
                        answer.add(k, c.get(k));
                else
                    answer.add("customer", c);
            }
            answer.addProperty("statusCode", status);
            answer.addProperty("success", status == 200);
            if (status == 400)
                answer.addProperty("message", "شماره موبایل نامعتبر است");
            return reply(200, answer);
        }
        if ((m = match("GET loyalty/\\d+/customer/(\\d+)/transactions", req)) != null) {
            int customerID = Integer.parseInt(m.group(1));
            JsonObject answer = new JsonObject();
            boolean known = find("customers", o -> num(o, "businessID") == biz && num(o, "id") == customerID) != null;
            answer.addProperty("statusCode", known ? 200 : 404);
            answer.addProperty("success", known);
            long from = day(q.get("from"), 0), to = day(q.get("to"), 1);
            int size = Integer.parseInt(q.getOrDefault("size", "50")), skip = (Integer.parseInt(q.getOrDefault("page", "1")) - 1) * size;
            JsonArray transactions = new JsonArray();
            for (JsonObject f : recorded("factors"))
                if (known && num(f, "businessID") == biz && num(f, "customerID") == customerID && !bool(f, "cancel") && num(f, "state") != -2
                        && dbl(f, "factorCreateTime") >= from && dbl(f, "factorCreateTime") < to && skip-- <= 0 && transactions.size() < size) {
                    JsonObject t = new JsonObject();
                    t.add("ts", f.get("factorCreateTime"));
                    t.add("amount", f.get("amount"));
                    t.add("finalAmount", f.get("finalAmount"));
                    transactions.add(t);
                }
            answer.add("transactions", transactions);
            return reply(200, answer);
        }
        return reply(404, base(false, "not found"));
    }

    private Object[] login(JsonObject req) {
        String terminal = str(req, "terminalID"), serial = str(req, "serial");
        JsonObject staff = find("staff", s -> str(s, "userName").equals(str(req, "userName")) && str(s, "password").equals(str(req, "password")));
        JsonObject d = new JsonObject();
        if (staff == null) {
            d.addProperty("statusCode", 401);
            d.addProperty("message", "نام کاربری یا رمز عبور اشتباه است");
        } else if (!(!terminal.isEmpty() && terminal.equals(str(staff, "terminalID")) || !serial.isEmpty() && serial.equals(str(staff, "serial")))) {
            d.addProperty("statusCode", 400);
            d.addProperty("message", terminal.isEmpty() && serial.isEmpty() ? "شماره ترمینال وارد نشده است" : "این ترمینال برای کاربر ثبت نشده است");
        } else {
            String token = UUID.randomUUID().toString();
            tokens.put(token, staff);
            JsonObject biz = find("businesses", b -> num(b, "id") == num(staff, "businessID"));
            JsonObject s = new JsonObject();
            for (String k : new String[]{"id", "name", "userName", "profileImage", "businessID", "terminalID"})
                s.add(k, staff.get(k));
            s.add("business", biz.get("title"));
            s.add("businessPhone", biz.get("phone"));
            s.add("businessAddress", biz.get("address"));
            s.add("tax", biz.get("tax"));
            s.add("hasTax", biz.get("hasTax"));
            JsonArray businesses = new JsonArray();
            businesses.add(biz);
            s.add("businesses", businesses);
            d.addProperty("statusCode", 200);
            d.addProperty("token", token);
            d.addProperty("refreshToken", UUID.randomUUID().toString());
            d.addProperty("vandarToken", "");
            d.add("deviceType", staff.get("deviceType"));
            d.add("licenceType", staff.get("licenceType"));
            d.addProperty("tokenExp", Instant.now().getEpochSecond() + 30 * 86400);
            d.add("invoiceNumberType", biz.get("invoiceNumberType"));
            d.add("staff", s);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", d);
        return reply(200, answer);
    }

    // a bill sent again (same uuid) replaces the stored one; a new one takes its items from stock
    // and the credit it used from its customer
    private Object[] sendFactor(JsonObject staff, JsonObject f) {
        if (str(f, "uuid").isEmpty() || !bool(f, "cancel") && (f.get("items") == null || f.getAsJsonArray("items").size() == 0))
            return reply(200, base(false, "فاکتور ناقص است"));
        int biz = num(staff, "businessID");
        f.addProperty("businessID", biz);
        f.addProperty("terminalID", str(staff, "terminalID"));
        List<JsonObject> factors = recorded.computeIfAbsent("factors", k -> new ArrayList<>());
        for (int i = 0; i < factors.size(); i++)
            if (str(factors.get(i), "uuid").equals(str(f, "uuid"))) {
                f.add("serverID", factors.get(i).get("serverID"));
                f.add("state", factors.get(i).get("state"));
                factors.set(i, f);
                return reply(200, base(true, ""));
            }
        f.addProperty("serverID", factors.size() + 1);
        f.addProperty("state", 0);
        if (!bool(f, "cancel"))
            moveStock(f, biz, -1);
        return record("factors", f, base(true, ""));
    }

    // sign -1 takes a factor's items from stock and its used credit from the customer; 1 gives them back
    private void moveStock(JsonObject f, int biz, int sign) {
        for (JsonElement e : f.getAsJsonArray("items")) {
            JsonObject item = itemOf(biz, num(e.getAsJsonObject(), "id"));
            if (item != null && bool(item, "isLimited"))
                item.addProperty("count", dbl(item, "count") + sign * dbl(e.getAsJsonObject(), "count"));
        }
        JsonObject c = find("customers", o -> num(o, "businessID") == biz && num(o, "id") == num(f, "customerID"));
        if (c != null && bool(f, "useCredit"))
            c.addProperty("credit", dbl(c, "credit") + sign * dbl(f, "credit"));
    }

    // a stored factor in the form of the sales report
    private JsonObject report(JsonObject f) {
        JsonObject r = new JsonObject(), pay = f.has("paymentInfo") ? f.getAsJsonObject("paymentInfo") : new JsonObject();
        for (String k : new String[]{"amount", "finalAmount", "tax", "off", "serial", "clientID", "title", "cancel", "comment", "factorState",
                "customerName", "customerPhone", "merchantType", "uuid", "serverID", "state"})
            r.add(k, f.get(k));
        Instant ts = Instant.ofEpochSecond((long) dbl(f, "factorCreateTime"));
        r.add("id", f.get("billID"));
        r.add("ts", f.get("factorCreateTime"));
        r.addProperty("strDate", DateTimeFormatter.ofPattern("yyyy/MM/dd").withZone(ZoneId.systemDefault()).format(ts));
        r.addProperty("strTime", DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault()).format(ts));
        r.add("pos", pay.get("pos"));
        r.add("cash", pay.get("cash"));
        r.add("credit", pay.get("credit"));
        r.add("creditComment", pay.get("creditDescription"));
        r.add("userCredit", f.get("credit"));
        r.add("customerCode", f.get("customerID"));
        JsonArray items = new JsonArray();
        for (JsonElement e : f.getAsJsonArray("items") == null ? new JsonArray() : f.getAsJsonArray("items")) {
            JsonObject d = e.getAsJsonObject(), i = new JsonObject();
            i.add("item_id", d.get("id"));
            i.add("title", d.get("title"));
            i.add("count", d.get("count"));
            i.add("custom_price", d.get("price"));
            i.add("description", d.get("description"));
            i.add("off", d.get("off"));
            i.add("barcode", d.get("barcode"));
            items.add(i);
        }
        r.add("items", items);
        return r;
    }

    private Object[] record(String kind, JsonObject o, JsonObject answer) {
        recorded.computeIfAbsent(kind, k -> new ArrayList<>()).add(o);
        return reply(200, answer);
    }

    private JsonObject itemOf(int biz, int id) {
        return find("items", o -> num(o, "businessID") == biz && num(o, "id") == id);
    }

    private JsonObject find(String table, Predicate<JsonObject> p) {
        JsonArray rows = all(table, p);
        return rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
    }

    private JsonArray all(String table, Predicate<JsonObject> p) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(table))
            if (p.test(e.getAsJsonObject()))
                rows.add(e);
        return rows;
    }

    // start of the given day (y/M/d or y-M-d, with or without leading zeros) plus some days, in seconds
    private static long day(String date, int plusDays) {
        String[] ymd = date.split("[/-]");
        return LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2])).plusDays(plusDays).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private static Matcher match(String regex, String req) {
        Matcher m = Pattern.compile(regex).matcher(req);
        return m.matches() ? m : null;
    }

    private static JsonObject base(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        return o;
    }

    private static Object[] reply(int code, JsonObject body) {
        return new Object[]{code, body};
    }

    private static String str(JsonObject o, String key) {
        return o.get(key) == null || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static int num(JsonObject o, String key) {
        return (int) dbl(o, key);
    }

    private static double dbl(JsonObject o, String key) {
        return o.get(key) == null || o.get(key).isJsonNull() ? 0 : o.get(key).getAsDouble();
    }

    private static boolean bool(JsonObject o, String key) {
        return o.get(key) != null && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }
}
