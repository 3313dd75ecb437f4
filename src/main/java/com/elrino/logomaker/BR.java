/*
 * Integer ids for bindable variables; setVariable dispatches on viewModel, 3.
 */
package com.elrino.logomaker;

public class BR {
  public static final int EditTextViewModel = 1;

  public static final int _all = 0;

  public static final int textObject = 2;

  public static final int viewModel = 3;
}
