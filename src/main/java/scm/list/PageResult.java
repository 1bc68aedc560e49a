package scm.list;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list: its items, whether it was the last one, and the token of the next.
 */
public class PageResult<T> {
  /**
   * The list is final: it is filled in place, never replaced.
   */
  public final List<T> items = new ArrayList<T>();
  public boolean finished;
  public String token;
}
