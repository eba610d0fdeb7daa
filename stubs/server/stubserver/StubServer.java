// Stand-in for the app's server (sign-in, markets, bids, wallet, payments), which can't be had: in-memory state on 127.0.0.1.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Answers the app's API (com.alberex.app.api.ApiService) from what happened since the last reset():
 * users, OTPs, tokens, wallets, bids, payment orders and withdrawals. Payments are never taken and
 * withdrawals never paid out. Markets come from the JSON file named by "alberex.stub.markets"
 * (default stubs/markets.json, relative to the working directory).
 */
public final class StubServer {
    private static StubServer running;

    /** Starts the server once (per class loader, so once per Robolectric sandbox) and points "alberex.api.url" at it. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            running = new StubServer();
        }
        System.setProperty("alberex.api.url", running.url());
        return running;
    }

    private static final class User {
        String name;
        String password;
        long wallet;
        final List<Map<String, String>> history = new ArrayList<>();
    }

    private static final class Order {
        String mobile;
        long amount;
        boolean paid;
    }

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject markets;
    private final Map<String, User> users = new HashMap<>(); // by mobile
    private final Map<String, String> tokens = new HashMap<>(); // token -> mobile
    private final Map<String, String> otps = new HashMap<>(); // purpose + " " + mobile -> OTP
    private final Map<String, Order> orders = new HashMap<>();

    private StubServer() throws IOException {
        markets = JsonParser.parseString(
                Files.readString(Path.of(System.getProperty("alberex.stub.markets", "stubs/markets.json")))).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    // ---- for tests ----

    public synchronized void reset() {
        users.clear();
        tokens.clear();
        otps.clear();
        orders.clear();
    }

    public synchronized void addUser(String name, String mobile, String password) {
        User user = new User();
        user.name = name;
        user.password = password;
        users.put(mobile, user);
    }

    /** The last OTP made for the mobile and purpose ("register" or "forgot"), or null. */
    public synchronized String otp(String mobile, String purpose) {
        return otps.get(purpose + " " + mobile);
    }

    public synchronized void credit(String mobile, long amount) {
        User user = users.get(mobile);
        user.wallet += amount;
        record(user, "wallet", amount, "credit", "Credited", "success");
    }

    public synchronized void declareWin(String mobile, long amount, String remark) {
        User user = users.get(mobile);
        user.wallet += amount;
        record(user, "winning", amount, "win", remark, "success");
        record(user, "wallet", amount, "credit", "Winning: " + remark, "success");
    }

    public synchronized void markOrderPaid(String orderId) {
        Order order = orders.get(orderId);
        order.paid = true;
        User user = users.get(order.mobile);
        user.wallet += order.amount;
        record(user, "wallet", order.amount, "deposit", "Wallexo order " + orderId, "success");
    }

