/*
 * Holds the integer ids that name binding variables; setVariable implementations compare an
 * incoming id against these fields to pick which variable to set.
 */
package com.calvedex.app.ui.travel_stories;

public class BR {
  public static final int _all = 0;

  public static final int audioPlayerViewModel = 1;

  public static final int callback = 2;

  public static final int connectedText = 3;

  public static final int correct = 4;

  public static final int discount = 5;

  public static final int distance = 6;

  public static final int formattedMinPrice = 7;

  public static final int homeType = 8;

  public static final int isConnected = 9;

  public static final int isLoading = 10;

  public static final int isSelected = 11;

  public static final int item = 12;

  /**
   * Assigned in the static block rather than here, so it is not a compile-time constant: it cannot
   * label a switch case, and each read goes through the field.
   */
  public static final int mainViewModel;

  public static final int model = 14;

  public static final int openedStatusOpen = 15;

  public static final int openedStatusText = 16;

  public static final int openedStatusVisible = 17;

  public static final int priceVisible = 18;

  public static final int setEditTextFocusable = 19;

  public static final int tag = 20;

  public static final int text = 21;

  public static final int value = 22;

  public static final int viewModel;

  static {
    mainViewModel = 13;
    viewModel = 23;
  }
}
