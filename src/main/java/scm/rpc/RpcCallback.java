package scm.rpc;

import android.content.Context;

import scm.async.AsyncCallback;

/**
 * Callback of an asynchronous RpcClient call; onSuccess receives the parsed reply.
 */
public abstract class RpcCallback extends AsyncCallback {
  /**
   * Only passes the context on; adds no behaviour of its own.
   */
  public RpcCallback(Context context) {
    super(context);
  }
}
