package common;

import android.content.Context;

/**
 * Something that can hand out the context it works in.
 */
public interface ContextHolder {
  Context getContext();
}
