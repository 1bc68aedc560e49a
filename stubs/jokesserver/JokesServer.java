// Stand-in for the app's backend: a small RPC server on 127.0.0.1 speaking the app's envelope
// (scm.rpc.proto.RequestEnvelope / ResponseEnvelope over HTTP POST), answering from an in-memory
// store seeded from stubs/jokesserver/seed.txt. Run it with `jokesserver.JokesServer [port] [seed]`
// or start it from a test with start(0).
package jokesserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import scm.rpc.proto.ExtensionData;
import scm.rpc.proto.RequestEnvelope;
import scm.rpc.proto.RequestHeader;
import scm.rpc.proto.ResponseEnvelope;
import scm.rpc.proto.ResponseEnvelopeBuilder;

public final class JokesServer {
  public static final String DEFAULT_SEED = "stubs/jokesserver/seed.txt";

  /** Answers one request type: returns the reply message, or throws Failure with the error text. */
  public interface Handler {
    com.google.protobuf.GeneratedMessageLite handle(Call call) throws Exception;
  }

  /**
   * Runs on every request for one extension id, before the request's handler: gets the bytes the
   * client sent under that id (null if none) and returns the extension's reply (null for none).
   * A Failure ends the request with its text.
   */
  public interface ExtensionHandler {
    com.google.protobuf.GeneratedMessageLite handle(Call call, com.google.protobuf.ByteString request) throws Exception;
  }

  /** An error the server reports to the client; its text reaches the app as a ServiceException. */
  public static class Failure extends Exception {
    private static final long serialVersionUID = 1L;

    public Failure(String message) {
      super(message);
    }
  }

  /** One parsed request. */
  public static final class Call {
    public final RequestHeader header;
    /** The request's type name, e.g. "GetJokesRequest". */
    public final String type;
    /** The header's user name and token ("" when not sent). */
    public final String userName;
    public final String token;
    /**
     * The user the request acts for: the account of a valid login (extension 2), else the
     * install's name (userName). Set before the extensions and the handler run.
     */
    public String user;
    /** The bytes of the request message: parse them with the request class's PARSER. */
    public final com.google.protobuf.ByteString payload;
    /** The extensions sent, by id. */
    public final Map<Integer, com.google.protobuf.ByteString> extensions;

    Call(RequestEnvelope envelope) {
      header = envelope.getHeader();
      type = header.getType();
      userName = text(header.userName);
      token = text(header.token);
      payload = envelope.getPayload();
      Map<Integer, com.google.protobuf.ByteString> sent = new HashMap<Integer, com.google.protobuf.ByteString>();
      for (ExtensionData extension : envelope.getExtensions()) {
        sent.put(extension.getId(), extension.getData());
      }
      extensions = Collections.unmodifiableMap(sent);
    }

    private static String text(Object value) {
      return value instanceof com.google.protobuf.ByteString ? ((com.google.protobuf.ByteString) value).toStringUtf8() : (String) value;
    }
  }

  public final JokesStore store;
  private final Map<String, Handler> handlers = new ConcurrentHashMap<String, Handler>();
  private final Map<Integer, ExtensionHandler> extensionHandlers =
      Collections.synchronizedMap(new LinkedHashMap<Integer, ExtensionHandler>());
  public final AuthHandlers auth = AuthHandlers.register(this);
  public final StoreHandlers storeHandlers = StoreHandlers.register(this);
  public final AdsHandlers adsHandlers = AdsHandlers.register(this);
  public final DetailsHandlers detailsHandlers;
  private HttpServer server;
  private ExecutorService executor;

  public JokesServer() throws IOException {
    this(new File(System.getProperty("jokesserver.seed", DEFAULT_SEED)));
  }

  public JokesServer(File seed) throws IOException {
    store = JokesStore.load(seed);
    // Each area adds its requests here, one line each.
    JokesHandlers.register(this);
    ListHandlers.register(this);
    detailsHandlers = DetailsHandlers.register(this);
  }

