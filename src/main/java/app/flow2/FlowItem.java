/*
 * Contract for a keyed flow entry: its state, a callback handler, result pushing and an apply
 * step.
 */
package app.flow2;

import app.flowhandler.CallbackHandler;
import app.flowstate.FlowState;

public interface FlowItem {

  FlowState getState();

  CallbackHandler getCallbackHandler();

  Object getKey();

  void setState(FlowState state);

  void pushResult(Object res);

  void apply();
}
