package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's web backend (the hosts under web-api/ that RService calls): a small HTTP
 * server on the JDK's HttpServer that answers every endpoint the app uses from its own in-memory
 * data (Store), seeded from backend/seed.json on the class path and changed by what the app sends.
 *
 * Paths matter, hosts do not: the app sends every request here, so /web-api/<dir>/<Name>/ picks
 * the handler by Name. GETs carry a JSON object glued to the path, POSTs are form-urlencoded or
 * (uploads) multipart. Every answer is HTTP 200 with a flat JSON body whose ResponseCode is "1" on
 * success, "0" on failure (with Message), "101" for a deactivated account or a ended session.
 * Files (covers, EPUBs, PDFs, audio, uploads) are served under /files/. Outside the app's API,
 * POST /admin/config/<Key> changes a setting and POST /gateway/paid/<OrderID> is the gateway's
 * notice that a payment order was paid. /graph/ stands in for Facebook's Graph API (the test host
 * sends the Facebook SDK's requests here).
 *
 * Usage: java -cp <classes>:<gson.jar> backend.StubServer [port]   (default 8089)
 */
public final class StubServer {

    /** GET slots: GetApiList[i] is http://127.0.0.1:port/web-api/ + GET_SLOTS[i] + "/". */
    static final String[] GET_SLOTS = new String[90];
    /** POST slots: PostApiList[i]. */
    static final String[] POST_SLOTS = new String[95];

