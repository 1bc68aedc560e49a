// Stand-in server, store part: answers StoreRequest for real from an in-memory store seeded from
// store_seed.txt: the items and their prices in credits, each account's credit balance, buying items
// with credits, the badges on each profile, the transactions, the time without ads that a bought
// no-ads item gives (AuthHandlers' extension 4 reads it), and the validation of Play purchases
// of credits (the signature is checked with the app's public billing key, the developer payload
// must be a transaction token this server issued, an order counts once). It also draws the badge
// images served at badgepath and bigbadgepath. It reads and writes the messages by their field
// numbers (client/Ratings$StoreRequest, $StoreResponse, $StoreItem, $StoreTransaction, $UserItems,
// $PurchaseDetails).
package jokesserver;

import com.appspot.swisscodemonkeys.client.Ratings$StoreResponse;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import javax.imageio.ImageIO;

import org.json.JSONObject;

public final class StoreHandlers {
    static final int BADGE = 1, BADGE_SLOT = 2, UNOWNABLE = 3;
    static final int NOT_ENOUGH_CREDITS = 0, DUPLICATE_BUY = 1, ITEM_NOT_AVAILABLE = 2,
            UNKNOWN_ITEM = 3;

    static final class Item {
        String id, name, description;
        int type, price;
        /** The days without ads that buying the item gives (0 for none). */
        int noAdsDays;
    }

    public static final class Account {
        public int balance;
        /** The end of the time without ads (milliseconds since 1970). */
        long noAdsUntil;
        final Set<String> owned = new LinkedHashSet<String>();
        List<String> profile = new ArrayList<String>();
        /** Encoded StoreTransaction messages, newest first. */
        final List<byte[]> transactions = new ArrayList<byte[]>();
        final Set<String> tokens = new HashSet<String>();
    }

    final Map<String, Item> items = new LinkedHashMap<String, Item>();
    final Map<String, Account> accounts = new HashMap<String, Account>();
    final Set<String> orders = new HashSet<String>();
    int startBalance;
    String iabKey;

    public StoreHandlers(Reader seed) throws IOException {
        BufferedReader in = new BufferedReader(seed);
        for (String line; (line = in.readLine()) != null;) {
            line = line.trim();
            if (line.startsWith("balance ")) {
                startBalance = Integer.parseInt(line.substring(8).trim());
            } else if (line.startsWith("iabkey ")) {
                iabKey = line.substring(7).trim();
            } else if (line.startsWith("item ")) {
                String[] f = line.substring(5).split("\\|");
                Item item = new Item();
                item.id = f[0].trim();
                item.type = f[1].trim().equals("BADGE_SLOT") ? BADGE_SLOT
                        : f[1].trim().equals("UNOWNABLE") ? UNOWNABLE : BADGE;
                item.price = Integer.parseInt(f[2].trim());
                item.name = f[3].trim();
                item.description = f[4].trim();
                item.noAdsDays = f.length > 5 ? Integer.parseInt(f[5].trim()) : 0;
                items.put(item.id, item);
            }
        }
    }

    /**
     * Loads the seed (stubs/jokesserver/store_seed.txt, or the file named by the system property
     * jokesserver.storeseed) and answers the server's StoreRequests.
     */
    public static StoreHandlers register(JokesServer server) {
        try {
            final StoreHandlers store = new StoreHandlers(new InputStreamReader(new FileInputStream(
                    System.getProperty("jokesserver.storeseed", "stubs/jokesserver/store_seed.txt")),
                    "UTF-8"));
            server.register("StoreRequest", new JokesServer.Handler() {
                @Override
                public com.google.protobuf.GeneratedMessageLite handle(JokesServer.Call call) throws Exception {
                    return Ratings$StoreResponse.PARSER.parseFrom(
                            store.handle(call.payload.toByteArray(), call.user));
                }
            });
            return store;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the store seed", e);
        }
    }

