/*
 * Holds two ints fixed at construction and read back through getFirst and getSecond, with no
 * setters.
 */
package com.jaltedex.android.campeonatocarioca.views;

import java.io.Serializable;

public class IntPair implements Serializable {

  private int first, second;

  public IntPair(int fst, int snd) {
    first = fst;
    second = snd;
  }

  public int getSecond() {
    return second;
  }

  public int getFirst() {
    return first;
  }

}
