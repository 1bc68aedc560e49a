/*
 * Supplies a label and a description string for an item.
 */
package com.appspot.swisscodemonkeys.pickup;

public interface LabelProvider {
  
  public abstract String getLabel();

  public abstract String getDescription();

}
