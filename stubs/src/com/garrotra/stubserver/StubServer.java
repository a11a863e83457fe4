// Stand-in for the app's backend REST server (the paths of network.ApiEndPoints), which cannot be had.
// It binds to the loopback address only, keeps its data in memory (seeded at each start from the data
// file stubs/server-data.json, or the file the system property epos.server_data names) and answers
// 200 bodies in the envelope that network.NetworkInterceptor undoes: the JSON encrypted with the key
// and IV that EasyAES holds (property epos.aes_key), with filler put where the interceptor cuts it out.
// Error answers are plain JSON {"message": ...}: 400 for a wrong input, 401 for a missing or unknown
// x-token, 403 for an admin asking about a business that isn't theirs, 404 for an unknown id.
// Run: main [port] (default 8080); the app finds it through -Depos.base_url=http://127.0.0.1:PORT/.
package com.garrotra.stubserver;

import com.garrotra.epos_2021.utils.EasyAES;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class StubServer {

    public static final String DATA_FILE = System.getProperty("epos.server_data", "stubs/server-data.json");
    private static final DateTimeFormatter SERVER_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneOffset.UTC);
    private static final Object LOCK = new Object();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Gson GSON = new Gson();

    private static HttpServer server;
    private static JsonObject data;
    private static final Map<String, Session> sessions = new HashMap<>();

    /** Who a token belongs to: an admin, or a staff user of one business. */
    static class Session {
        JsonObject admin;
        JsonObject user;
        String businessId;
    }

    /** An error answer: plain JSON {"message": ...} with this code. */
    static class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Server stand-in at http://127.0.0.1:" + port + "/ (data from " + DATA_FILE + ")");
    }

    /** Starts on this loopback port (0: any free one) with a fresh copy of the data file; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        synchronized (LOCK) {
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            sessions.clear();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The admin's approval of a registered device (its device_id); false when no such device. */
    public static boolean approveDevice(String deviceId) {
        synchronized (LOCK) {
            JsonObject device = find(data.getAsJsonArray("devices"), "device_id", deviceId);
            if (device == null) {
                return false;
            }
            device.addProperty("status", "approved");
            device.addProperty("updated_at", now());
            return true;
        }
    }

    /** A copy of what the server holds under this key of its data (e.g. "devices", "orders"). */
    public static JsonElement snapshot(String key) {
        synchronized (LOCK) {
            return data.get(key).deepCopy();
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            List<String> path = new ArrayList<>();
            for (String part : exchange.getRequestURI().getPath().split("/")) {
                if (!part.isEmpty()) {
                    path.add(part);
                }
            }
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            boolean json = contentType != null && contentType.startsWith("application/json");
            Map<String, String> fields = json ? new HashMap<>() : form(body);
            String method = exchange.getRequestMethod();
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";

            if (method.equals("GET") && path.size() == 2 && path.get(0).equals("images")) {
                sendImage(exchange, path.get(1));
                return;
            }
            JsonElement answer;
            Session session;
            synchronized (LOCK) {
                session = sessions.get(String.valueOf(exchange.getRequestHeaders().getFirst("x-token")));
                answer = route(method, path, query, fields, json ? JsonParser.parseString(body) : null,
                        session, exchange, base);
            }
            send(exchange, 200, envelope(GSON.toJson(answer)));
        } catch (Failure failure) {
            JsonObject message = new JsonObject();
            message.addProperty("message", failure.getMessage());
            send(exchange, failure.code, GSON.toJson(message));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "{\"message\":\"Server error\"}");
        } finally {
            exchange.close();
        }
    }

    private static JsonElement route(String method, List<String> path, Map<String, String> query,
                                     Map<String, String> fields, JsonElement json, Session session,
                                     HttpExchange exchange, String base) throws Failure {
        String joined = String.join("/", path);
        if (method.equals("POST") && joined.equals("admin/login")) {
            return adminLogin(fields, exchange);
        }
        if (method.equals("POST") && joined.equals("users/login")) {
            return userLogin(fields, exchange);
        }
        if (method.equals("POST") && path.size() == 4 && joined.startsWith("stub-admin/devices/")
                && path.get(3).equals("approve")) {
            if (!approveDevice(path.get(2))) {
                throw new Failure(404, "Device not registered");
            }
            return find(data.getAsJsonArray("devices"), "device_id", path.get(2));
        }
        if (path.size() == 2 && path.get(0).equals("restaurants") && method.equals("GET")) {
            // a restaurant's public details (the app asks without request_for, even before a staff sign-in)
            JsonObject restaurant = find(data.getAsJsonArray("restaurants"), "id", path.get(1));
            if (restaurant == null) {
                throw new Failure(404, "Restaurant not found");
            }
            return restaurant;
        }
        if (session == null) {
            throw new Failure(401, "Unauthenticated");
        }
        if (path.size() >= 1 && path.get(0).equals("devices") && method.equals("POST")) {
            Session admin = adminOnly(session);
            if (path.size() == 3 && path.get(1).equals("validate")) {
                return validateDevice(admin, path.get(2), fields);
            }
            if (path.size() == 1) {
                return registerDevice(admin, json == null ? new JsonObject() : json.getAsJsonObject());
            }
        }
        if (joined.equals("database-pull") && method.equals("POST")) {
            return databasePull(adminOnly(session), query.get("business_id"), base);
        }
        if (joined.equals("orders") && method.equals("GET")) {
            return listOrders(businessOf(session));
        }
        if (joined.equals("orders") && method.equals("POST")) {
            return storeOrder(session, json == null ? new JsonObject() : json.getAsJsonObject());
        }
        if (path.size() == 2 && path.get(0).equals("site-settings") && method.equals("POST")) {
            return updateSiteSetting(businessOf(session), path.get(1), fields);
        }
        if (path.size() == 3 && path.get(0).equals("second-screen") && path.get(2).equals("galleries")
                && method.equals("GET")) {
            if (!path.get(1).equals(businessOf(session))) {
                throw new Failure(403, "Not your business");
            }
            return withImageUrls(select(data.getAsJsonArray("galleries"), "business_id", path.get(1)), base);
        }
        throw new Failure(404, "No such endpoint: " + method + " /" + joined);
    }

    // ----- sign-in

    private static JsonElement adminLogin(Map<String, String> fields, HttpExchange exchange) throws Failure {
        String email = fields.getOrDefault("email", "").trim();
        String password = fields.getOrDefault("password", "");
        if (email.isEmpty() || password.isEmpty()) {
            throw new Failure(400, "Please enter e-mail and password");
        }
        JsonObject admin = null;
        for (JsonElement element : data.getAsJsonArray("admins")) {
            if (text(element.getAsJsonObject(), "login_email").equalsIgnoreCase(email)) {
                admin = element.getAsJsonObject();
            }
        }
        if (admin == null || !text(admin, "password").equals(password)) {
            throw new Failure(400, "Invalid e-mail or password");
        }
        Session session = new Session();
        session.admin = admin;
        issueTokens(session, exchange);
        JsonObject answer = admin.deepCopy();
        answer.remove("password");
        answer.remove("business_ids");
        JsonArray businesses = new JsonArray();
        for (JsonElement id : admin.getAsJsonArray("business_ids")) {
            businesses.add(find(data.getAsJsonArray("businesses"), "id", id.getAsString()));
        }
        answer.add("businesses", businesses);
        return answer;
    }

    private static JsonElement userLogin(Map<String, String> fields, HttpExchange exchange) throws Failure {
        String businessId = fields.getOrDefault("business_id", "");
        JsonObject pull = data.getAsJsonObject("pull").getAsJsonObject(businessId);
        if (pull == null) {
            throw new Failure(400, "Unknown business");
        }
        JsonObject user = find(pull.getAsJsonArray("users"), "id", fields.getOrDefault("user_id", ""));
        if (user == null) {
            throw new Failure(400, "User not found");
        }
        if (!text(user, "password").equals(fields.getOrDefault("password", ""))) {
            throw new Failure(400, "Incorrect password");
        }
        Session session = new Session();
        session.user = user;
        session.businessId = businessId;
        issueTokens(session, exchange);
        return user;
    }

    private static void issueTokens(Session session, HttpExchange exchange) {
        String token = randomText(40);
        sessions.put(token, session);
        exchange.getResponseHeaders().add("x-token", token);
        exchange.getResponseHeaders().add("x-refresh-token", randomText(40));
    }

    private static Session adminOnly(Session session) throws Failure {
        if (session.admin == null) {
            throw new Failure(401, "Unauthenticated");
        }
        return session;
    }

    private static void checkOwner(Session admin, String businessId) throws Failure {
        for (JsonElement id : admin.admin.getAsJsonArray("business_ids")) {
            if (id.getAsString().equals(businessId)) {
                return;
            }
        }
        throw new Failure(403, "Not your business");
    }

    /** The business a request works on: the staff user's, or the one the admin last pulled. */
    private static String businessOf(Session session) throws Failure {
        if (session.businessId == null) {
            throw new Failure(400, "No business selected");
        }
        return session.businessId;
    }

    // ----- devices

    private static JsonElement validateDevice(Session admin, String deviceId, Map<String, String> fields)
            throws Failure {
        JsonObject device = find(data.getAsJsonArray("devices"), "device_id", deviceId);
        if (device == null) {
            throw new Failure(404, "Device not registered");
        }
        checkOwner(admin, text(device, "business_id"));
        if (fields.get("device_token") != null) {
            device.addProperty("device_token", fields.get("device_token"));
        }
        return device;
    }

    private static JsonElement registerDevice(Session admin, JsonObject sent) throws Failure {
        if (text(sent, "name").trim().isEmpty()) {
            throw new Failure(400, "Please enter device name");
        }
        if (text(sent, "device_id").isEmpty()) {
            throw new Failure(400, "Device id is missing");
        }
        if (data.getAsJsonObject("pull").get(text(sent, "business_id")) == null) {
            throw new Failure(400, "Unknown business");
        }
        checkOwner(admin, text(sent, "business_id"));
        JsonArray devices = data.getAsJsonArray("devices");
        if (find(devices, "device_id", text(sent, "device_id")) != null) {
            throw new Failure(400, "This device is already registered");
        }
        JsonObject device = sent.deepCopy();
        device.addProperty("id", nextId(devices));
        // A new device waits for the admin's approval whatever status it sends.
        device.addProperty("status", "pending");
        device.addProperty("disabled", false);
        device.addProperty("created_at", now());
        device.addProperty("updated_at", now());
        devices.add(device);
        return device;
    }

    // ----- data pull

    private static JsonElement databasePull(Session admin, String businessId, String base) throws Failure {
        if (businessId == null || businessId.isEmpty()) {
            throw new Failure(400, "business_id is required");
        }
        checkOwner(admin, businessId);
        JsonObject pull = data.getAsJsonObject("pull").getAsJsonObject(businessId);
        if (pull == null) {
            throw new Failure(404, "Business not found");
        }
        admin.businessId = businessId;
        JsonObject answer = pull.deepCopy();
        answer.add("products", withImageUrls(answer.getAsJsonArray("products"), base));
        answer.add("business", find(data.getAsJsonArray("businesses"), "id", businessId));
        return answer;
    }

    // ----- site settings

    /** Changes the value of one of the business's site settings (the home theme, ...). */
    private static JsonElement updateSiteSetting(String businessId, String id, Map<String, String> fields)
            throws Failure {
        JsonObject setting = find(data.getAsJsonObject("pull").getAsJsonObject(businessId)
                .getAsJsonArray("site_settings"), "id", id);
        if (setting == null) {
            throw new Failure(404, "Setting not found");
        }
        if (fields.get("value") == null) {
            throw new Failure(400, "value is required");
        }
        setting.addProperty("value", fields.get("value"));
        return setting;
    }

    // ----- orders

    private static JsonElement listOrders(String businessId) {
        JsonArray orders = select(data.getAsJsonArray("orders"), "business_id", businessId);
        JsonArray newestFirst = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            newestFirst.add(orders.get(i));
        }
        return newestFirst;
    }

    /** Stores a new order, or replaces the one with the same unique_id; gives ids to it and its parts. */
    private static JsonElement storeOrder(Session session, JsonObject sent) throws Failure {
        String businessId = businessOf(session);
        if (text(sent, "unique_id").isEmpty()) {
            throw new Failure(400, "unique_id is required");
        }
        JsonArray orders = data.getAsJsonArray("orders");
        JsonObject existing = find(orders, "unique_id", text(sent, "unique_id"));
        if (existing != null && !text(existing, "business_id").equals(businessId)) {
            throw new Failure(400, "unique_id is already used");
        }
        JsonObject order = sent.deepCopy();
        order.addProperty("id", existing != null ? existing.get("id").getAsLong() : nextId(orders));
        order.addProperty("business_id", Long.parseLong(businessId));
        order.addProperty("created_at", existing != null ? text(existing, "created_at") : now());
        order.addProperty("updated_at", now());
        String orderId = order.get("id").getAsString();
        for (String part : Arrays.asList("order_splits", "order_items", "order_payments")) {
            for (JsonElement row : array(order, part)) {
                giveId(row.getAsJsonObject(), part, orderId);
            }
        }
        if (existing != null) {
            orders.remove(existing);
        }
        orders.add(order);
        return order;
    }

    private static void giveId(JsonObject row, String kind, String orderId) {
        if (text(row, "id").isEmpty()) {
            JsonObject counters = data.getAsJsonObject("counters");
            long next = counters.has(kind) ? counters.get(kind).getAsLong() + 1 : 1;
            counters.addProperty(kind, next);
            row.addProperty("id", next);
        }
        row.addProperty("order_id", Long.parseLong(orderId));
    }

    // ----- the envelope and answers

    /** The JSON encrypted as EasyAES decrypts it, with filler where NetworkInterceptor cuts it out. */
    static String envelope(String json) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(EasyAES.KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(EasyAES.IV.getBytes(StandardCharsets.UTF_8)));
        String encrypted = Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        // The interceptor cuts 58 characters out of bodies longer than 87 and takes shorter ones as they are.
        if (encrypted.length() + 58 <= 87) {
            return encrypted;
        }
        // The cuts in reverse order: 15 before the last 3, 7 at 28, 6 at 22, 8 at 14, 7 at 8, 15 at the start.
        StringBuilder body = new StringBuilder(encrypted);
        body.insert(body.length() - 3, randomText(15));
        body.insert(28, randomText(7));
        body.insert(22, randomText(6));
        body.insert(14, randomText(8));
        body.insert(8, randomText(7));
        body.insert(0, randomText(15));
        return body.toString();
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /** A picture for an image_url of the data: one colour drawn from its name. */
    private static void sendImage(HttpExchange exchange, String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = new Color(name.hashCode() & 0xffffff);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        exchange.getResponseBody().write(png.toByteArray());
    }

    // ----- small helpers

    private static JsonArray withImageUrls(JsonArray rows, String base) {
        JsonArray copy = rows.deepCopy();
        for (JsonElement row : copy) {
            String url = text(row.getAsJsonObject(), "image_url");
            if (!url.isEmpty() && !url.startsWith("http")) {
                row.getAsJsonObject().addProperty("image_url", base + url);
            }
        }
        return copy;
    }

    private static JsonObject find(JsonArray rows, String field, String value) {
        for (JsonElement row : rows) {
            if (text(row.getAsJsonObject(), field).equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray select(JsonArray rows, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement row : rows) {
            if (text(row.getAsJsonObject(), field).equals(value)) {
                found.add(row);
            }
        }
        return found;
    }

    private static JsonArray array(JsonObject object, String field) {
        return object.has(field) && object.get(field).isJsonArray() ? object.getAsJsonArray(field) : new JsonArray();
    }

    /** A field as text, "" when missing or null. */
    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static long nextId(JsonArray rows) {
        long max = 0;
        for (JsonElement row : rows) {
            String id = text(row.getAsJsonObject(), "id");
            if (!id.isEmpty()) {
                max = Math.max(max, Long.parseLong(id));
            }
        }
        return max + 1;
    }

    private static String now() {
        return SERVER_TIME.format(Instant.now().truncatedTo(ChronoUnit.SECONDS));
    }

    private static String randomText(int length) {
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(letters.charAt(RANDOM.nextInt(letters.length())));
        }
        return text.toString();
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }
}