  public void register(String type, Handler handler) {
    handlers.put(type, handler);
  }

  /** The handler registered for the type, or null. */
  public Handler handler(String type) {
    return handlers.get(type);
  }

  public void registerExtension(int id, ExtensionHandler handler) {
    extensionHandlers.put(id, handler);
  }

  /** Starts listening on 127.0.0.1; port 0 picks a free port. Returns the port. */
  public synchronized int start(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    executor = Executors.newCachedThreadPool();
    server.setExecutor(executor);
    server.createContext("/badges/", storeHandlers.badgeImages());
    server.createContext("/info/", detailsHandlers.pages());
    server.createContext("/author/", detailsHandlers.pages());
    server.createContext("/thumbnails/", detailsHandlers.thumbnails());
    server.createContext("/", new com.sun.net.httpserver.HttpHandler() {
      @Override
      public void handle(HttpExchange exchange) throws IOException {
        serve(exchange);
      }
    });
    server.start();
    return getPort();
  }

  public synchronized int getPort() {
    return server.getAddress().getPort();
  }

  /** The base URL to give the app's settings, e.g. http://127.0.0.1:8888 */
  public String getUrl() {
    return "http://127.0.0.1:" + getPort();
  }

  public synchronized void stop() {
    if (server != null) {
      server.stop(0);
      executor.shutdownNow();
      server = null;
    }
  }

  private void serve(HttpExchange exchange) throws IOException {
    try {
      if (!"POST".equals(exchange.getRequestMethod())) {
        exchange.sendResponseHeaders(405, -1);
        return;
      }
      RequestEnvelope envelope;
      try {
        envelope = RequestEnvelope.PARSER.parseFrom(readAll(exchange.getRequestBody()));
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        exchange.sendResponseHeaders(400, -1);
        return;
      }
      byte[] reply;
      try {
        reply = answer(new Call(envelope)).toByteArray();
      } catch (Exception e) {
        e.printStackTrace();
        exchange.sendResponseHeaders(500, -1);
        return;
      }
      exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
      exchange.sendResponseHeaders(200, reply.length);
      OutputStream out = exchange.getResponseBody();
      out.write(reply);
      out.close();
    } finally {
      exchange.close();
    }
  }

  private ResponseEnvelope answer(Call call) throws Exception {
    ResponseEnvelopeBuilder reply = ResponseEnvelope.newBuilder();
    call.user = auth.user(call);
    try {
      synchronized (extensionHandlers) {
        for (Map.Entry<Integer, ExtensionHandler> entry : extensionHandlers.entrySet()) {
          com.google.protobuf.GeneratedMessageLite extensionReply =
              entry.getValue().handle(call, call.extensions.get(entry.getKey()));
          if (extensionReply != null) {
            reply.addExtension(ExtensionData.newBuilder().setId(entry.getKey())
                .setData(com.google.protobuf.ByteString.copyFrom(extensionReply.toByteArray())).build());
          }
        }
      }
      if (auth.loginMissing(call)) {
        throw new Failure("Please log in.");
      }
      Handler handler = handlers.get(call.type);
      if (handler == null) {
        throw new Failure("Unknown request: " + call.type);
      }
      reply.setStatus(0);
      reply.setPayload(com.google.protobuf.ByteString.copyFrom(handler.handle(call).toByteArray()));
    } catch (Failure e) {
      reply.setStatus(1);
      reply.setError(e.getMessage());
    }
    return reply.build();
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    int count;
    while ((count = in.read(buffer)) != -1) {
      bytes.write(buffer, 0, count);
    }
    return bytes.toByteArray();
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8888;
    JokesServer jokesServer =
        args.length > 1 ? new JokesServer(new File(args[1])) : new JokesServer();
    jokesServer.start(port);
    System.out.println("JokesServer listening on " + jokesServer.getUrl());
  }
}
