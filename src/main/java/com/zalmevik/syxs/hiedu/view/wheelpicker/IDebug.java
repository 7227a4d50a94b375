/*
 * Lets an implementer switch a debug mode on or off.
 */
package com.zalmevik.syxs.hiedu.view.wheelpicker;

public interface IDebug {
  public void setDebug(boolean isDebug);
}
