package scm.rpc;

import scm.ServiceException;

/**
 * Adds its own message to every request of an RpcClient, under its id, and reads the server's
 * reply to it. A ServiceException from handleResponse becomes the error of the call.
 */
public interface RpcExtension {
  /**
   * The message to send with the request, or null to send nothing.
   */
  com.google.protobuf.MessageLite buildRequest();

  /**
   * Each reply extension goes to every registered extension with an equal id.
   */
  int getExtensionId();

  void handleResponse(com.google.protobuf.ByteString response) throws ServiceException;
}
