/*
 * Integer ids for data-binding properties, with _all as zero.
 */
package com.talroza.elrino.languageopen;

public class BR {

    public static final int _all = 0;

    public static final int EditTextViewModel = 1;

    public static final int textObject = 2;

    public static final int viewModel = 3;
}