    public synchronized long wallet(String mobile) {
        return users.get(mobile).wallet;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int code = 200;
        String type = "application/json; charset=utf-8";
        String body;
        try {
            if (path.startsWith("/pay/")) {
                type = "text/html; charset=utf-8";
                body = payPage(path.substring("/pay/".length()));
            } else {
                JsonObject in = JsonParser.parseString(
                        new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                Map<String, Object> out = answer(path, in);
                if (out == null) {
                    code = 404;
                }
                body = gson.toJson(out);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            body = gson.toJson(reply(false, e.toString()));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private synchronized Map<String, Object> answer(String path, JsonObject in) {
        switch (path) {
            case "/api/send_otp": return sendOtp(in);
            case "/api/login": return login(in);
            case "/api/register": return register(in);
            case "/api/forgot_password": return forgotPassword(in);
            case "/api/dashboard": return dashboard(in);
            case "/api/history": return history(in);
            case "/api/bid":
            case "/api/simple_bid": return bid(in);
            case "/api/update_profile": return updateProfile(in);
            case "/api/wallexo/create_order": return createOrder(in);
            case "/api/wallexo/withdraw": return withdraw(in);
            default: return null;
        }
    }

    private synchronized String payPage(String orderId) {
        Order order = orders.get(orderId);
        String state = order == null ? "not found" : order.paid ? "paid" : "unpaid";
        return "<html><body><h3>Order " + orderId + " is " + state + ".</h3>"
                + "<p>This is a stand-in for the payment page; it takes no payments.</p></body></html>";
    }

    private Map<String, Object> sendOtp(JsonObject in) {
        String mobile = str(in, "mobile");
        String purpose = str(in, "purpose");
        if (purpose.equals("forgot") && !users.containsKey(mobile)) {
            return reply(false, "Mobile number not registered");
        }
        if (purpose.equals("register") && users.containsKey(mobile)) {
            return reply(false, "Mobile number already registered");
        }
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(purpose + " " + mobile, otp);
        System.out.println("[stub server] OTP for " + mobile + " (" + purpose + "): " + otp);
        return reply(true, "OTP sent to " + mobile);
    }

    private Map<String, Object> login(JsonObject in) {
        String mobile = str(in, "mobile");
        User user = users.get(mobile);
        if (user == null || !user.password.equals(str(in, "password"))) {
            return reply(false, "Invalid mobile or password");
        }
        Map<String, Object> out = reply(true, "Login successful");
        out.put("token", newToken(mobile));
        return out;
    }

    private Map<String, Object> register(JsonObject in) {
        String mobile = str(in, "mobile");
        if (!takeOtp("register", mobile, str(in, "otp"))) {
            return reply(false, "Invalid OTP");
        }
        addUser(str(in, "name"), mobile, str(in, "password"));
        Map<String, Object> out = reply(true, "Registration successful");
        out.put("token", newToken(mobile));
        return out;
    }

    private Map<String, Object> forgotPassword(JsonObject in) {
        String mobile = str(in, "mobile");
        if (!takeOtp("forgot", mobile, str(in, "otp"))) {
            return reply(false, "Invalid OTP");
        }
        users.get(mobile).password = str(in, "password");
        return reply(true, "Password changed, please login");
    }

    private Map<String, Object> dashboard(JsonObject in) {
        User user = userFor(in);
        if (user == null) {
            return reply(false, "Session expired");
        }
        String mode = str(in, "mode");
        JsonElement games = markets.get(mode.isEmpty() ? "main" : mode);
        Map<String, String> rule = new LinkedHashMap<>();
        rule.put("mb", "10");
        rule.put("mab", "10000");
        Map<String, Object> out = reply(true, null);
        out.put("wallet", String.valueOf(user.wallet));
        out.put("name", user.name);
        out.put("data", List.of(rule));
        out.put("game", games != null ? games : new JsonArray());
        return out;
    }

    private Map<String, Object> history(JsonObject in) {
        User user = userFor(in);
        if (user == null) {
            return reply(false, "Session expired");
        }
        String type = str(in, "type");
        List<Map<String, String>> data = new ArrayList<>();
        for (Map<String, String> item : user.history) {
            if (item.get("type").equals(type)) {
                data.add(item);
            }
        }
        Map<String, Object> out = reply(true, null);
        out.put("data", data);
        return out;
    }

    private Map<String, Object> bid(JsonObject in) {
        User user = userFor(in);
        if (user == null) {
            return reply(false, "Session expired");
        }
        long amount = Long.parseLong(str(in, "amount").trim());
        if (amount > user.wallet) {
            return reply(false, "Insufficient wallet balance");
        }
        user.wallet -= amount;
        String what = Stream.of("game", "gtype", "timetype", "opendigit", "closedigit", "openpanna", "closepanna")
                .map(key -> str(in, key)).filter(s -> !s.isEmpty()).collect(Collectors.joining(" "));
        record(user, "bid", amount, str(in, "gtype"), what, "pending");
        record(user, "wallet", amount, "debit", "Bid: " + what, "success");
        return reply(true, "Bid placed");
    }

    private Map<String, Object> updateProfile(JsonObject in) {
        User user = userFor(in);
        if (user == null) {
            return reply(false, "Session expired");
        }
        if (!str(in, "name").isBlank()) {
            user.name = str(in, "name");
        }
        if (!str(in, "password").isBlank()) {
            user.password = str(in, "password");
        }
        return reply(true, "Profile updated");
    }

    private Map<String, Object> createOrder(JsonObject in) {
        User user = userFor(in);
        if (user == null) {
            return reply(false, "Session expired");
        }
        Order order = new Order();
        order.mobile = tokens.get(str(in, "token"));
        order.amount = Long.parseLong(str(in, "amount").trim());
        String orderId = "ORD" + (orders.size() + 1);
        orders.put(orderId, order);
        Map<String, Object> out = reply(true, "Order created");
        out.put("order_id", orderId);
        out.put("payment_url", url() + "pay/" + orderId);
        return out;
    }

    private Map<String, Object> withdraw(JsonObject in) {
        User user = userFor(in);
        if (user == null) {
            return reply(false, "Session expired");
        }
        long amount = Long.parseLong(str(in, "amount").trim());
        if (amount > user.wallet) {
            return reply(false, "Insufficient balance");
        }
        user.wallet -= amount;
        String to = str(in, "upi_id").isEmpty() ? str(in, "account_no") : str(in, "upi_id");
        record(user, "wallet", amount, "withdraw", "Withdrawal (" + str(in, "mode") + ") to " + to, "pending");
        Map<String, Object> out = reply(true, "Withdrawal request submitted");
        out.put("wallet", String.valueOf(user.wallet));
        return out;
    }

    // ---- helpers ----

    private static String str(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, Object> reply(boolean status, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", status);
        out.put("message", message);
        return out;
    }

    private User userFor(JsonObject in) {
        String mobile = tokens.get(str(in, "token"));
        return mobile == null ? null : users.get(mobile);
    }

    private String newToken(String mobile) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, mobile);
        return token;
    }

    private boolean takeOtp(String purpose, String mobile, String otp) {
        if (otp.isEmpty() || !otp.equals(otps.get(purpose + " " + mobile))) {
            return false;
        }
        otps.remove(purpose + " " + mobile);
        return true;
    }

    private static void record(User user, String type, long amount, String mode, String remark, String status) {
        LocalDateTime now = LocalDateTime.now();
        Map<String, String> item = new LinkedHashMap<>();
        item.put("amount", String.valueOf(amount));
        item.put("type", type);
        item.put("mode", mode);
        item.put("remark", remark);
        item.put("status", status);
        item.put("date", now.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)));
        item.put("time", now.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US)));
        user.history.add(0, item); // newest first
    }
}