    static {
        String[] get = {
            "0 selection/GetCountries", "1 selection/GetStates", "2 selection/GetCities", "4 selection/AboutUsData",
            "6 selection/GetCategoryData", "7 selection/GetSliderData", "9 selection/PrivacyPolicyData",
            "10 selection/TermData", "11 selection/GetContentTypeData", "13 selection/GetAdvertisementData",
            "14 selection/GetContestData", "16 selection/FAQsListData", "17 selection/QuotesTagData",
            "18 selection/UserProfileData", "19 selection/BookData", "20 selection/RatingAndReviewByBook",
            "21 selection/ChaptersByBook", "22 selection/ChapterDataByID", "23 selection/ReviewMessagesData",
            "24 selection/RatingAndReviewByChapter", "25 selection/ChaptersTitleByBook",
            "26 selection/ChapterReviewMessagesData", "28 selection/NextChapterData", "29 selection/WishlistByUser",
            "30 selection/StoryReadTime", "32 selection/UserWiseMediaStoryBooksList",
            "33 selection/UserWisePaymentList", "34 selection/AuthorList", "36 selection/UserPayOutData",
            "37 selection/OrdersByUsers", "42 selection/IsFollowByYou", "43 selection/GiftUsersList",
            "47 selection/CheckNotification", "49 selection/FollowByUser", "50 selection/NotificationMessageData",
            "58 selection/CalculateShippingCharges", "60 selection1/PhaseWiseFrontBookData", "61 selection/ItemData",
            "62 selection/RatingAndReviewByItem", "63 selection/ItemReviewMessagesData", "64 selection/DailyLekhData",
            "65 selection/RatingAndReviewByLekh", "66 selection/LekhReviewMessagesData", "67 selection/MediaStoryData",
            "68 selection/RatingAndReviewByMediaStory", "69 selection/MediaStoryReviewMessages",
            "70 selection/MediaWishlistByUser", "71 selection/AuthorStatistics", "72 selection/InvoiceData",
            "73 selection/OrderDataByInvoiceID", "74 selection/OrderPayOutByBook",
            "76 selection/UserInterestCategoriesList", "77 selection/OrderBookWiseDetailPayOut",
            "78 selection/UserShipAddress", "79 selection/QuotesCardData", "80 selection/QuotesData",
            "81 selection/RatingAndReviewByQuotes", "82 selection/QuotesReviewMessagesData",
            "83 selection/PhaseWiseQuotes", "84 selection/QuotesLikeUserList", "85 selection/DeviceList",
            "86 selection/ChapterInfoByID", "88 selection/OtherRoyaltyByUser", "89 selection/OtherRoyaltyByBook"};
        String[] post = {
            "0 authenticate/Registration", "1 authenticate/log_out", "2 update/change_pass",
            "5 insert/generate_razor_orderid", "6 insert/generate_hashkey", "8 delete/delete_ebook",
            "9 delete/delete_chapter", "10 delete/remove_cart_item", "11 delete/delete_from_wishlist",
            "13 delete/delete_items", "14 delete/delete_columns", "15 delete/delete_multimedia",
            "16 delete/remove_media_from_wishlist", "17 delete/delete_ship_address", "18 delete/delete_quotes",
            "19 update/update_profile", "20 insert/add_ebook", "21 insert/add_ebook_chapters",
            "22 update/save_ebook_title", "23 update/publis_ebook", "24 update/move_to_draft", "27 insert/add_to_cart",
            "28 insert/add_to_wishlist_ebook", "29 insert/place_order", "30 insert/add_follow_by_user",
            "31 insert/save_rating", "32 insert/like_review", "33 update/register_phone", "34 insert/add_book_view_count",
            "35 insert/add_bookmark", "39 insert/save_review_message", "40 insert/like_review_message",
            "41 insert/save_report_issue", "42 insert/chapter_save_rating", "43 insert/chapter_like_review",
            "44 insert/chapter_save_review_message", "45 insert/add_chapter_view_count",
            "46 insert/chapter_like_review_message", "47 insert/save_report_issue_chapter", "48 insert/add_item",
            "49 insert/add_item_view_count", "50 insert/save_item_rating", "51 insert/like_item_review",
            "52 insert/save_item_review_message", "53 insert/like_item_review_message",
            "54 insert/save_item_report_issue", "55 insert/send_wish_to_buy", "56 insert/send_email_otp",
            "57 update/verify_email_otp", "58 insert/add_lekh_view_count", "59 insert/save_lekh_rating",
            "61 insert/like_lekh_review", "62 insert/save_lekh_review_message", "63 insert/like_lekh_review_message",
            "64 insert/save_lekh_report_issue", "65 update/mark_notification_as_read", "66 insert/save_book_report_issue",
            "67 insert/add_column", "68 insert/add_media_story", "69 insert/add_media_story_view_count",
            "70 insert/save_media_story_rating", "71 insert/like_media_review",
            "72 insert/save_media_story_review_message", "73 insert/like_media_review_message",
            "74 insert/save_media_story_issue", "76 insert/add_wishlist_to_media", "77 insert/redeem_gift_ebook",
            "78 insert/add_ebook_file", "79 insert/add_user_selected_categories",
            "80 insert/generate_place_order_for_app", "82 insert/add_ship_address", "83 insert/add_quotes",
            "84 insert/add_quotes_like", "85 insert/save_quotes_rating", "86 insert/like_quotes_review",
            "87 insert/add_quotes_view_counts", "88 insert/save_quotes_review_message",
            "89 insert/like_review_message_quotes", "90 insert/save_quotes_review_report_issue",
            "91 insert/save_quotes_report_issue", "92 update/de_register_device", "93 insert/upload_file",
            "94 insert/add_voting"};
        for (String s : get) GET_SLOTS[Integer.parseInt(s.split(" ")[0])] = s.split(" ")[1];
        for (String s : post) POST_SLOTS[Integer.parseInt(s.split(" ")[0])] = s.split(" ")[1];
        for (int i = 0; i < GET_SLOTS.length; i++) if (GET_SLOTS[i] == null) GET_SLOTS[i] = "selection/Unused" + i;
        for (int i = 0; i < POST_SLOTS.length; i++) if (POST_SLOTS[i] == null) POST_SLOTS[i] = "insert/Unused" + i;
    }

    /** One endpoint: reads the request, fills the response object or throws Fail. */
    interface Handler {
        void handle(Req r, JsonObject out);
    }

