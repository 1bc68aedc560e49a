/*
 * Extends the base RPC client by filling in the name and token fields of every header it builds,
 * using values read from AdRequestInfo.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.Context;

import common.AdRequestInfo;
import common.ServerList;
import scm.rpc.RpcClient;
import scm.rpc.proto.RequestHeader;

/**
 * RPC client that adds the user's account info to each request header.
 */
public final class PickupRpcClient extends RpcClient {

  private final AdRequestInfo account;

  public PickupRpcClient(Context context, ServerList servers) {
    super(context, servers);
    account = AdRequestInfo.getInstance(context);
  }

  @Override
  protected RequestHeader buildHeader(com.google.protobuf.GeneratedMessageLite code, String logTag) {
    RequestHeader builder = super.buildHeader(code, logTag);

    // Both values are read on every call, so account changes appear in the next request. A null
    // name or token aborts the request with NullPointerException.
    String userName = account.user.name;
    if (userName == null) {
      throw new NullPointerException();
    }
    builder.bitField |= 0x10000;
    builder.userName = userName;
    String token = account.token;
    if (token == null) {
      throw new NullPointerException();
    }
    builder.bitField |= 0x4000;
    builder.token = token;

    return builder;
  }

}
