/*
 * Turns an Android layout resource id plus its inflated root view into the matching data binding
 * object, and answers the reverse and name lookups the data binding runtime asks a mapper for.
 * getDataBinder first translates the R.layout id into a dense internal id from 1 to 65 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then insists that the root view carries a tag and picks one of two
 * switch helpers by (internalId - 1) / 50; the helper checks the tag string for that layout and
 * either constructs the binding class or throws. getLayoutId goes the other way, from a tag string
 * to an R.layout id, and convertBrIdToString turns a small integer property id into its name. All
 * tables are static, filled during class initialization and only read afterwards, so the methods
 * need no particular call order.
 */
package com.prilefen.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilefen.order.databinding.ActivityDailyFactorsReportBindingImpl;
import com.prilefen.order.databinding.ActivityFactorReportBindingImpl;
import com.prilefen.order.databinding.ActivityLoginBindingImpl;
import com.prilefen.order.databinding.ActivityMainBindingImpl;
import com.prilefen.order.databinding.ActivityManagingBindingImpl;
import com.prilefen.order.databinding.ActivityOnlineOrderBindingImpl;
import com.prilefen.order.databinding.ActivityPrintBindingImpl;
import com.prilefen.order.databinding.ActivityReportPrintBindingImpl;
import com.prilefen.order.databinding.ActivityReportsBindingImpl;
import com.prilefen.order.databinding.ActivitySearchBindingImpl;
import com.prilefen.order.databinding.ActivitySplashBindingImpl;
import com.prilefen.order.databinding.ActivityTestBindingImpl;
import com.prilefen.order.databinding.DialogItemBarcodeAssignBindingImpl;
import com.prilefen.order.databinding.DialogItemInformationBindingImpl;
import com.prilefen.order.databinding.DialogOffBindingImpl;
import com.prilefen.order.databinding.DialogOffCreditBindingImpl;
import com.prilefen.order.databinding.DialogQuickBuyBindingImpl;
import com.prilefen.order.databinding.DialogReportBindingImpl;
import com.prilefen.order.databinding.DialogReportPrintBindingImpl;
import com.prilefen.order.databinding.DialogReportPrintT1BindingImpl;
import com.prilefen.order.databinding.FactorRowPrintP3BindingImpl;
import com.prilefen.order.databinding.FactorSampleFishPrinterRowBindingImpl;
import com.prilefen.order.databinding.FactorSampleRowBindingImpl;
import com.prilefen.order.databinding.FishPrinterSetupFragmentBindingImpl;
import com.prilefen.order.databinding.FragmentAddPrinterBindingImpl;
import com.prilefen.order.databinding.FragmentAssignItemBarcodeBindingImpl;
import com.prilefen.order.databinding.FragmentBarcodeReaderBindingImpl;
import com.prilefen.order.databinding.FragmentBijakResponseBindingImpl;
import com.prilefen.order.databinding.FragmentBillBindingImpl;
import com.prilefen.order.databinding.FragmentBillHistoryBindingImpl;
import com.prilefen.order.databinding.FragmentCashlessBindingImpl;
import com.prilefen.order.databinding.FragmentCouponOtpBindingImpl;
import com.prilefen.order.databinding.FragmentCustomerBindingImpl;
import com.prilefen.order.databinding.FragmentCustomerHistoryBindingImpl;
import com.prilefen.order.databinding.FragmentCustomerOnlineBindingImpl;
import com.prilefen.order.databinding.FragmentDailyFactorsReportBindingImpl;
import com.prilefen.order.databinding.FragmentFactorOperationBindingImpl;
import com.prilefen.order.databinding.FragmentFactorSettingBindingImpl;
import com.prilefen.order.databinding.FragmentItemListBindingImpl;
import com.prilefen.order.databinding.FragmentItemsBindingImpl;
import com.prilefen.order.databinding.FragmentMoreInfoFactorReportBindingImpl;
import com.prilefen.order.databinding.FragmentOnlineFactorsListBindingImpl;
import com.prilefen.order.databinding.FragmentOrderBindingImpl;
import com.prilefen.order.databinding.FragmentPayCashBindingImpl;
import com.prilefen.order.databinding.FragmentPaymentBindingImpl;
import com.prilefen.order.databinding.FragmentPaymentHybridBindingImpl;
import com.prilefen.order.databinding.FragmentPcPosBindingImpl;
import com.prilefen.order.databinding.FragmentPcPosSettingBindingImpl;
import com.prilefen.order.databinding.FragmentPrintFishPrinterBindingImpl;
import com.prilefen.order.databinding.FragmentPrintP3BindingImpl;
import com.prilefen.order.databinding.FragmentPrintSampleBindingImpl;
import com.prilefen.order.databinding.FragmentPrinterSettingBindingImpl;
import com.prilefen.order.databinding.FragmentScanQrPaymentBindingImpl;
import com.prilefen.order.databinding.FragmentSelectTableBindingImpl;
import com.prilefen.order.databinding.NavHeaderOrderBindingImpl;
import com.prilefen.order.databinding.PosPrinterSetupFragmentBindingImpl;
import com.prilefen.order.databinding.RowChipFactorBindingImpl;
import com.prilefen.order.databinding.RowFactorReportBindingImpl;
import com.prilefen.order.databinding.RowItemCategoryLinearBindingImpl;
import com.prilefen.order.databinding.RowItemForBillHistoryBindingImpl;
import com.prilefen.order.databinding.RowItemForSearchBindingImpl;
import com.prilefen.order.databinding.RowItemManageBindingImpl;
import com.prilefen.order.databinding.RowItemsForBillBindingImpl;
import com.prilefen.order.databinding.RowItemsForCategoryGridBindingImpl;
import com.prilefen.order.databinding.RowTransactionHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Returns null for layout ids it does not know rather than throwing, and throws only when a layout
 * it does know arrives with a missing or mismatched root tag; every successful getDataBinder call
 * builds a new binding object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 65, ordered by layout name. The density matters because
   * getDataBinder splits them into blocks of 50 with (id - 1) / 50. The value 0 is left unused
   * because SparseIntArray.get returns 0 for a missing key, and the callers read 0 as "not one of
   * these layouts".
   */
  private static final int LAYOUT_ACTIVITYDAILYFACTORSREPORT = 1;

  private static final int LAYOUT_ACTIVITYFACTORREPORT = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMANAGING = 5;

  private static final int LAYOUT_ACTIVITYONLINEORDER = 6;

  private static final int LAYOUT_ACTIVITYPRINT = 7;

  private static final int LAYOUT_ACTIVITYREPORTPRINT = 8;

  private static final int LAYOUT_ACTIVITYREPORTS = 9;

  private static final int LAYOUT_ACTIVITYSEARCH = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYTEST = 12;

  private static final int LAYOUT_DIALOGITEMBARCODEASSIGN = 13;

  private static final int LAYOUT_DIALOGITEMINFORMATION = 14;

  private static final int LAYOUT_DIALOGOFF = 15;

  private static final int LAYOUT_DIALOGOFFCREDIT = 16;

  private static final int LAYOUT_DIALOGQUICKBUY = 17;

  private static final int LAYOUT_DIALOGREPORT = 18;

  private static final int LAYOUT_DIALOGREPORTPRINT = 19;

  private static final int LAYOUT_DIALOGREPORTPRINTT1 = 20;

  private static final int LAYOUT_FACTORROWPRINTP3 = 21;

  private static final int LAYOUT_FACTORSAMPLEFISHPRINTERROW = 22;

  private static final int LAYOUT_FACTORSAMPLEROW = 23;

  private static final int LAYOUT_FISHPRINTERSETUPFRAGMENT = 24;

  private static final int LAYOUT_FRAGMENTADDPRINTER = 25;

  private static final int LAYOUT_FRAGMENTASSIGNITEMBARCODE = 26;

  private static final int LAYOUT_FRAGMENTBARCODEREADER = 27;

  private static final int LAYOUT_FRAGMENTBIJAKRESPONSE = 28;

  private static final int LAYOUT_FRAGMENTBILL = 29;

  private static final int LAYOUT_FRAGMENTBILLHISTORY = 30;

  private static final int LAYOUT_FRAGMENTCASHLESS = 31;

  private static final int LAYOUT_FRAGMENTCOUPONOTP = 32;

  private static final int LAYOUT_FRAGMENTCUSTOMER = 33;

  private static final int LAYOUT_FRAGMENTCUSTOMERHISTORY = 34;

  private static final int LAYOUT_FRAGMENTCUSTOMERONLINE = 35;

  private static final int LAYOUT_FRAGMENTDAILYFACTORSREPORT = 36;

  private static final int LAYOUT_FRAGMENTFACTOROPERATION = 37;

  private static final int LAYOUT_FRAGMENTFACTORSETTING = 38;

  private static final int LAYOUT_FRAGMENTITEMLIST = 39;

  private static final int LAYOUT_FRAGMENTITEMS = 40;

  private static final int LAYOUT_FRAGMENTMOREINFOFACTORREPORT = 41;

  private static final int LAYOUT_FRAGMENTONLINEFACTORSLIST = 42;

  private static final int LAYOUT_FRAGMENTORDER = 43;

  private static final int LAYOUT_FRAGMENTPAYCASH = 44;

  private static final int LAYOUT_FRAGMENTPAYMENT = 45;

  private static final int LAYOUT_FRAGMENTPAYMENTHYBRID = 46;

  private static final int LAYOUT_FRAGMENTPCPOS = 47;

  private static final int LAYOUT_FRAGMENTPCPOSSETTING = 48;

  private static final int LAYOUT_FRAGMENTPRINTFISHPRINTER = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0, so FRAGMENTPRINTP3 is handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTPRINTP3 = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which
   * is why its case sits in that switch and not in the first one.
   */
  private static final int LAYOUT_FRAGMENTPRINTSAMPLE = 51;

  private static final int LAYOUT_FRAGMENTPRINTERSETTING = 52;

  private static final int LAYOUT_FRAGMENTSCANQRPAYMENT = 53;

  private static final int LAYOUT_FRAGMENTSELECTTABLE = 54;

  private static final int LAYOUT_NAVHEADERORDER = 55;

  private static final int LAYOUT_POSPRINTERSETUPFRAGMENT = 56;

  private static final int LAYOUT_ROWCHIPFACTOR = 57;

  private static final int LAYOUT_ROWFACTORREPORT = 58;

  private static final int LAYOUT_ROWITEMCATEGORYLINEAR = 59;

  private static final int LAYOUT_ROWITEMFORBILLHISTORY = 60;

  private static final int LAYOUT_ROWITEMFORSEARCH = 61;

  private static final int LAYOUT_ROWITEMMANAGE = 62;

  private static final int LAYOUT_ROWITEMSFORBILL = 63;

  private static final int LAYOUT_ROWITEMSFORCATEGORYGRID = 64;

  /**
   * 65 is the highest id, and (65 - 1) / 50 = 1 keeps it inside the second block. An id of 101 or
   * more would give block 2, which getDataBinder has no case for, so such an id would reach its
   * final return null.
   */
  private static final int LAYOUT_ROWTRANSACTIONHISTORY = 65;

  /**
   * Maps an R.layout resource id to one of the internal ids above, with room for the 65 entries
   * put in the static block. SparseIntArray keeps its keys sorted and finds them by binary search,
   * so insertion order does not matter. Looking up any key that was never put here returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each line pairs one layout with its constant. A layout left out here makes getDataBinder
    // return null for it even though a switch case exists, and a second put with the same key
    // would replace the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_factors_report, LAYOUT_ACTIVITYDAILYFACTORSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factor_report, LAYOUT_ACTIVITYFACTORREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_managing, LAYOUT_ACTIVITYMANAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_order, LAYOUT_ACTIVITYONLINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print, LAYOUT_ACTIVITYPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_print, LAYOUT_ACTIVITYREPORTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reports, LAYOUT_ACTIVITYREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_barcode_assign, LAYOUT_DIALOGITEMBARCODEASSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_information, LAYOUT_DIALOGITEMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_off, LAYOUT_DIALOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_off_credit, LAYOUT_DIALOGOFFCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quick_buy, LAYOUT_DIALOGQUICKBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_print, LAYOUT_DIALOGREPORTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_print_t1, LAYOUT_DIALOGREPORTPRINTT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.factor_row_print_p3, LAYOUT_FACTORROWPRINTP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.factor_sample_fish_printer_row, LAYOUT_FACTORSAMPLEFISHPRINTERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.factor_sample_row, LAYOUT_FACTORSAMPLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fish_printer_setup_fragment, LAYOUT_FISHPRINTERSETUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_printer, LAYOUT_FRAGMENTADDPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assign_item_barcode, LAYOUT_FRAGMENTASSIGNITEMBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_reader, LAYOUT_FRAGMENTBARCODEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bijak_response, LAYOUT_FRAGMENTBIJAKRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill, LAYOUT_FRAGMENTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_history, LAYOUT_FRAGMENTBILLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cashless, LAYOUT_FRAGMENTCASHLESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_otp, LAYOUT_FRAGMENTCOUPONOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer, LAYOUT_FRAGMENTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_history, LAYOUT_FRAGMENTCUSTOMERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_online, LAYOUT_FRAGMENTCUSTOMERONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_factors_report, LAYOUT_FRAGMENTDAILYFACTORSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_factor_operation, LAYOUT_FRAGMENTFACTOROPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_factor_setting, LAYOUT_FRAGMENTFACTORSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_list, LAYOUT_FRAGMENTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_items, LAYOUT_FRAGMENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_info_factor_report, LAYOUT_FRAGMENTMOREINFOFACTORREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_factors_list, LAYOUT_FRAGMENTONLINEFACTORSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_cash, LAYOUT_FRAGMENTPAYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_hybrid, LAYOUT_FRAGMENTPAYMENTHYBRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pc_pos, LAYOUT_FRAGMENTPCPOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pc_pos_setting, LAYOUT_FRAGMENTPCPOSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_print_fish_printer, LAYOUT_FRAGMENTPRINTFISHPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_print_p3, LAYOUT_FRAGMENTPRINTP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_print_sample, LAYOUT_FRAGMENTPRINTSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_printer_setting, LAYOUT_FRAGMENTPRINTERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_qr_payment, LAYOUT_FRAGMENTSCANQRPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_table, LAYOUT_FRAGMENTSELECTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_order, LAYOUT_NAVHEADERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pos_printer_setup_fragment, LAYOUT_POSPRINTERSETUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chip_factor, LAYOUT_ROWCHIPFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_factor_report, LAYOUT_ROWFACTORREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_category_linear, LAYOUT_ROWITEMCATEGORYLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_for_bill_history, LAYOUT_ROWITEMFORBILLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_for_search, LAYOUT_ROWITEMFORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_manage, LAYOUT_ROWITEMMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_items_for_bill, LAYOUT_ROWITEMSFORBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_items_for_category_grid, LAYOUT_ROWITEMSFORCATEGORYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction_history, LAYOUT_ROWTRANSACTIONHISTORY);
  }

  /**
   * Handles internal ids 1 to 50, the first block chosen by getDataBinder. Every case follows one
   * rule: the root view's tag must equal the exact string for that layout, which is the same
   * string InnerLayoutIdLookup maps back to the layout. If it matches, a new binding is built from
   * the component and the view; otherwise an IllegalArgumentException names the layout and the tag
   * received. Because equals is called on the literal, a tag that is not a String simply counts as
   * a mismatch.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Example: internalId 1 arrives when getDataBinder was given
      // R.layout.activity_daily_factors_report. A view tagged
      // "layout/activity_daily_factors_report_0" yields the binding, and any other tag, including
      // one belonging to another layout, reaches the throw below.
      case  LAYOUT_ACTIVITYDAILYFACTORSREPORT: {
        if ("layout/activity_daily_factors_report_0".equals(tag)) {
          return new ActivityDailyFactorsReportBindingImpl(component, view);
        }
        // Throwing instead of returning null means a view whose tag belongs to another layout is
        // reported, with both the expected layout and the actual tag in the message, rather than
        // silently producing no binding.
        throw new IllegalArgumentException("The tag for activity_daily_factors_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACTORREPORT: {
        if ("layout/activity_factor_report_0".equals(tag)) {
          return new ActivityFactorReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_factor_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGING: {
        if ("layout/activity_managing_0".equals(tag)) {
          return new ActivityManagingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_managing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEORDER: {
        if ("layout/activity_online_order_0".equals(tag)) {
          return new ActivityOnlineOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINT: {
        if ("layout/activity_print_0".equals(tag)) {
          return new ActivityPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTPRINT: {
        if ("layout/activity_report_print_0".equals(tag)) {
          return new ActivityReportPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_print is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTS: {
        if ("layout/activity_reports_0".equals(tag)) {
          return new ActivityReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGITEMBARCODEASSIGN: {
        if ("layout/dialog_item_barcode_assign_0".equals(tag)) {
          return new DialogItemBarcodeAssignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_barcode_assign is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGITEMINFORMATION: {
        if ("layout/dialog_item_information_0".equals(tag)) {
          return new DialogItemInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_information is invalid. Received: " + tag);
      }
      // Example of the throw path: a view tagged "layout/dialog_off_credit_0" that is passed in
      // with R.layout.dialog_off reaches this case with internalId 15 and is rejected, because
      // equals compares whole strings and not prefixes.
      case  LAYOUT_DIALOGOFF: {
        if ("layout/dialog_off_0".equals(tag)) {
          return new DialogOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_off is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOFFCREDIT: {
        if ("layout/dialog_off_credit_0".equals(tag)) {
          return new DialogOffCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_off_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUICKBUY: {
        if ("layout/dialog_quick_buy_0".equals(tag)) {
          return new DialogQuickBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quick_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORT: {
        if ("layout/dialog_report_0".equals(tag)) {
          return new DialogReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORTPRINT: {
        if ("layout/dialog_report_print_0".equals(tag)) {
          return new DialogReportPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_print is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORTPRINTT1: {
        if ("layout/dialog_report_print_t1_0".equals(tag)) {
          return new DialogReportPrintT1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_print_t1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FACTORROWPRINTP3: {
        if ("layout/factor_row_print_p3_0".equals(tag)) {
          return new FactorRowPrintP3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for factor_row_print_p3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FACTORSAMPLEFISHPRINTERROW: {
        if ("layout/factor_sample_fish_printer_row_0".equals(tag)) {
          return new FactorSampleFishPrinterRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for factor_sample_fish_printer_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FACTORSAMPLEROW: {
        if ("layout/factor_sample_row_0".equals(tag)) {
          return new FactorSampleRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for factor_sample_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FISHPRINTERSETUPFRAGMENT: {
        if ("layout/fish_printer_setup_fragment_0".equals(tag)) {
          return new FishPrinterSetupFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fish_printer_setup_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPRINTER: {
        if ("layout/fragment_add_printer_0".equals(tag)) {
          return new FragmentAddPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_printer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSIGNITEMBARCODE: {
        if ("layout/fragment_assign_item_barcode_0".equals(tag)) {
          return new FragmentAssignItemBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assign_item_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBARCODEREADER: {
        if ("layout/fragment_barcode_reader_0".equals(tag)) {
          return new FragmentBarcodeReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_barcode_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIJAKRESPONSE: {
        if ("layout/fragment_bijak_response_0".equals(tag)) {
          return new FragmentBijakResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bijak_response is invalid. Received: " + tag);
      }
      // The comparison is exact, so "layout/fragment_bill_history_0" does not satisfy this case
      // even though it starts with the same words. Similarly named pairs such as fragment_payment
      // and fragment_payment_hybrid likewise stay distinct.
      case  LAYOUT_FRAGMENTBILL: {
        if ("layout/fragment_bill_0".equals(tag)) {
          return new FragmentBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLHISTORY: {
        if ("layout/fragment_bill_history_0".equals(tag)) {
          return new FragmentBillHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHLESS: {
        if ("layout/fragment_cashless_0".equals(tag)) {
          return new FragmentCashlessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashless is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONOTP: {
        if ("layout/fragment_coupon_otp_0".equals(tag)) {
          return new FragmentCouponOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMER: {
        if ("layout/fragment_customer_0".equals(tag)) {
          return new FragmentCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERHISTORY: {
        if ("layout/fragment_customer_history_0".equals(tag)) {
          return new FragmentCustomerHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERONLINE: {
        if ("layout/fragment_customer_online_0".equals(tag)) {
          return new FragmentCustomerOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_online is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYFACTORSREPORT: {
        if ("layout/fragment_daily_factors_report_0".equals(tag)) {
          return new FragmentDailyFactorsReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_factors_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACTOROPERATION: {
        if ("layout/fragment_factor_operation_0".equals(tag)) {
          return new FragmentFactorOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_factor_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACTORSETTING: {
        if ("layout/fragment_factor_setting_0".equals(tag)) {
          return new FragmentFactorSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_factor_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMLIST: {
        if ("layout/fragment_item_list_0".equals(tag)) {
          return new FragmentItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMS: {
        if ("layout/fragment_items_0".equals(tag)) {
          return new FragmentItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREINFOFACTORREPORT: {
        if ("layout/fragment_more_info_factor_report_0".equals(tag)) {
          return new FragmentMoreInfoFactorReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_info_factor_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEFACTORSLIST: {
        if ("layout/fragment_online_factors_list_0".equals(tag)) {
          return new FragmentOnlineFactorsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_factors_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYCASH: {
        if ("layout/fragment_pay_cash_0".equals(tag)) {
          return new FragmentPayCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENT: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTHYBRID: {
        if ("layout/fragment_payment_hybrid_0".equals(tag)) {
          return new FragmentPaymentHybridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_hybrid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPCPOS: {
        if ("layout/fragment_pc_pos_0".equals(tag)) {
          return new FragmentPcPosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pc_pos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPCPOSSETTING: {
        if ("layout/fragment_pc_pos_setting_0".equals(tag)) {
          return new FragmentPcPosSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pc_pos_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRINTFISHPRINTER: {
        if ("layout/fragment_print_fish_printer_0".equals(tag)) {
          return new FragmentPrintFishPrinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_fish_printer is invalid. Received: " + tag);
      }
      // Last case of this switch. Id 50 sits on the block boundary, so a case for 51 added here
      // would never run, because getDataBinder sends 51 to the other helper.
      case  LAYOUT_FRAGMENTPRINTP3: {
        if ("layout/fragment_print_p3_0".equals(tag)) {
          return new FragmentPrintP3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_p3 is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above, so getDataBinder does not reach this return with the
    // current tables; it gives any other int a defined result of null.
    return null;
  }

  /**
   * Second block, internal ids 51 to 65, selected when (internalId - 1) / 50 equals 1. The cases
   * use the same exact-tag rule as internalGetViewDataBinding0, and ids 66 to 100 would also be
   * routed here and end in the final return null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1, the first id that getDataBinder sends to this helper.
      case  LAYOUT_FRAGMENTPRINTSAMPLE: {
        if ("layout/fragment_print_sample_0".equals(tag)) {
          return new FragmentPrintSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_sample is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRINTERSETTING: {
        if ("layout/fragment_printer_setting_0".equals(tag)) {
          return new FragmentPrinterSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_printer_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANQRPAYMENT: {
        if ("layout/fragment_scan_qr_payment_0".equals(tag)) {
          return new FragmentScanQrPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_qr_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTTABLE: {
        if ("layout/fragment_select_table_0".equals(tag)) {
          return new FragmentSelectTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_table is invalid. Received: " + tag);
      }
      // The header, setup and row layouts that follow are matched in exactly the same way as the
      // screen layouts; only the tag string and the binding class change from case to case.
      case  LAYOUT_NAVHEADERORDER: {
        if ("layout/nav_header_order_0".equals(tag)) {
          return new NavHeaderOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_order is invalid. Received: " + tag);
      }
      case  LAYOUT_POSPRINTERSETUPFRAGMENT: {
        if ("layout/pos_printer_setup_fragment_0".equals(tag)) {
          return new PosPrinterSetupFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pos_printer_setup_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHIPFACTOR: {
        if ("layout/row_chip_factor_0".equals(tag)) {
          return new RowChipFactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chip_factor is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFACTORREPORT: {
        if ("layout/row_factor_report_0".equals(tag)) {
          return new RowFactorReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_factor_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMCATEGORYLINEAR: {
        if ("layout/row_item_category_linear_0".equals(tag)) {
          return new RowItemCategoryLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_category_linear is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMFORBILLHISTORY: {
        if ("layout/row_item_for_bill_history_0".equals(tag)) {
          return new RowItemForBillHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_for_bill_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMFORSEARCH: {
        if ("layout/row_item_for_search_0".equals(tag)) {
          return new RowItemForSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_for_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMMANAGE: {
        if ("layout/row_item_manage_0".equals(tag)) {
          return new RowItemManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMSFORBILL: {
        if ("layout/row_items_for_bill_0".equals(tag)) {
          return new RowItemsForBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_items_for_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMSFORCATEGORYGRID: {
        if ("layout/row_items_for_category_grid_0".equals(tag)) {
          return new RowItemsForCategoryGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_items_for_category_grid is invalid. Received: " + tag);
      }
      // Id 65 is the last constant. There is no case for 66 or above, so such ids fall through to
      // return null.
      case  LAYOUT_ROWTRANSACTIONHISTORY: {
        if ("layout/row_transaction_history_0".equals(tag)) {
          return new RowTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_transaction_history is invalid. Received: " + tag);
      }
    }
    // Reached only for ids in this block that have no case, which with the constants above means
    // 66 to 100. getDataBinder does not pass such ids today because the lookup only yields values
    // from 1 to 65.
    return null;
  }

  /**
   * Entry point for a single-rooted layout. It maps layoutId through INTERNAL_LAYOUT_ID_LOOKUP,
   * requires a tag on the root view, then dispatches by block. The outcomes are: null for a
   * non-positive or unknown layout id; a RuntimeException for a known layout whose view has no
   * tag; an IllegalArgumentException from a helper for a wrong tag; otherwise a newly constructed
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Starts as the resource id and is overwritten with the internal id, so after the lookup it no
    // longer holds an R.layout value.
    int internalId = layoutId;
    // Non-positive ids are turned away before the lookup. For a positive id that was never put,
    // SparseIntArray.get yields 0, and the next check treats that the same way.
    if(internalId > 0) {
        internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    } else {
      // do nothing
      return null;
    }
    // Catches the unknown-layout case: a lookup result of 0 means the id is not one of the 65
    // layouts, so null is returned without touching the view or its tag.
    if(internalId <= 0) {
        // do nothing
        return null;
    }
    // The tag is read only after the layout is known to be in the table, so an untagged view from
    // an unrelated layout returns null instead of throwing.
    Object tag = view.getTag();
    // A known layout whose root has no tag cannot be matched to a binding, so this throws before
    // dispatch. As a result, the helpers never receive a null tag.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Integer division picks the block: ids 1 to 50 give 0 and ids 51 to 65 give 1. For example,
    // internalId 50 gives 49 / 50 = 0, and internalId 51 gives 50 / 50 = 1. internalId is at least
    // 1 here, so the quotient is never negative.
    switch((internalId - 1) / 50) {
      case 0: {
        return internalGetViewDataBinding0(component, view, internalId, tag);
      }
      case 1: {
        return internalGetViewDataBinding1(component, view, internalId, tag);
      }
    }
    // Reached only for a quotient of 2 or more, that is, an internal id above 100, which none of
    // the current constants reach.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It applies the same guards as the
   * single-view method but checks only the first view's tag, and after those guards it returns
   * null. So this path never yields a binding; its only other outcome is a RuntimeException when a
   * known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists when it
    // is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutId;
    // Same translation as the single-view method: non-positive ids stop here, and an unknown
    // positive id becomes 0 and stops at the next check.
    if(internalId > 0) {
        internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    } else {
      // do nothing
      return null;
    }
    if(internalId <= 0) {
        // do nothing
        return null;
    }
    // Only the first root's tag is examined; the remaining views in the array are never read.
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // No layout in INTERNAL_LAYOUT_ID_LOOKUP is dispatched from an array of roots, so even a known
    // layout with a tagged first view ends with null here.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, using InnerLayoutIdLookup,
   * whose keys are the same strings the switch cases compare against. It returns 0 both for a null
   * tag and for an unlisted tag, so 0 means "not one of these layouts". Example:
   * "layout/fragment_order_0" gives R.layout.fragment_order, while "layout/unknown_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because HashMap accepts a null key and would otherwise look it up. Returning
    // early also means InnerLayoutIdLookup is not referenced, so a null tag never causes its table
    // to be built.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer, so
    // the 65-entry map is built on the first non-null call. HashMap.get returns null when the key
    // is absent.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing; returning a null Integer from an int method
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property id into its name through InnerBrLookup. Ids 0 to 6 are known, and
   * SparseArray.get returns null for any other id, which is passed straight back to the caller.
   * Example: 4 gives "model", and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This read initializes InnerBrLookup on first use, so its table is filled only when a name is
    // first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult alongside this one: here a single mapper from
   * androidx.databinding.library.baseAdapters. Each call creates a new list holding a new
   * instance, and the list's initial capacity of 1 matches the one entry added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name, DataBinderMapperImpl,
    // as this one; importing it would clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-id-to-name table. As a nested static class it is initialized only when
   * sKeys is first read, which in this class happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven ids, 0 to 6, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all"; ids 1 to 6 follow in alphabetical order of their names, and
      // convertBrIdToString returns these strings unchanged.
      sKeys.put(0, "_all");
      sKeys.put(1, "activeID");
      sKeys.put(2, "bill");
      sKeys.put(3, "item");
      sKeys.put(4, "model");
      sKeys.put(5, "transaction");
      sKeys.put(6, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. As a nested static class it is built
   * on the first read of sKeys, and getDataBinder never reads it, so binding alone never triggers
   * that work.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the switch cases test for; values are the R.layout ids that
     * are also keys in INTERNAL_LAYOUT_ID_LOOKUP. getLayoutId and getDataBinder agree on a layout
     * only if this table, that lookup and the switch cases all list it. The initial capacity of 65
     * covers the entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // R.layout is written fully qualified here, but since this class is in the same package it
      // resolves to the same R class as the unqualified references in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_daily_factors_report_0", com.prilefen.order.R.layout.activity_daily_factors_report);
      sKeys.put("layout/activity_factor_report_0", com.prilefen.order.R.layout.activity_factor_report);
      sKeys.put("layout/activity_login_0", com.prilefen.order.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.prilefen.order.R.layout.activity_main);
      sKeys.put("layout/activity_managing_0", com.prilefen.order.R.layout.activity_managing);
      sKeys.put("layout/activity_online_order_0", com.prilefen.order.R.layout.activity_online_order);
      sKeys.put("layout/activity_print_0", com.prilefen.order.R.layout.activity_print);
      sKeys.put("layout/activity_report_print_0", com.prilefen.order.R.layout.activity_report_print);
      sKeys.put("layout/activity_reports_0", com.prilefen.order.R.layout.activity_reports);
      sKeys.put("layout/activity_search_0", com.prilefen.order.R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", com.prilefen.order.R.layout.activity_splash);
      sKeys.put("layout/activity_test_0", com.prilefen.order.R.layout.activity_test);
      sKeys.put("layout/dialog_item_barcode_assign_0", com.prilefen.order.R.layout.dialog_item_barcode_assign);
      sKeys.put("layout/dialog_item_information_0", com.prilefen.order.R.layout.dialog_item_information);
      sKeys.put("layout/dialog_off_0", com.prilefen.order.R.layout.dialog_off);
      sKeys.put("layout/dialog_off_credit_0", com.prilefen.order.R.layout.dialog_off_credit);
      sKeys.put("layout/dialog_quick_buy_0", com.prilefen.order.R.layout.dialog_quick_buy);
      sKeys.put("layout/dialog_report_0", com.prilefen.order.R.layout.dialog_report);
      sKeys.put("layout/dialog_report_print_0", com.prilefen.order.R.layout.dialog_report_print);
      sKeys.put("layout/dialog_report_print_t1_0", com.prilefen.order.R.layout.dialog_report_print_t1);
      sKeys.put("layout/factor_row_print_p3_0", com.prilefen.order.R.layout.factor_row_print_p3);
      sKeys.put("layout/factor_sample_fish_printer_row_0", com.prilefen.order.R.layout.factor_sample_fish_printer_row);
      sKeys.put("layout/factor_sample_row_0", com.prilefen.order.R.layout.factor_sample_row);
      sKeys.put("layout/fish_printer_setup_fragment_0", com.prilefen.order.R.layout.fish_printer_setup_fragment);
      sKeys.put("layout/fragment_add_printer_0", com.prilefen.order.R.layout.fragment_add_printer);
      sKeys.put("layout/fragment_assign_item_barcode_0", com.prilefen.order.R.layout.fragment_assign_item_barcode);
      sKeys.put("layout/fragment_barcode_reader_0", com.prilefen.order.R.layout.fragment_barcode_reader);
      sKeys.put("layout/fragment_bijak_response_0", com.prilefen.order.R.layout.fragment_bijak_response);
      sKeys.put("layout/fragment_bill_0", com.prilefen.order.R.layout.fragment_bill);
      sKeys.put("layout/fragment_bill_history_0", com.prilefen.order.R.layout.fragment_bill_history);
      sKeys.put("layout/fragment_cashless_0", com.prilefen.order.R.layout.fragment_cashless);
      sKeys.put("layout/fragment_coupon_otp_0", com.prilefen.order.R.layout.fragment_coupon_otp);
      sKeys.put("layout/fragment_customer_0", com.prilefen.order.R.layout.fragment_customer);
      sKeys.put("layout/fragment_customer_history_0", com.prilefen.order.R.layout.fragment_customer_history);
      sKeys.put("layout/fragment_customer_online_0", com.prilefen.order.R.layout.fragment_customer_online);
      sKeys.put("layout/fragment_daily_factors_report_0", com.prilefen.order.R.layout.fragment_daily_factors_report);
      sKeys.put("layout/fragment_factor_operation_0", com.prilefen.order.R.layout.fragment_factor_operation);
      sKeys.put("layout/fragment_factor_setting_0", com.prilefen.order.R.layout.fragment_factor_setting);
      sKeys.put("layout/fragment_item_list_0", com.prilefen.order.R.layout.fragment_item_list);
      sKeys.put("layout/fragment_items_0", com.prilefen.order.R.layout.fragment_items);
      sKeys.put("layout/fragment_more_info_factor_report_0", com.prilefen.order.R.layout.fragment_more_info_factor_report);
      sKeys.put("layout/fragment_online_factors_list_0", com.prilefen.order.R.layout.fragment_online_factors_list);
      sKeys.put("layout/fragment_order_0", com.prilefen.order.R.layout.fragment_order);
      sKeys.put("layout/fragment_pay_cash_0", com.prilefen.order.R.layout.fragment_pay_cash);
      sKeys.put("layout/fragment_payment_0", com.prilefen.order.R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_hybrid_0", com.prilefen.order.R.layout.fragment_payment_hybrid);
      sKeys.put("layout/fragment_pc_pos_0", com.prilefen.order.R.layout.fragment_pc_pos);
      sKeys.put("layout/fragment_pc_pos_setting_0", com.prilefen.order.R.layout.fragment_pc_pos_setting);
      sKeys.put("layout/fragment_print_fish_printer_0", com.prilefen.order.R.layout.fragment_print_fish_printer);
      sKeys.put("layout/fragment_print_p3_0", com.prilefen.order.R.layout.fragment_print_p3);
      sKeys.put("layout/fragment_print_sample_0", com.prilefen.order.R.layout.fragment_print_sample);
      sKeys.put("layout/fragment_printer_setting_0", com.prilefen.order.R.layout.fragment_printer_setting);
      sKeys.put("layout/fragment_scan_qr_payment_0", com.prilefen.order.R.layout.fragment_scan_qr_payment);
      sKeys.put("layout/fragment_select_table_0", com.prilefen.order.R.layout.fragment_select_table);
      sKeys.put("layout/nav_header_order_0", com.prilefen.order.R.layout.nav_header_order);
      sKeys.put("layout/pos_printer_setup_fragment_0", com.prilefen.order.R.layout.pos_printer_setup_fragment);
      sKeys.put("layout/row_chip_factor_0", com.prilefen.order.R.layout.row_chip_factor);
      sKeys.put("layout/row_factor_report_0", com.prilefen.order.R.layout.row_factor_report);
      sKeys.put("layout/row_item_category_linear_0", com.prilefen.order.R.layout.row_item_category_linear);
      sKeys.put("layout/row_item_for_bill_history_0", com.prilefen.order.R.layout.row_item_for_bill_history);
      sKeys.put("layout/row_item_for_search_0", com.prilefen.order.R.layout.row_item_for_search);
      sKeys.put("layout/row_item_manage_0", com.prilefen.order.R.layout.row_item_manage);
      sKeys.put("layout/row_items_for_bill_0", com.prilefen.order.R.layout.row_items_for_bill);
      sKeys.put("layout/row_items_for_category_grid_0", com.prilefen.order.R.layout.row_items_for_category_grid);
      sKeys.put("layout/row_transaction_history_0", com.prilefen.order.R.layout.row_transaction_history);
    }
  }
}
