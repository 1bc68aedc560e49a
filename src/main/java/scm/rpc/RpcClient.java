package scm.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UninitializedMessageException;

import common.Result;
import common.ServerList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import scm.ServiceException;
import scm.rpc.proto.ExtensionData;
import scm.rpc.proto.RequestEnvelope;
import scm.rpc.proto.RequestEnvelopeBuilder;
import scm.rpc.proto.RequestHeader;
import scm.rpc.proto.RequestHeaderBuilder;
import scm.rpc.proto.ResponseEnvelope;

/**
 * Sends requests to the servers of its endpoint: an HTTP POST of a RequestEnvelope (header with the
 * request's type name, the request's bytes, the extensions' messages), answered by a
 * ResponseEnvelope. A server error becomes a ServiceException with the server's text; a network
 * failure or an unreadable reply an IOException.
 */
public class RpcClient {
  /**
   * One cached pool shared by all clients: each background call takes an idle thread or starts a
   * new one, with no upper limit.
   */
  private static final Executor executor = Executors.newCachedThreadPool();
  /**
   * Applies per server, to connect and to each read, so one server can take well over 30 s.
   */
  private static final int TIMEOUT_MILLIS = 30000;

  protected final Context context;
  public final ServerList endpoint;
  /**
   * Copy-on-write, so extensions can be added while a background call runs; each loop in send sees
   * the list as it was when that loop began.
   */
  private final List<RpcExtension> extensions = new CopyOnWriteArrayList<RpcExtension>();

  public RpcClient(Context context, ServerList endpoint) {
    this.context = context;
    this.endpoint = endpoint;
  }

  public void addExtension(RpcExtension extension) {
    extensions.add(extension);
  }

  /**
   * The header of a request; the type name is the part of typeName after the last '$', so a
   * request class's simple name gives the plain message name.
   */
  protected RequestHeader buildHeader(GeneratedMessageLite message, String typeName) {
    RequestHeaderBuilder header = RequestHeader.newBuilder();
    // Marks the type field present so that it is written out.
    header.bitField |= 0x1;
    // E.g. "Outer$GetItems" gives "GetItems"; a name without '$' is kept whole, since lastIndexOf
    // returns -1.
    header.type = typeName.substring(typeName.lastIndexOf('$') + 1);
    return header.build();
  }

  /**
   * Sends the request and waits for the reply, parsed like prototype. Never throws the call's
   * errors: they are in the result.
   */
  public <T extends GeneratedMessageLite> Result<T> call(GeneratedMessageLite message,
      String typeName, T prototype) {
    try {
      // Only ServiceException and IOException become error results; a runtime exception from send
      // still propagates.
      return Result.of(send(message, typeName, prototype));
    } catch (ServiceException e) {
      return Result.error(e);
    } catch (IOException e) {
      return Result.error(e);
    }
  }

  /**
   * Sends the request in the background; the callback hears of it on the main thread.
   */
  public void call(final GeneratedMessageLite message, final String typeName,
      final GeneratedMessageLite prototype, final scm.async.AsyncCallback callback) {
    // Bound to the main looper, so this works when called from any thread.
    final Handler mainThread = new Handler(Looper.getMainLooper());
    // onStart runs on the calling thread, before the request is queued.
    callback.onStart();
    executor.execute(new Runnable() {
      @Override
      public void run() {
        Object reply;
        try {
          reply = send(message, typeName, prototype);
        } catch (Exception e) {
          reply = e;
        }
        final Object outcome = reply;
        mainThread.post(new Runnable() {
          @Override
          public void run() {
            try {
              if (outcome instanceof Exception) {
                callback.onError((Exception) outcome);
              } else {
                callback.onSuccess(outcome);
              }
            } finally {
              // Runs even if onSuccess or onError throws.
              callback.onFinish();
            }
          }
        });
      }
    });
  }

  @SuppressWarnings("unchecked")
  private <T extends GeneratedMessageLite> T send(GeneratedMessageLite message, String typeName,
      T prototype) throws IOException, ServiceException {
    RequestEnvelopeBuilder request = RequestEnvelope.newBuilder();
    request.setHeader(buildHeader(message, typeName));
    request.setPayload(message.toByteString());
    // Extensions returning null are left out; the others go in list order.
    for (RpcExtension extension : extensions) {
      MessageLite extensionRequest = extension.buildRequest();
      if (extensionRequest != null) {
        request.addExtension(ExtensionData.newBuilder()
            .setId(extension.getExtensionId())
            .setData(extensionRequest.toByteString())
            .build());
      }
    }
    byte[] body = post(request.build().toByteArray());

    ResponseEnvelope response;
    try {
      response = ResponseEnvelope.PARSER.parseFrom(body);
    } catch (InvalidProtocolBufferException e) {
      // A reply that doesn't parse is reported like a network failure.
      throw new IOException("bad response: " + e.getMessage());
    }
    // Extension replies are handled before the status check, so they run even when the call fails.
    // A reply goes to every extension with an equal id and is ignored if none matches. A
    // ServiceException here ends the call.
    for (ExtensionData extensionResponse : response.getExtensions()) {
      for (RpcExtension extension : extensions) {
        if (extension.getExtensionId() == extensionResponse.getId()) {
          extension.handleResponse(extensionResponse.getData());
        }
      }
    }
    // Any nonzero status is an error and the payload is not read.
    if (response.getStatus() != 0) {
      throw new ServiceException(response.getError());
    }
    try {
      // The prototype only supplies the reply type; its own field values are not merged in.
      MessageLite.Builder builder = prototype.newBuilderForType();
      builder.mergeFrom(response.getPayload());
      return (T) builder.build();
    } catch (IOException e) {
      throw new IOException("bad response: " + e.getMessage());
    } catch (UninitializedMessageException e) {
      // A reply missing required fields fails in build().
      throw new IOException("bad response: " + e.getMessage());
    }
  }

  /**
   * Posts the body to the endpoint's servers in order until one answers with HTTP 200.
   */
  private byte[] post(byte[] body) throws IOException {
    // Thrown only if the list is empty; otherwise the last server's failure is thrown.
    IOException failure = new IOException("no server");
    // A failed or non-200 server counts as failed and the next is tried, so one request may reach
    // more than one server.
    for (String server : endpoint.urls) {
      try {
        return post(server, body);
      } catch (IOException e) {
        failure = e;
      }
    }
    throw failure;
  }

  private static byte[] post(String server, byte[] body) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(server).openConnection();
    try {
      connection.setConnectTimeout(TIMEOUT_MILLIS);
      connection.setReadTimeout(TIMEOUT_MILLIS);
      connection.setDoOutput(true);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("Content-Type", "application/x-protobuf");
      // Sends the body with a known Content-Length instead of buffering it.
      connection.setFixedLengthStreamingMode(body.length);
      OutputStream out = connection.getOutputStream();
      try {
        out.write(body);
      } finally {
        out.close();
      }
      int code = connection.getResponseCode();
      // Any other code, even another 2xx, counts as a failure.
      if (code != HttpURLConnection.HTTP_OK) {
        throw new IOException("bad response: HTTP " + code);
      }
      InputStream in = connection.getInputStream();
      try {
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
          reply.write(buffer, 0, count);
        }
        return reply.toByteArray();
      } finally {
        in.close();
      }
    } finally {
      connection.disconnect();
    }
  }
}