    /** A refused request: the envelope gets this ResponseCode and Message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(String message) {
        return new Fail("0", message);
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Store db;
    final Map<String, Handler> handlers = new HashMap<>();
    final Path uploads;
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        db = Store.seeded();
        uploads = Files.createTempDirectory("backend-uploads");
        handlers.put("ApisList", (r, o) -> {
            o.add("GetApiList", GSON.toJsonTree(urls(r.base, GET_SLOTS)));
            o.add("PostApiList", GSON.toJsonTree(urls(r.base, POST_SLOTS)));
            o.addProperty("InAppReviewFlag", db.conf("InAppReviewFlag"));
        });
        Users.install(this);
        Books.install(this);
        Reviews.install(this);
        Shop.install(this);
        Works.install(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, job -> {
            Thread t = new Thread(job, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on the given port (0 = any free port) with freshly seeded data. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
        try (java.util.stream.Stream<Path> files = Files.list(uploads)) {
            for (Path f : (Iterable<Path>) files::iterator) Files.deleteIfExists(f);
            Files.deleteIfExists(uploads);
        } catch (IOException ignored) {
            // a temporary directory left behind does no harm
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stub listening on http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join();
    }

    void on(String name, Handler h) {
        handlers.put(name, h);
    }

    private static String[] urls(String base, String[] slots) {
        String[] out = new String[slots.length];
        for (int i = 0; i < slots.length; i++) out[i] = base + "/web-api/" + slots[i] + "/";
        return out;
    }

    String base() {
        return "http://127.0.0.1:" + port();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/web-api/")) {
                api(ex, path.substring("/web-api/".length()));
            } else if (path.startsWith("/files/")) {
                file(ex, decode(path.substring("/files/".length())));
            } else if (path.startsWith("/track/")) {
                track(ex, decode(path.substring("/track/".length())));
            } else if (path.startsWith("/outbox/")) {
                outbox(ex, decode(path.substring("/outbox/".length())));
            } else if (path.startsWith("/admin/config/")) {
                config(ex, decode(path.substring("/admin/config/".length())));
            } else if (path.startsWith("/gateway/paid/")) {
                paid(ex, decode(path.substring("/gateway/paid/".length())));
            } else if (path.startsWith("/graph/")) {
                graph(ex, path);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String rest) throws IOException {
        // <dir>/<Name>/<json...>: the JSON may itself hold '/' (escaped as \/) and may have been
        // cut at a '?' into the query, so it is rebuilt from the raw path and raw query.
        String[] parts = rest.split("/", 3);
        String name = parts.length > 1 ? parts[1] : parts[0];
        String tail = parts.length > 2 ? parts[2] : "";
        if (ex.getRequestURI().getRawQuery() != null) tail += "?" + ex.getRequestURI().getRawQuery();
        Req r = new Req(this, name);
        ex.getRequestHeaders().forEach((k, v) -> r.h.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
        tail = decode(tail).trim();
        if (tail.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : json(tail).entrySet())
                r.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = r.h.getOrDefault("content-type", "");
            if (type.startsWith("multipart/")) multipart(r, body, type);
            else form(r.p, new String(body, StandardCharsets.UTF_8));
        }
        JsonObject out = new JsonObject();
        out.addProperty("ResponseCode", "1");
        out.addProperty("Message", "");
        Handler h = handlers.get(name);
        synchronized (db) {
            try {
                r.identify();
                if (h == null) throw fail("Unknown request " + name + ".");
                h.handle(r, out);
                if (out.get("Message").getAsString().isEmpty()) out.addProperty("Message", "Success");
            } catch (Fail f) {
                out.addProperty("ResponseCode", f.code);
                out.addProperty("Message", f.getMessage());
            }
        }
        System.err.println("backend " + ex.getRequestMethod() + " " + name + " " + r.p.keySet() + " -> "
                + out.get("ResponseCode").getAsString() + " " + out.get("Message").getAsString());
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /** The GET parameters; a '#' in a value cuts the URL there, so a cut object is closed as far as it got. */
    private static JsonObject json(String text) {
        for (String end : new String[]{"", "\"}", "}"}) {
            try {
                return JsonParser.parseString(text + end).getAsJsonObject();
            } catch (RuntimeException ignored) {
                // try the next way of closing it
            }
        }
        return new JsonObject();
    }

