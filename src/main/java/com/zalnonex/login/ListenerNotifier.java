/*
 * Runnable that calls execute on every listener in the given LoginStore's list, in list order.
 */
package com.zalnonex.login;

final class ListenerNotifier implements Runnable {
  final LoginStore store;

  ListenerNotifier(LoginStore store) {
    this.store = store;
  }

  @Override
  public final void run() {
    for (Executable listener : store.listeners) {
      listener.execute();
    }
  }
}
