package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

/**
 * Replacement for the app's server, which can't be had: the endpoints of APIInterface under
 * /appAdmin/api/SpinNEarn/, over HTTP on this machine, answering with the JSON keys of
 * app/response. It keeps its users, their coins, invite codes and transactions in memory; the
 * offers come from offers.json beside it. Every call must carry the apikey that it was given.
 * Start it alone with main, which listens where base_url of database.properties points.
 */
public class ApiServer {

    /** Coins that another user's refer code grants. */
    public static final int REFER_BONUS = 500;
    /** Coins a unit of money, as MainActivity.coinsPerUnit. */
    public static final int COINS_PER_UNIT = 1000;

    public static class User {
        public String authId, name, email, photo, inviteCode;
        public int coins;
        public final List<JsonObject> transactions = new ArrayList<>();
    }

    public final String apikey;
    public final HttpServer http;
    public final Map<String, User> users = new HashMap<>();
    public final JsonArray offers;
    public final Random random = new Random();
    /** While not 0, every call is answered with this HTTP status and no body, as a failing server does. */
    public int errorStatus;

    public ApiServer(int port, String apikey) throws IOException {
        this.apikey = apikey;
        try (InputStream in = ApiServer.class.getResourceAsStream("offers.json")) {
            offers = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/appAdmin/api/SpinNEarn/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        Properties settings = new Properties();
        try (InputStream in = ApiServer.class.getResourceAsStream("/database.properties")) {
            settings.load(in);
        }
        URI baseUrl = URI.create(settings.getProperty("Spin_And_Earn.base_url"));
        new ApiServer(baseUrl.getPort(), settings.getProperty("Spin_And_Earn.apikey"));
        System.out.println("Server replacement listening at " + baseUrl);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        if (errorStatus != 0) {
            exchange.sendResponseHeaders(errorStatus, -1);
            exchange.close();
            return;
        }
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1).replace(".php", "");
        JsonObject answer;
        synchronized (this) {
            answer = answer(endpoint, form);
        }
        byte[] json = (answer == null ? "{}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    public JsonObject answer(String endpoint, Map<String, String> form) {
        if (!apikey.equals(form.get("apikey"))) {
            return status(false, "Invalid apikey");
        }
        if (endpoint.equals("get_offer")) {
            JsonObject answer = status(true, null);
            answer.add("DATA", offers);
            return answer;
        }
        User user = users.get(form.get("user_authid"));
        if (endpoint.equals("register")) {
            JsonObject answer = status(true, null);
            // task 2: a new user; task 1: one that is known already
            answer.addProperty("task", user == null ? 2 : 1);
            if (user == null) {
                register(form);
            }
            return answer;
        }
        if (user == null) {
            return endpoint.equals("select_user") ? new JsonObject() : status(false, "User not found");
        }
        switch (endpoint) {
            case "select_user": {
                JsonObject data = wallet(user);
                data.addProperty("user_authid", user.authId);
                data.addProperty("user_invitecode", user.inviteCode);
                JsonObject answer = new JsonObject();
                answer.add("DATA", data);
                return answer;
            }
            case "check_refercode":
                return checkReferCode(user, form.get("user_refercode"));
            case "add_transaction": {
                int coins = Integer.parseInt(form.get("coins"));
                boolean debit = "1".equals(form.get("type"));
                if (debit && coins > user.coins) {
                    return status(false, "Not enough coins");
                }
                addTransaction(user, form.get("category"), coins, debit);
                JsonObject answer = status(true, "Transaction added");
                answer.add("DATA", wallet(user));
                return answer;
            }
            case "get_transaction": {
                JsonObject answer = status(true, null);
                JsonArray data = new JsonArray();
                user.transactions.forEach(data::add);
                answer.add("DATA", data);
                return answer;
            }
            case "withdraw": {
                int coins = Integer.parseInt(form.get("coin"));
                if (coins > user.coins) {
                    return status(false, "Not enough coins");
                }
                addTransaction(user, form.get("pay_method") + " withdraw to " + form.get("number"), coins, true);
                return status(true, "Withdraw request added");
            }
            default:
                return null;
        }
    }

    public void register(Map<String, String> form) {
        User user = new User();
        user.authId = form.get("user_authid");
        user.name = form.get("user_name");
        user.email = form.get("user_email");
        user.photo = form.get("user_photo");
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        do {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append(alphabet.charAt(random.nextInt(alphabet.length())));
            }
            user.inviteCode = code.toString();
        } while (findByInviteCode(user.inviteCode) != null);
        users.put(user.authId, user);
    }

    public User findByInviteCode(String code) {
        for (User user : users.values()) {
            if (user.inviteCode.equalsIgnoreCase(code)) {
                return user;
            }
        }
        return null;
    }

    public JsonObject checkReferCode(User user, String code) {
        User owner = findByInviteCode(code);
        if (owner == null) {
            return status(false, "Invalid refer code");
        }
        if (owner == user) {
            return status(false, "You can not use your own refer code");
        }
        JsonObject answer = status(true, "Refer code applied");
        answer.addProperty("COINS", REFER_BONUS);
        return answer;
    }

    /** Newest first. */
    public void addTransaction(User user, String name, int coins, boolean debit) {
        user.coins += debit ? -coins : coins;
        JsonObject transaction = new JsonObject();
        transaction.addProperty("transaction_type", debit ? "1" : "0");
        transaction.addProperty("transaction_name", name);
        transaction.addProperty("transaction_coins", coins + "");
        transaction.addProperty("transaction_date", new SimpleDateFormat("dd-MM-yyyy HH:mm").format(new Date()));
        user.transactions.add(0, transaction);
    }

    public JsonObject wallet(User user) {
        JsonObject wallet = new JsonObject();
        wallet.addProperty("user_coins", user.coins + "");
        wallet.addProperty("user_money", user.coins / COINS_PER_UNIT + "");
        return wallet;
    }

    public JsonObject status(boolean status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("STATUS", status);
        if (message != null) {
            answer.addProperty("MSG", message);
        }
        return answer;
    }
}
