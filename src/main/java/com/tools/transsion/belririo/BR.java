package com.tools.transsion.belririo;

/**
 * The app's binding variable ids, as the data-binding compiler generates them. viewModel and navViewModel keep
 * the ids that the bindings' notifyPropertyChanged calls use (1 and 3); the other variables take the free ids.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int data = 2;

  public static final int navViewModel = 3;

  public static final int uiState = 4;

  public static final int userProfile = 5;
}
