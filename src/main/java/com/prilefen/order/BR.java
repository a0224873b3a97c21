package com.prilefen.order;

/**
 * A utility class used from data binding generated code to read the right field.
 */
public class BR {
  public static final int _all = 0;

  public static final int activeID = 1;

  public static final int bill = 2;

  public static final int item = 3;

  public static final int model = 4;

  public static final int transaction = 5;

  public static final int vm = 6;
}
