/*
 * Turns a layout resource id plus its inflated root view into the matching data binding object for
 * 49 layouts, and answers two reverse lookups: root tag string to layout id, and binding variable
 * id to variable name. A request for a single root view goes through INTERNAL_LAYOUT_ID_LOOKUP,
 * which turns the R.layout id into a dense constant from 1 to 49. A switch on that constant then
 * checks the root's tag and constructs the one BindingImpl class for that layout. Two nested
 * holder classes build the reverse tables on first use. The constants, the SparseIntArray, the
 * switch and the tag map must change together whenever a layout is added, removed or renamed.
 */
package com.garrotra;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotra.databinding.AddressSelectedListCellBindingImpl;
import com.garrotra.databinding.BottomNavBarBindingImpl;
import com.garrotra.databinding.CallActionsBottomSheetBindingImpl;
import com.garrotra.databinding.CallActionsGenericBindingImpl;
import com.garrotra.databinding.CallActiveFragmentBindingImpl;
import com.garrotra.databinding.CallActivityBindingImpl;
import com.garrotra.databinding.CallActivityOtherCallsTopBarBindingImpl;
import com.garrotra.databinding.CallEndedActionsBindingImpl;
import com.garrotra.databinding.CallEndedFragmentBindingImpl;
import com.garrotra.databinding.CallIncomingActionsBindingImpl;
import com.garrotra.databinding.CallIncomingFragmentBindingImpl;
import com.garrotra.databinding.CallListCellBindingImpl;
import com.garrotra.databinding.CallMediaEncryptionInfoBindingImpl;
import com.garrotra.databinding.CallMediaEncryptionStatsBottomSheetBindingImpl;
import com.garrotra.databinding.CallNumpadBottomSheetBindingImpl;
import com.garrotra.databinding.CallNumpadDigitBindingImpl;
import com.garrotra.databinding.CallNumpadDigitWithLettersBindingImpl;
import com.garrotra.databinding.CallNumpadDigitWithPlusBindingImpl;
import com.garrotra.databinding.CallNumpadDigitWithVoicemailBindingImpl;
import com.garrotra.databinding.CallOutgoingActionsBindingImpl;
import com.garrotra.databinding.CallOutgoingFragmentBindingImpl;
import com.garrotra.databinding.CallStatsBottomSheetBindingImpl;
import com.garrotra.databinding.CallsListFragmentBindingImpl;
import com.garrotra.databinding.CallsListLongPressMenuBindingImpl;
import com.garrotra.databinding.ChatListFragmentBindingImpl;
import com.garrotra.databinding.ContactAvatarBindingImpl;
import com.garrotra.databinding.ContactAvatarHugeBindingImpl;
import com.garrotra.databinding.ContactAvatarMediumBindingImpl;
import com.garrotra.databinding.DialogMergeCallsIntoConferenceBindingImpl;
import com.garrotra.databinding.DialogNumberAddressListCellBindingImpl;
import com.garrotra.databinding.DialogPickNumberOrAddressBindingImpl;
import com.garrotra.databinding.DialogRemoveAllCallLogsBindingImpl;
import com.garrotra.databinding.DialogSetOrEditGroupSubjectBindingImpl;
import com.garrotra.databinding.DialogZrtpSasValidationBindingImpl;
import com.garrotra.databinding.DialogZrtpSecurityAlertBindingImpl;
import com.garrotra.databinding.GenericAddressPickerContactListCellBindingImpl;
import com.garrotra.databinding.GenericAddressPickerConversationListCellBindingImpl;
import com.garrotra.databinding.GenericAddressPickerListDecorationBindingImpl;
import com.garrotra.databinding.GenericAddressPickerSuggestionListCellBindingImpl;
import com.garrotra.databinding.HistoryListCellBindingImpl;
import com.garrotra.databinding.HistoryListFragmentBindingImpl;
import com.garrotra.databinding.HistoryListLongPressMenuBindingImpl;
import com.garrotra.databinding.HistoryListPopupMenuBindingImpl;
import com.garrotra.databinding.MainActivityTopBarBindingImpl;
import com.garrotra.databinding.OperationInProgressBindingImpl;
import com.garrotra.databinding.SipCallActivityBindingImpl;
import com.garrotra.databinding.StartCallFragmentBindingImpl;
import com.garrotra.databinding.StartCallNumpadBottomSheetBindingImpl;
import com.garrotra.databinding.ToastBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's binding layouts; collectDependencies adds a second mapper so ids this
 * one does not know can be resolved elsewhere. All state is static and is filled once during class
 * initialization, after which it is only read, so instances hold nothing of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 49 with no gaps or repeats, and each one is a switch case
   * in getDataBinder. The value 0 must never be used, because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats any value of 0 or less as "not a layout of this module".
   */
  private static final int LAYOUT_ADDRESSSELECTEDLISTCELL = 1;

  private static final int LAYOUT_BOTTOMNAVBAR = 2;

  private static final int LAYOUT_CALLACTIONSBOTTOMSHEET = 3;

  private static final int LAYOUT_CALLACTIONSGENERIC = 4;

  private static final int LAYOUT_CALLACTIVEFRAGMENT = 5;

  private static final int LAYOUT_CALLACTIVITY = 6;

  private static final int LAYOUT_CALLACTIVITYOTHERCALLSTOPBAR = 7;

  private static final int LAYOUT_CALLENDEDACTIONS = 8;

  private static final int LAYOUT_CALLENDEDFRAGMENT = 9;

  private static final int LAYOUT_CALLINCOMINGACTIONS = 10;

  private static final int LAYOUT_CALLINCOMINGFRAGMENT = 11;

  private static final int LAYOUT_CALLLISTCELL = 12;

  private static final int LAYOUT_CALLMEDIAENCRYPTIONINFO = 13;

  private static final int LAYOUT_CALLMEDIAENCRYPTIONSTATSBOTTOMSHEET = 14;

  private static final int LAYOUT_CALLNUMPADBOTTOMSHEET = 15;

  /**
   * The four numpad digit layouts (this one and the three after it) are separate layouts, each
   * with its own constant, tag and binding class; a root inflated from one variant is rejected by
   * another variant's case.
   */
  private static final int LAYOUT_CALLNUMPADDIGIT = 16;

  private static final int LAYOUT_CALLNUMPADDIGITWITHLETTERS = 17;

  private static final int LAYOUT_CALLNUMPADDIGITWITHPLUS = 18;

  private static final int LAYOUT_CALLNUMPADDIGITWITHVOICEMAIL = 19;

  private static final int LAYOUT_CALLOUTGOINGACTIONS = 20;

  private static final int LAYOUT_CALLOUTGOINGFRAGMENT = 21;

  private static final int LAYOUT_CALLSTATSBOTTOMSHEET = 22;

  private static final int LAYOUT_CALLSLISTFRAGMENT = 23;

  private static final int LAYOUT_CALLSLISTLONGPRESSMENU = 24;

  private static final int LAYOUT_CHATLISTFRAGMENT = 25;

  /**
   * The three avatar sizes are likewise distinct layouts with separate constants, so each needs
   * its own entry in every table below.
   */
  private static final int LAYOUT_CONTACTAVATAR = 26;

  private static final int LAYOUT_CONTACTAVATARHUGE = 27;

  private static final int LAYOUT_CONTACTAVATARMEDIUM = 28;

  private static final int LAYOUT_DIALOGMERGECALLSINTOCONFERENCE = 29;

  private static final int LAYOUT_DIALOGNUMBERADDRESSLISTCELL = 30;

  private static final int LAYOUT_DIALOGPICKNUMBERORADDRESS = 31;

  private static final int LAYOUT_DIALOGREMOVEALLCALLLOGS = 32;

  private static final int LAYOUT_DIALOGSETOREDITGROUPSUBJECT = 33;

  private static final int LAYOUT_DIALOGZRTPSASVALIDATION = 34;

  private static final int LAYOUT_DIALOGZRTPSECURITYALERT = 35;

  private static final int LAYOUT_GENERICADDRESSPICKERCONTACTLISTCELL = 36;

  private static final int LAYOUT_GENERICADDRESSPICKERCONVERSATIONLISTCELL = 37;

  private static final int LAYOUT_GENERICADDRESSPICKERLISTDECORATION = 38;

  private static final int LAYOUT_GENERICADDRESSPICKERSUGGESTIONLISTCELL = 39;

  private static final int LAYOUT_HISTORYLISTCELL = 40;

  private static final int LAYOUT_HISTORYLISTFRAGMENT = 41;

  private static final int LAYOUT_HISTORYLISTLONGPRESSMENU = 42;

  private static final int LAYOUT_HISTORYLISTPOPUPMENU = 43;

  private static final int LAYOUT_MAINACTIVITYTOPBAR = 44;

  private static final int LAYOUT_OPERATIONINPROGRESS = 45;

  private static final int LAYOUT_SIPCALLACTIVITY = 46;

  private static final int LAYOUT_STARTCALLFRAGMENT = 47;

  private static final int LAYOUT_STARTCALLNUMPADBOTTOMSHEET = 48;

  /**
   * The highest constant; it equals the number of layouts and the capacity passed to the maps
   * below. A new layout would take 50 and need a matching put, case and tag entry.
   */
  private static final int LAYOUT_TOAST = 49;

  /**
   * Maps Android R.layout ids, which are large and sparse, to the dense local constants above so
   * the switch can work on small values. The 49 passed in is only an initial capacity; the array
   * still grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. Each
    // R.layout id appears once, so no put overwrites an earlier one; a repeated id would keep only
    // the last constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_selected_list_cell, LAYOUT_ADDRESSSELECTEDLISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_nav_bar, LAYOUT_BOTTOMNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_actions_bottom_sheet, LAYOUT_CALLACTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_actions_generic, LAYOUT_CALLACTIONSGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_active_fragment, LAYOUT_CALLACTIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_activity, LAYOUT_CALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_activity_other_calls_top_bar, LAYOUT_CALLACTIVITYOTHERCALLSTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_ended_actions, LAYOUT_CALLENDEDACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_ended_fragment, LAYOUT_CALLENDEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_incoming_actions, LAYOUT_CALLINCOMINGACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_incoming_fragment, LAYOUT_CALLINCOMINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_list_cell, LAYOUT_CALLLISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_media_encryption_info, LAYOUT_CALLMEDIAENCRYPTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_media_encryption_stats_bottom_sheet, LAYOUT_CALLMEDIAENCRYPTIONSTATSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_numpad_bottom_sheet, LAYOUT_CALLNUMPADBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_numpad_digit, LAYOUT_CALLNUMPADDIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_numpad_digit_with_letters, LAYOUT_CALLNUMPADDIGITWITHLETTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_numpad_digit_with_plus, LAYOUT_CALLNUMPADDIGITWITHPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_numpad_digit_with_voicemail, LAYOUT_CALLNUMPADDIGITWITHVOICEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_outgoing_actions, LAYOUT_CALLOUTGOINGACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_outgoing_fragment, LAYOUT_CALLOUTGOINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_stats_bottom_sheet, LAYOUT_CALLSTATSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calls_list_fragment, LAYOUT_CALLSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calls_list_long_press_menu, LAYOUT_CALLSLISTLONGPRESSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_list_fragment, LAYOUT_CHATLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_avatar, LAYOUT_CONTACTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_avatar_huge, LAYOUT_CONTACTAVATARHUGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_avatar_medium, LAYOUT_CONTACTAVATARMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_merge_calls_into_conference, LAYOUT_DIALOGMERGECALLSINTOCONFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_number_address_list_cell, LAYOUT_DIALOGNUMBERADDRESSLISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_number_or_address, LAYOUT_DIALOGPICKNUMBERORADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_all_call_logs, LAYOUT_DIALOGREMOVEALLCALLLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_or_edit_group_subject, LAYOUT_DIALOGSETOREDITGROUPSUBJECT);
    // The two dialog layouts here and below map to consecutive constants 34 and 35, and the switch
    // relies on exactly these values when choosing their binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_zrtp_sas_validation, LAYOUT_DIALOGZRTPSASVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_zrtp_security_alert, LAYOUT_DIALOGZRTPSECURITYALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_address_picker_contact_list_cell, LAYOUT_GENERICADDRESSPICKERCONTACTLISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_address_picker_conversation_list_cell, LAYOUT_GENERICADDRESSPICKERCONVERSATIONLISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_address_picker_list_decoration, LAYOUT_GENERICADDRESSPICKERLISTDECORATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_address_picker_suggestion_list_cell, LAYOUT_GENERICADDRESSPICKERSUGGESTIONLISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_list_cell, LAYOUT_HISTORYLISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_list_fragment, LAYOUT_HISTORYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_list_long_press_menu, LAYOUT_HISTORYLISTLONGPRESSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_list_popup_menu, LAYOUT_HISTORYLISTPOPUPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_top_bar, LAYOUT_MAINACTIVITYTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.operation_in_progress, LAYOUT_OPERATIONINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sip_call_activity, LAYOUT_SIPCALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_call_fragment, LAYOUT_STARTCALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_call_numpad_bottom_sheet, LAYOUT_STARTCALLNUMPADBOTTOMSHEET);
    // Last of the 49 entries; an R.layout id not put here makes getDataBinder return null rather
    // than throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast, LAYOUT_TOAST);
  }

  /**
   * Builds the binding for a layout whose root is one view. It returns null when layoutId is not
   * one of this module's layouts. For a known layout it requires the root to carry the exact tag
   * string for that layout and constructs the matching BindingImpl with the given component.
   * Otherwise it throws: RuntimeException when there is no tag, IllegalArgumentException when the
   * tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked case: R.layout.toast gives LAYOUT_TOAST, 49, and R.layout.bottom_nav_bar gives 2. An
    // id from another module's layout is absent, so SparseIntArray.get returns its default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not handled here, so the tag is never read and the method
    // falls through to return null.
    if(localizedLayoutId > 0) {
      // The root's tag is how a known layout's view proves it came from that layout's file; the
      // checks below compare it with a fixed string.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this fails at once instead of
      // reaching a case that would report a tag of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 49 has a case, and each case ends in return or throw, so control
      // leaves the switch only for a value with no case.
      switch(localizedLayoutId) {
        // Every case below follows the same pattern: compare the tag with "layout/<name>_0", build
        // that layout's BindingImpl on a match, else throw with the tag that was received.
        case  LAYOUT_ADDRESSSELECTEDLISTCELL: {
          // equals is called on the literal, so a tag that is not a String, or has a different
          // suffix such as _1, fails the test and throws. Only the _0 form is accepted for any
          // layout here.
          if ("layout/address_selected_list_cell_0".equals(tag)) {
            // The new binding is built with the caller's component and this root view; nothing is
            // cached, so each call returns a fresh object.
            return new AddressSelectedListCellBindingImpl(component, view);
          }
          // The message names the layout and the tag actually found, so a view from the wrong
          // layout, or a copied layout file whose tag was not updated, shows up in the error text.
          throw new IllegalArgumentException("The tag for address_selected_list_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMNAVBAR: {
          if ("layout/bottom_nav_bar_0".equals(tag)) {
            return new BottomNavBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_nav_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLACTIONSBOTTOMSHEET: {
          if ("layout/call_actions_bottom_sheet_0".equals(tag)) {
            return new CallActionsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_actions_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLACTIONSGENERIC: {
          if ("layout/call_actions_generic_0".equals(tag)) {
            return new CallActionsGenericBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_actions_generic is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLACTIVEFRAGMENT: {
          if ("layout/call_active_fragment_0".equals(tag)) {
            return new CallActiveFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_active_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLACTIVITY: {
          if ("layout/call_activity_0".equals(tag)) {
            return new CallActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLACTIVITYOTHERCALLSTOPBAR: {
          if ("layout/call_activity_other_calls_top_bar_0".equals(tag)) {
            return new CallActivityOtherCallsTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_activity_other_calls_top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLENDEDACTIONS: {
          if ("layout/call_ended_actions_0".equals(tag)) {
            return new CallEndedActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_ended_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLENDEDFRAGMENT: {
          if ("layout/call_ended_fragment_0".equals(tag)) {
            return new CallEndedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_ended_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLINCOMINGACTIONS: {
          if ("layout/call_incoming_actions_0".equals(tag)) {
            return new CallIncomingActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_incoming_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLINCOMINGFRAGMENT: {
          if ("layout/call_incoming_fragment_0".equals(tag)) {
            return new CallIncomingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_incoming_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLLISTCELL: {
          if ("layout/call_list_cell_0".equals(tag)) {
            return new CallListCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_list_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLMEDIAENCRYPTIONINFO: {
          if ("layout/call_media_encryption_info_0".equals(tag)) {
            return new CallMediaEncryptionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_media_encryption_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLMEDIAENCRYPTIONSTATSBOTTOMSHEET: {
          if ("layout/call_media_encryption_stats_bottom_sheet_0".equals(tag)) {
            return new CallMediaEncryptionStatsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_media_encryption_stats_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLNUMPADBOTTOMSHEET: {
          if ("layout/call_numpad_bottom_sheet_0".equals(tag)) {
            return new CallNumpadBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_numpad_bottom_sheet is invalid. Received: " + tag);
        }
        // Each numpad digit variant accepts only its own tag: a root tagged
        // "layout/call_numpad_digit_with_plus_0" passed with R.layout.call_numpad_digit throws
        // instead of building the plus binding.
        case  LAYOUT_CALLNUMPADDIGIT: {
          if ("layout/call_numpad_digit_0".equals(tag)) {
            return new CallNumpadDigitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_numpad_digit is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLNUMPADDIGITWITHLETTERS: {
          if ("layout/call_numpad_digit_with_letters_0".equals(tag)) {
            return new CallNumpadDigitWithLettersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_numpad_digit_with_letters is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLNUMPADDIGITWITHPLUS: {
          if ("layout/call_numpad_digit_with_plus_0".equals(tag)) {
            return new CallNumpadDigitWithPlusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_numpad_digit_with_plus is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLNUMPADDIGITWITHVOICEMAIL: {
          if ("layout/call_numpad_digit_with_voicemail_0".equals(tag)) {
            return new CallNumpadDigitWithVoicemailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_numpad_digit_with_voicemail is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLOUTGOINGACTIONS: {
          if ("layout/call_outgoing_actions_0".equals(tag)) {
            return new CallOutgoingActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_outgoing_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLOUTGOINGFRAGMENT: {
          if ("layout/call_outgoing_fragment_0".equals(tag)) {
            return new CallOutgoingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_outgoing_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLSTATSBOTTOMSHEET: {
          if ("layout/call_stats_bottom_sheet_0".equals(tag)) {
            return new CallStatsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_stats_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLSLISTFRAGMENT: {
          if ("layout/calls_list_fragment_0".equals(tag)) {
            return new CallsListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calls_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLSLISTLONGPRESSMENU: {
          if ("layout/calls_list_long_press_menu_0".equals(tag)) {
            return new CallsListLongPressMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calls_list_long_press_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLISTFRAGMENT: {
          if ("layout/chat_list_fragment_0".equals(tag)) {
            return new ChatListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_list_fragment is invalid. Received: " + tag);
        }
        // The avatar layouts follow the same rule; passing the root of contact_avatar_huge with
        // the id of contact_avatar throws, because the tag check ties each id to one file.
        case  LAYOUT_CONTACTAVATAR: {
          if ("layout/contact_avatar_0".equals(tag)) {
            return new ContactAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTAVATARHUGE: {
          if ("layout/contact_avatar_huge_0".equals(tag)) {
            return new ContactAvatarHugeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_avatar_huge is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTAVATARMEDIUM: {
          if ("layout/contact_avatar_medium_0".equals(tag)) {
            return new ContactAvatarMediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_avatar_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMERGECALLSINTOCONFERENCE: {
          if ("layout/dialog_merge_calls_into_conference_0".equals(tag)) {
            return new DialogMergeCallsIntoConferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_merge_calls_into_conference is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNUMBERADDRESSLISTCELL: {
          if ("layout/dialog_number_address_list_cell_0".equals(tag)) {
            return new DialogNumberAddressListCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_number_address_list_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKNUMBERORADDRESS: {
          if ("layout/dialog_pick_number_or_address_0".equals(tag)) {
            return new DialogPickNumberOrAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pick_number_or_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOVEALLCALLLOGS: {
          if ("layout/dialog_remove_all_call_logs_0".equals(tag)) {
            return new DialogRemoveAllCallLogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_all_call_logs is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETOREDITGROUPSUBJECT: {
          if ("layout/dialog_set_or_edit_group_subject_0".equals(tag)) {
            return new DialogSetOrEditGroupSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_or_edit_group_subject is invalid. Received: " + tag);
        }
        // Same tag check as every other case; the binding class chosen depends only on the local
        // constant, never on the tag alone.
        case  LAYOUT_DIALOGZRTPSASVALIDATION: {
          if ("layout/dialog_zrtp_sas_validation_0".equals(tag)) {
            return new DialogZrtpSasValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zrtp_sas_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZRTPSECURITYALERT: {
          if ("layout/dialog_zrtp_security_alert_0".equals(tag)) {
            return new DialogZrtpSecurityAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zrtp_security_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICADDRESSPICKERCONTACTLISTCELL: {
          if ("layout/generic_address_picker_contact_list_cell_0".equals(tag)) {
            return new GenericAddressPickerContactListCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_address_picker_contact_list_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICADDRESSPICKERCONVERSATIONLISTCELL: {
          if ("layout/generic_address_picker_conversation_list_cell_0".equals(tag)) {
            return new GenericAddressPickerConversationListCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_address_picker_conversation_list_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICADDRESSPICKERLISTDECORATION: {
          if ("layout/generic_address_picker_list_decoration_0".equals(tag)) {
            return new GenericAddressPickerListDecorationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_address_picker_list_decoration is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICADDRESSPICKERSUGGESTIONLISTCELL: {
          if ("layout/generic_address_picker_suggestion_list_cell_0".equals(tag)) {
            return new GenericAddressPickerSuggestionListCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_address_picker_suggestion_list_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYLISTCELL: {
          if ("layout/history_list_cell_0".equals(tag)) {
            return new HistoryListCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_list_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYLISTFRAGMENT: {
          if ("layout/history_list_fragment_0".equals(tag)) {
            return new HistoryListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYLISTLONGPRESSMENU: {
          if ("layout/history_list_long_press_menu_0".equals(tag)) {
            return new HistoryListLongPressMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_list_long_press_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYLISTPOPUPMENU: {
          if ("layout/history_list_popup_menu_0".equals(tag)) {
            return new HistoryListPopupMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_list_popup_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYTOPBAR: {
          if ("layout/main_activity_top_bar_0".equals(tag)) {
            return new MainActivityTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_OPERATIONINPROGRESS: {
          if ("layout/operation_in_progress_0".equals(tag)) {
            return new OperationInProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for operation_in_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_SIPCALLACTIVITY: {
          if ("layout/sip_call_activity_0".equals(tag)) {
            return new SipCallActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sip_call_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTCALLFRAGMENT: {
          if ("layout/start_call_fragment_0".equals(tag)) {
            return new StartCallFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_call_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTCALLNUMPADBOTTOMSHEET: {
          if ("layout/start_call_numpad_bottom_sheet_0".equals(tag)) {
            return new StartCallNumpadBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_call_numpad_bottom_sheet is invalid. Received: " + tag);
        }
        // Last case, constant 49, matching the final entry of INTERNAL_LAYOUT_ID_LOOKUP and of the
        // tag map.
        case  LAYOUT_TOAST: {
          if ("layout/toast_0".equals(tag)) {
            return new ToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case returns
    // or throws. Null tells the caller this mapper has no binding for that id.
    return null;
  }

  /**
   * Overload for bindings whose root is a set of views. It returns null for a null or empty array
   * and for unknown layouts. For a known layout it only checks that the first view has a tag,
   * throwing if not, and then also returns null, because the method holds no switch that builds a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below, so an empty array returns null instead of raising an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as the single-view overload: 0 for layouts this module does not list.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; any other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw, whether or not the layout is one of the 49.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a root tag such as "layout/toast_0" into
   * R.layout.toast. Returns 0 for a null tag or a tag not in the table, using the same "not found"
   * value as the SparseIntArray lookups.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled up front so a null tag gives 0 before the map is touched; this line also keeps the
    // holder class from loading for null input.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup triggers its class initialization, which fills the map.
    // Worked case: "layout/bottom_nav_bar_0" gives R.layout.bottom_nav_bar, while
    // "layout/bottom_nav_bar_1" is absent and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because auto-unboxing a null Integer into the int
    // return would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, or null for an id with no entry. Valid
   * ids here are 0 through 48.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Worked case: 47 gives "viewModel", 0 gives
    // "_all", and 49 or -1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. Each call returns a new list holding a new
   * instance of the base adapters mapper from the androidx data binding library, so callers can
   * change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because it has the same simple name as this class; an import would clash
    // with the enclosing type.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable id to name table. Being a static nested class, it is initialized only
   * when sKeys is first read in convertBrIdToString, so the 49 strings are not built for code that
   * never converts ids.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the dense ids 0 through 48 with no gaps, each mapped to exactly one name; the 49 is
     * an initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // Id 0 is reserved for "_all"; the real variable names start at 1.
      sKeys.put(0, "_all");
      // From here on the names run in ASCII order, so a new variable placed by name shifts the ids
      // of every entry after it.
      sKeys.put(1, "addToContactsListener");
      sKeys.put(2, "askForGroupCallSubjectClickListener");
      sKeys.put(3, "backClickListener");
      sKeys.put(4, "callMediaEncryptionStatisticsClickListener");
      sKeys.put(5, "callStatisticsClickListener");
      sKeys.put(6, "callViewModel");
      sKeys.put(7, "callsListClickListener");
      sKeys.put(8, "callsViewModel");
      sKeys.put(9, "contactExists");
      sKeys.put(10, "copyNumberClickListener");
      sKeys.put(11, "deleteAllHistoryClickListener");
      sKeys.put(12, "deleteClickListener");
      sKeys.put(13, "digit");
      sKeys.put(14, "do_not_tint");
      sKeys.put(15, "enableExtraAction");
      sKeys.put(16, "extraActionClickListener");
      sKeys.put(17, "extraActionContentDescription");
      sKeys.put(18, "extraActionIcon");
      sKeys.put(19, "filterClickListener");
      sKeys.put(20, "firstContactStartingByThatLetter");
      sKeys.put(21, "goToContactClickListener");
      sKeys.put(22, "handleClickedListener");
      sKeys.put(23, "hangUpClickListener");
      sKeys.put(24, "hideNumpadClickListener");
      sKeys.put(25, "hidePresence");
      sKeys.put(26, "icon");
      sKeys.put(27, "isPaused");
      sKeys.put(28, "letters");
      sKeys.put(29, "menuClickListener");
      sKeys.put(30, "mergeCallsClickListener");
      sKeys.put(31, "message");
      sKeys.put(32, "model");
      sKeys.put(33, "newCallClickListener");
      sKeys.put(34, "numpadModel");
      sKeys.put(35, "onCallClickListener");
      sKeys.put(36, "onClickListener");
      sKeys.put(37, "onContactsClicked");
      sKeys.put(38, "onConversationsClicked");
      sKeys.put(39, "onLongClickListener");
      sKeys.put(40, "onNewConversationClicked");
      sKeys.put(41, "pauseResumeClickListener");
      sKeys.put(42, "shadow_color");
      sKeys.put(43, "showCallTransferIcon");
      sKeys.put(44, "startCallClickListener");
      sKeys.put(45, "text_color");
      sKeys.put(46, "transferCallClickListener");
      sKeys.put(47, "viewModel");
      // Last entry, id 48; any larger id is not found and convertBrIdToString returns null for it.
      sKeys.put(48, "visibility");
    }
  }

  /**
   * Holder for the tag to layout id table used by getLayoutId. Like InnerBrLookup, it is filled
   * during its own class initialization, which happens only on first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, so each key here must
     * match its switch literal character for character, or getLayoutId and getDataBinder will
     * disagree about a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      sKeys.put("layout/address_selected_list_cell_0", R.layout.address_selected_list_cell);
      sKeys.put("layout/bottom_nav_bar_0", R.layout.bottom_nav_bar);
      sKeys.put("layout/call_actions_bottom_sheet_0", R.layout.call_actions_bottom_sheet);
      sKeys.put("layout/call_actions_generic_0", R.layout.call_actions_generic);
      sKeys.put("layout/call_active_fragment_0", R.layout.call_active_fragment);
      sKeys.put("layout/call_activity_0", R.layout.call_activity);
      sKeys.put("layout/call_activity_other_calls_top_bar_0", R.layout.call_activity_other_calls_top_bar);
      sKeys.put("layout/call_ended_actions_0", R.layout.call_ended_actions);
      sKeys.put("layout/call_ended_fragment_0", R.layout.call_ended_fragment);
      sKeys.put("layout/call_incoming_actions_0", R.layout.call_incoming_actions);
      sKeys.put("layout/call_incoming_fragment_0", R.layout.call_incoming_fragment);
      sKeys.put("layout/call_list_cell_0", R.layout.call_list_cell);
      sKeys.put("layout/call_media_encryption_info_0", R.layout.call_media_encryption_info);
      sKeys.put("layout/call_media_encryption_stats_bottom_sheet_0", R.layout.call_media_encryption_stats_bottom_sheet);
      sKeys.put("layout/call_numpad_bottom_sheet_0", R.layout.call_numpad_bottom_sheet);
      sKeys.put("layout/call_numpad_digit_0", R.layout.call_numpad_digit);
      sKeys.put("layout/call_numpad_digit_with_letters_0", R.layout.call_numpad_digit_with_letters);
      sKeys.put("layout/call_numpad_digit_with_plus_0", R.layout.call_numpad_digit_with_plus);
      sKeys.put("layout/call_numpad_digit_with_voicemail_0", R.layout.call_numpad_digit_with_voicemail);
      sKeys.put("layout/call_outgoing_actions_0", R.layout.call_outgoing_actions);
      sKeys.put("layout/call_outgoing_fragment_0", R.layout.call_outgoing_fragment);
      sKeys.put("layout/call_stats_bottom_sheet_0", R.layout.call_stats_bottom_sheet);
      sKeys.put("layout/calls_list_fragment_0", R.layout.calls_list_fragment);
      sKeys.put("layout/calls_list_long_press_menu_0", R.layout.calls_list_long_press_menu);
      sKeys.put("layout/chat_list_fragment_0", R.layout.chat_list_fragment);
      sKeys.put("layout/contact_avatar_0", R.layout.contact_avatar);
      sKeys.put("layout/contact_avatar_huge_0", R.layout.contact_avatar_huge);
      sKeys.put("layout/contact_avatar_medium_0", R.layout.contact_avatar_medium);
      sKeys.put("layout/dialog_merge_calls_into_conference_0", R.layout.dialog_merge_calls_into_conference);
      sKeys.put("layout/dialog_number_address_list_cell_0", R.layout.dialog_number_address_list_cell);
      sKeys.put("layout/dialog_pick_number_or_address_0", R.layout.dialog_pick_number_or_address);
      sKeys.put("layout/dialog_remove_all_call_logs_0", R.layout.dialog_remove_all_call_logs);
      sKeys.put("layout/dialog_set_or_edit_group_subject_0", R.layout.dialog_set_or_edit_group_subject);
      sKeys.put("layout/dialog_zrtp_sas_validation_0", R.layout.dialog_zrtp_sas_validation);
      sKeys.put("layout/dialog_zrtp_security_alert_0", R.layout.dialog_zrtp_security_alert);
      sKeys.put("layout/generic_address_picker_contact_list_cell_0", R.layout.generic_address_picker_contact_list_cell);
      sKeys.put("layout/generic_address_picker_conversation_list_cell_0", R.layout.generic_address_picker_conversation_list_cell);
      sKeys.put("layout/generic_address_picker_list_decoration_0", R.layout.generic_address_picker_list_decoration);
      sKeys.put("layout/generic_address_picker_suggestion_list_cell_0", R.layout.generic_address_picker_suggestion_list_cell);
      sKeys.put("layout/history_list_cell_0", R.layout.history_list_cell);
      sKeys.put("layout/history_list_fragment_0", R.layout.history_list_fragment);
      sKeys.put("layout/history_list_long_press_menu_0", R.layout.history_list_long_press_menu);
      sKeys.put("layout/history_list_popup_menu_0", R.layout.history_list_popup_menu);
      sKeys.put("layout/main_activity_top_bar_0", R.layout.main_activity_top_bar);
      sKeys.put("layout/operation_in_progress_0", R.layout.operation_in_progress);
      sKeys.put("layout/sip_call_activity_0", R.layout.sip_call_activity);
      sKeys.put("layout/start_call_fragment_0", R.layout.start_call_fragment);
      sKeys.put("layout/start_call_numpad_bottom_sheet_0", R.layout.start_call_numpad_bottom_sheet);
      // Last of the 49 tags, mirroring LAYOUT_TOAST and the final switch case; a layout added
      // elsewhere but not here makes getLayoutId return 0 for its tag.
      sKeys.put("layout/toast_0", R.layout.toast);
    }
  }
}
