/*
 * Stand-in for the game's backend (the server behind unnamed.ApiService). A plain HTTP server on
 * this machine's loopback, with its state in memory: every ApiService call has one handler method
 * below, named after the call, that computes its answer from the request and the state (a login
 * creates or finds the account, rewards and exchanges change the assets it reports, records come
 * back in pages). It also serves plain HTML pages under /web/ (and the placeholder card and product
 * images in stubs/backend/web/), uploaded files under /files/ and a small game-resource zip under /res/.
 *
 * Start it with BackendServer.start(): it listens on a free loopback port and points the app's
 * base URL (system property "dartsmatch.baseUrl") at itself.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Answers each request by its path prefix. Files under web/ that exist on disk are sent as PNG,
 * any other web/ name gets a generated HTML page, kept uploads come from files/, and any res/ path
 * gets a zip holding only the current resourceVersion. Every other path counts as an API call: it
 * is added to received before the failWithHttpStatus switch is checked, then answer picks the
 * handler while holding the instance lock, the same lock reset() takes. Handlers return
 * code/message/data maps that Gson writes as JSON; a null answer gives 404 and a RuntimeException
 * gives 500. start() keeps one instance per JVM, so accounts and switches stay until reset()
 * clears them.
 */
public final class BackendServer {

    /** One request as the server received it. */
    public static final class Call {
        public final String path;
        public final String token;
        public final JsonObject body;
        public final byte[] raw;

        Call(String path, String token, JsonObject body, byte[] raw) {
            this.path = path;
            this.token = token;
            this.body = body;
            this.raw = raw;
        }

        int i(String key, int def) {
            return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsInt() : def;
        }

        String s(String key) {
            return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
        }
    }

    /** One player's account and assets. */
    public static final class Account {
        public int uid;
        public String token;
        public String account;
        public int accountType;
        public String pwd;
        public String userName;
        public String avatar;
        public Integer gender;
        public String dateBirth;
        public int status = 1;
        public int gold = 1000;
        public int ticket = 3;
        public int trophy;
        public boolean activateBattle;
        public boolean activateInvitation;
        public String inviteCode;
        public String boundInviteCode;
        public String referrer;
        public int luckyDrawToday;
        public long chestReadyAt;
        public final Map<Integer, Integer> storeToday = new HashMap<>();
        public final Map<Integer, Integer> taskProgress = new HashMap<>();
        public final List<Integer> claimedTasks = new ArrayList<>();
        public final List<Integer> claimedMedals = new ArrayList<>();
        public final List<Map<String, Object>> goldRecords = new ArrayList<>();
        public final List<Map<String, Object>> battleRecords = new ArrayList<>();
        public final List<Map<String, Object>> exchangeRecords = new ArrayList<>();
        public final List<Map<String, Object>> invited = new ArrayList<>();

        public boolean basicValid() {
            return userName != null && !userName.isEmpty();
        }
    }

    private static BackendServer running;

    public static synchronized BackendServer start() {
        if (running == null) {
            try {
                running = new BackendServer();
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in could not start", e);
            }
        }
        System.setProperty("dartsmatch.baseUrl", running.baseUrl);
        return running;
    }

    public static final int PAGE_SIZE = 10;
    public static final int CHEST_COOLING_MS = 4 * 60 * 60 * 1000;
    public static final int LUCKY_DRAW_MAX = 5;
    public static final int BATTLE_UNLOCK_TROPHIES = 3;
    public static final int INVITE_UNLOCK_TROPHIES = 5;

    private final HttpServer server;
    private final Gson gson = new Gson();
    public final String baseUrl;
    public final List<Call> received = new CopyOnWriteArrayList<>();
    public final Map<String, Account> accounts = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, byte[]> files = Collections.synchronizedMap(new HashMap<>());

