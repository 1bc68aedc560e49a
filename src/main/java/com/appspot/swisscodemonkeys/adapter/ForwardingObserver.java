package com.appspot.swisscodemonkeys.adapter;

import android.database.DataSetObserver;

/**
 * DataSetObserver for the wrapped adapter to allow {@link DividerListAdapter} to forward
 * its change events.
 */
final class ForwardingObserver extends DataSetObserver {
  /**
   * Owning adapter that receives the forwarded events.
   */
  final DividerListAdapter owner;
  
  ForwardingObserver(DividerListAdapter owner) {
    this.owner = owner;
  }
  
  @Override 
  public final void onChanged() {
    // Passes wrapped changes on, because the outer positions and count are derived from the
    // wrapped adapter.
    owner.notifyDataSetChanged();
  }
  
  @Override 
  public final void onInvalidated() {
    owner.notifyDataSetInvalidated();
  }
}