    /** Serves the badge images: GET /badges/<id>.png (48 px) and /badges/big/<id>.png (96 px). */
    public HttpHandler badgeImages() {
        return new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                String id = path.substring(path.lastIndexOf('/') + 1).replaceAll("\\.png$", "");
                try {
                    if (!items.containsKey(id)) {
                        exchange.sendResponseHeaders(404, -1);
                        return;
                    }
                    byte[] png = badgeImage(id, path.contains("/big/") ? 96 : 48);
                    exchange.getResponseHeaders().set("Content-Type", "image/png");
                    exchange.sendResponseHeaders(200, png.length);
                    exchange.getResponseBody().write(png);
                } finally {
                    exchange.close();
                }
            }
        };
    }

    public synchronized Account account(String user) {
        Account a = accounts.get(user);
        if (a == null) {
            a = new Account();
            a.balance = startBalance;
            accounts.put(user, a);
        }
        return a;
    }

    /** Whether the user has time without ads left. */
    public synchronized boolean adsOff(String user) {
        Account a = accounts.get(user);
        return a != null && a.noAdsUntil > System.currentTimeMillis();
    }

    /** The items on a user's profile, in order, as encoded StoreItem messages. */
    public synchronized List<byte[]> profileItems(String user) throws IOException {
        List<byte[]> result = new ArrayList<byte[]>();
        for (String id : account(user).profile) {
            result.add(item(items.get(id), true));
        }
        return result;
    }

    /**
     * Answers one StoreRequest (encoded) of the given user with an encoded StoreResponse. Fields:
     * 1 includeItems, 2 owned (send the balance), 3 query (item to buy), 4 timestamp (its price),
     * 5 includePromoItems, 6 purchaseDetails, 7 trial (issue a transaction token),
     * 8 includeTransactions, 9 userItems (the profile's item ids to save).
     */
    public synchronized byte[] handle(byte[] request, String user) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(request);
        boolean includeItems = false, owned = false, includePromo = false, trial = false,
                includeTransactions = false;
        String query = null;
        long cost = 0;
        byte[] purchase = null, userItems = null;
        for (int tag; (tag = in.readTag()) != 0;) {
            switch (tag >>> 3) {
                case 1: includeItems = in.readBool(); break;
                case 2: owned = in.readBool(); break;
                case 3: query = in.readString(); break;
                case 4: cost = in.readInt64(); break;
                case 5: includePromo = in.readBool(); break;
                case 6: purchase = in.readBytes().toByteArray(); break;
                case 7: trial = in.readBool(); break;
                case 8: includeTransactions = in.readBool(); break;
                case 9: userItems = in.readBytes().toByteArray(); break;
                default: in.skipField(tag);
            }
        }
        Account account = account(user);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        if (userItems != null) {
            saveProfile(account, userItems);
            out.writeBool(3, true);
            includeItems = true;
        }
        if (query != null) {
            int reason = buy(account, query, cost);
            out.writeBool(3, reason < 0);
            if (reason >= 0) {
                out.writeEnum(4, reason);
            }
        }
        if (purchase != null) {
            String reference = validate(account, purchase);
            boolean ok = reference.startsWith("+");
            out.writeBool(3, ok);
            out.writeString(7, ok ? reference.substring(1) : reference);
        }
        if (owned) {
            out.writeInt32(2, account.balance);
        }
        if (trial) {
            String token = UUID.randomUUID().toString();
            account.tokens.add(token);
            out.writeString(6, token);
        }
        if (includeItems) {
            ByteArrayOutputStream ui = new ByteArrayOutputStream();
            CodedOutputStream uo = CodedOutputStream.newInstance(ui);
            for (String id : account.owned) {
                uo.writeBytes(1, ByteString.copyFrom(item(items.get(id), true)));
            }
            for (String id : account.profile) {
                uo.writeString(2, id);
            }
            uo.flush();
            out.writeBytes(8, ByteString.copyFrom(ui.toByteArray()));
        }
        if (includePromo) {
            for (Item item : items.values()) {
                out.writeBytes(1, ByteString.copyFrom(item(item, account.owned.contains(item.id))));
            }
            out.writeBool(9, true);
        }
        if (includeTransactions) {
            for (byte[] t : account.transactions) {
                out.writeBytes(5, ByteString.copyFrom(t));
            }
            out.writeBool(10, true);
        }
        out.flush();
        return bytes.toByteArray();
    }

    /** Keeps the owned badges among the ids, as many as the profile has slots. */
    private void saveProfile(Account account, byte[] userItems) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(userItems);
        List<String> ids = new ArrayList<String>();
        int slots = 3;
        for (String id : account.owned) {
            if (items.get(id).type == BADGE_SLOT) {
                slots++;
            }
        }
        for (int tag; (tag = in.readTag()) != 0;) {
            if (tag >>> 3 == 2) {
                String id = in.readString();
                if (account.owned.contains(id) && items.get(id).type == BADGE
                        && !ids.contains(id) && ids.size() < Math.min(5, slots)) {
                    ids.add(id);
                }
            } else {
                in.skipField(tag);
            }
        }
        account.profile = ids;
    }

    /** Buys an item with credits; returns -1 when bought, else the reason it was refused. */
    private int buy(Account account, String itemId, long cost) throws IOException {
        Item item = items.get(itemId);
        if (item == null) {
            return UNKNOWN_ITEM;
        }
        if (item.price != cost) {
            return ITEM_NOT_AVAILABLE;
        }
        if (item.type != UNOWNABLE && account.owned.contains(itemId)) {
            return DUPLICATE_BUY;
        }
        if (account.balance < item.price) {
            return NOT_ENOUGH_CREDITS;
        }
        account.balance -= item.price;
        if (item.type != UNOWNABLE) {
            account.owned.add(itemId);
        }
        if (item.noAdsDays > 0) {
            account.noAdsUntil = Math.max(account.noAdsUntil, System.currentTimeMillis())
                    + item.noAdsDays * 24 * 60 * 60 * 1000L;
        }
        account.transactions.add(0, transaction(-item.price, item.name, "Bought " + item.name, item));
        return -1;
    }

    /**
     * Registers a Play purchase of credits. Returns "+" and the text for the user when the credits
     * were added, else the reason it was refused. PurchaseDetails fields: 1 merchantId (developer
     * payload), 2 sku, 4 countryCode (the signed purchase JSON), 8 signature.
     */
    private String validate(Account account, byte[] details) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(details);
        String payload = "", sku = "", json = "", signature = "";
        for (int tag; (tag = in.readTag()) != 0;) {
            switch (tag >>> 3) {
                case 1: payload = in.readString(); break;
                case 2: sku = in.readString(); break;
                case 4: json = in.readString(); break;
                case 8: signature = in.readString(); break;
                default: in.skipField(tag);
            }
        }
        JSONObject data;
        try {
            if (!verify(json, signature)) {
                return "The purchase could not be verified.";
            }
            data = new JSONObject(json);
        } catch (Exception e) {
            return "The purchase could not be verified.";
        }
        if (!sku.equals(data.optString("productId")) || !sku.startsWith("credits_")
                || !payload.equals(data.optString("developerPayload"))
                || !account.tokens.remove(payload)) {
            return "The purchase does not belong to this account.";
        }
        if (!orders.add(data.optString("orderId"))) {
            return "This purchase was already registered.";
        }
        int credits = Integer.parseInt(sku.substring("credits_".length()));
        account.balance += credits;
        account.transactions.add(0, transaction(credits, "Bought " + credits + " credits",
                credits + " credits", null));
        return "+" + credits + " credits were added to your account.";
    }

    private boolean verify(String json, String signature) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.getMimeDecoder().decode(iabKey)));
        Signature sig = Signature.getInstance("SHA1withRSA");
        sig.initVerify(key);
        sig.update(json.getBytes("UTF-8"));
        return sig.verify(Base64.getMimeDecoder().decode(signature));
    }

    /** StoreItem: 1 itemId, 2 itemName, 3 description, 4 price, 6 owned, 7 type. */
    private static byte[] item(Item item, boolean owned) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, item.id);
        out.writeString(2, item.name);
        out.writeString(3, item.description);
        out.writeInt32(4, item.price);
        out.writeBool(6, owned);
        out.writeEnum(7, item.type);
        out.flush();
        return bytes.toByteArray();
    }

    /** StoreTransaction: 1 credits (sign = direction), 2 time, 3 note, 4 description, 5 item. */
    private static byte[] transaction(int credits, String note, String description, Item item)
            throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt32(1, credits);
        out.writeInt64(2, System.currentTimeMillis());
        out.writeString(3, note);
        out.writeString(4, description);
        if (item != null) {
            out.writeBytes(5, ByteString.copyFrom(item(item, item.type != UNOWNABLE)));
        }
        out.flush();
        return bytes.toByteArray();
    }

    /** A badge image: a filled circle in a colour of its own, as PNG. */
    public static byte[] badgeImage(String itemId, int size) throws IOException {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((itemId.hashCode() & 0xff) / 255f, 0.6f, 0.9f));
        g.fillOval(0, 0, size, size);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }
}