    // Switches of the server's device-auth answer.
    public volatile boolean maintenance;
    public volatile boolean reviewMode;
    public volatile boolean openInvitation = true;
    public volatile String updateUrl;
    public volatile boolean forceUpdate;
    /** When set, every API call answers with this HTTP status. */
    public volatile int failWithHttpStatus;
    /** When set, an upload is answered with the address of a file that is not kept. */
    public volatile boolean losesUploads;
    public volatile int resourceVersion = 1;

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Forgets every account, request and switch. */
    public synchronized void reset() {
        received.clear();
        accounts.clear();
        files.clear();
        maintenance = false;
        reviewMode = false;
        openInvitation = true;
        updateUrl = null;
        forceUpdate = false;
        failWithHttpStatus = 0;
        losesUploads = false;
        resourceVersion = 1;
    }

    /** Adds an account with a finished profile and returns it; its token is "token-<account>". */
    public Account addAccount(String account) {
        Account a = newAccount(account, 3);
        a.userName = account;
        return a;
    }

    public Call last(String path) {
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).path.equals(path)) return received.get(i);
        }
        return null;
    }

    private Account newAccount(String account, int accountType) {
        Account a = new Account();
        a.uid = accounts.size() + 1;
        a.account = account;
        a.accountType = accountType;
        a.token = "token-" + account;
        a.inviteCode = "INV" + (1000 + a.uid);
        accounts.put(a.token, a);
        return a;
    }

    // region HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] raw = ex.getRequestBody().readAllBytes();
        Path file = Path.of("stubs/backend", path);
        try {
            if (path.startsWith("web/") && Files.isRegularFile(file)) {
                send(ex, 200, "image/png", Files.readAllBytes(file));
            } else if (path.startsWith("web/")) {
                send(ex, 200, "text/html; charset=utf-8", page(path.substring(4)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("files/") && files.containsKey(path)) {
                send(ex, 200, "image/png", files.get(path));
            } else if (path.startsWith("res/")) {
                send(ex, 200, "application/zip", gameZip());
            } else {
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                JsonObject body = type != null && type.startsWith("application/json") && raw.length > 0
                        ? JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
                Call call = new Call(path, ex.getRequestHeaders().getFirst("token"), body, raw);
                received.add(call);
                if (failWithHttpStatus != 0) {
                    send(ex, failWithHttpStatus, "text/plain", new byte[0]);
                    return;
                }
                Object answer;
                synchronized (this) {
                    answer = answer(call);
                }
                if (answer == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object answer(Call c) {
        switch (c.path) {
            case "requestAuthDevice": return requestAuthDevice(c);
            case "requestLogin": return requestLogin(c);
            case "uploadUserAvatar": return uploadUserAvatar(c);
            case "updateUserInfo": return updateUserInfo(c);
            case "getGoldRecord": return getGoldRecord(c);
            case "getBattleRecord": return getBattleRecord(c);
            case "gameList": return gameList(c);
            case "requestCheckMatch": return requestCheckMatch(c);
            case "getMedalRewardList": return getMedalRewardList(c);
            case "claimMedalReward": return claimMedalReward(c);
            case "getTaskList": return getTaskList(c);
            case "requestTaskReward": return requestTaskReward(c);
            case "open": return open(c);
            case "claimChestReward": return claimChestReward(c);
            case "getLuckyDrawInfo": return getLuckyDrawInfo(c);
            case "requestLuckyDraw": return requestLuckyDraw(c);
            case "getUnlockRewardBattles": return getUnlockRewardBattles(c);
            case "getStoreRewardConfig": return getStoreRewardConfig(c);
            case "requestStoreReward": return requestStoreReward(c);
            case "getStoreExchangeList": return getStoreExchangeList(c);
            case "requestStoreExchange": return requestStoreExchange(c);
            case "request": return request(c);
            case "getExchangeGiftCardList": return getExchangeGiftCardList(c);
            case "exchangeRecords": return exchangeRecords(c);
            case "postExchange": return postExchange(c);
            case "uploadQrCode": return uploadQrCode(c);
            case "getInviteActivityInfo": return getInviteActivityInfo(c);
            case "requestUnlockInvite": return requestUnlockInvite(c);
            case "getInviteRecords": return getInviteRecords(c);
            case "bindInviteCode": return bindInviteCode(c);
            case "getPrimaryLeaderboard": return leaderboard(c, "trophy");
            case "getSecondaryLeaderboard": return leaderboard(c, "gold");
            case "getTertiaryLeaderboard": return leaderboard(c, "wins");
            default: return null;
        }
    }

    private static Map<String, Object> ok(Object data) {
        return result(200, "success", data);
    }

    private static Map<String, Object> error(int code, String message) {
        return result(code, message, null);
    }

    private static Map<String, Object> result(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    /** The caller's account, or null when the token is unknown. */
    private Account account(Call c) {
        return c.token == null ? null : accounts.get(c.token);
    }

    private static Map<String, Object> notLoggedIn() {
        return error(405, "Please log in again");
    }

    private Map<String, Object> userInfo(Account a) {
        return map("uid", a.uid, "status", a.status, "account", a.account, "userName", a.userName, "avatar", a.avatar,
                "gender", a.gender, "dateBirth", a.dateBirth, "goldNum", a.gold, "trophyNum", a.trophy, "ticketNum", a.ticket,
                "inviteCode", a.inviteCode, "activateBattle", a.activateBattle, "activateInvitation", a.activateInvitation,
                "basicValid", a.basicValid());
    }

    private static Map<String, Object> assets(Account a) {
        return map("ticketNum", a.ticket, "trophyNum", a.trophy, "goldNum", a.gold);
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, int page, String listKey) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        int to = Math.min(all.size(), from + PAGE_SIZE);
        List<Map<String, Object>> list = from < to ? new ArrayList<>(all.subList(from, to)) : new ArrayList<>();
        return map(listKey, list, "isLast", to >= all.size(), "nextPage", page + 1);
    }

    private void addGold(Account a, int gold, String title) {
        a.gold += gold;
        a.goldRecords.add(0, map("title", title, "gold", gold, "time", now()));
    }

    /** Keeps the file part of a multipart upload: its bytes between the part's headers and the next boundary. */
    private String storeFile(Call c) {
        String name = "files/" + UUID.randomUUID() + ".png";
        String body = new String(c.raw, StandardCharsets.ISO_8859_1);
        String boundary = "\r\n" + body.substring(0, body.indexOf("\r\n"));
        int start = body.indexOf("\r\n\r\n") + 4;
        if (!losesUploads) files.put(name, Arrays.copyOfRange(c.raw, start, body.indexOf(boundary, start)));
        return baseUrl + name;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    // endregion

    // region Device authorisation and login

    private Object requestAuthDevice(Call c) {
        if (maintenance) return error(3, "Server maintenance");
        Account a = account(c);
        if (a != null && a.status == 4) return error(4, "Account banned");
        return ok(map("token", a == null ? null : a.token, "userInfo", a == null ? null : userInfo(a),
                "reviewMode", reviewMode, "isOpenInvitation", openInvitation,
                "hasUpdate", updateUrl != null, "force", forceUpdate, "updateUrl", updateUrl));
    }

    private Object requestLogin(Call c) {
        String account = c.s("account");
        if (account == null || account.isEmpty()) return error(400, "Account is empty");
        Account a = accounts.values().stream().filter(x -> account.equals(x.account)).findFirst().orElse(null);
        if (a == null) {
            a = newAccount(account, c.i("accountType", 0));
            a.pwd = c.s("pwd");
        } else if (a.pwd != null && !a.pwd.equals(c.s("pwd"))) {
            return error(401, "Wrong account or password");
        }
        return ok(map("token", a.token, "userInfo", userInfo(a), "reviewMode", reviewMode, "isOpenInvitation", openInvitation,
                "hasUpdate", false, "force", false, "updateUrl", null));
    }

    private Object uploadUserAvatar(Call c) {
        if (account(c) == null) return notLoggedIn();
        return ok(map("paths", List.of(storeFile(c))));
    }

    private Object updateUserInfo(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        if (c.s("username") != null) a.userName = c.s("username");
        if (c.s("dateBirth") != null) a.dateBirth = c.s("dateBirth");
        if (c.body.has("gender")) a.gender = c.i("gender", 0);
        if (c.s("avatarPath") != null) a.avatar = c.s("avatarPath");
        return ok(userInfo(a));
    }

    // endregion

    // region Records

    private Object getGoldRecord(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        return ok(page(a.goldRecords, c.i("page", 1), "goldRecord"));
    }

    private Object getBattleRecord(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        return ok(page(a.battleRecords, c.i("page", 1), "battleRecords"));
    }

    // endregion

    // region Games and matches

    private Object gameList(Call c) {
        if (account(c) == null) return notLoggedIn();
        String res = baseUrl + "res/game_v" + resourceVersion + ".zip";
        return ok(map("gameList", List.of(
                map("needTicket", 1, "resources", res, "resourceVersion", resourceVersion),
                map("needTicket", 0, "resources", res, "resourceVersion", resourceVersion))));
    }

    private Object requestCheckMatch(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        int gameId = c.i("gameId", 0);
        if (c.i("resVersion", 0) < resourceVersion) {
            return ok(map("gameId", gameId, "gameType", c.i("type", 0), "compliance", false, "resVersion", resourceVersion));
        }
        boolean ticketBattle = gameId == 0;
        if (!ticketBattle && !a.activateBattle) return error(406, "Reward battles are locked");
        if (ticketBattle && a.ticket <= 0) return error(407, "Not enough tickets");
        if (ticketBattle) a.ticket--;
        a.battleRecords.add(0, map("gameName", "Darts", "battleType", ticketBattle ? 0 : 1, "isVictory", 1,
                "ticket", ticketBattle ? -1 : 0, "gold", 0, "trophy", 0));
        return ok(map("gameId", gameId, "gameType", c.i("type", 0), "compliance", true, "sign", "sign-" + a.uid + "-" + gameId,
                "resVersion", resourceVersion, "ip", "127.0.0.1", "port", "0"));
    }

    private static final int[][] MEDALS = {{1, 1, 100, 1}, {2, 3, 200, 2}, {3, 5, 300, 3}, {4, 10, 500, 5}};

    private Object getMedalRewardList(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int[] m : MEDALS) {
            list.add(map("grade", m[0], "medalCondition", m[1], "rewardGold", m[2], "rewardTicket", m[3],
                    "medalState", a.claimedMedals.contains(m[0])));
        }
        return ok(map("totalTrophy", a.trophy, "medalList", list));
    }

    private Object claimMedalReward(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        int grade = c.i("medalGrade", 0);
        for (int[] m : MEDALS) {
            if (m[0] != grade) continue;
            if (a.claimedMedals.contains(grade) || a.trophy < m[1]) return error(408, "Medal not reached");
            a.claimedMedals.add(grade);
            addGold(a, m[2], "Medal reward");
            a.ticket += m[3];
            return ok(assets(a));
        }
        return error(400, "Unknown medal");
    }

    // endregion

    // region Tasks, chest, lucky draw, unlock

    private static final Object[][] TASKS = {{1, "Watch an ad", 1, 50, 0}, {2, "Play a battle", 1, 0, 1}, {3, "Win 3 battles", 3, 100, 1}};

    private Object getTaskList(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] t : TASKS) {
            int id = (Integer) t[0];
            if (a.claimedTasks.contains(id)) continue;
            list.add(map("taskId", id, "taskTitle", t[1], "taskCondition", t[2], "currentNum", a.taskProgress.getOrDefault(id, 0),
                    "taskRewardGold", t[3], "taskRewardTicket", t[4]));
        }
        return ok(map("taskList", list));
    }

    private Object requestTaskReward(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        int id = c.i("aTaskId", 0);
        for (Object[] t : TASKS) {
            if ((Integer) t[0] != id) continue;
            if (a.claimedTasks.contains(id)) return error(409, "Task reward already claimed");
            a.claimedTasks.add(id);
            addGold(a, (Integer) t[3], "Task reward");
            a.ticket += (Integer) t[4];
            return ok(map("assetsVO", assets(a), "taskId", id));
        }
        return error(400, "Unknown task");
    }

    private Object open(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        return ok(map("remainTimeByMS", Math.max(0, a.chestReadyAt - System.currentTimeMillis())));
    }

    private Object claimChestReward(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        if (a.chestReadyAt > System.currentTimeMillis()) return error(410, "The chest is still cooling down");
        a.chestReadyAt = System.currentTimeMillis() + CHEST_COOLING_MS;
        addGold(a, 50, "Treasure chest");
        return ok(map("boxInfo", map("remainTimeByMS", CHEST_COOLING_MS, "type", 2, "number", 50)));
    }

    /** itemId, number, type: 1 = tickets, 2 = gold, as the app reads them. */
    private static final int[][] WHEEL = {{1, 10, 2}, {2, 1, 1}, {3, 20, 2}, {4, 2, 1}, {5, 50, 2}, {6, 3, 1}, {7, 100, 2}, {8, 5, 1}};

    private Object getLuckyDrawInfo(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        List<Map<String, Object>> items = new ArrayList<>();
        for (int[] w : WHEEL) items.add(map("itemId", w[0], "number", w[1], "type", w[2]));
        return ok(map("num", a.luckyDrawToday, "maxCount", LUCKY_DRAW_MAX, "items", items));
    }

    private Object requestLuckyDraw(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        if (a.luckyDrawToday >= LUCKY_DRAW_MAX) return error(411, "No draws left today");
        int[] w = WHEEL[(a.uid + a.luckyDrawToday) % WHEEL.length];
        a.luckyDrawToday++;
        if (w[2] == 2) addGold(a, w[1], "Lucky draw");
        else a.ticket += w[1];
        return ok(map("itemId", w[0], "todayNum", a.luckyDrawToday));
    }

    private Object getUnlockRewardBattles(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        if (a.trophy >= BATTLE_UNLOCK_TROPHIES) a.activateBattle = true;
        return ok(map("trophyNum", a.trophy, "trophyNumCount", BATTLE_UNLOCK_TROPHIES, "activateBattle", a.activateBattle));
    }

    // endregion

    // region Store

    /** rewardType, rewardNum, dailyLimit: 1 = tickets, 2 = gold. */
    private static final int[][] MALL = {{1, 1, 3}, {2, 100, 5}};

    private Object getStoreRewardConfig(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int[] m : MALL) {
            list.add(map("rewardType", m[0], "rewardNum", m[1], "dailyLimit", m[2], "todayNum", a.storeToday.getOrDefault(m[0], 0),
                    "icon", baseUrl + "web/icon_" + m[0] + ".png"));
        }
        return ok(map("mallRewards", list));
    }

    private Object requestStoreReward(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        int type = c.i("rewardType", 0);
        for (int[] m : MALL) {
            if (m[0] != type) continue;
            int today = a.storeToday.getOrDefault(type, 0);
            if (today >= m[2]) return error(412, "Daily limit reached");
            a.storeToday.put(type, today + 1);
            if (type == 2) addGold(a, m[1], "Ad reward");
            else a.ticket += m[1];
            return ok(map("rewardType", type, "goldNum", a.gold, "ticketNum", a.ticket, "rewardNum", m[1], "todayNum", today + 1));
        }
        return error(400, "Unknown reward");
    }

    /** productId, productNum (tickets), productPrice (gold). */
    private static final int[][] PRODUCTS = {{1, 1, 100}, {2, 5, 450}, {3, 10, 800}};

    private Object getStoreExchangeList(Call c) {
        if (account(c) == null) return notLoggedIn();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int[] p : PRODUCTS) {
            list.add(map("productId", p[0], "productNum", p[1], "productPrice", p[2], "productType", 1,
                    "productIcon", baseUrl + "web/ticket.png"));
        }
        return ok(map("productList", list));
    }

    private Object requestStoreExchange(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        int id = c.i("aProduct", 0);
        for (int[] p : PRODUCTS) {
            if (p[0] != id) continue;
            if (a.gold < p[2]) return error(413, "Not enough gold");
            addGold(a, -p[2], "Store exchange");
            a.ticket += p[1];
            return ok(map("assetsVO", assets(a), "productID", id));
        }
        return error(400, "Unknown product");
    }

    private Object request(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        if (a.referrer != null) return error(2, "Install referrer already reported");
        a.referrer = c.s("callbackData");
        return ok(a.referrer);
    }

    // endregion

    // region Gift-card exchange

    private static final Object[][] CARDS = {{1, "Google Play", "USD", "5", 500}, {2, "Amazon", "USD", "10", 1000}, {3, "Steam", "USD", "20", 2000}};

    private Object getExchangeGiftCardList(Call c) {
        if (account(c) == null) return notLoggedIn();
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Object[] card : CARDS) {
            Map<String, Object> item = map("itemId", card[0] + "-" + card[3], "gold", card[4], "goldValue", "$" + card[3]);
            cards.add(map("cardId", card[0], "name", card[1], "currency", card[2], "status", 1, "area", "US",
                    "image", baseUrl + "web/card_" + card[0] + ".png", "remarks", card[1], "remarksEn", card[1],
                    "currencies", List.of(map("currencyEn", card[2], "currencyZh", "美元", "items", List.of(item)))));
        }
        return ok(map("giftCards", cards));
    }

    private Object exchangeRecords(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        return ok(page(a.exchangeRecords, c.i("pageNum", 1), "log"));
    }

    private Object postExchange(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        String itemId = c.s("itemId");
        for (Object[] card : CARDS) {
            if (!(card[0] + "-" + card[3]).equals(itemId)) continue;
            int price = (Integer) card[4];
            if (a.gold < price) return error(413, "Not enough gold");
            addGold(a, -price, "Gift card exchange");
            a.exchangeRecords.add(0, map("cardName", card[1], "price", "$" + card[3], "status", 0,
                    "remark", c.s("accountId"), "time", now()));
            return result(200, "Exchange submitted", map("gold", a.gold));
        }
        return error(400, "Unknown gift card");
    }

    private Object uploadQrCode(Call c) {
        if (account(c) == null) return notLoggedIn();
        return ok(map("paths", List.of(storeFile(c))));
    }

    // endregion

    // region Invite

    private Object getInviteActivityInfo(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        return ok(map("friend", a.invited.size(), "gold", a.invited.size(), "ticket", a.invited.size(),
                "goldNum", 200, "ticketNum", 2, "inviteCode", a.boundInviteCode));
    }

    private Object requestUnlockInvite(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        if (a.trophy >= INVITE_UNLOCK_TROPHIES) a.activateInvitation = true;
        return ok(map("bigTurntable", a.luckyDrawToday, "bigTurntableCount", LUCKY_DRAW_MAX, "trophyNum", a.trophy,
                "trophyNumCount", INVITE_UNLOCK_TROPHIES, "activateInvitation", a.activateInvitation));
    }

    private Object getInviteRecords(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        return ok(page(a.invited, c.i("pageNum", 1), "inviteRelation"));
    }

    private Object bindInviteCode(Call c) {
        Account a = account(c);
        if (a == null) return notLoggedIn();
        String code = c.s("inviteCode");
        Account inviter = accounts.values().stream().filter(x -> x.inviteCode.equals(code)).findFirst().orElse(null);
        if (inviter == null || inviter == a) return error(414, "Invalid invite code");
        if (a.boundInviteCode != null) return error(415, "An invite code is already bound");
        a.boundInviteCode = code;
        inviter.invited.add(0, map("userName", a.userName, "icon", a.avatar, "status", 1,
                "createTime", now(), "gold", 200));
        addGold(inviter, 200, "Invite reward");
        return ok(code);
    }

    // endregion

    // region Leaderboards

    private Object leaderboard(Call c, String by) {
        Account me = account(c);
        if (me == null) return notLoggedIn();
        List<Account> all = new ArrayList<>(accounts.values());
        all.sort((x, y) -> Integer.compare(score(y, by), score(x, by)));
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<String, Object> mine = null;
        for (Account a : all) {
            Map<String, Object> row = map("userId", a.uid, "userName", a.userName, "icon", a.avatar, "number", score(a, by));
            rows.add(row);
            if (a == me) mine = row;
        }
        return ok(map("leaderboardInfo", rows, "myRanking", mine));
    }

    private static int score(Account a, String by) {
        switch (by) {
            case "trophy": return a.trophy;
            case "gold": return a.gold;
            default: return a.battleRecords.size();
        }
    }

    // endregion

    // region Pages and files

    private String page(String name) {
        String title = name.replace(".html", "").replace('_', ' ');
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + title + " of Darts Match.</p></body></html>";
    }

    private byte[] gameZip() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("game/version.txt"));
            zip.write(String.valueOf(resourceVersion).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    // endregion
}