    private static void form(Map<String, String> into, String body) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body: text parts become parameters, the file part is kept on the request. */
    private static void multipart(Req r, byte[] body, String type) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, sep, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String field = attr(head, "name"), file = attr(head, "filename");
            if (file == null) {
                r.p.put(field, new String(data, StandardCharsets.UTF_8));
            } else {
                r.fileField = field;
                r.fileName = file.substring(Math.max(file.lastIndexOf('/'), file.lastIndexOf('\\')) + 1);
                r.fileData = data;
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Percent-decoding of a path: '+' stays '+'. */
    static String decode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < b.length; i++) {
            if (b[i] == '%' && i + 2 < b.length && Character.digit(b[i + 1], 16) >= 0 && Character.digit(b[i + 2], 16) >= 0) {
                out.write(Character.digit(b[i + 1], 16) * 16 + Character.digit(b[i + 2], 16));
                i += 2;
            } else {
                out.write(b[i]);
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /** Saves an uploaded file and returns the name it is served under. */
    String saveUpload(String kind, String original, byte[] data) throws IOException {
        String clean = original.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = "upload-" + kind + "-" + db.nextId("uploads", "id") + "-" + clean;
        Files.write(uploads.resolve(name), data);
        db.add("uploads", "id", Store.obj("FileName", name, "Kind", kind));
        return name;
    }

    /** Serves an upload, a file under backend/files/ on the class path, or one made from the data. */
    private void file(HttpExchange ex, String name) throws IOException {
        byte[] data = null;
        if (!name.contains("..") && !name.contains("/")) {
            Path p = uploads.resolve(name);
            if (Files.exists(p)) data = Files.readAllBytes(p);
            if (data == null) {
                try (InputStream in = StubServer.class.getResourceAsStream("/backend/files/" + name)) {
                    if (in != null) data = in.readAllBytes();
                }
            }
            if (data == null) {
                synchronized (db) {
                    data = Media.make(db, name);
                }
            }
        }
        if (data == null) {
            send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, Media.type(name), data);
    }

    /** The tracking page of a print-on-demand parcel (the TrackLink of an invoice). */
    private void track(HttpExchange ex, String number) throws IOException {
        JsonObject inv;
        synchronized (db) {
            inv = db.find("invoices", "TrackingNumber", number);
        }
        String html = inv == null ? "<html><body><h3>No parcel with this tracking number.</h3></body></html>"
                : "<html><body><h3>Parcel " + number + "</h3><p>Invoice " + Store.s(inv, "InvoiceNumber") + "</p><p>Status: "
                + Store.s(inv, "PODOrderStatus") + "</p><p>Expected delivery: " + Store.s(inv, "EstimatedDeliveryDate") + "</p></body></html>";
        send(ex, inv == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The mails "sent" to an address, newest first: the stand-in for the reader's mailbox. */
    private void outbox(HttpExchange ex, String address) throws IOException {
        StringBuilder text = new StringBuilder();
        synchronized (db) {
            java.util.List<JsonObject> mails = db.where("outbox", m -> Store.s(m, "To").equalsIgnoreCase(address));
            for (int i = mails.size() - 1; i >= 0; i--)
                text.append(Store.s(mails.get(i), "EntryDate")).append("  ").append(Store.s(mails.get(i), "Subject")).append('\n')
                        .append(Store.s(mails.get(i), "Text")).append("\n\n");
        }
        send(ex, 200, "text/plain; charset=utf-8", text.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The admin panel's settings: POST /admin/config/<Key> with the new value as the body. */
    private void config(HttpExchange ex, String key) throws IOException {
        String value = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        synchronized (db) {
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) db.conf(key, value);
            value = db.conf(key);
        }
        send(ex, 200, "text/plain; charset=utf-8", value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Stand-in for the payment gateway's notice (its webhook) that the buyer paid a payment order:
     * POST /gateway/paid/<OrderID> marks the order the backend made paid.
     */
    private void paid(HttpExchange ex, String orderId) throws IOException {
        JsonObject pay;
        synchronized (db) {
            pay = db.find("payOrders", "OrderID", orderId);
            if (pay != null && "POST".equalsIgnoreCase(ex.getRequestMethod())) pay.addProperty("Status", "paid");
        }
        send(ex, pay == null ? 404 : 200, "text/plain; charset=utf-8",
                (pay == null ? "no such payment order" : Store.s(pay, "Status")).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Stand-in for Facebook's Graph API: GET /graph/<version>/me answers the asked fields that the
     * Facebook user behind the access_token holds (facebookUsers); anything else gets a Graph error.
     */
    private void graph(HttpExchange ex, String path) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (ex.getRequestURI().getRawQuery() != null) form(query, ex.getRequestURI().getRawQuery());
        JsonObject answer = new JsonObject(), user;
        synchronized (db) {
            user = db.find("facebookUsers", "AccessToken", query.get("access_token"));
        }
        // Only paths ending in /me are answered here. Any other node or edge, which Facebook's
        // Graph API would serve, gets an error instead.
        if (!path.endsWith("/me") || user == null) {
            boolean me = path.endsWith("/me");
            JsonObject error = Store.obj("message", me ? "Invalid OAuth access token." : "Unsupported get request.",
                    "type", me ? "OAuthException" : "GraphMethodException");
            error.addProperty("code", me ? 190 : 100);
            answer.add("error", error);
        } else {
            // Without a fields parameter only id comes back here, whereas Facebook's Graph API
            // answers /me with both id and name by default.
            for (String field : query.getOrDefault("fields", "id").split(",")) {
                // Field modifiers and nested selections, such as picture.type(large) or
                // friends{name}, are cut off at the first '.', '{' or '('. The stored value of the
                // bare field is then returned unchanged, where the Graph API would apply the
                // modifier or expansion.
                String name = field.replaceAll("[.{(].*", "");
                if (user.has(name)) answer.add(name, user.get(name));
            }
        }
        int code = answer.has("error") ? 400 : 200;
        System.err.println("backend " + ex.getRequestMethod() + " graph " + path + " " + query.keySet() + " -> " + code);
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(code, body.length == 0 || head ? -1 : body.length);
        if (body.length > 0 && !head) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    /** One request: its parameters (GET JSON or POST form), headers, upload and caller. */
    static final class Req {
        final StubServer srv;
        final Store db;
        final String base;
        final String name;
        final Map<String, String> p = new LinkedHashMap<>();
        final Map<String, String> h = new HashMap<>();
        JsonObject user;
        String fileField, fileName;
        byte[] fileData;

        Req(StubServer srv, String name) {
            this.srv = srv;
            this.db = srv.db;
            this.base = srv.base();
            this.name = name;
        }

        String p(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }

        boolean has(String key) {
            return !p(key).trim().isEmpty();
        }

        String header(String key) {
            return h.getOrDefault(key.toLowerCase(Locale.ROOT), "");
        }

        /** The caller named by the Userid and Accesstokenid headers, if their session is live. */
        void identify() {
            String token = header("Accesstokenid");
            JsonObject session = token.isEmpty() || token.equals("0") ? null : db.find("sessions", "AccessTokenID", token);
            if (session == null) {
                if (db.find("revoked", "AccessTokenID", token) != null && !name.equals("ApisList") && !name.equals("Login")
                        && !name.equals("Registration"))
                    throw new Fail("101", "This device was logged out. Please log in again.");
                return;
            }
            if (session.has("UserID")) {
                String uid = header("Userid");
                if (!uid.isEmpty() && !uid.equals(Store.s(session, "UserID"))) return;
                user = db.find("users", "UserID", Store.s(session, "UserID"));
                if (user != null && Store.s(user, "IsAccountActive").equals("N") && !name.equals("ApisList"))
                    throw new Fail("101", "Your account is deactivated. Please contact support.");
            }
        }

        JsonObject me() {
            if (user == null) throw fail("Please log in to continue.");
            return user;
        }

        String uid() {
            return user == null ? "" : Store.s(user, "UserID");
        }

        String lang() {
            String l = header("Language");
            return l.isEmpty() ? "en" : l;
        }

        int page() {
            try {
                return Math.max(0, Integer.parseInt(p("Page").trim()));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int limit(int def) {
            try {
                int l = Integer.parseInt(p("LIMIT").trim());
                return l > 0 ? l : def;
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** URL of a served file name ("" stays ""; a full URL stays as it is). */
        String url(String file) {
            if (file == null || file.isEmpty()) return "";
            return file.startsWith("http") ? file : base + "/files/" + file;
        }
    }
}
