/*
 * Gives each binding property name a fixed int id, counting up by one from _all at zero.
 */
package com.tn.lib.tranpay;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int model = 2;

  public static final int payWebData = 3;

  public static final int serverShareViewModel = 4;

  public static final int show = 5;
}
