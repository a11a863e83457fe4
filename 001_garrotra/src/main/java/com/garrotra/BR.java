/*
 * Gives each bindable variable name a fixed integer id, numbered consecutively from 0, so binding
 * classes can identify variables by number instead of by string. The binding implementations
 * compare these ids in setVariable and pass them to notifyPropertyChanged. For example, model is
 * 32, which is the literal tested by the setVariable methods of the selected-address cell and the
 * numpad bindings.
 */
package com.garrotra;

public class BR {
  /**
   * _all (0) is the catch-all id: passing it to notifyPropertyChanged signals that every property
   * changed.
   */
  public static final int _all = 0;

  public static final int addToContactsListener = 1;

  public static final int askForGroupCallSubjectClickListener = 2;

  public static final int backClickListener = 3;

  public static final int callMediaEncryptionStatisticsClickListener = 4;

  public static final int callStatisticsClickListener = 5;

  public static final int callViewModel = 6;

  public static final int callsListClickListener = 7;

  public static final int callsViewModel = 8;

  public static final int contactExists = 9;

  public static final int copyNumberClickListener = 10;

  public static final int deleteAllHistoryClickListener = 11;

  public static final int deleteClickListener = 12;

  /**
   * digit (13) is the literal matched by CallNumpadDigitBindingImpl.setVariable and sent by its
   * setDigit. Renumbering it without changing those literals would route the value to the wrong
   * setter.
   */
  public static final int digit = 13;

  public static final int do_not_tint = 14;

  public static final int enableExtraAction = 15;

  public static final int extraActionClickListener = 16;

  public static final int extraActionContentDescription = 17;

  public static final int extraActionIcon = 18;

  public static final int filterClickListener = 19;

  public static final int firstContactStartingByThatLetter = 20;

  public static final int goToContactClickListener = 21;

  /**
   * handleClickedListener (22) is the second id checked by the numpad bottom sheet's setVariable.
   */
  public static final int handleClickedListener = 22;

  public static final int hangUpClickListener = 23;

  public static final int hideNumpadClickListener = 24;

  public static final int hidePresence = 25;

  public static final int icon = 26;

  public static final int isPaused = 27;

  public static final int letters = 28;

  public static final int menuClickListener = 29;

  public static final int mergeCallsClickListener = 30;

  public static final int message = 31;

  /**
   * model (32) is shared by several bindings, so each of them dispatches this one id to its own
   * typed setModel.
   */
  public static final int model = 32;

  public static final int newCallClickListener = 33;

  public static final int numpadModel = 34;

  public static final int onCallClickListener = 35;

  public static final int onClickListener = 36;

  public static final int onContactsClicked = 37;

  public static final int onConversationsClicked = 38;

  public static final int onLongClickListener = 39;

  public static final int onNewConversationClicked = 40;

  public static final int pauseResumeClickListener = 41;

  public static final int shadow_color = 42;

  public static final int showCallTransferIcon = 43;

  public static final int startCallClickListener = 44;

  public static final int text_color = 45;

  public static final int transferCallClickListener = 46;

  public static final int viewModel = 47;

  public static final int visibility = 48;
}
