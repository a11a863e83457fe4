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
import com.google.firebase.messaging.FirebaseMessaging;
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
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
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
    private static volatile boolean unreachable;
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
        unreachable = false;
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

    /** While set, every request is answered 503 (the server is down), its data kept for when it is back. */
    public static void setUnreachable(boolean down) {
        unreachable = down;
    }

    /** A copy of what the server holds under this key of its data (e.g. "devices", "orders"); null when nothing. */
    public static JsonElement snapshot(String key) {
        synchronized (LOCK) {
            return data.has(key) ? data.get(key).deepCopy() : null;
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
            if (unreachable) {
                send(exchange, 503, "{\"message\":\"Service unavailable\"}");
                return;
            }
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
            // The card-reader account's answers (terminal/...) are the SDK's, plain JSON.
            boolean plain = !path.isEmpty() && path.get(0).equals("terminal");
            send(exchange, 200, plain ? GSON.toJson(answer) : envelope(GSON.toJson(answer)));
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
        // The stub-admin routes are matched before the x-token check, so they need no sign-in.
        // They stand in for what the admin or a customer does outside the app: approving a device
        // and placing an online order.
        if (method.equals("POST") && path.size() == 4 && joined.startsWith("stub-admin/devices/")
                && path.get(3).equals("approve")) {
            if (!approveDevice(path.get(2))) {
                throw new Failure(404, "Device not registered");
            }
            return find(data.getAsJsonArray("devices"), "device_id", path.get(2));
        }
        if (method.equals("POST") && joined.equals("stub-admin/online-orders")) {
            // a customer placing an online order on the business's site
            return placeOnlineOrder(json == null ? new JsonObject() : json.getAsJsonObject());
        }
        if (path.size() == 2 && path.get(0).equals("restaurants") && method.equals("GET")) {
            // a restaurant's public details (the app asks without request_for, even before a staff sign-in)
            JsonObject restaurant = find(data.getAsJsonArray("restaurants"), "id", path.get(1));
            if (restaurant == null) {
                throw new Failure(404, "Restaurant not found");
            }
            return restaurant;
        }
        if (path.size() >= 2 && path.get(0).equals("terminal")) {
            return terminal(method, path, query, fields, exchange.getRequestHeaders().getFirst("Authorization"));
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
        if (joined.equals("online-orders") && method.equals("GET")) {
            return listOnlineOrders(businessOf(session));
        }
        if (path.size() == 3 && path.get(0).equals("online-orders") && path.get(2).equals("time-slots")
                && method.equals("GET")) {
            return timeSlots(onlineOrder(session, path.get(1)));
        }
        if (path.size() == 3 && (path.get(0).equals("online-orders") || path.get(0).equals("online-dinein-orders"))
                && path.get(2).equals("status") && method.equals("POST")) {
            return changeOnlineOrderStatus(onlineOrder(session, path.get(1)), path.get(0).equals("online-dinein-orders"),
                    fields);
        }
        if (path.size() == 2 && path.get(0).equals("restaurants") && method.equals("POST")) {
            return updateRestaurant(session, path.get(1), fields, json);
        }
        if (joined.equals("voucher-codes") && method.equals("GET")) {
            return listVoucherCodes(session, query);
        }
        if (joined.equals("voucher-codes/bulk") && method.equals("POST")) {
            return saveVoucherCodes(session, fields);
        }
        if (path.size() == 3 && path.get(0).equals("users") && path.get(2).equals("change-password")
                && method.equals("POST")) {
            return changePassword(session, path.get(1), query, fields);
        }
        if (joined.equals("cashdraw-logs") && method.equals("POST")) {
            return logCashDrawer(session, json == null ? new JsonObject() : json.getAsJsonObject());
        }
        if (joined.equals("payments/connection-token") && method.equals("POST")) {
            return connectionToken(session, fields);
        }
        if (joined.equals("payments/intent") && method.equals("POST")) {
            return createPaymentIntent(session, fields);
        }
        if (joined.equals("payments/capture") && method.equals("POST")) {
            return capturePaymentIntent(session, fields);
        }
        if (joined.equals("reservations") && method.equals("GET")) {
            return array(data.getAsJsonObject("pull").getAsJsonObject(businessOf(session)), "reservations");
        }
        if (joined.equals("reservations") && method.equals("POST")) {
            return createReservation(businessOf(session), json == null ? new JsonObject() : json.getAsJsonObject());
        }
        if (path.size() == 3 && path.get(0).equals("reservations") && path.get(2).equals("status")
                && method.equals("POST")) {
            return changeReservationStatus(businessOf(session), path.get(1), fields);
        }
        if (joined.equals("orders/latest") && method.equals("GET")) {
            return latestOrders(businessOf(session), query);
        }
        if (path.size() == 2 && path.get(0).equals("orders") && method.equals("GET")) {
            return storedOrder(session, path.get(1));
        }
        if (path.size() == 3 && path.get(0).equals("orders") && path.get(2).equals("kitchen-ready")
                && method.equals("POST")) {
            return kitchenReady(storedOrder(session, path.get(1)), null);
        }
        if (path.size() == 5 && path.get(0).equals("orders") && path.get(2).equals("items")
                && path.get(4).equals("kitchen-ready") && method.equals("POST")) {
            return kitchenReady(storedOrder(session, path.get(1)), path.get(3));
        }
        if (joined.equals("online-orders/kitchen") && method.equals("GET")) {
            return onlineOrdersForKitchen(session, query.getOrDefault("restaurant_id", ""));
        }
        if (path.size() == 3 && path.get(0).equals("online-orders") && path.get(2).equals("kitchen-ready")
                && method.equals("POST")) {
            JsonObject order = find(data.getAsJsonArray("online_orders"), "id", path.get(1));
            if (order == null || !text(order, "business_id").equals(businessOf(session))) {
                throw new Failure(404, "Order not found");
            }
            order.addProperty("is_kitchen_ready", true);
            order.addProperty("updated_at", now());
            return order;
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
        if (joined.equals("reports/category-sales") && method.equals("GET")) {
            return categorySales(businessOf(session), query.getOrDefault("from_date", ""), query.getOrDefault("to_date", ""));
        }
        if (path.size() == 3 && path.get(0).equals("reports") && path.get(2).equals("summary") && method.equals("POST")) {
            if (!path.get(1).equals(businessOf(session))) {
                throw new Failure(403, "Not your business");
            }
            return transactionSummaries(path.get(1), fields.getOrDefault("from_date", ""),
                    fields.getOrDefault("to_date", ""), "1".equals(fields.get("dynamic")));
        }
        if (path.size() == 3 && path.get(0).equals("reports") && path.get(1).equals("send") && method.equals("POST")) {
            if (!path.get(2).equals(businessOf(session))) {
                throw new Failure(403, "Not your business");
            }
            return sendReport(path.get(2), fields);
        }
        if (path.size() >= 3 && path.get(0).equals("merchant")) {
            if (!path.get(1).equals(businessOf(session))) {
                throw new Failure(403, "Not your business");
            }
            String rest = String.join("/", path.subList(2, path.size()));
            if (rest.equals("transactions") && method.equals("GET")) {
                return merchantTransactions(path.get(1));
            }
            if (path.size() == 5 && path.get(2).equals("transactions") && path.get(4).equals("refund") && method.equals("POST")) {
                return refund(path.get(1), path.get(3));
            }
            if (rest.equals("payment-links") && method.equals("GET")) {
                return select(data.getAsJsonArray("payment_links"), "business_id", path.get(1));
            }
            if (path.size() == 5 && path.get(2).equals("payment-links") && path.get(4).equals("resend") && method.equals("POST")) {
                return resendPaymentLink(path.get(1), path.get(3));
            }
            if (rest.equals("payouts") && method.equals("GET")) {
                return payouts(path.get(1));
            }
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
        push(businessId, "orders", orderId);
        return order;
    }

    // ----- cash drawer

    /** Keeps each opening of a till's cash drawer (user_id, device_id, value) in "cashdraw_logs". */
    private static JsonElement logCashDrawer(Session session, JsonObject sent) throws Failure {
        String businessId = businessOf(session);
        if (text(sent, "user_id").isEmpty() || text(sent, "device_id").isEmpty()) {
            throw new Failure(400, "user_id and device_id are required");
        }
        JsonArray logs = rows("cashdraw_logs");
        JsonObject log = sent.deepCopy();
        log.addProperty("id", nextId(logs));
        log.addProperty("business_id", Long.parseLong(businessId));
        log.addProperty("created_at", now());
        logs.add(log);
        return log;
    }

    // ----- card payments on the business's internet card readers

    /** A connection token for the card-reader SDK, good for the business's readers at a location. */
    private static JsonElement connectionToken(Session session, Map<String, String> fields) throws Failure {
        String businessId = businessOf(session);
        if (!businessId.equals(fields.getOrDefault("business_id", ""))) {
            throw new Failure(403, "Not your business");
        }
        JsonObject token = new JsonObject();
        token.addProperty("secret", "pst_" + randomText(24));
        token.addProperty("business_id", businessId);
        token.addProperty("location", fields.getOrDefault("location", ""));
        rows("connection_tokens").add(token);
        JsonObject answer = new JsonObject();
        answer.addProperty("secret", text(token, "secret"));
        return answer;
    }

    /** A payment intent of amount (minor units) and currency to be paid on one of the business's readers. */
    private static JsonElement createPaymentIntent(Session session, Map<String, String> fields) throws Failure {
        String businessId = businessOf(session);
        if (!businessId.equals(fields.getOrDefault("business_id", ""))) {
            throw new Failure(403, "Not your business");
        }
        long amount;
        try {
            amount = Math.round(Double.parseDouble(fields.getOrDefault("amount", "")));
        } catch (NumberFormatException e) {
            throw new Failure(400, "Invalid amount");
        }
        if (amount <= 0) {
            throw new Failure(400, "Invalid amount");
        }
        if (readerOf(businessId, fields.getOrDefault("s_terminal_id", "")) == null) {
            throw new Failure(400, "Unknown card reader");
        }
        JsonArray intents = rows("payment_intents");
        JsonObject intent = new JsonObject();
        String id = "pi_" + (intents.size() + 1) + randomText(8);
        intent.addProperty("id", id);
        intent.addProperty("client_secret", id + "_secret_" + randomText(16));
        intent.addProperty("amount", amount);
        intent.addProperty("currency", fields.getOrDefault("currency", "").toLowerCase());
        intent.addProperty("transaction_type", fields.getOrDefault("transaction_type", ""));
        intent.addProperty("business_id", businessId);
        intent.addProperty("s_terminal_id", fields.get("s_terminal_id"));
        intent.addProperty("status", "requires_payment_method");
        intent.addProperty("created_at", now());
        intents.add(intent);
        JsonObject answer = new JsonObject();
        answer.add("payment_intent", intent);
        return answer;
    }

    /** Captures a confirmed intent of the business; the intent with its charge. */
    private static JsonElement capturePaymentIntent(Session session, Map<String, String> fields) throws Failure {
        String businessId = businessOf(session);
        JsonObject intent = find(rows("payment_intents"), "id", fields.getOrDefault("payment_intent_id", ""));
        if (intent == null || !text(intent, "business_id").equals(businessId)) {
            throw new Failure(404, "No such payment intent");
        }
        if (!text(intent, "status").equals("requires_capture")) {
            throw new Failure(400, "This PaymentIntent could not be captured because it has a status of "
                    + text(intent, "status"));
        }
        intent.addProperty("status", "succeeded");
        intent.addProperty("captured_at", now());
        return intent;
    }

    /** What the card-reader SDK asks of the account, authorised by a connection token. */
    private static JsonElement terminal(String method, List<String> path, Map<String, String> query,
                                        Map<String, String> fields, String authorization) throws Failure {
        JsonObject token = authorization == null ? null
                : find(rows("connection_tokens"), "secret", authorization.replaceFirst("^Bearer ", ""));
        if (token == null) {
            throw new Failure(401, "Invalid connection token");
        }
        String businessId = text(token, "business_id");
        if (method.equals("GET") && path.size() == 2 && path.get(1).equals("readers")) {
            JsonArray readers = new JsonArray();
            for (JsonElement element : businessReaders(businessId)) {
                JsonObject reader = element.getAsJsonObject();
                if (text(reader, "s_location_id").equals(query.getOrDefault("location", ""))) {
                    JsonObject found = new JsonObject();
                    found.addProperty("id", text(reader, "s_terminal_id"));
                    found.addProperty("serial_number", text(reader, "serial_number"));
                    readers.add(found);
                }
            }
            return readers;
        }
        if (method.equals("GET") && path.size() == 2 && path.get(1).equals("payment_intents")) {
            JsonObject intent = find(rows("payment_intents"), "client_secret", query.getOrDefault("client_secret", ""));
            if (intent == null || !text(intent, "business_id").equals(businessId)) {
                throw new Failure(404, "No such payment intent");
            }
            return intent;
        }
        if (method.equals("POST") && path.size() == 4 && path.get(1).equals("payment_intents")) {
            JsonObject intent = find(rows("payment_intents"), "id", path.get(2));
            if (intent == null || !text(intent, "business_id").equals(businessId)) {
                throw new Failure(404, "No such payment intent");
            }
            if (path.get(3).equals("cancel")) {
                if (text(intent, "status").equals("succeeded")) {
                    throw new Failure(400, "A succeeded PaymentIntent cannot be canceled");
                }
                intent.addProperty("status", "canceled");
                return intent;
            }
            if (path.get(3).equals("confirm")) {
                // the card the reader read, approved: the charge is authorised, waiting for capture
                if (!text(intent, "status").equals("requires_payment_method")) {
                    throw new Failure(400, "This PaymentIntent has a status of " + text(intent, "status"));
                }
                if (!text(intent, "s_terminal_id").equals(fields.getOrDefault("reader", ""))) {
                    throw new Failure(400, "This PaymentIntent is for another reader");
                }
                // The brand and last4 come from the request's fields, where a real card reader
                // reads them off the card.
                JsonObject card = new JsonObject();
                card.addProperty("brand", fields.getOrDefault("brand", ""));
                card.addProperty("last4", fields.getOrDefault("last4", ""));
                JsonObject details = new JsonObject();
                details.add("card_present", card);
                JsonObject charge = new JsonObject();
                charge.addProperty("amount", intent.get("amount").getAsLong());
                charge.add("payment_method_details", details);
                JsonArray charges = new JsonArray();
                charges.add(charge);
                JsonObject list = new JsonObject();
                list.add("data", charges);
                intent.add("charges", list);
                intent.addProperty("status", "requires_capture");
                return intent;
            }
        }
        throw new Failure(404, "No such endpoint: " + method + " /" + String.join("/", path));
    }

    private static JsonArray businessReaders(String businessId) {
        JsonObject business = find(data.getAsJsonArray("businesses"), "id", businessId);
        return business == null ? new JsonArray() : array(business, "card_readers");
    }

    private static JsonObject readerOf(String businessId, String terminalId) {
        return find(businessReaders(businessId), "s_terminal_id", terminalId);
    }

    /** The rows kept under this key of the data, made when first needed. */
    private static JsonArray rows(String key) {
        if (!data.has(key)) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

    // ----- reservations

    /** A reservation made at the till: pending, for the customer with that mobile (added when new). */
    private static JsonElement createReservation(String businessId, JsonObject sent) throws Failure {
        if (text(sent, "customer_name").trim().isEmpty() || text(sent, "telephone").trim().isEmpty()
                || text(sent, "reservation_date_time").isEmpty() || text(sent, "diners").isEmpty()) {
            throw new Failure(400, "Name, contact number, time and guests are required");
        }
        JsonObject pull = data.getAsJsonObject("pull").getAsJsonObject(businessId);
        JsonArray customers = pull.getAsJsonArray("customers");
        JsonObject customer = find(customers, "mobile", text(sent, "telephone"));
        if (customer == null) {
            customer = new JsonObject();
            customer.addProperty("id", nextId(customers));
            customer.addProperty("name", text(sent, "customer_name"));
            customer.addProperty("mobile", text(sent, "telephone"));
            customers.add(customer);
        }
        JsonArray reservations = array(pull, "reservations");
        JsonObject reservation = sent.deepCopy();
        reservation.remove("_id");
        reservation.addProperty("id", nextId(reservations));
        reservation.addProperty("reservation_status_id", "0");
        reservation.addProperty("reservation_status", "pending");
        reservation.add("customer", customer.deepCopy());
        reservations.add(reservation);
        pull.add("reservations", reservations);
        return reservation;
    }

    /** approved (1) or cancelled (2). */
    private static JsonElement changeReservationStatus(String businessId, String id, Map<String, String> fields)
            throws Failure {
        JsonObject reservation = find(array(data.getAsJsonObject("pull").getAsJsonObject(businessId), "reservations"),
                "id", id);
        if (reservation == null) {
            throw new Failure(404, "Reservation not found");
        }
        String status = fields.getOrDefault("status", "");
        if (status.equals("approved")) {
            reservation.addProperty("reservation_status_id", "1");
        } else if (status.equals("cancelled")) {
            reservation.addProperty("reservation_status_id", "2");
        } else {
            throw new Failure(400, "Unknown status");
        }
        reservation.addProperty("reservation_status", status);
        return reservation;
    }

    /**
     * The business's orders created from from_date to to_date (yyyy-MM-dd) and updated at or after
     * from_updated_at ("yyyy-MM-dd HH:mm:ss"), archived or not as asked, of order_type_id when given.
     */
    private static JsonElement latestOrders(String businessId, Map<String, String> query) {
        boolean archived = query.getOrDefault("archived", "0").equals("1");
        JsonArray answer = new JsonArray();
        for (JsonElement element : select(data.getAsJsonArray("orders"), "business_id", businessId)) {
            JsonObject order = element.getAsJsonObject();
            String created = text(order, "created_at");
            String day = created.length() >= 10 ? created.substring(0, 10) : created;
            String updated = text(order, "updated_at").replace('T', ' ');
            updated = updated.length() > 19 ? updated.substring(0, 19) : updated;
            if ((order.has("archived") && order.get("archived").getAsBoolean()) != archived
                    || (query.containsKey("from_date") && day.compareTo(query.get("from_date")) < 0)
                    || (query.containsKey("to_date") && day.compareTo(query.get("to_date")) > 0)
                    || (query.containsKey("from_updated_at") && updated.compareTo(query.get("from_updated_at")) < 0)
                    || (query.containsKey("order_type_id") && !text(order, "order_type_id").equals(query.get("order_type_id")))) {
                continue;
            }
            answer.add(order);
        }
        return answer;
    }

    private static JsonObject storedOrder(Session session, String id) throws Failure {
        JsonObject order = find(data.getAsJsonArray("orders"), "id", id);
        if (order == null || !text(order, "business_id").equals(businessOf(session))) {
            throw new Failure(404, "Order not found");
        }
        return order;
    }

    /** Marks one item (or, with itemId null, every item) kitchen-ready; "Kitchen Ready" (14) once all are. */
    private static JsonElement kitchenReady(JsonObject order, String itemId) throws Failure {
        boolean found = itemId == null;
        boolean allReady = true;
        for (JsonElement element : array(order, "order_items")) {
            JsonObject item = element.getAsJsonObject();
            if (itemId == null || text(item, "id").equals(itemId)) {
                item.addProperty("is_kitchen_ready", true);
                found = true;
            }
            allReady = allReady && (text(item, "is_delete").equals("true") || text(item, "is_kitchen_ready").equals("true"));
        }
        if (!found) {
            throw new Failure(404, "Item not found");
        }
        if (allReady) {
            order.addProperty("order_status_id", "14");
            order.addProperty("order_status", "Kitchen Ready");
        }
        order.addProperty("updated_at", now());
        return order;
    }

    /** The restaurant's accepted and delivered online orders (the status in any letter case), for the kitchen screen. */
    private static JsonElement onlineOrdersForKitchen(Session session, String restaurantId) throws Failure {
        JsonObject restaurant = find(data.getAsJsonArray("restaurants"), "id", restaurantId);
        if (restaurant == null || !text(restaurant, "business_id").equals(businessOf(session))) {
            throw new Failure(404, "Restaurant not found");
        }
        JsonObject answer = new JsonObject();
        JsonArray accepted = new JsonArray();
        JsonArray delivered = new JsonArray();
        for (JsonElement order : select(data.getAsJsonArray("online_orders"), "business_id", businessOf(session))) {
            String status = text(order.getAsJsonObject(), "status");
            if (status.equalsIgnoreCase("accepted")) {
                accepted.add(order);
            } else if (status.equalsIgnoreCase("delivered")) {
                delivered.add(order);
            }
        }
        answer.add("accepted_orders", accepted);
        answer.add("completed_orders", delivered);
        return answer;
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

    // ----- online orders

    private static final DateTimeFormatter SLOT_TIME = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH);

    /**
     * A customer's online order for its business_id: numbered, pending, its lines given ids and its
     * totals worked out from them. Empty order_type is a dine-in order.
     */
    public static JsonObject placeOnlineOrder(JsonObject sent) throws Failure {
        synchronized (LOCK) {
            if (data.getAsJsonObject("pull").get(text(sent, "business_id")) == null) {
                throw new Failure(400, "Unknown business");
            }
            if (array(sent, "cart_view").size() == 0) {
                throw new Failure(400, "The cart is empty");
            }
            JsonArray orders = data.getAsJsonArray("online_orders");
            JsonObject order = sent.deepCopy();
            long id = nextId(orders);
            order.addProperty("id", id);
            order.addProperty("business_id", Long.parseLong(text(sent, "business_id")));
            order.addProperty("order_number", "W" + (1000 + id));
            order.addProperty("status", "pending");
            order.addProperty("created", now());
            for (String field : Arrays.asList("payment_status:np", "payment_method:cod", "assoonas:now", "order_type:")) {
                String[] parts = field.split(":", -1);
                if (!order.has(parts[0])) {
                    order.addProperty(parts[0], parts[1]);
                }
            }
            float subTotal = 0;
            for (JsonElement line : array(order, "cart_view")) {
                giveId(line.getAsJsonObject(), "online_order_items", String.valueOf(id));
                subTotal += number(line.getAsJsonObject(), "total_price");
            }
            order.addProperty("order_sub_total", subTotal);
            order.addProperty("order_grand_total", subTotal + number(order, "delivery_charge")
                    + number(order, "service_charge") + number(order, "driver_tip") - number(order, "offer_amount")
                    - number(order, "voucher_amount") - number(order, "reward_offer"));
            orders.add(order);
            push(text(sent, "business_id"), "online_orders", null);
            return order;
        }
    }

    /** The push message to the business's tablets that an order is new or changed (order_id: an EPOS order's id). */
    private static void push(String businessId, String section, String orderId) {
        Map<String, String> message = new HashMap<>();
        message.put("notification_section", section);
        if (orderId != null) {
            message.put("order_id", orderId);
        }
        FirebaseMessaging.getInstance().send("business_" + businessId, message);
    }

    private static JsonElement listOnlineOrders(String businessId) {
        JsonArray orders = select(data.getAsJsonArray("online_orders"), "business_id", businessId);
        JsonArray newestFirst = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            newestFirst.add(orders.get(i));
        }
        return newestFirst;
    }

    private static JsonObject onlineOrder(Session session, String id) throws Failure {
        JsonObject order = find(data.getAsJsonArray("online_orders"), "id", id);
        if (order == null) {
            throw new Failure(404, "Order not found");
        }
        if (!text(order, "business_id").equals(businessOf(session))) {
            throw new Failure(403, "Not your business");
        }
        return order;
    }

    /** The ready times on offer: the next eight quarter hours from a quarter of an hour on. */
    private static JsonElement timeSlots(JsonObject order) {
        LocalDateTime time = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
        time = time.plusMinutes(15 + (15 - time.getMinute() % 15) % 15);
        JsonArray slots = new JsonArray();
        for (int i = 0; i < 8; i++) {
            slots.add(SLOT_TIME.format(time.plusMinutes(15L * i)));
        }
        return slots;
    }

    /** Accepted (with its preparation time), Failed (rejected, with its failed_reason) or Delivered. */
    private static JsonElement changeOnlineOrderStatus(JsonObject order, boolean dineIn, Map<String, String> fields)
            throws Failure {
        if (dineIn != text(order, "order_type").isEmpty()) {
            throw new Failure(400, dineIn ? "Not a dine-in order" : "A dine-in order changes through its own route");
        }
        String status = fields.getOrDefault("status", "");
        if (!Arrays.asList("accepted", "failed", "delivered").contains(status.toLowerCase(Locale.ENGLISH))) {
            throw new Failure(400, "Unknown status");
        }
        String preparation = fields.getOrDefault("preparation", "");
        if (status.equalsIgnoreCase("accepted")) {
            if (preparation.isEmpty()) {
                throw new Failure(400, "Please select time slot first.");
            }
            order.addProperty("preparation", preparation);
        }
        if (status.equalsIgnoreCase("failed")) {
            order.addProperty("failed_reason", fields.getOrDefault("failed_reason", ""));
        }
        order.addProperty("status", status);
        order.addProperty("updated_at", now());
        push(text(order, "business_id"), "online_orders", null);
        return order;
    }

    private static float number(JsonObject object, String field) {
        String value = text(object, field);
        return value.isEmpty() ? 0 : Float.parseFloat(value);
    }

    // ----- restaurant settings

    /** The restaurant with this id, when it belongs to the business of the request. */
    private static JsonObject ownRestaurant(Session session, String id) throws Failure {
        JsonObject restaurant = find(data.getAsJsonArray("restaurants"), "id", id);
        if (restaurant == null) {
            throw new Failure(404, "Restaurant not found");
        }
        if (!text(restaurant, "business_id").equals(businessOf(session))) {
            throw new Failure(403, "Not your restaurant");
        }
        return restaurant;
    }

    /**
     * Stores what the settings screens send: the whole restaurant as JSON, or some of its fields as a
     * form (with action=EditStoreAllDetail, user_id names the restaurant). Switch fields sent as 1/0 are
     * kept as the true/false the restaurant holds. Answers the stored restaurant.
     */
    private static JsonElement updateRestaurant(Session session, String id, Map<String, String> fields,
                                                JsonElement json) throws Failure {
        JsonObject restaurant = ownRestaurant(session, id);
        if (json != null) {
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                if (!entry.getKey().equals("id") && !entry.getKey().equals("business_id")) {
                    restaurant.add(entry.getKey(), entry.getValue());
                }
            }
            return restaurant;
        }
        if ("EditStoreAllDetail".equals(fields.get("action")) && !id.equals(fields.get("user_id"))) {
            throw new Failure(400, "Restaurant does not match");
        }
        for (Map.Entry<String, String> field : fields.entrySet()) {
            String name = field.getKey();
            String value = field.getValue();
            if (name.equals("action") || name.equals("user_id") || name.equals("id") || name.equals("business_id")) {
                continue;
            }
            JsonElement stored = restaurant.get(name);
            if (stored == null) {
                throw new Failure(400, "Unknown field: " + name);
            }
            if (stored.isJsonPrimitive() && stored.getAsJsonPrimitive().isBoolean()) {
                restaurant.addProperty(name, value.equals("1") || value.equalsIgnoreCase("true"));
            } else if (stored.isJsonPrimitive() && stored.getAsJsonPrimitive().isNumber()) {
                try {
                    restaurant.addProperty(name, Double.parseDouble(value));
                } catch (NumberFormatException e) {
                    throw new Failure(400, "Please enter a number for " + name);
                }
            } else {
                restaurant.addProperty(name, value);
            }
        }
        return restaurant;
    }

    /** The restaurant's discount codes; status=1 gives the active ones, status=0 the deleted ones. */
    private static JsonElement listVoucherCodes(Session session, Map<String, String> query) throws Failure {
        String restaurantId = query.getOrDefault("restaurant_id", "");
        ownRestaurant(session, restaurantId);
        JsonArray found = new JsonArray();
        for (JsonElement row : select(data.getAsJsonArray("voucher_codes"), "restaurant_id", restaurantId)) {
            String status = query.get("status");
            if (status == null || text(row.getAsJsonObject(), "status").equals(status.equals("1") ? "true" : "false")) {
                found.add(row);
            }
        }
        return found;
    }

    /**
     * Saves the list the app sends as restaurant_vouchers (JSON): a code with an id replaces the stored
     * one (status false keeps it as deleted), a code without one is added with a new id.
     */
    private static JsonElement saveVoucherCodes(Session session, Map<String, String> fields) throws Failure {
        JsonArray sent;
        try {
            sent = JsonParser.parseString(fields.getOrDefault("restaurant_vouchers", "")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Failure(400, "restaurant_vouchers must be a list");
        }
        JsonArray codes = data.getAsJsonArray("voucher_codes");
        for (JsonElement element : sent) {
            JsonObject voucher = element.getAsJsonObject().deepCopy();
            ownRestaurant(session, text(voucher, "restaurant_id"));
            if (text(voucher, "voucher_code").trim().isEmpty()) {
                throw new Failure(400, "Please enter code");
            }
            JsonObject existing = text(voucher, "id").isEmpty() ? null : find(codes, "id", text(voucher, "id"));
            if (existing != null && !text(existing, "restaurant_id").equals(text(voucher, "restaurant_id"))) {
                throw new Failure(403, "Not your voucher code");
            }
            voucher.addProperty("id", existing != null ? existing.get("id").getAsLong() : nextId(codes));
            if (existing != null) {
                codes.set(indexOf(codes, existing), voucher);
            } else {
                codes.add(voucher);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Voucher codes saved");
        return answer;
    }

    /** Sets a staff user's password (business_id: the user's business). */
    private static JsonElement changePassword(Session session, String userId, Map<String, String> query,
                                              Map<String, String> fields) throws Failure {
        String businessId = query.getOrDefault("business_id", "");
        if (!businessId.equals(businessOf(session))) {
            throw new Failure(403, "Not your business");
        }
        JsonObject user = find(data.getAsJsonObject("pull").getAsJsonObject(businessId).getAsJsonArray("users"),
                "id", userId);
        if (user == null) {
            throw new Failure(400, "User not found");
        }
        String password = fields.getOrDefault("password", "");
        if (password.isEmpty()) {
            throw new Failure(400, "Please enter password");
        }
        user.addProperty("password", password);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Password changed");
        return answer;
    }

    // ----- reports

    /** The business's stored orders created on a day from fromDate to toDate (yyyy-MM-dd, both included). */
    private static List<JsonObject> ordersBetween(String businessId, String fromDate, String toDate) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : select(data.getAsJsonArray("orders"), "business_id", businessId)) {
            String created = text(element.getAsJsonObject(), "created_at");
            String day = created.length() >= 10 ? created.substring(0, 10) : created;
            if (day.compareTo(fromDate) >= 0 && day.compareTo(toDate) <= 0) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    /** Items sold per category of their product: count of item lines and the sum of their totals. */
    private static JsonElement categorySales(String businessId, String fromDate, String toDate) {
        JsonObject pull = data.getAsJsonObject("pull").getAsJsonObject(businessId);
        Map<String, JsonObject> rows = new java.util.LinkedHashMap<>();
        for (JsonObject order : ordersBetween(businessId, fromDate, toDate)) {
            for (JsonElement element : array(order, "order_items")) {
                JsonObject item = element.getAsJsonObject();
                if (item.has("is_delete") && !item.get("is_delete").isJsonNull() && item.get("is_delete").getAsBoolean()) {
                    continue;
                }
                JsonObject product = find(pull.getAsJsonArray("products"), "id", text(item, "product_id"));
                JsonObject category = product == null ? null
                        : find(pull.getAsJsonArray("categories"), "id", text(product, "category_id"));
                String name = category == null ? "" : text(category, "name");
                JsonObject row = rows.get(name);
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("category_name", name);
                    row.addProperty("count", 0);
                    row.addProperty("total", 0f);
                    rows.put(name, row);
                }
                row.addProperty("count", row.get("count").getAsInt() + 1);
                row.addProperty("total", row.get("total").getAsFloat() + number(item, "total"));
            }
        }
        JsonArray answer = new JsonArray();
        for (JsonObject row : rows.values()) {
            answer.add(row);
        }
        return answer;
    }

    /** The card payments (merchant transactions) of the business's orders in a date range. */
    private static List<JsonObject> cardPayments(String businessId, String fromDate, String toDate) {
        List<JsonObject> payments = new ArrayList<>();
        for (JsonObject order : ordersBetween(businessId, fromDate, toDate)) {
            for (JsonElement element : array(order, "order_payments")) {
                JsonObject payment = element.getAsJsonObject();
                if (text(payment, "payment_method_name").toLowerCase().contains("card")) {
                    JsonObject copy = payment.deepCopy();
                    copy.addProperty("created_at", text(order, "created_at"));
                    copy.addProperty("display_order_id", text(order, "display_order_id"));
                    payments.add(copy);
                }
            }
        }
        return payments;
    }

    /** Transaction counts and amounts of a range: all card payments, the refunded ones and the rest. */
    private static JsonObject transactionSummary(String businessId, String fromDate, String toDate) {
        int refunded = 0;
        int successful = 0;
        float refundAmount = 0;
        float successfulAmount = 0;
        List<JsonObject> payments = cardPayments(businessId, fromDate, toDate);
        for (JsonObject payment : payments) {
            if (find(array(data, "refunds"), "payment_id", text(payment, "id")) != null) {
                refunded++;
                refundAmount += number(payment, "amount");
            } else {
                successful++;
                successfulAmount += number(payment, "amount");
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("totalTransaction", String.valueOf(payments.size()));
        summary.addProperty("totalRefundTransactions", String.valueOf(refunded));
        summary.addProperty("totalSuccessfulTransactions", String.valueOf(successful));
        summary.addProperty("totalRefundAmount", refundAmount);
        summary.addProperty("totalSuccessfulAmount", successfulAmount);
        return summary;
    }

    /**
     * The summary of the range asked for; with dynamic, one per filter instead: the to date
     * ("today"), the day before it ("yesterday") and the three days before it up to it ("last_3_days").
     */
    private static JsonElement transactionSummaries(String businessId, String fromDate, String toDate, boolean dynamic)
            throws Failure {
        java.time.LocalDate to;
        try {
            to = java.time.LocalDate.parse(toDate);
            java.time.LocalDate.parse(fromDate);
        } catch (java.time.format.DateTimeParseException e) {
            throw new Failure(400, "Please select a valid date range");
        }
        JsonArray answer = new JsonArray();
        if (dynamic) {
            answer.add(summaryEntry(businessId, "today", "Today", to, to));
            answer.add(summaryEntry(businessId, "yesterday", "Yesterday", to.minusDays(1), to.minusDays(1)));
            answer.add(summaryEntry(businessId, "last_3_days", "Last 3 days", to.minusDays(3), to));
        } else {
            answer.add(summaryEntry(businessId, "custom", "Custom", java.time.LocalDate.parse(fromDate), to));
        }
        return answer;
    }

    private static JsonObject summaryEntry(String businessId, String filter, String title,
                                           java.time.LocalDate from, java.time.LocalDate to) {
        JsonObject entry = new JsonObject();
        entry.addProperty("filter", filter);
        entry.addProperty("title", title);
        entry.addProperty("from_date", from + " 00:00:00");
        entry.addProperty("to_date", to + " 23:59:59");
        entry.add("report", transactionSummary(businessId, from.toString(), to.toString()));
        return entry;
    }

    /** Keeps a request to mail the report of a range, with the figures the mail would carry. */
    private static JsonElement sendReport(String businessId, Map<String, String> fields) throws Failure {
        // No mail is sent, unlike the real server. The request is only kept in report_mails, which
        // snapshot("report_mails") reads back.
        String email = fields.getOrDefault("email", "").trim();
        if (email.isEmpty()) {
            throw new Failure(400, "Please enter email");
        }
        for (String address : email.split(",")) {
            if (!address.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Failure(400, "Please enter valid email");
            }
        }
        String fromDate = fields.getOrDefault("from_date", "");
        String toDate = fields.getOrDefault("to_date", "");
        if (fromDate.isEmpty() || toDate.isEmpty()) {
            throw new Failure(400, "Please select a date range");
        }
        int orders = 0;
        float total = 0;
        for (JsonObject order : ordersBetween(businessId, fromDate, toDate)) {
            orders++;
            total += number(order, "total");
        }
        JsonArray mails = data.getAsJsonArray("report_mails");
        JsonObject mail = new JsonObject();
        mail.addProperty("id", nextId(mails));
        mail.addProperty("business_id", Long.parseLong(businessId));
        mail.addProperty("email", email);
        mail.addProperty("from_date", fromDate);
        mail.addProperty("to_date", toDate);
        mail.addProperty("orders", orders);
        mail.addProperty("total", total);
        mail.addProperty("created_at", now());
        mails.add(mail);
        return mail;
    }

    // ----- merchant transactions and payouts

    /**
     * The card payments of all stored orders, newest first, as card transactions ("charge"), each
     * followed by its refund ("refund") when it has one; then the orders paid in cash (COD).
     */
    private static JsonElement merchantTransactions(String businessId) {
        JsonArray cards = new JsonArray();
        List<JsonObject> payments = cardPayments(businessId, "0000-00-00", "9999-99-99");
        for (int i = payments.size() - 1; i >= 0; i--) {
            JsonObject payment = payments.get(i);
            JsonObject refund = find(array(data, "refunds"), "payment_id", text(payment, "id"));
            if (refund != null) {
                cards.add(cardTransaction(payment, "refund", text(refund, "created_at"), "re_" + text(refund, "id")));
            }
            JsonObject charge = cardTransaction(payment, "charge", text(payment, "created_at"), text(payment, "id"));
            charge.addProperty("refunded", refund != null);
            cards.add(charge);
        }
        JsonArray orders = new JsonArray();
        JsonArray stored = select(data.getAsJsonArray("orders"), "business_id", businessId);
        for (int i = stored.size() - 1; i >= 0; i--) {
            JsonObject order = stored.get(i).getAsJsonObject();
            for (JsonElement element : array(order, "order_payments")) {
                if (text(element.getAsJsonObject(), "payment_method_name").equalsIgnoreCase("cash")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("order_id", text(order, "display_order_id"));
                    row.addProperty("grand_total", number(order, "total"));
                    row.addProperty("order_status", text(order, "order_status"));
                    row.addProperty("order_type", text(order, "order_type"));
                    row.addProperty("order_date", text(order, "created_at").replace("T", " ").replaceAll("\\..*$", "").replace("Z", ""));
                    orders.add(row);
                    break;
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("card_transactions", cards);
        answer.add("order_transactions", orders);
        return answer;
    }

    private static JsonObject cardTransaction(JsonObject payment, String category, String createdAt, String id) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("amount", Math.round(number(payment, "amount") * 100));
        row.addProperty("service", text(payment, "payment_method_name"));
        row.addProperty("created", Instant.parse(createdAt.isEmpty() ? now() : createdAt).getEpochSecond());
        row.addProperty("reporting_category", category);
        row.addProperty("card_brand", text(payment, "payment_method_name"));
        return row;
    }

    /** Refunds a card payment in full, once. */
    private static JsonElement refund(String businessId, String paymentId) throws Failure {
        boolean found = false;
        for (JsonObject payment : cardPayments(businessId, "0000-00-00", "9999-99-99")) {
            found |= text(payment, "id").equals(paymentId);
        }
        if (!found) {
            throw new Failure(404, "Transaction not found");
        }
        JsonArray refunds = data.getAsJsonArray("refunds");
        if (find(refunds, "payment_id", paymentId) != null) {
            throw new Failure(400, "This transaction is already refunded");
        }
        JsonObject refund = new JsonObject();
        refund.addProperty("id", nextId(refunds));
        refund.addProperty("business_id", Long.parseLong(businessId));
        refund.addProperty("payment_id", paymentId);
        refund.addProperty("created_at", now());
        refunds.add(refund);
        return refund;
    }

    /** Sends a pending payment link to its phone again. */
    private static JsonElement resendPaymentLink(String businessId, String linkId) throws Failure {
        // Nothing goes to the phone here, unlike the real server; only sent_count and last_sent_at
        // change.
        JsonObject link = find(select(data.getAsJsonArray("payment_links"), "business_id", businessId), "id", linkId);
        if (link == null) {
            throw new Failure(404, "Payment link not found");
        }
        if (!text(link, "status").equalsIgnoreCase("pending")) {
            throw new Failure(400, "Only a pending payment link can be sent again");
        }
        link.addProperty("sent_count", number(link, "sent_count") + 1);
        link.addProperty("last_sent_at", now());
        return link;
    }

    /**
     * One payout per week (Monday to Sunday) of card payments not refunded: their sum, paid on
     * the Wednesday after the week; newest week first.
     */
    private static JsonElement payouts(String businessId) {
        Map<java.time.LocalDate, Float> weeks = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject payment : cardPayments(businessId, "0000-00-00", "9999-99-99")) {
            if (find(array(data, "refunds"), "payment_id", text(payment, "id")) != null) {
                continue;
            }
            java.time.LocalDate monday = java.time.LocalDate.parse(text(payment, "created_at").substring(0, 10))
                    .with(java.time.temporal.TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY));
            weeks.merge(monday, number(payment, "amount"), Float::sum);
        }
        JsonArray answer = new JsonArray();
        for (Map.Entry<java.time.LocalDate, Float> week : weeks.entrySet()) {
            JsonObject payout = new JsonObject();
            payout.addProperty("title", String.format(java.util.Locale.ENGLISH, "%.2f", week.getValue()));
            payout.addProperty("weekFrom", week.getKey().toString());
            payout.addProperty("weekTo", week.getKey().plusDays(6).toString());
            payout.addProperty("scheduleDate", week.getKey().plusDays(9).toString());
            answer.add(payout);
        }
        return answer;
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

    private static int indexOf(JsonArray rows, JsonObject row) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == row) {
                return i;
            }
        }
        return -1;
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
