/*
 * Prints tagged trace lines to standard error and keeps a stack of open flow names, so flow
 * messages carry the innermost flow's name. startFlow and endFlow calls must be paired, and nested
 * flows close in reverse order.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.util.Log;

import java.util.EmptyStackException;
import java.util.Stack;

public final class FlowLogger {

  Stack<String> flowStack = new Stack<String>();
  String tag;
  
  public FlowLogger(String tag) {
    this.tag = tag;
  }

  private void print(String msg) {
    System.err.println(tag + ": " + msg);
  }

  public final void endFlow() {
    // The name is read before popping, so the end line names the flow being closed.
    String flowName = flowStack.isEmpty() ? "" : flowStack.peek() + ": ";
    print("FLOW - " + flowName + " end");
    try {
      flowStack.pop();
    } catch (EmptyStackException e) {
      String msg = e.getMessage();
      Log.e(tag, msg);
      System.err.println(tag + ": ERROR! " + msg);
    }
  }

  public final void startFlow(String flowName) {
    flowStack.push(flowName);
    print("FLOW - " + flowName + " start");
  }

  public final void logFlow(String msg) {
    String flowName = flowStack.isEmpty() ? "" : flowStack.peek() + ": ";
    print("FLOW - " + flowName + msg);
  }

  public final void logStep(String msg) {
    print("STEP - " + msg);
  }
}
