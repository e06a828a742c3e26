/*
 * Holds the data-binding ID constants; only _all is defined, as 0.
 */
package com.prirevex.babyface;

public class BR {
  public static final int _all = 0;
}
