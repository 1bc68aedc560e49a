package scm.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list handed over in one piece: its items, whether it is complete, and the next-page token.
 */
public class ListData<T> {
  public List<T> items = new ArrayList<T>();
  public boolean finished;
  public String token;
}
