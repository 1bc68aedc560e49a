// Stand-in server, login part: answers the login requests for real from an in-memory account list
// (VerifyPasswordRequest, CreatePasswordRequest, InitPasswordResetRequest,
// ChangePasswordAndroidRequest, GetAuthInfoRequest, FacebookAuthInfoRequest, DeleteAccountRequest),
// checks the login signature every request carries (extension 2; a stale one is answered with
// RequiresLoginMessage, which logs the app out; a valid one makes its account the request's user)
// and answers extension 4 (ads on unless the user owns a no-ads item, and while the server asks
// for it "login required", when the request is not carried out, or "account locked"). Accounts
// keep the hash of their password (the app sends PasswordHasher's hash). It also serves the
// browser login page (GET /applogin) and the https listener of the secure client (startSecure:
// certificate stubs/jokesserver/server.p12, trusted by the runs through
// stubs/jokesserver/trust.p12), which hands the RPCs to the http one.
// Requests are read by their field numbers (auth/proto/*, login/proto/*, proto/Count, NestedMessage,
// NestedValue); replies are the app's messages (proto/Thing with a Record).
package jokesserver;

import com.appspot.swisscodemonkeys.client.Ratings$DeleteAccountResponse;
import com.appspot.swisscodemonkeys.client.Ratings$JokesExtensionResponse;
import com.appspot.swisscodemonkeys.login.proto.RequiresLoginMessageBuilder;
import com.appspot.swisscodemonkeys.login.proto.RequiresLoginMessage;
import com.appspot.swisscodemonkeys.proto.EmptyMessage;
import com.appspot.swisscodemonkeys.proto.Record;
import com.appspot.swisscodemonkeys.proto.Thing;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class AuthHandlers {
  public static final String KEYSTORE = "stubs/jokesserver/server.p12";
  public static final String TRUSTSTORE = "stubs/jokesserver/trust.p12";
  public static final String STORE_PASSWORD = "jokesserver";
  /** The prefix of the access tokens the Facebook SDK stand-in hands out. */
  static final String FACEBOOK_TOKEN = "standin-facebook-token:";

  /** One account. */
  public static final class Account {
    public final String id;
    /** "p" password, "f" Facebook, "g_o" Google, "t" Twitter. */
    public final String method;
    /** The e-mail address (null for a social account). */
    public final String email;
    String passwordHash;
    String secureSignature;
    String insecureSignature;

    Account(String id, String method, String email) {
      this.id = id;
      this.method = method;
      this.email = email;
    }
  }

  private final JokesServer server;
  private final SecureRandom random = new SecureRandom();
  private final Map<String, Account> accounts = new HashMap<String, Account>();
  /** Accounts by e-mail address, or by "method:identity" for the social logins. */
  private final Map<String, Account> byKey = new HashMap<String, Account>();
  /** Browser logins: session id to account id. */
  private final Map<Long, String> sessions = new HashMap<Long, String>();
  private final List<String> resetMails = new ArrayList<String>();
  private HttpsServer secureServer;
  /** The requests that log in, which need no login. */
  private static final Set<String> LOGIN_REQUESTS = new HashSet<String>(Arrays.asList(
      "VerifyPasswordRequest", "CreatePasswordRequest", "InitPasswordResetRequest",
      "GetAuthInfoRequest", "FacebookAuthInfoRequest"));

  /**
   * While set, requests without a valid login, but for the ones that log in, are refused with
   * "login required" (extension 4).
   */
  public volatile boolean loginRequired;
  /** While set, users without a valid login are told their account is locked (extension 4). */
  public volatile boolean accountLocked;
  /** Whether the app shows ads (extension 4). */
  public volatile boolean adsActive = true;

  private AuthHandlers(JokesServer server) {
    this.server = server;
  }

  public static AuthHandlers register(JokesServer server) {
    final AuthHandlers auth = new AuthHandlers(server);
    server.register("VerifyPasswordRequest", new JokesServer.Handler() {
      @Override
      public com.google.protobuf.GeneratedMessageLite handle(JokesServer.Call call) throws Exception {
        String[] fields = strings(call.payload, 2);
        return auth.verifyPassword(fields[0], fields[1]);
      }
    });
    server.register("CreatePasswordRequest", new JokesServer.Handler() {
      @Override
      public com.google.protobuf.GeneratedMessageLite handle(JokesServer.Call call) throws Exception {
        String[] fields = strings(call.payload, 2);
        return auth.createPassword(fields[0], fields[1]);
      }
    });
    server.register("InitPasswordResetRequest", new JokesServer.Handler() {
      @Override
      public com.google.protobuf.GeneratedMessageLite handle(JokesServer.Call call) throws Exception {
        auth.sendResetMail(strings(call.payload, 1)[0]);
        return EmptyMessage.getDefaultInstance();
      }
    });
    server.register("ChangePasswordAndroidRequest", new JokesServer.Handler() {
      @Override
      public com.google.protobuf.GeneratedMessageLite handle(JokesServer.Call call) throws Exception {
        String[] fields = strings(call.payload, 2);
        auth.changePassword(auth.signedAccount(call, true), fields[0], fields[1]);
        return EmptyMessage.getDefaultInstance();
      }
    });
    server.register("GetAuthInfoRequest", new JokesServer.Handler() {
      @Override
      public com.google.protobuf.GeneratedMessageLite handle(JokesServer.Call call) throws Exception {
        CodedInputStream in = CodedInputStream.newInstance(call.payload.toByteArray());
        long sid = 0;
        for (int tag; (tag = in.readTag()) != 0;) {
          if (tag >>> 3 == 1) {
            sid = in.readInt64();
          } else {
            in.skipField(tag);
          }
        }
        return auth.authInfo(sid);
      }
    });
    server.register("FacebookAuthInfoRequest", new JokesServer.Handler() {
      @Override
      public com.google.protobuf.GeneratedMessageLite handle(JokesServer.Call call) throws Exception {
        return auth.facebookLogin(strings(call.payload, 1)[0]);
      }
    });
    server.register("DeleteAccountRequest", new JokesServer.Handler() {
      @Override
      public com.google.protobuf.GeneratedMessageLite handle(JokesServer.Call call) throws Exception {
        Account account = auth.signedAccount(call, false);
        auth.delete(account);
        server.detailsHandlers.removeWritings(account.id);
        return Ratings$DeleteAccountResponse.getDefaultInstance();
      }
    });
    server.registerExtension(2, new JokesServer.ExtensionHandler() {
      @Override
      public com.google.protobuf.GeneratedMessageLite handle(JokesServer.Call call, com.google.protobuf.ByteString request)
          throws Exception {
        return auth.checkSignature(request);
      }
    });
    server.registerExtension(4, new JokesServer.ExtensionHandler() {
      @Override
      public com.google.protobuf.GeneratedMessageLite handle(JokesServer.Call call, com.google.protobuf.ByteString request)
          throws Exception {
        return auth.extensionReply(call);
      }
    });
    return auth;
  }

  // ---------------------------------------------------------------------------------------------
  // Requests

  synchronized Thing verifyPassword(String email, String passwordHash)
      throws JokesServer.Failure {
    if (email.isEmpty()) {
      throw new JokesServer.Failure("Please enter your e-mail address.");
    }
    Account account = byKey.get(email);
    if (account == null || !passwordHash.equals(account.passwordHash)) {
      throw new JokesServer.Failure("Wrong e-mail address or password.");
    }
    return login(account);
  }

  synchronized Thing createPassword(String email, String passwordHash)
      throws JokesServer.Failure {
    if (email.indexOf('@') <= 0) {
      throw new JokesServer.Failure("Please enter a valid e-mail address.");
    }
    if (passwordHash.equals(hash(email, ""))) {
      throw new JokesServer.Failure("Please choose a password.");
    }
    if (byKey.containsKey(email)) {
      throw new JokesServer.Failure("There is already an account with this e-mail address.");
    }
    Account account = add("p", email, email);
    account.passwordHash = passwordHash;
    return login(account);
  }

  synchronized void sendResetMail(String email) {
    // The same answer whether or not the address has an account; only known ones get a mail.
    if (byKey.containsKey(email)) {
      resetMails.add(email);
    }
  }

  synchronized void changePassword(Account account, String passwordHash, String confirmHash)
      throws JokesServer.Failure {
    if (!passwordHash.equals(confirmHash)) {
      throw new JokesServer.Failure("The passwords do not match.");
    }
    if (passwordHash.equals(hash(account.email, ""))) {
      throw new JokesServer.Failure("Please choose a password.");
    }
    account.passwordHash = passwordHash;
  }

  /** The account the browser login bound to the session, or an answer without account. */
  synchronized Thing authInfo(long sid) {
    String accountId = sessions.remove(sid);
    Account account = accountId == null ? null : accounts.get(accountId);
    return account == null ? Thing.getDefaultInstance() : login(account);
  }

  synchronized Thing facebookLogin(String accessToken) throws JokesServer.Failure {
    if (!accessToken.startsWith(FACEBOOK_TOKEN)) {
      throw new JokesServer.Failure("Facebook login failed.");
    }
    String key = "f:" + accessToken;
    Account account = byKey.get(key);
    if (account == null) {
      account = add("f", key, null);
    }
    return login(account);
  }

  synchronized void delete(Account account) {
    accounts.remove(account.id);
    byKey.values().remove(account);
  }

  // ---------------------------------------------------------------------------------------------
  // Extensions

  /**
   * Extension 2: a signature that no longer belongs to its account asks the app to log out.
   */
  synchronized com.google.protobuf.GeneratedMessageLite checkSignature(com.google.protobuf.ByteString request) throws IOException {
    if (request == null) {
      return null;
    }
    String[] signature = signature(request);
    if (signature == null || account(signature, false) != null) {
      return null;
    }
    RequiresLoginMessageBuilder reply = RequiresLoginMessage.newBuilder();
    reply.bitField |= 1;
    reply.requiresLogin = true;
    return reply.build();
  }

  /**
   * Extension 4: "login required" (flag) for requests without a valid login while the server asks
   * for one, "locked" (starred) while it locks accounts, and whether ads show (active).
   */
  com.google.protobuf.GeneratedMessageLite extensionReply(JokesServer.Call call) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    out.writeBool(1, loginMissing(call));
    out.writeBool(3, accountLocked);
    out.writeBool(4, adsActive && !server.storeHandlers.adsOff(call.user));
    out.flush();
    return Ratings$JokesExtensionResponse.parseFrom(com.google.protobuf.ByteString.copyFrom(bytes.toByteArray()));
  }

  // ---------------------------------------------------------------------------------------------
  // Browser login and https

  /**
   * Listens with https on 127.0.0.1 for the secure client and the browser login page; RPCs go on
   * to the server's http listener. Returns the port.
   */
  public synchronized int startSecure(int port) throws Exception {
    KeyStore keyStore = KeyStore.getInstance("PKCS12");
    InputStream in = new FileInputStream(KEYSTORE);
    try {
      keyStore.load(in, STORE_PASSWORD.toCharArray());
    } finally {
      in.close();
    }
    KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keys.init(keyStore, STORE_PASSWORD.toCharArray());
    SSLContext context = SSLContext.getInstance("TLS");
    context.init(keys.getKeyManagers(), null, null);
    secureServer = HttpsServer.create(
        new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    secureServer.setHttpsConfigurator(new HttpsConfigurator(context));
    secureServer.createContext("/", new HttpHandler() {
      @Override
      public void handle(HttpExchange exchange) throws IOException {
        relay(exchange);
      }
    });
    secureServer.createContext("/applogin", new HttpHandler() {
      @Override
      public void handle(HttpExchange exchange) throws IOException {
        loginPage(exchange);
      }
    });
    secureServer.start();
    return secureServer.getAddress().getPort();
  }

  /** The https base URL, e.g. https://127.0.0.1:8443 */
  public synchronized String getSecureUrl() {
    return "https://127.0.0.1:" + secureServer.getAddress().getPort();
  }

  public synchronized void stopSecure() {
    if (secureServer != null) {
      secureServer.stop(0);
      secureServer = null;
    }
  }

  private void relay(HttpExchange exchange) throws IOException {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(
          server.getUrl() + exchange.getRequestURI()).openConnection();
      connection.setRequestMethod(exchange.getRequestMethod());
      connection.setRequestProperty("Content-Type", "application/x-protobuf");
      if ("POST".equals(exchange.getRequestMethod())) {
        connection.setDoOutput(true);
        OutputStream out = connection.getOutputStream();
        out.write(readAll(exchange.getRequestBody()));
        out.close();
      }
      int code = connection.getResponseCode();
      byte[] reply = code == 200 ? readAll(connection.getInputStream()) : new byte[0];
      exchange.sendResponseHeaders(code, reply.length == 0 ? -1 : reply.length);
      if (reply.length > 0) {
        exchange.getResponseBody().write(reply);
      }
    } finally {
      exchange.close();
    }
  }

  /**
   * GET /applogin?sid=..&method=..&scheme=..: the stand-in provider signs the user in at once
   * (Google and Twitter as this server's stand-in user of that provider, dev mode as the account
   * named by u or creation_id), binds the session id to the account and sends the browser back to
   * scheme://login_success (or login_error).
   */
  private void loginPage(HttpExchange exchange) throws IOException {
    try {
      Map<String, String> query = new HashMap<String, String>();
      String raw = exchange.getRequestURI().getRawQuery();
      for (String pair : raw == null ? new String[0] : raw.split("&")) {
        int eq = pair.indexOf('=');
        if (eq > 0) {
          query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
              URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
      }
      String result = browserLogin(query) ? "login_success" : "login_error";
      exchange.getResponseHeaders().set("Location", query.get("scheme") + "://" + result);
      exchange.sendResponseHeaders(302, -1);
    } finally {
      exchange.close();
    }
  }

  synchronized boolean browserLogin(Map<String, String> query) {
    String method = query.get("method");
    long sid;
    try {
      sid = Long.parseLong(query.get("sid"));
    } catch (NumberFormatException e) {
      return false;
    }
    Account account;
    if ("g_o".equals(method) || "t".equals(method)) {
      String key = method + ":standin-user";
      account = byKey.get(key);
      if (account == null) {
        account = add(method, key, null);
      }
    } else if ("dev".equals(method)) {
      String name = query.containsKey("u") ? query.get("u") : query.get("creation_id");
      account = byKey.get(name);
      if (account == null) {
        account = accounts.get(name);
      }
    } else {
      account = null;
    }
    if (account == null) {
      return false;
    }
    sessions.put(sid, account.id);
    return true;
  }

  // ---------------------------------------------------------------------------------------------
  // For the tests

  public synchronized Account account(String emailOrKey) {
    return byKey.get(emailOrKey);
  }

  public synchronized List<String> resetMails() {
    return new ArrayList<String>(resetMails);
  }

  /** Ends every login of the account: its signatures are renewed. */
  public synchronized void endLogins(String emailOrKey) {
    sign(byKey.get(emailOrKey));
  }

  // ---------------------------------------------------------------------------------------------

  private Account add(String method, String key, String email) {
    Account account = new Account("a" + (accounts.size() + 1) + "-" + random.nextInt(100000),
        method, email);
    accounts.put(account.id, account);
    byKey.put(key, account);
    sign(account);
    return account;
  }

  private void sign(Account account) {
    account.secureSignature = Long.toHexString(random.nextLong());
    account.insecureSignature = Long.toHexString(random.nextLong());
  }

  /** The login reply: account id, both signatures and the account status with the e-mail. */
  private static Thing login(Account account) {
    Record status = account.email == null
        ? Record.newBuilder().setEnabled(true).build()
        : Record.newBuilder().setEnabled(true).setLabel(account.email).build();
    return Thing.newBuilder()
        .setTitle(account.id)
        .setSummary(account.secureSignature)
        .setSubtitle(account.insecureSignature)
        .setSection(status)
        .build();
  }

  /** The account whose signature the request carries (the secure one if asked), or a Failure. */
  synchronized Account signedAccount(JokesServer.Call call, boolean secure)
      throws IOException, JokesServer.Failure {
    Account account = loggedIn(call, secure);
    if (account == null) {
      throw new JokesServer.Failure("Please log in.");
    }
    return account;
  }

  /** The user a request acts for: the account of its valid login, else the install's name. */
  synchronized String user(JokesServer.Call call) throws IOException {
    Account account = loggedIn(call, false);
    return account == null ? call.userName : account.id;
  }

  /** Whether the server requires a login that the request, not one that logs in, lacks. */
  synchronized boolean loginMissing(JokesServer.Call call) throws IOException {
    return loginRequired && !LOGIN_REQUESTS.contains(call.type) && loggedIn(call, false) == null;
  }

  /** The account whose valid signature (the secure one if asked) the request carries, or null. */
  private Account loggedIn(JokesServer.Call call, boolean secure) throws IOException {
    com.google.protobuf.ByteString request = call.extensions.get(2);
    String[] signature = request == null ? null : signature(request);
    return signature == null ? null : account(signature, secure);
  }

  private Account account(String[] signature, boolean secureOnly) {
    Account account = accounts.get(signature[0]);
    if (account == null) {
      return null;
    }
    if (signature[1].equals(account.secureSignature)
        || (!secureOnly && signature[1].equals(account.insecureSignature))) {
      return account;
    }
    return null;
  }

  /** NestedMessage{1: NestedValue{1 account id, 2 signature}}; null when it holds no value. */
  private static String[] signature(com.google.protobuf.ByteString request) throws IOException {
    CodedInputStream in = CodedInputStream.newInstance(request.toByteArray());
    for (int tag; (tag = in.readTag()) != 0;) {
      if (tag >>> 3 == 1) {
        return strings(com.google.protobuf.ByteString.copyFrom(in.readBytes().toByteArray()), 2);
      }
      in.skipField(tag);
    }
    return null;
  }

  /** The string fields 1..count of a message ("" when not sent). */
  static String[] strings(com.google.protobuf.ByteString message, int count) throws IOException {
    String[] result = new String[count];
    java.util.Arrays.fill(result, "");
    CodedInputStream in = CodedInputStream.newInstance(message.toByteArray());
    for (int tag; (tag = in.readTag()) != 0;) {
      int field = tag >>> 3;
      if (field >= 1 && field <= count) {
        result[field - 1] = in.readString();
      } else {
        in.skipField(tag);
      }
    }
    return result;
  }

  /** The app's password hash (PasswordHasher.hashPassword), to tell an empty password. */
  static String hash(String email, String password) {
    try {
      StringBuilder hex = new StringBuilder();
      for (byte b : password.getBytes("UTF8")) {
        hex.append(String.format("%02x", b & 0xff));
      }
      byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
          new PBEKeySpec(hex.toString().toCharArray(), (email + " on appbrain").getBytes("UTF8"),
              1000, 256)).getEncoded();
      StringBuilder result = new StringBuilder();
      for (byte b : key) {
        result.append(String.format("%02x", b & 0xff));
      }
      return result.toString();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    for (int count; (count = in.read(buffer)) != -1;) {
      bytes.write(buffer, 0, count);
    }
    return bytes.toByteArray();
  }
}
