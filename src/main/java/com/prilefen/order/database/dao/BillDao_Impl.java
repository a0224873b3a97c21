package com.prilefen.order.database.dao;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.prilefen.order.database.model.Bill;
import com.prilefen.order.database.model.serializer.BillChipModel;
import com.prilefen.order.database.model.serializer.FactorCalcs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Room-backed BillDao. Writes run in a transaction on a writable connection and reads on a
 * read-only one; every call except the LiveData ones blocks the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BillDao_Impl extends BillDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Bill> __insertAdapterOfBill;

  private final EntityDeleteOrUpdateAdapter<Bill> __updateAdapterOfBill;

  public BillDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBill = new EntityInsertAdapter<Bill>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Bill` (`id`,`label`,`factor_type`,`positionIndex`,`dailyID`,`serial`,`str_date`,`create_at`,`sell`,`off`,`extraOff`,`extraOffType`,`tax`,`payed`,`cash`,`pos`,`credit`,`customerDescription`,`creditLoyalty`,`useCredit`,`customerID`,`customerName`,`customerPhone`,`customerCredit`,`description`,`uuid`,`key`,`pin`,`payment_state`,`syncStatus`,`active`,`cancel`,`paymentType`,`terminalID`,`merchantId`,`posSerial`,`reserveNumber`,`traceNumber`,`rrn`,`ref`,`maskedPan`,`panHash`,`merchantType`,`isPosted`,`isDelete`,`dis`,`vat`,`zinoID`,`cashoutID`,`paymentMethod`,`paymentQr`,`paymentMcd`,`paymentCredit`,`isManual`,`isZinoChecked`,`customer`,`isNabardi`,`changeAmount`,`returnFactorNumber`,`isCreditBusiness`,`lastOperation`,`zinoTrack`,`factorNumber`,`deliveryTime`,`discountAmount`,`loyaltyPoints`,`isMembershipPoint`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Bill entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getLabel_name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLabel_name());
        }
        statement.bindLong(3, entity.getFactor_type());
        statement.bindLong(4, entity.getPositionIndex());
        statement.bindLong(5, entity.getDailyID());
        if (entity.getSerial() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSerial());
        }
        if (entity.getStr_date() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getStr_date());
        }
        statement.bindLong(8, entity.getCreate_at());
        statement.bindLong(9, entity.getAmount());
        statement.bindLong(10, entity.getOff());
        statement.bindLong(11, entity.getExtraOff());
        statement.bindLong(12, entity.getOffType());
        statement.bindLong(13, entity.getTax());
        statement.bindLong(14, entity.getFinal_amount());
        statement.bindLong(15, entity.getCash());
        statement.bindLong(16, entity.getPos());
        statement.bindLong(17, entity.getCredit());
        if (entity.getCreditDescription() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCreditDescription());
        }
        statement.bindLong(19, entity.getCreditLoyalty());
        final int _tmp = entity.isUseCredit() ? 1 : 0;
        statement.bindLong(20, _tmp);
        statement.bindLong(21, entity.getCustomerID());
        if (entity.getCustomerName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getCustomerName());
        }
        if (entity.getCustomerPhone() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getCustomerPhone());
        }
        statement.bindLong(24, entity.getCustomerCredit());
        if (entity.getDescription() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getDescription());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getUuid());
        }
        if (entity.getKey() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getKey());
        }
        if (entity.getPin() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getPin());
        }
        statement.bindLong(29, entity.getPayment_state());
        statement.bindLong(30, entity.getSync_state());
        final int _tmp_1 = entity.isActive() ? 1 : 0;
        statement.bindLong(31, _tmp_1);
        final int _tmp_2 = entity.isCancel() ? 1 : 0;
        statement.bindLong(32, _tmp_2);
        statement.bindLong(33, entity.getPaymentType());
        if (entity.getTerminalID() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getTerminalID());
        }
        if (entity.getMerchantId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getMerchantId());
        }
        if (entity.getPosSerial() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getPosSerial());
        }
        if (entity.getReserveNumber() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getReserveNumber());
        }
        if (entity.getTraceNumber() == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, entity.getTraceNumber());
        }
        if (entity.getRrn() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getRrn());
        }
        if (entity.getRef() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getRef());
        }
        if (entity.getMaskedPan() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.getMaskedPan());
        }
        if (entity.getPanHash() == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, entity.getPanHash());
        }
        statement.bindLong(43, entity.merchantType);
        final int _tmp_3 = entity.isPosted ? 1 : 0;
        statement.bindLong(44, _tmp_3);
        final int _tmp_4 = entity.isDelete ? 1 : 0;
        statement.bindLong(45, _tmp_4);
        statement.bindLong(46, entity.dis);
        statement.bindDouble(47, entity.vat);
        if (entity.zinoID == null) {
          statement.bindNull(48);
        } else {
          statement.bindText(48, entity.zinoID);
        }
        if (entity.cashoutID == null) {
          statement.bindNull(49);
        } else {
          statement.bindText(49, entity.cashoutID);
        }
        if (entity.paymentMethod == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, entity.paymentMethod);
        }
        if (entity.paymentQr == null) {
          statement.bindNull(51);
        } else {
          statement.bindLong(51, entity.paymentQr);
        }
        if (entity.paymentMcd == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, entity.paymentMcd);
        }
        if (entity.paymentCredit == null) {
          statement.bindNull(53);
        } else {
          statement.bindLong(53, entity.paymentCredit);
        }
        final int _tmp_5 = entity.isManual ? 1 : 0;
        statement.bindLong(54, _tmp_5);
        final Integer _tmp_6 = entity.isZinoChecked == null ? null : (entity.isZinoChecked ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(55);
        } else {
          statement.bindLong(55, _tmp_6);
        }
        if (entity.customer == null) {
          statement.bindNull(56);
        } else {
          statement.bindText(56, entity.customer);
        }
        final int _tmp_7 = entity.isNabardi ? 1 : 0;
        statement.bindLong(57, _tmp_7);
        statement.bindLong(58, entity.changeAmount);
        statement.bindLong(59, entity.returnFactorNumber);
        final int _tmp_8 = entity.isCreditBusiness ? 1 : 0;
        statement.bindLong(60, _tmp_8);
        statement.bindLong(61, entity.lastOperation);
        if (entity.zinoTrack == null) {
          statement.bindNull(62);
        } else {
          statement.bindText(62, entity.zinoTrack);
        }
        if (entity.factorNumber == null) {
          statement.bindNull(63);
        } else {
          statement.bindLong(63, entity.factorNumber);
        }
        if (entity.deliveryTime == null) {
          statement.bindNull(64);
        } else {
          statement.bindLong(64, entity.deliveryTime);
        }
        if (entity.discountAmount == null) {
          statement.bindNull(65);
        } else {
          statement.bindLong(65, entity.discountAmount);
        }
        statement.bindLong(66, entity.loyaltyPoints);
        final int _tmp_9 = entity.isMembershipPoint ? 1 : 0;
        statement.bindLong(67, _tmp_9);
      }
    };
    this.__updateAdapterOfBill = new EntityDeleteOrUpdateAdapter<Bill>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Bill` SET `id` = ?,`label` = ?,`factor_type` = ?,`positionIndex` = ?,`dailyID` = ?,`serial` = ?,`str_date` = ?,`create_at` = ?,`sell` = ?,`off` = ?,`extraOff` = ?,`extraOffType` = ?,`tax` = ?,`payed` = ?,`cash` = ?,`pos` = ?,`credit` = ?,`customerDescription` = ?,`creditLoyalty` = ?,`useCredit` = ?,`customerID` = ?,`customerName` = ?,`customerPhone` = ?,`customerCredit` = ?,`description` = ?,`uuid` = ?,`key` = ?,`pin` = ?,`payment_state` = ?,`syncStatus` = ?,`active` = ?,`cancel` = ?,`paymentType` = ?,`terminalID` = ?,`merchantId` = ?,`posSerial` = ?,`reserveNumber` = ?,`traceNumber` = ?,`rrn` = ?,`ref` = ?,`maskedPan` = ?,`panHash` = ?,`merchantType` = ?,`isPosted` = ?,`isDelete` = ?,`dis` = ?,`vat` = ?,`zinoID` = ?,`cashoutID` = ?,`paymentMethod` = ?,`paymentQr` = ?,`paymentMcd` = ?,`paymentCredit` = ?,`isManual` = ?,`isZinoChecked` = ?,`customer` = ?,`isNabardi` = ?,`changeAmount` = ?,`returnFactorNumber` = ?,`isCreditBusiness` = ?,`lastOperation` = ?,`zinoTrack` = ?,`factorNumber` = ?,`deliveryTime` = ?,`discountAmount` = ?,`loyaltyPoints` = ?,`isMembershipPoint` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Bill entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getLabel_name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLabel_name());
        }
        statement.bindLong(3, entity.getFactor_type());
        statement.bindLong(4, entity.getPositionIndex());
        statement.bindLong(5, entity.getDailyID());
        if (entity.getSerial() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSerial());
        }
        if (entity.getStr_date() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getStr_date());
        }
        statement.bindLong(8, entity.getCreate_at());
        statement.bindLong(9, entity.getAmount());
        statement.bindLong(10, entity.getOff());
        statement.bindLong(11, entity.getExtraOff());
        statement.bindLong(12, entity.getOffType());
        statement.bindLong(13, entity.getTax());
        statement.bindLong(14, entity.getFinal_amount());
        statement.bindLong(15, entity.getCash());
        statement.bindLong(16, entity.getPos());
        statement.bindLong(17, entity.getCredit());
        if (entity.getCreditDescription() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCreditDescription());
        }
        statement.bindLong(19, entity.getCreditLoyalty());
        final int _tmp = entity.isUseCredit() ? 1 : 0;
        statement.bindLong(20, _tmp);
        statement.bindLong(21, entity.getCustomerID());
        if (entity.getCustomerName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getCustomerName());
        }
        if (entity.getCustomerPhone() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getCustomerPhone());
        }
        statement.bindLong(24, entity.getCustomerCredit());
        if (entity.getDescription() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getDescription());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getUuid());
        }
        if (entity.getKey() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getKey());
        }
        if (entity.getPin() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getPin());
        }
        statement.bindLong(29, entity.getPayment_state());
        statement.bindLong(30, entity.getSync_state());
        final int _tmp_1 = entity.isActive() ? 1 : 0;
        statement.bindLong(31, _tmp_1);
        final int _tmp_2 = entity.isCancel() ? 1 : 0;
        statement.bindLong(32, _tmp_2);
        statement.bindLong(33, entity.getPaymentType());
        if (entity.getTerminalID() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getTerminalID());
        }
        if (entity.getMerchantId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getMerchantId());
        }
        if (entity.getPosSerial() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getPosSerial());
        }
        if (entity.getReserveNumber() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getReserveNumber());
        }
        if (entity.getTraceNumber() == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, entity.getTraceNumber());
        }
        if (entity.getRrn() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getRrn());
        }
        if (entity.getRef() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getRef());
        }
        if (entity.getMaskedPan() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.getMaskedPan());
        }
        if (entity.getPanHash() == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, entity.getPanHash());
        }
        statement.bindLong(43, entity.merchantType);
        final int _tmp_3 = entity.isPosted ? 1 : 0;
        statement.bindLong(44, _tmp_3);
        final int _tmp_4 = entity.isDelete ? 1 : 0;
        statement.bindLong(45, _tmp_4);
        statement.bindLong(46, entity.dis);
        statement.bindDouble(47, entity.vat);
        if (entity.zinoID == null) {
          statement.bindNull(48);
        } else {
          statement.bindText(48, entity.zinoID);
        }
        if (entity.cashoutID == null) {
          statement.bindNull(49);
        } else {
          statement.bindText(49, entity.cashoutID);
        }
        if (entity.paymentMethod == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, entity.paymentMethod);
        }
        if (entity.paymentQr == null) {
          statement.bindNull(51);
        } else {
          statement.bindLong(51, entity.paymentQr);
        }
        if (entity.paymentMcd == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, entity.paymentMcd);
        }
        if (entity.paymentCredit == null) {
          statement.bindNull(53);
        } else {
          statement.bindLong(53, entity.paymentCredit);
        }
        final int _tmp_5 = entity.isManual ? 1 : 0;
        statement.bindLong(54, _tmp_5);
        final Integer _tmp_6 = entity.isZinoChecked == null ? null : (entity.isZinoChecked ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(55);
        } else {
          statement.bindLong(55, _tmp_6);
        }
        if (entity.customer == null) {
          statement.bindNull(56);
        } else {
          statement.bindText(56, entity.customer);
        }
        final int _tmp_7 = entity.isNabardi ? 1 : 0;
        statement.bindLong(57, _tmp_7);
        statement.bindLong(58, entity.changeAmount);
        statement.bindLong(59, entity.returnFactorNumber);
        final int _tmp_8 = entity.isCreditBusiness ? 1 : 0;
        statement.bindLong(60, _tmp_8);
        statement.bindLong(61, entity.lastOperation);
        if (entity.zinoTrack == null) {
          statement.bindNull(62);
        } else {
          statement.bindText(62, entity.zinoTrack);
        }
        if (entity.factorNumber == null) {
          statement.bindNull(63);
        } else {
          statement.bindLong(63, entity.factorNumber);
        }
        if (entity.deliveryTime == null) {
          statement.bindNull(64);
        } else {
          statement.bindLong(64, entity.deliveryTime);
        }
        if (entity.discountAmount == null) {
          statement.bindNull(65);
        } else {
          statement.bindLong(65, entity.discountAmount);
        }
        statement.bindLong(66, entity.loyaltyPoints);
        final int _tmp_9 = entity.isMembershipPoint ? 1 : 0;
        statement.bindLong(67, _tmp_9);
        statement.bindLong(68, entity.getId());
      }
    };
  }

  @Override
  public Bill getBill(final int billID) {
    final String _sql = "select * from bill where id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, billID);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLabelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfFactorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factor_type");
        final int _columnIndexOfPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "positionIndex");
        final int _columnIndexOfDailyID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyID");
        final int _columnIndexOfSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serial");
        final int _columnIndexOfStrDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "str_date");
        final int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_at");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sell");
        final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
        final int _columnIndexOfExtraOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOff");
        final int _columnIndexOfOffType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOffType");
        final int _columnIndexOfTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax");
        final int _columnIndexOfFinalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payed");
        final int _columnIndexOfCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cash");
        final int _columnIndexOfPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pos");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfCreditDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerDescription");
        final int _columnIndexOfCreditLoyalty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLoyalty");
        final int _columnIndexOfUseCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "useCredit");
        final int _columnIndexOfCustomerID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerID");
        final int _columnIndexOfCustomerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerName");
        final int _columnIndexOfCustomerPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerPhone");
        final int _columnIndexOfCustomerCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerCredit");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pin");
        final int _columnIndexOfPaymentState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payment_state");
        final int _columnIndexOfSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfCancel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cancel");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfTerminalID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminalID");
        final int _columnIndexOfMerchantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantId");
        final int _columnIndexOfPosSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posSerial");
        final int _columnIndexOfReserveNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserveNumber");
        final int _columnIndexOfTraceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traceNumber");
        final int _columnIndexOfRrn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrn");
        final int _columnIndexOfRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ref");
        final int _columnIndexOfMaskedPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maskedPan");
        final int _columnIndexOfPanHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panHash");
        final int _columnIndexOfMerchantType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantType");
        final int _columnIndexOfIsPosted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPosted");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        final int _columnIndexOfDis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dis");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfZinoID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoID");
        final int _columnIndexOfCashoutID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashoutID");
        final int _columnIndexOfPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMethod");
        final int _columnIndexOfPaymentQr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentQr");
        final int _columnIndexOfPaymentMcd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMcd");
        final int _columnIndexOfPaymentCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentCredit");
        final int _columnIndexOfIsManual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isManual");
        final int _columnIndexOfIsZinoChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isZinoChecked");
        final int _columnIndexOfCustomer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer");
        final int _columnIndexOfIsNabardi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNabardi");
        final int _columnIndexOfChangeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "changeAmount");
        final int _columnIndexOfReturnFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnFactorNumber");
        final int _columnIndexOfIsCreditBusiness = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCreditBusiness");
        final int _columnIndexOfLastOperation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastOperation");
        final int _columnIndexOfZinoTrack = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoTrack");
        final int _columnIndexOfFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factorNumber");
        final int _columnIndexOfDeliveryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryTime");
        final int _columnIndexOfDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmount");
        final int _columnIndexOfLoyaltyPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loyaltyPoints");
        final int _columnIndexOfIsMembershipPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMembershipPoint");
        final Bill _result;
        if (_stmt.step()) {
          _result = new Bill();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
          final String _tmpLabel_name;
          if (_stmt.isNull(_columnIndexOfLabelName)) {
            _tmpLabel_name = null;
          } else {
            _tmpLabel_name = _stmt.getText(_columnIndexOfLabelName);
          }
          _result.setLabel_name(_tmpLabel_name);
          final int _tmpFactor_type;
          _tmpFactor_type = (int) (_stmt.getLong(_columnIndexOfFactorType));
          _result.setFactor_type(_tmpFactor_type);
          final int _tmpPositionIndex;
          _tmpPositionIndex = (int) (_stmt.getLong(_columnIndexOfPositionIndex));
          _result.setPositionIndex(_tmpPositionIndex);
          final int _tmpDailyID;
          _tmpDailyID = (int) (_stmt.getLong(_columnIndexOfDailyID));
          _result.setDailyID(_tmpDailyID);
          final String _tmpSerial;
          if (_stmt.isNull(_columnIndexOfSerial)) {
            _tmpSerial = null;
          } else {
            _tmpSerial = _stmt.getText(_columnIndexOfSerial);
          }
          _result.setSerial(_tmpSerial);
          final String _tmpStr_date;
          if (_stmt.isNull(_columnIndexOfStrDate)) {
            _tmpStr_date = null;
          } else {
            _tmpStr_date = _stmt.getText(_columnIndexOfStrDate);
          }
          _result.setStr_date(_tmpStr_date);
          final long _tmpCreate_at;
          _tmpCreate_at = _stmt.getLong(_columnIndexOfCreateAt);
          _result.setCreate_at(_tmpCreate_at);
          final long _tmpAmount;
          _tmpAmount = _stmt.getLong(_columnIndexOfAmount);
          _result.setAmount(_tmpAmount);
          final long _tmpOff;
          _tmpOff = _stmt.getLong(_columnIndexOfOff);
          _result.setOff(_tmpOff);
          final long _tmpExtraOff;
          _tmpExtraOff = _stmt.getLong(_columnIndexOfExtraOff);
          _result.setExtraOff(_tmpExtraOff);
          final long _tmpOffType;
          _tmpOffType = _stmt.getLong(_columnIndexOfOffType);
          _result.setOffType(_tmpOffType);
          final long _tmpTax;
          _tmpTax = _stmt.getLong(_columnIndexOfTax);
          _result.setTax(_tmpTax);
          final long _tmpFinal_amount;
          _tmpFinal_amount = _stmt.getLong(_columnIndexOfFinalAmount);
          _result.setFinal_amount(_tmpFinal_amount);
          final long _tmpCash;
          _tmpCash = _stmt.getLong(_columnIndexOfCash);
          _result.setCash(_tmpCash);
          final long _tmpPos;
          _tmpPos = _stmt.getLong(_columnIndexOfPos);
          _result.setPos(_tmpPos);
          final long _tmpCredit;
          _tmpCredit = _stmt.getLong(_columnIndexOfCredit);
          _result.setCredit(_tmpCredit);
          final String _tmpCreditDescription;
          if (_stmt.isNull(_columnIndexOfCreditDescription)) {
            _tmpCreditDescription = null;
          } else {
            _tmpCreditDescription = _stmt.getText(_columnIndexOfCreditDescription);
          }
          _result.setCreditDescription(_tmpCreditDescription);
          final long _tmpCreditLoyalty;
          _tmpCreditLoyalty = _stmt.getLong(_columnIndexOfCreditLoyalty);
          _result.setCreditLoyalty(_tmpCreditLoyalty);
          final boolean _tmpUseCredit;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfUseCredit));
          _tmpUseCredit = _tmp != 0;
          _result.setUseCredit(_tmpUseCredit);
          final long _tmpCustomerID;
          _tmpCustomerID = _stmt.getLong(_columnIndexOfCustomerID);
          _result.setCustomerID(_tmpCustomerID);
          final String _tmpCustomerName;
          if (_stmt.isNull(_columnIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _stmt.getText(_columnIndexOfCustomerName);
          }
          _result.setCustomerName(_tmpCustomerName);
          final String _tmpCustomerPhone;
          if (_stmt.isNull(_columnIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = _stmt.getText(_columnIndexOfCustomerPhone);
          }
          _result.setCustomerPhone(_tmpCustomerPhone);
          final long _tmpCustomerCredit;
          _tmpCustomerCredit = _stmt.getLong(_columnIndexOfCustomerCredit);
          _result.setCustomerCredit(_tmpCustomerCredit);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _result.setDescription(_tmpDescription);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          _result.setUuid(_tmpUuid);
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          _result.setKey(_tmpKey);
          final String _tmpPin;
          if (_stmt.isNull(_columnIndexOfPin)) {
            _tmpPin = null;
          } else {
            _tmpPin = _stmt.getText(_columnIndexOfPin);
          }
          _result.setPin(_tmpPin);
          final int _tmpPayment_state;
          _tmpPayment_state = (int) (_stmt.getLong(_columnIndexOfPaymentState));
          _result.setPayment_state(_tmpPayment_state);
          final int _tmpSync_state;
          _tmpSync_state = (int) (_stmt.getLong(_columnIndexOfSyncState));
          _result.setSync_state(_tmpSync_state);
          final boolean _tmpActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp_1 != 0;
          _result.setActive(_tmpActive);
          final boolean _tmpCancel;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfCancel));
          _tmpCancel = _tmp_2 != 0;
          _result.setCancel(_tmpCancel);
          final int _tmpPaymentType;
          _tmpPaymentType = (int) (_stmt.getLong(_columnIndexOfPaymentType));
          _result.setPaymentType(_tmpPaymentType);
          final String _tmpTerminalID;
          if (_stmt.isNull(_columnIndexOfTerminalID)) {
            _tmpTerminalID = null;
          } else {
            _tmpTerminalID = _stmt.getText(_columnIndexOfTerminalID);
          }
          _result.setTerminalID(_tmpTerminalID);
          final String _tmpMerchantId;
          if (_stmt.isNull(_columnIndexOfMerchantId)) {
            _tmpMerchantId = null;
          } else {
            _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId);
          }
          _result.setMerchantId(_tmpMerchantId);
          final String _tmpPosSerial;
          if (_stmt.isNull(_columnIndexOfPosSerial)) {
            _tmpPosSerial = null;
          } else {
            _tmpPosSerial = _stmt.getText(_columnIndexOfPosSerial);
          }
          _result.setPosSerial(_tmpPosSerial);
          final String _tmpReserveNumber;
          if (_stmt.isNull(_columnIndexOfReserveNumber)) {
            _tmpReserveNumber = null;
          } else {
            _tmpReserveNumber = _stmt.getText(_columnIndexOfReserveNumber);
          }
          _result.setReserveNumber(_tmpReserveNumber);
          final String _tmpTraceNumber;
          if (_stmt.isNull(_columnIndexOfTraceNumber)) {
            _tmpTraceNumber = null;
          } else {
            _tmpTraceNumber = _stmt.getText(_columnIndexOfTraceNumber);
          }
          _result.setTraceNumber(_tmpTraceNumber);
          final String _tmpRrn;
          if (_stmt.isNull(_columnIndexOfRrn)) {
            _tmpRrn = null;
          } else {
            _tmpRrn = _stmt.getText(_columnIndexOfRrn);
          }
          _result.setRrn(_tmpRrn);
          final String _tmpRef;
          if (_stmt.isNull(_columnIndexOfRef)) {
            _tmpRef = null;
          } else {
            _tmpRef = _stmt.getText(_columnIndexOfRef);
          }
          _result.setRef(_tmpRef);
          final String _tmpMaskedPan;
          if (_stmt.isNull(_columnIndexOfMaskedPan)) {
            _tmpMaskedPan = null;
          } else {
            _tmpMaskedPan = _stmt.getText(_columnIndexOfMaskedPan);
          }
          _result.setMaskedPan(_tmpMaskedPan);
          final String _tmpPanHash;
          if (_stmt.isNull(_columnIndexOfPanHash)) {
            _tmpPanHash = null;
          } else {
            _tmpPanHash = _stmt.getText(_columnIndexOfPanHash);
          }
          _result.setPanHash(_tmpPanHash);
          final int _tmpMerchantType;
          _tmpMerchantType = (int) (_stmt.getLong(_columnIndexOfMerchantType));
          _result.merchantType = _tmpMerchantType;
          final boolean _tmpIsPosted;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPosted));
          _tmpIsPosted = _tmp_3 != 0;
          _result.isPosted = _tmpIsPosted;
          final boolean _tmpIsDelete;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          _tmpIsDelete = _tmp_4 != 0;
          _result.isDelete = _tmpIsDelete;
          final long _tmpDis;
          _tmpDis = _stmt.getLong(_columnIndexOfDis);
          _result.dis = _tmpDis;
          final double _tmpVat;
          _tmpVat = _stmt.getDouble(_columnIndexOfVat);
          _result.vat = _tmpVat;
          final String _tmpZinoID;
          if (_stmt.isNull(_columnIndexOfZinoID)) {
            _tmpZinoID = null;
          } else {
            _tmpZinoID = _stmt.getText(_columnIndexOfZinoID);
          }
          _result.zinoID = _tmpZinoID;
          final String _tmpCashoutID;
          if (_stmt.isNull(_columnIndexOfCashoutID)) {
            _tmpCashoutID = null;
          } else {
            _tmpCashoutID = _stmt.getText(_columnIndexOfCashoutID);
          }
          _result.cashoutID = _tmpCashoutID;
          final Integer _tmpPaymentMethod;
          if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
            _tmpPaymentMethod = null;
          } else {
            _tmpPaymentMethod = (int) (_stmt.getLong(_columnIndexOfPaymentMethod));
          }
          _result.paymentMethod = _tmpPaymentMethod;
          final Long _tmpPaymentQr;
          if (_stmt.isNull(_columnIndexOfPaymentQr)) {
            _tmpPaymentQr = null;
          } else {
            _tmpPaymentQr = _stmt.getLong(_columnIndexOfPaymentQr);
          }
          _result.paymentQr = _tmpPaymentQr;
          final Long _tmpPaymentMcd;
          if (_stmt.isNull(_columnIndexOfPaymentMcd)) {
            _tmpPaymentMcd = null;
          } else {
            _tmpPaymentMcd = _stmt.getLong(_columnIndexOfPaymentMcd);
          }
          _result.paymentMcd = _tmpPaymentMcd;
          final Long _tmpPaymentCredit;
          if (_stmt.isNull(_columnIndexOfPaymentCredit)) {
            _tmpPaymentCredit = null;
          } else {
            _tmpPaymentCredit = _stmt.getLong(_columnIndexOfPaymentCredit);
          }
          _result.paymentCredit = _tmpPaymentCredit;
          final boolean _tmpIsManual;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsManual));
          _tmpIsManual = _tmp_5 != 0;
          _result.isManual = _tmpIsManual;
          final Boolean _tmpIsZinoChecked;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfIsZinoChecked)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsZinoChecked));
          }
          _tmpIsZinoChecked = _tmp_6 == null ? null : _tmp_6 != 0;
          _result.isZinoChecked = _tmpIsZinoChecked;
          final String _tmpCustomer;
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer);
          }
          _result.customer = _tmpCustomer;
          final boolean _tmpIsNabardi;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsNabardi));
          _tmpIsNabardi = _tmp_7 != 0;
          _result.isNabardi = _tmpIsNabardi;
          final long _tmpChangeAmount;
          _tmpChangeAmount = _stmt.getLong(_columnIndexOfChangeAmount);
          _result.changeAmount = _tmpChangeAmount;
          final int _tmpReturnFactorNumber;
          _tmpReturnFactorNumber = (int) (_stmt.getLong(_columnIndexOfReturnFactorNumber));
          _result.returnFactorNumber = _tmpReturnFactorNumber;
          final boolean _tmpIsCreditBusiness;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsCreditBusiness));
          _tmpIsCreditBusiness = _tmp_8 != 0;
          _result.isCreditBusiness = _tmpIsCreditBusiness;
          final long _tmpLastOperation;
          _tmpLastOperation = _stmt.getLong(_columnIndexOfLastOperation);
          _result.lastOperation = _tmpLastOperation;
          final String _tmpZinoTrack;
          if (_stmt.isNull(_columnIndexOfZinoTrack)) {
            _tmpZinoTrack = null;
          } else {
            _tmpZinoTrack = _stmt.getText(_columnIndexOfZinoTrack);
          }
          _result.zinoTrack = _tmpZinoTrack;
          final Integer _tmpFactorNumber;
          if (_stmt.isNull(_columnIndexOfFactorNumber)) {
            _tmpFactorNumber = null;
          } else {
            _tmpFactorNumber = (int) (_stmt.getLong(_columnIndexOfFactorNumber));
          }
          _result.factorNumber = _tmpFactorNumber;
          final Long _tmpDeliveryTime;
          if (_stmt.isNull(_columnIndexOfDeliveryTime)) {
            _tmpDeliveryTime = null;
          } else {
            _tmpDeliveryTime = _stmt.getLong(_columnIndexOfDeliveryTime);
          }
          _result.deliveryTime = _tmpDeliveryTime;
          final Long _tmpDiscountAmount;
          if (_stmt.isNull(_columnIndexOfDiscountAmount)) {
            _tmpDiscountAmount = null;
          } else {
            _tmpDiscountAmount = _stmt.getLong(_columnIndexOfDiscountAmount);
          }
          _result.discountAmount = _tmpDiscountAmount;
          final long _tmpLoyaltyPoints;
          _tmpLoyaltyPoints = _stmt.getLong(_columnIndexOfLoyaltyPoints);
          _result.loyaltyPoints = _tmpLoyaltyPoints;
          final boolean _tmpIsMembershipPoint;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsMembershipPoint));
          _tmpIsMembershipPoint = _tmp_9 != 0;
          _result.isMembershipPoint = _tmpIsMembershipPoint;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getBillIDByLabel(final String label) {
    final String _sql = "select id from bill where label = ? and isPosted = 0";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (label == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, label);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Bill getActiveBill() {
    final String _sql = "select * from bill where id = (select id from activeBill limit 1)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLabelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfFactorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factor_type");
        final int _columnIndexOfPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "positionIndex");
        final int _columnIndexOfDailyID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyID");
        final int _columnIndexOfSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serial");
        final int _columnIndexOfStrDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "str_date");
        final int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_at");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sell");
        final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
        final int _columnIndexOfExtraOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOff");
        final int _columnIndexOfOffType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOffType");
        final int _columnIndexOfTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax");
        final int _columnIndexOfFinalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payed");
        final int _columnIndexOfCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cash");
        final int _columnIndexOfPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pos");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfCreditDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerDescription");
        final int _columnIndexOfCreditLoyalty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLoyalty");
        final int _columnIndexOfUseCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "useCredit");
        final int _columnIndexOfCustomerID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerID");
        final int _columnIndexOfCustomerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerName");
        final int _columnIndexOfCustomerPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerPhone");
        final int _columnIndexOfCustomerCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerCredit");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pin");
        final int _columnIndexOfPaymentState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payment_state");
        final int _columnIndexOfSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfCancel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cancel");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfTerminalID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminalID");
        final int _columnIndexOfMerchantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantId");
        final int _columnIndexOfPosSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posSerial");
        final int _columnIndexOfReserveNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserveNumber");
        final int _columnIndexOfTraceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traceNumber");
        final int _columnIndexOfRrn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrn");
        final int _columnIndexOfRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ref");
        final int _columnIndexOfMaskedPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maskedPan");
        final int _columnIndexOfPanHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panHash");
        final int _columnIndexOfMerchantType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantType");
        final int _columnIndexOfIsPosted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPosted");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        final int _columnIndexOfDis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dis");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfZinoID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoID");
        final int _columnIndexOfCashoutID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashoutID");
        final int _columnIndexOfPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMethod");
        final int _columnIndexOfPaymentQr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentQr");
        final int _columnIndexOfPaymentMcd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMcd");
        final int _columnIndexOfPaymentCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentCredit");
        final int _columnIndexOfIsManual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isManual");
        final int _columnIndexOfIsZinoChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isZinoChecked");
        final int _columnIndexOfCustomer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer");
        final int _columnIndexOfIsNabardi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNabardi");
        final int _columnIndexOfChangeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "changeAmount");
        final int _columnIndexOfReturnFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnFactorNumber");
        final int _columnIndexOfIsCreditBusiness = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCreditBusiness");
        final int _columnIndexOfLastOperation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastOperation");
        final int _columnIndexOfZinoTrack = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoTrack");
        final int _columnIndexOfFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factorNumber");
        final int _columnIndexOfDeliveryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryTime");
        final int _columnIndexOfDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmount");
        final int _columnIndexOfLoyaltyPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loyaltyPoints");
        final int _columnIndexOfIsMembershipPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMembershipPoint");
        final Bill _result;
        if (_stmt.step()) {
          _result = new Bill();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
          final String _tmpLabel_name;
          if (_stmt.isNull(_columnIndexOfLabelName)) {
            _tmpLabel_name = null;
          } else {
            _tmpLabel_name = _stmt.getText(_columnIndexOfLabelName);
          }
          _result.setLabel_name(_tmpLabel_name);
          final int _tmpFactor_type;
          _tmpFactor_type = (int) (_stmt.getLong(_columnIndexOfFactorType));
          _result.setFactor_type(_tmpFactor_type);
          final int _tmpPositionIndex;
          _tmpPositionIndex = (int) (_stmt.getLong(_columnIndexOfPositionIndex));
          _result.setPositionIndex(_tmpPositionIndex);
          final int _tmpDailyID;
          _tmpDailyID = (int) (_stmt.getLong(_columnIndexOfDailyID));
          _result.setDailyID(_tmpDailyID);
          final String _tmpSerial;
          if (_stmt.isNull(_columnIndexOfSerial)) {
            _tmpSerial = null;
          } else {
            _tmpSerial = _stmt.getText(_columnIndexOfSerial);
          }
          _result.setSerial(_tmpSerial);
          final String _tmpStr_date;
          if (_stmt.isNull(_columnIndexOfStrDate)) {
            _tmpStr_date = null;
          } else {
            _tmpStr_date = _stmt.getText(_columnIndexOfStrDate);
          }
          _result.setStr_date(_tmpStr_date);
          final long _tmpCreate_at;
          _tmpCreate_at = _stmt.getLong(_columnIndexOfCreateAt);
          _result.setCreate_at(_tmpCreate_at);
          final long _tmpAmount;
          _tmpAmount = _stmt.getLong(_columnIndexOfAmount);
          _result.setAmount(_tmpAmount);
          final long _tmpOff;
          _tmpOff = _stmt.getLong(_columnIndexOfOff);
          _result.setOff(_tmpOff);
          final long _tmpExtraOff;
          _tmpExtraOff = _stmt.getLong(_columnIndexOfExtraOff);
          _result.setExtraOff(_tmpExtraOff);
          final long _tmpOffType;
          _tmpOffType = _stmt.getLong(_columnIndexOfOffType);
          _result.setOffType(_tmpOffType);
          final long _tmpTax;
          _tmpTax = _stmt.getLong(_columnIndexOfTax);
          _result.setTax(_tmpTax);
          final long _tmpFinal_amount;
          _tmpFinal_amount = _stmt.getLong(_columnIndexOfFinalAmount);
          _result.setFinal_amount(_tmpFinal_amount);
          final long _tmpCash;
          _tmpCash = _stmt.getLong(_columnIndexOfCash);
          _result.setCash(_tmpCash);
          final long _tmpPos;
          _tmpPos = _stmt.getLong(_columnIndexOfPos);
          _result.setPos(_tmpPos);
          final long _tmpCredit;
          _tmpCredit = _stmt.getLong(_columnIndexOfCredit);
          _result.setCredit(_tmpCredit);
          final String _tmpCreditDescription;
          if (_stmt.isNull(_columnIndexOfCreditDescription)) {
            _tmpCreditDescription = null;
          } else {
            _tmpCreditDescription = _stmt.getText(_columnIndexOfCreditDescription);
          }
          _result.setCreditDescription(_tmpCreditDescription);
          final long _tmpCreditLoyalty;
          _tmpCreditLoyalty = _stmt.getLong(_columnIndexOfCreditLoyalty);
          _result.setCreditLoyalty(_tmpCreditLoyalty);
          final boolean _tmpUseCredit;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfUseCredit));
          _tmpUseCredit = _tmp != 0;
          _result.setUseCredit(_tmpUseCredit);
          final long _tmpCustomerID;
          _tmpCustomerID = _stmt.getLong(_columnIndexOfCustomerID);
          _result.setCustomerID(_tmpCustomerID);
          final String _tmpCustomerName;
          if (_stmt.isNull(_columnIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _stmt.getText(_columnIndexOfCustomerName);
          }
          _result.setCustomerName(_tmpCustomerName);
          final String _tmpCustomerPhone;
          if (_stmt.isNull(_columnIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = _stmt.getText(_columnIndexOfCustomerPhone);
          }
          _result.setCustomerPhone(_tmpCustomerPhone);
          final long _tmpCustomerCredit;
          _tmpCustomerCredit = _stmt.getLong(_columnIndexOfCustomerCredit);
          _result.setCustomerCredit(_tmpCustomerCredit);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _result.setDescription(_tmpDescription);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          _result.setUuid(_tmpUuid);
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          _result.setKey(_tmpKey);
          final String _tmpPin;
          if (_stmt.isNull(_columnIndexOfPin)) {
            _tmpPin = null;
          } else {
            _tmpPin = _stmt.getText(_columnIndexOfPin);
          }
          _result.setPin(_tmpPin);
          final int _tmpPayment_state;
          _tmpPayment_state = (int) (_stmt.getLong(_columnIndexOfPaymentState));
          _result.setPayment_state(_tmpPayment_state);
          final int _tmpSync_state;
          _tmpSync_state = (int) (_stmt.getLong(_columnIndexOfSyncState));
          _result.setSync_state(_tmpSync_state);
          final boolean _tmpActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp_1 != 0;
          _result.setActive(_tmpActive);
          final boolean _tmpCancel;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfCancel));
          _tmpCancel = _tmp_2 != 0;
          _result.setCancel(_tmpCancel);
          final int _tmpPaymentType;
          _tmpPaymentType = (int) (_stmt.getLong(_columnIndexOfPaymentType));
          _result.setPaymentType(_tmpPaymentType);
          final String _tmpTerminalID;
          if (_stmt.isNull(_columnIndexOfTerminalID)) {
            _tmpTerminalID = null;
          } else {
            _tmpTerminalID = _stmt.getText(_columnIndexOfTerminalID);
          }
          _result.setTerminalID(_tmpTerminalID);
          final String _tmpMerchantId;
          if (_stmt.isNull(_columnIndexOfMerchantId)) {
            _tmpMerchantId = null;
          } else {
            _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId);
          }
          _result.setMerchantId(_tmpMerchantId);
          final String _tmpPosSerial;
          if (_stmt.isNull(_columnIndexOfPosSerial)) {
            _tmpPosSerial = null;
          } else {
            _tmpPosSerial = _stmt.getText(_columnIndexOfPosSerial);
          }
          _result.setPosSerial(_tmpPosSerial);
          final String _tmpReserveNumber;
          if (_stmt.isNull(_columnIndexOfReserveNumber)) {
            _tmpReserveNumber = null;
          } else {
            _tmpReserveNumber = _stmt.getText(_columnIndexOfReserveNumber);
          }
          _result.setReserveNumber(_tmpReserveNumber);
          final String _tmpTraceNumber;
          if (_stmt.isNull(_columnIndexOfTraceNumber)) {
            _tmpTraceNumber = null;
          } else {
            _tmpTraceNumber = _stmt.getText(_columnIndexOfTraceNumber);
          }
          _result.setTraceNumber(_tmpTraceNumber);
          final String _tmpRrn;
          if (_stmt.isNull(_columnIndexOfRrn)) {
            _tmpRrn = null;
          } else {
            _tmpRrn = _stmt.getText(_columnIndexOfRrn);
          }
          _result.setRrn(_tmpRrn);
          final String _tmpRef;
          if (_stmt.isNull(_columnIndexOfRef)) {
            _tmpRef = null;
          } else {
            _tmpRef = _stmt.getText(_columnIndexOfRef);
          }
          _result.setRef(_tmpRef);
          final String _tmpMaskedPan;
          if (_stmt.isNull(_columnIndexOfMaskedPan)) {
            _tmpMaskedPan = null;
          } else {
            _tmpMaskedPan = _stmt.getText(_columnIndexOfMaskedPan);
          }
          _result.setMaskedPan(_tmpMaskedPan);
          final String _tmpPanHash;
          if (_stmt.isNull(_columnIndexOfPanHash)) {
            _tmpPanHash = null;
          } else {
            _tmpPanHash = _stmt.getText(_columnIndexOfPanHash);
          }
          _result.setPanHash(_tmpPanHash);
          final int _tmpMerchantType;
          _tmpMerchantType = (int) (_stmt.getLong(_columnIndexOfMerchantType));
          _result.merchantType = _tmpMerchantType;
          final boolean _tmpIsPosted;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPosted));
          _tmpIsPosted = _tmp_3 != 0;
          _result.isPosted = _tmpIsPosted;
          final boolean _tmpIsDelete;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          _tmpIsDelete = _tmp_4 != 0;
          _result.isDelete = _tmpIsDelete;
          final long _tmpDis;
          _tmpDis = _stmt.getLong(_columnIndexOfDis);
          _result.dis = _tmpDis;
          final double _tmpVat;
          _tmpVat = _stmt.getDouble(_columnIndexOfVat);
          _result.vat = _tmpVat;
          final String _tmpZinoID;
          if (_stmt.isNull(_columnIndexOfZinoID)) {
            _tmpZinoID = null;
          } else {
            _tmpZinoID = _stmt.getText(_columnIndexOfZinoID);
          }
          _result.zinoID = _tmpZinoID;
          final String _tmpCashoutID;
          if (_stmt.isNull(_columnIndexOfCashoutID)) {
            _tmpCashoutID = null;
          } else {
            _tmpCashoutID = _stmt.getText(_columnIndexOfCashoutID);
          }
          _result.cashoutID = _tmpCashoutID;
          final Integer _tmpPaymentMethod;
          if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
            _tmpPaymentMethod = null;
          } else {
            _tmpPaymentMethod = (int) (_stmt.getLong(_columnIndexOfPaymentMethod));
          }
          _result.paymentMethod = _tmpPaymentMethod;
          final Long _tmpPaymentQr;
          if (_stmt.isNull(_columnIndexOfPaymentQr)) {
            _tmpPaymentQr = null;
          } else {
            _tmpPaymentQr = _stmt.getLong(_columnIndexOfPaymentQr);
          }
          _result.paymentQr = _tmpPaymentQr;
          final Long _tmpPaymentMcd;
          if (_stmt.isNull(_columnIndexOfPaymentMcd)) {
            _tmpPaymentMcd = null;
          } else {
            _tmpPaymentMcd = _stmt.getLong(_columnIndexOfPaymentMcd);
          }
          _result.paymentMcd = _tmpPaymentMcd;
          final Long _tmpPaymentCredit;
          if (_stmt.isNull(_columnIndexOfPaymentCredit)) {
            _tmpPaymentCredit = null;
          } else {
            _tmpPaymentCredit = _stmt.getLong(_columnIndexOfPaymentCredit);
          }
          _result.paymentCredit = _tmpPaymentCredit;
          final boolean _tmpIsManual;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsManual));
          _tmpIsManual = _tmp_5 != 0;
          _result.isManual = _tmpIsManual;
          final Boolean _tmpIsZinoChecked;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfIsZinoChecked)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsZinoChecked));
          }
          _tmpIsZinoChecked = _tmp_6 == null ? null : _tmp_6 != 0;
          _result.isZinoChecked = _tmpIsZinoChecked;
          final String _tmpCustomer;
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer);
          }
          _result.customer = _tmpCustomer;
          final boolean _tmpIsNabardi;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsNabardi));
          _tmpIsNabardi = _tmp_7 != 0;
          _result.isNabardi = _tmpIsNabardi;
          final long _tmpChangeAmount;
          _tmpChangeAmount = _stmt.getLong(_columnIndexOfChangeAmount);
          _result.changeAmount = _tmpChangeAmount;
          final int _tmpReturnFactorNumber;
          _tmpReturnFactorNumber = (int) (_stmt.getLong(_columnIndexOfReturnFactorNumber));
          _result.returnFactorNumber = _tmpReturnFactorNumber;
          final boolean _tmpIsCreditBusiness;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsCreditBusiness));
          _tmpIsCreditBusiness = _tmp_8 != 0;
          _result.isCreditBusiness = _tmpIsCreditBusiness;
          final long _tmpLastOperation;
          _tmpLastOperation = _stmt.getLong(_columnIndexOfLastOperation);
          _result.lastOperation = _tmpLastOperation;
          final String _tmpZinoTrack;
          if (_stmt.isNull(_columnIndexOfZinoTrack)) {
            _tmpZinoTrack = null;
          } else {
            _tmpZinoTrack = _stmt.getText(_columnIndexOfZinoTrack);
          }
          _result.zinoTrack = _tmpZinoTrack;
          final Integer _tmpFactorNumber;
          if (_stmt.isNull(_columnIndexOfFactorNumber)) {
            _tmpFactorNumber = null;
          } else {
            _tmpFactorNumber = (int) (_stmt.getLong(_columnIndexOfFactorNumber));
          }
          _result.factorNumber = _tmpFactorNumber;
          final Long _tmpDeliveryTime;
          if (_stmt.isNull(_columnIndexOfDeliveryTime)) {
            _tmpDeliveryTime = null;
          } else {
            _tmpDeliveryTime = _stmt.getLong(_columnIndexOfDeliveryTime);
          }
          _result.deliveryTime = _tmpDeliveryTime;
          final Long _tmpDiscountAmount;
          if (_stmt.isNull(_columnIndexOfDiscountAmount)) {
            _tmpDiscountAmount = null;
          } else {
            _tmpDiscountAmount = _stmt.getLong(_columnIndexOfDiscountAmount);
          }
          _result.discountAmount = _tmpDiscountAmount;
          final long _tmpLoyaltyPoints;
          _tmpLoyaltyPoints = _stmt.getLong(_columnIndexOfLoyaltyPoints);
          _result.loyaltyPoints = _tmpLoyaltyPoints;
          final boolean _tmpIsMembershipPoint;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsMembershipPoint));
          _tmpIsMembershipPoint = _tmp_9 != 0;
          _result.isMembershipPoint = _tmpIsMembershipPoint;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<String> getActiveIDLiveData() {
    final String _sql = "select id from activeBill";
    return __db.getInvalidationTracker().createLiveData(new String[] {"activeBill"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getActiveID() {
    final String _sql = "select id from activeBill";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getOpenBill() {
    final String _sql = "select id from bill where isPosted = 0 and isDelete = 0 and payment_state != 2";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long insert(final Bill bill) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfBill.insertAndReturnId(_connection, bill);
    });
  }

  @Override
  protected void setActiveBill(final int id) {
    final String _sql = "insert or replace into activeBill (id) values (?)";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  protected void revertActiveBill() {
    final String _sql = "delete from activeBill";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  protected void markActiveBill(final int id) {
    final String _sql = "update bill set active = (id = ?)";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public String isRRnExists(final String key) {
    final String _sql = "select label from bill where key = ? and isPosted = 0 and isDelete = 0";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, key);
        }
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  protected int update(final Bill bill) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfBill.handle(_connection, bill);
      return _result;
    });
  }

  @Override
  public LiveData<List<FactorCalcs>> getActiveFactorAmount() {
    final String _sql = "select sum((sell-off-dis)*(1+(vat/100))) from bill where isPosted = 1 and isDelete = 0 and payed > 0 and zinoID is not NULL and cashoutID is NULL AND sell <> 0 and ((paymentMethod = 0 AND payed <> ifnull(paymentQr,0) and payed <> ifnull(paymentMcd,0) and ifnull(paymentCredit,0) = 0) or (paymentMethod <> 0 AND payed <> sell+extraOff)) and isManual = 0 order by id DESC";
    return __db.getInvalidationTracker().createLiveData(new String[] {"bill"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<FactorCalcs> _result = new ArrayList<FactorCalcs>();
        while (_stmt.step()) {
          final FactorCalcs _item;
          _item = new FactorCalcs();
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Bill> getAllUnSyncedFactors() {
    final String _sql = "select * from bill where isDelete = 0 and payment_state = 2 and syncStatus <> 2 order by id DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLabelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfFactorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factor_type");
        final int _columnIndexOfPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "positionIndex");
        final int _columnIndexOfDailyID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyID");
        final int _columnIndexOfSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serial");
        final int _columnIndexOfStrDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "str_date");
        final int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_at");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sell");
        final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
        final int _columnIndexOfExtraOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOff");
        final int _columnIndexOfOffType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOffType");
        final int _columnIndexOfTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax");
        final int _columnIndexOfFinalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payed");
        final int _columnIndexOfCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cash");
        final int _columnIndexOfPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pos");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfCreditDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerDescription");
        final int _columnIndexOfCreditLoyalty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLoyalty");
        final int _columnIndexOfUseCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "useCredit");
        final int _columnIndexOfCustomerID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerID");
        final int _columnIndexOfCustomerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerName");
        final int _columnIndexOfCustomerPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerPhone");
        final int _columnIndexOfCustomerCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerCredit");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pin");
        final int _columnIndexOfPaymentState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payment_state");
        final int _columnIndexOfSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfCancel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cancel");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfTerminalID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminalID");
        final int _columnIndexOfMerchantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantId");
        final int _columnIndexOfPosSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posSerial");
        final int _columnIndexOfReserveNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserveNumber");
        final int _columnIndexOfTraceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traceNumber");
        final int _columnIndexOfRrn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrn");
        final int _columnIndexOfRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ref");
        final int _columnIndexOfMaskedPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maskedPan");
        final int _columnIndexOfPanHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panHash");
        final int _columnIndexOfMerchantType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantType");
        final int _columnIndexOfIsPosted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPosted");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        final int _columnIndexOfDis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dis");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfZinoID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoID");
        final int _columnIndexOfCashoutID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashoutID");
        final int _columnIndexOfPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMethod");
        final int _columnIndexOfPaymentQr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentQr");
        final int _columnIndexOfPaymentMcd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMcd");
        final int _columnIndexOfPaymentCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentCredit");
        final int _columnIndexOfIsManual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isManual");
        final int _columnIndexOfIsZinoChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isZinoChecked");
        final int _columnIndexOfCustomer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer");
        final int _columnIndexOfIsNabardi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNabardi");
        final int _columnIndexOfChangeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "changeAmount");
        final int _columnIndexOfReturnFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnFactorNumber");
        final int _columnIndexOfIsCreditBusiness = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCreditBusiness");
        final int _columnIndexOfLastOperation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastOperation");
        final int _columnIndexOfZinoTrack = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoTrack");
        final int _columnIndexOfFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factorNumber");
        final int _columnIndexOfDeliveryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryTime");
        final int _columnIndexOfDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmount");
        final int _columnIndexOfLoyaltyPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loyaltyPoints");
        final int _columnIndexOfIsMembershipPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMembershipPoint");
        final List<Bill> _result = new ArrayList<Bill>();
        while (_stmt.step()) {
          final Bill _item;
          _item = new Bill();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final String _tmpLabel_name;
          if (_stmt.isNull(_columnIndexOfLabelName)) {
            _tmpLabel_name = null;
          } else {
            _tmpLabel_name = _stmt.getText(_columnIndexOfLabelName);
          }
          _item.setLabel_name(_tmpLabel_name);
          final int _tmpFactor_type;
          _tmpFactor_type = (int) (_stmt.getLong(_columnIndexOfFactorType));
          _item.setFactor_type(_tmpFactor_type);
          final int _tmpPositionIndex;
          _tmpPositionIndex = (int) (_stmt.getLong(_columnIndexOfPositionIndex));
          _item.setPositionIndex(_tmpPositionIndex);
          final int _tmpDailyID;
          _tmpDailyID = (int) (_stmt.getLong(_columnIndexOfDailyID));
          _item.setDailyID(_tmpDailyID);
          final String _tmpSerial;
          if (_stmt.isNull(_columnIndexOfSerial)) {
            _tmpSerial = null;
          } else {
            _tmpSerial = _stmt.getText(_columnIndexOfSerial);
          }
          _item.setSerial(_tmpSerial);
          final String _tmpStr_date;
          if (_stmt.isNull(_columnIndexOfStrDate)) {
            _tmpStr_date = null;
          } else {
            _tmpStr_date = _stmt.getText(_columnIndexOfStrDate);
          }
          _item.setStr_date(_tmpStr_date);
          final long _tmpCreate_at;
          _tmpCreate_at = _stmt.getLong(_columnIndexOfCreateAt);
          _item.setCreate_at(_tmpCreate_at);
          final long _tmpAmount;
          _tmpAmount = _stmt.getLong(_columnIndexOfAmount);
          _item.setAmount(_tmpAmount);
          final long _tmpOff;
          _tmpOff = _stmt.getLong(_columnIndexOfOff);
          _item.setOff(_tmpOff);
          final long _tmpExtraOff;
          _tmpExtraOff = _stmt.getLong(_columnIndexOfExtraOff);
          _item.setExtraOff(_tmpExtraOff);
          final long _tmpOffType;
          _tmpOffType = _stmt.getLong(_columnIndexOfOffType);
          _item.setOffType(_tmpOffType);
          final long _tmpTax;
          _tmpTax = _stmt.getLong(_columnIndexOfTax);
          _item.setTax(_tmpTax);
          final long _tmpFinal_amount;
          _tmpFinal_amount = _stmt.getLong(_columnIndexOfFinalAmount);
          _item.setFinal_amount(_tmpFinal_amount);
          final long _tmpCash;
          _tmpCash = _stmt.getLong(_columnIndexOfCash);
          _item.setCash(_tmpCash);
          final long _tmpPos;
          _tmpPos = _stmt.getLong(_columnIndexOfPos);
          _item.setPos(_tmpPos);
          final long _tmpCredit;
          _tmpCredit = _stmt.getLong(_columnIndexOfCredit);
          _item.setCredit(_tmpCredit);
          final String _tmpCreditDescription;
          if (_stmt.isNull(_columnIndexOfCreditDescription)) {
            _tmpCreditDescription = null;
          } else {
            _tmpCreditDescription = _stmt.getText(_columnIndexOfCreditDescription);
          }
          _item.setCreditDescription(_tmpCreditDescription);
          final long _tmpCreditLoyalty;
          _tmpCreditLoyalty = _stmt.getLong(_columnIndexOfCreditLoyalty);
          _item.setCreditLoyalty(_tmpCreditLoyalty);
          final boolean _tmpUseCredit;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfUseCredit));
          _tmpUseCredit = _tmp != 0;
          _item.setUseCredit(_tmpUseCredit);
          final long _tmpCustomerID;
          _tmpCustomerID = _stmt.getLong(_columnIndexOfCustomerID);
          _item.setCustomerID(_tmpCustomerID);
          final String _tmpCustomerName;
          if (_stmt.isNull(_columnIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _stmt.getText(_columnIndexOfCustomerName);
          }
          _item.setCustomerName(_tmpCustomerName);
          final String _tmpCustomerPhone;
          if (_stmt.isNull(_columnIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = _stmt.getText(_columnIndexOfCustomerPhone);
          }
          _item.setCustomerPhone(_tmpCustomerPhone);
          final long _tmpCustomerCredit;
          _tmpCustomerCredit = _stmt.getLong(_columnIndexOfCustomerCredit);
          _item.setCustomerCredit(_tmpCustomerCredit);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          _item.setUuid(_tmpUuid);
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          _item.setKey(_tmpKey);
          final String _tmpPin;
          if (_stmt.isNull(_columnIndexOfPin)) {
            _tmpPin = null;
          } else {
            _tmpPin = _stmt.getText(_columnIndexOfPin);
          }
          _item.setPin(_tmpPin);
          final int _tmpPayment_state;
          _tmpPayment_state = (int) (_stmt.getLong(_columnIndexOfPaymentState));
          _item.setPayment_state(_tmpPayment_state);
          final int _tmpSync_state;
          _tmpSync_state = (int) (_stmt.getLong(_columnIndexOfSyncState));
          _item.setSync_state(_tmpSync_state);
          final boolean _tmpActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp_1 != 0;
          _item.setActive(_tmpActive);
          final boolean _tmpCancel;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfCancel));
          _tmpCancel = _tmp_2 != 0;
          _item.setCancel(_tmpCancel);
          final int _tmpPaymentType;
          _tmpPaymentType = (int) (_stmt.getLong(_columnIndexOfPaymentType));
          _item.setPaymentType(_tmpPaymentType);
          final String _tmpTerminalID;
          if (_stmt.isNull(_columnIndexOfTerminalID)) {
            _tmpTerminalID = null;
          } else {
            _tmpTerminalID = _stmt.getText(_columnIndexOfTerminalID);
          }
          _item.setTerminalID(_tmpTerminalID);
          final String _tmpMerchantId;
          if (_stmt.isNull(_columnIndexOfMerchantId)) {
            _tmpMerchantId = null;
          } else {
            _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId);
          }
          _item.setMerchantId(_tmpMerchantId);
          final String _tmpPosSerial;
          if (_stmt.isNull(_columnIndexOfPosSerial)) {
            _tmpPosSerial = null;
          } else {
            _tmpPosSerial = _stmt.getText(_columnIndexOfPosSerial);
          }
          _item.setPosSerial(_tmpPosSerial);
          final String _tmpReserveNumber;
          if (_stmt.isNull(_columnIndexOfReserveNumber)) {
            _tmpReserveNumber = null;
          } else {
            _tmpReserveNumber = _stmt.getText(_columnIndexOfReserveNumber);
          }
          _item.setReserveNumber(_tmpReserveNumber);
          final String _tmpTraceNumber;
          if (_stmt.isNull(_columnIndexOfTraceNumber)) {
            _tmpTraceNumber = null;
          } else {
            _tmpTraceNumber = _stmt.getText(_columnIndexOfTraceNumber);
          }
          _item.setTraceNumber(_tmpTraceNumber);
          final String _tmpRrn;
          if (_stmt.isNull(_columnIndexOfRrn)) {
            _tmpRrn = null;
          } else {
            _tmpRrn = _stmt.getText(_columnIndexOfRrn);
          }
          _item.setRrn(_tmpRrn);
          final String _tmpRef;
          if (_stmt.isNull(_columnIndexOfRef)) {
            _tmpRef = null;
          } else {
            _tmpRef = _stmt.getText(_columnIndexOfRef);
          }
          _item.setRef(_tmpRef);
          final String _tmpMaskedPan;
          if (_stmt.isNull(_columnIndexOfMaskedPan)) {
            _tmpMaskedPan = null;
          } else {
            _tmpMaskedPan = _stmt.getText(_columnIndexOfMaskedPan);
          }
          _item.setMaskedPan(_tmpMaskedPan);
          final String _tmpPanHash;
          if (_stmt.isNull(_columnIndexOfPanHash)) {
            _tmpPanHash = null;
          } else {
            _tmpPanHash = _stmt.getText(_columnIndexOfPanHash);
          }
          _item.setPanHash(_tmpPanHash);
          final int _tmpMerchantType;
          _tmpMerchantType = (int) (_stmt.getLong(_columnIndexOfMerchantType));
          _item.merchantType = _tmpMerchantType;
          final boolean _tmpIsPosted;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPosted));
          _tmpIsPosted = _tmp_3 != 0;
          _item.isPosted = _tmpIsPosted;
          final boolean _tmpIsDelete;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          _tmpIsDelete = _tmp_4 != 0;
          _item.isDelete = _tmpIsDelete;
          final long _tmpDis;
          _tmpDis = _stmt.getLong(_columnIndexOfDis);
          _item.dis = _tmpDis;
          final double _tmpVat;
          _tmpVat = _stmt.getDouble(_columnIndexOfVat);
          _item.vat = _tmpVat;
          final String _tmpZinoID;
          if (_stmt.isNull(_columnIndexOfZinoID)) {
            _tmpZinoID = null;
          } else {
            _tmpZinoID = _stmt.getText(_columnIndexOfZinoID);
          }
          _item.zinoID = _tmpZinoID;
          final String _tmpCashoutID;
          if (_stmt.isNull(_columnIndexOfCashoutID)) {
            _tmpCashoutID = null;
          } else {
            _tmpCashoutID = _stmt.getText(_columnIndexOfCashoutID);
          }
          _item.cashoutID = _tmpCashoutID;
          final Integer _tmpPaymentMethod;
          if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
            _tmpPaymentMethod = null;
          } else {
            _tmpPaymentMethod = (int) (_stmt.getLong(_columnIndexOfPaymentMethod));
          }
          _item.paymentMethod = _tmpPaymentMethod;
          final Long _tmpPaymentQr;
          if (_stmt.isNull(_columnIndexOfPaymentQr)) {
            _tmpPaymentQr = null;
          } else {
            _tmpPaymentQr = _stmt.getLong(_columnIndexOfPaymentQr);
          }
          _item.paymentQr = _tmpPaymentQr;
          final Long _tmpPaymentMcd;
          if (_stmt.isNull(_columnIndexOfPaymentMcd)) {
            _tmpPaymentMcd = null;
          } else {
            _tmpPaymentMcd = _stmt.getLong(_columnIndexOfPaymentMcd);
          }
          _item.paymentMcd = _tmpPaymentMcd;
          final Long _tmpPaymentCredit;
          if (_stmt.isNull(_columnIndexOfPaymentCredit)) {
            _tmpPaymentCredit = null;
          } else {
            _tmpPaymentCredit = _stmt.getLong(_columnIndexOfPaymentCredit);
          }
          _item.paymentCredit = _tmpPaymentCredit;
          final boolean _tmpIsManual;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsManual));
          _tmpIsManual = _tmp_5 != 0;
          _item.isManual = _tmpIsManual;
          final Boolean _tmpIsZinoChecked;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfIsZinoChecked)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsZinoChecked));
          }
          _tmpIsZinoChecked = _tmp_6 == null ? null : _tmp_6 != 0;
          _item.isZinoChecked = _tmpIsZinoChecked;
          final String _tmpCustomer;
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer);
          }
          _item.customer = _tmpCustomer;
          final boolean _tmpIsNabardi;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsNabardi));
          _tmpIsNabardi = _tmp_7 != 0;
          _item.isNabardi = _tmpIsNabardi;
          final long _tmpChangeAmount;
          _tmpChangeAmount = _stmt.getLong(_columnIndexOfChangeAmount);
          _item.changeAmount = _tmpChangeAmount;
          final int _tmpReturnFactorNumber;
          _tmpReturnFactorNumber = (int) (_stmt.getLong(_columnIndexOfReturnFactorNumber));
          _item.returnFactorNumber = _tmpReturnFactorNumber;
          final boolean _tmpIsCreditBusiness;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsCreditBusiness));
          _tmpIsCreditBusiness = _tmp_8 != 0;
          _item.isCreditBusiness = _tmpIsCreditBusiness;
          final long _tmpLastOperation;
          _tmpLastOperation = _stmt.getLong(_columnIndexOfLastOperation);
          _item.lastOperation = _tmpLastOperation;
          final String _tmpZinoTrack;
          if (_stmt.isNull(_columnIndexOfZinoTrack)) {
            _tmpZinoTrack = null;
          } else {
            _tmpZinoTrack = _stmt.getText(_columnIndexOfZinoTrack);
          }
          _item.zinoTrack = _tmpZinoTrack;
          final Integer _tmpFactorNumber;
          if (_stmt.isNull(_columnIndexOfFactorNumber)) {
            _tmpFactorNumber = null;
          } else {
            _tmpFactorNumber = (int) (_stmt.getLong(_columnIndexOfFactorNumber));
          }
          _item.factorNumber = _tmpFactorNumber;
          final Long _tmpDeliveryTime;
          if (_stmt.isNull(_columnIndexOfDeliveryTime)) {
            _tmpDeliveryTime = null;
          } else {
            _tmpDeliveryTime = _stmt.getLong(_columnIndexOfDeliveryTime);
          }
          _item.deliveryTime = _tmpDeliveryTime;
          final Long _tmpDiscountAmount;
          if (_stmt.isNull(_columnIndexOfDiscountAmount)) {
            _tmpDiscountAmount = null;
          } else {
            _tmpDiscountAmount = _stmt.getLong(_columnIndexOfDiscountAmount);
          }
          _item.discountAmount = _tmpDiscountAmount;
          final long _tmpLoyaltyPoints;
          _tmpLoyaltyPoints = _stmt.getLong(_columnIndexOfLoyaltyPoints);
          _item.loyaltyPoints = _tmpLoyaltyPoints;
          final boolean _tmpIsMembershipPoint;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsMembershipPoint));
          _tmpIsMembershipPoint = _tmp_9 != 0;
          _item.isMembershipPoint = _tmpIsMembershipPoint;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Bill> getZinoUnsyncedFactors() {
    final String _sql = "select * from bill where isPosted = 1 and isDelete = 0 and payed > 0 and zinoID is not NULL and cashoutID is NULL AND sell <> 0 and ((paymentMethod = 0 AND payed <> ifnull(paymentQr,0) and payed <> ifnull(paymentMcd,0) and ifnull(paymentCredit,0) = 0) or (paymentMethod <> 0 AND payed <> sell+extraOff)) and isManual = 0 order by id DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLabelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfFactorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factor_type");
        final int _columnIndexOfPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "positionIndex");
        final int _columnIndexOfDailyID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyID");
        final int _columnIndexOfSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serial");
        final int _columnIndexOfStrDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "str_date");
        final int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_at");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sell");
        final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
        final int _columnIndexOfExtraOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOff");
        final int _columnIndexOfOffType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOffType");
        final int _columnIndexOfTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax");
        final int _columnIndexOfFinalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payed");
        final int _columnIndexOfCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cash");
        final int _columnIndexOfPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pos");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfCreditDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerDescription");
        final int _columnIndexOfCreditLoyalty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLoyalty");
        final int _columnIndexOfUseCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "useCredit");
        final int _columnIndexOfCustomerID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerID");
        final int _columnIndexOfCustomerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerName");
        final int _columnIndexOfCustomerPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerPhone");
        final int _columnIndexOfCustomerCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerCredit");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pin");
        final int _columnIndexOfPaymentState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payment_state");
        final int _columnIndexOfSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfCancel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cancel");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfTerminalID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminalID");
        final int _columnIndexOfMerchantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantId");
        final int _columnIndexOfPosSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posSerial");
        final int _columnIndexOfReserveNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserveNumber");
        final int _columnIndexOfTraceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traceNumber");
        final int _columnIndexOfRrn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrn");
        final int _columnIndexOfRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ref");
        final int _columnIndexOfMaskedPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maskedPan");
        final int _columnIndexOfPanHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panHash");
        final int _columnIndexOfMerchantType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantType");
        final int _columnIndexOfIsPosted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPosted");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        final int _columnIndexOfDis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dis");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfZinoID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoID");
        final int _columnIndexOfCashoutID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashoutID");
        final int _columnIndexOfPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMethod");
        final int _columnIndexOfPaymentQr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentQr");
        final int _columnIndexOfPaymentMcd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMcd");
        final int _columnIndexOfPaymentCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentCredit");
        final int _columnIndexOfIsManual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isManual");
        final int _columnIndexOfIsZinoChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isZinoChecked");
        final int _columnIndexOfCustomer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer");
        final int _columnIndexOfIsNabardi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNabardi");
        final int _columnIndexOfChangeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "changeAmount");
        final int _columnIndexOfReturnFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnFactorNumber");
        final int _columnIndexOfIsCreditBusiness = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCreditBusiness");
        final int _columnIndexOfLastOperation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastOperation");
        final int _columnIndexOfZinoTrack = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoTrack");
        final int _columnIndexOfFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factorNumber");
        final int _columnIndexOfDeliveryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryTime");
        final int _columnIndexOfDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmount");
        final int _columnIndexOfLoyaltyPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loyaltyPoints");
        final int _columnIndexOfIsMembershipPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMembershipPoint");
        final List<Bill> _result = new ArrayList<Bill>();
        while (_stmt.step()) {
          final Bill _item;
          _item = new Bill();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final String _tmpLabel_name;
          if (_stmt.isNull(_columnIndexOfLabelName)) {
            _tmpLabel_name = null;
          } else {
            _tmpLabel_name = _stmt.getText(_columnIndexOfLabelName);
          }
          _item.setLabel_name(_tmpLabel_name);
          final int _tmpFactor_type;
          _tmpFactor_type = (int) (_stmt.getLong(_columnIndexOfFactorType));
          _item.setFactor_type(_tmpFactor_type);
          final int _tmpPositionIndex;
          _tmpPositionIndex = (int) (_stmt.getLong(_columnIndexOfPositionIndex));
          _item.setPositionIndex(_tmpPositionIndex);
          final int _tmpDailyID;
          _tmpDailyID = (int) (_stmt.getLong(_columnIndexOfDailyID));
          _item.setDailyID(_tmpDailyID);
          final String _tmpSerial;
          if (_stmt.isNull(_columnIndexOfSerial)) {
            _tmpSerial = null;
          } else {
            _tmpSerial = _stmt.getText(_columnIndexOfSerial);
          }
          _item.setSerial(_tmpSerial);
          final String _tmpStr_date;
          if (_stmt.isNull(_columnIndexOfStrDate)) {
            _tmpStr_date = null;
          } else {
            _tmpStr_date = _stmt.getText(_columnIndexOfStrDate);
          }
          _item.setStr_date(_tmpStr_date);
          final long _tmpCreate_at;
          _tmpCreate_at = _stmt.getLong(_columnIndexOfCreateAt);
          _item.setCreate_at(_tmpCreate_at);
          final long _tmpAmount;
          _tmpAmount = _stmt.getLong(_columnIndexOfAmount);
          _item.setAmount(_tmpAmount);
          final long _tmpOff;
          _tmpOff = _stmt.getLong(_columnIndexOfOff);
          _item.setOff(_tmpOff);
          final long _tmpExtraOff;
          _tmpExtraOff = _stmt.getLong(_columnIndexOfExtraOff);
          _item.setExtraOff(_tmpExtraOff);
          final long _tmpOffType;
          _tmpOffType = _stmt.getLong(_columnIndexOfOffType);
          _item.setOffType(_tmpOffType);
          final long _tmpTax;
          _tmpTax = _stmt.getLong(_columnIndexOfTax);
          _item.setTax(_tmpTax);
          final long _tmpFinal_amount;
          _tmpFinal_amount = _stmt.getLong(_columnIndexOfFinalAmount);
          _item.setFinal_amount(_tmpFinal_amount);
          final long _tmpCash;
          _tmpCash = _stmt.getLong(_columnIndexOfCash);
          _item.setCash(_tmpCash);
          final long _tmpPos;
          _tmpPos = _stmt.getLong(_columnIndexOfPos);
          _item.setPos(_tmpPos);
          final long _tmpCredit;
          _tmpCredit = _stmt.getLong(_columnIndexOfCredit);
          _item.setCredit(_tmpCredit);
          final String _tmpCreditDescription;
          if (_stmt.isNull(_columnIndexOfCreditDescription)) {
            _tmpCreditDescription = null;
          } else {
            _tmpCreditDescription = _stmt.getText(_columnIndexOfCreditDescription);
          }
          _item.setCreditDescription(_tmpCreditDescription);
          final long _tmpCreditLoyalty;
          _tmpCreditLoyalty = _stmt.getLong(_columnIndexOfCreditLoyalty);
          _item.setCreditLoyalty(_tmpCreditLoyalty);
          final boolean _tmpUseCredit;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfUseCredit));
          _tmpUseCredit = _tmp != 0;
          _item.setUseCredit(_tmpUseCredit);
          final long _tmpCustomerID;
          _tmpCustomerID = _stmt.getLong(_columnIndexOfCustomerID);
          _item.setCustomerID(_tmpCustomerID);
          final String _tmpCustomerName;
          if (_stmt.isNull(_columnIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _stmt.getText(_columnIndexOfCustomerName);
          }
          _item.setCustomerName(_tmpCustomerName);
          final String _tmpCustomerPhone;
          if (_stmt.isNull(_columnIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = _stmt.getText(_columnIndexOfCustomerPhone);
          }
          _item.setCustomerPhone(_tmpCustomerPhone);
          final long _tmpCustomerCredit;
          _tmpCustomerCredit = _stmt.getLong(_columnIndexOfCustomerCredit);
          _item.setCustomerCredit(_tmpCustomerCredit);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          _item.setUuid(_tmpUuid);
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          _item.setKey(_tmpKey);
          final String _tmpPin;
          if (_stmt.isNull(_columnIndexOfPin)) {
            _tmpPin = null;
          } else {
            _tmpPin = _stmt.getText(_columnIndexOfPin);
          }
          _item.setPin(_tmpPin);
          final int _tmpPayment_state;
          _tmpPayment_state = (int) (_stmt.getLong(_columnIndexOfPaymentState));
          _item.setPayment_state(_tmpPayment_state);
          final int _tmpSync_state;
          _tmpSync_state = (int) (_stmt.getLong(_columnIndexOfSyncState));
          _item.setSync_state(_tmpSync_state);
          final boolean _tmpActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp_1 != 0;
          _item.setActive(_tmpActive);
          final boolean _tmpCancel;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfCancel));
          _tmpCancel = _tmp_2 != 0;
          _item.setCancel(_tmpCancel);
          final int _tmpPaymentType;
          _tmpPaymentType = (int) (_stmt.getLong(_columnIndexOfPaymentType));
          _item.setPaymentType(_tmpPaymentType);
          final String _tmpTerminalID;
          if (_stmt.isNull(_columnIndexOfTerminalID)) {
            _tmpTerminalID = null;
          } else {
            _tmpTerminalID = _stmt.getText(_columnIndexOfTerminalID);
          }
          _item.setTerminalID(_tmpTerminalID);
          final String _tmpMerchantId;
          if (_stmt.isNull(_columnIndexOfMerchantId)) {
            _tmpMerchantId = null;
          } else {
            _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId);
          }
          _item.setMerchantId(_tmpMerchantId);
          final String _tmpPosSerial;
          if (_stmt.isNull(_columnIndexOfPosSerial)) {
            _tmpPosSerial = null;
          } else {
            _tmpPosSerial = _stmt.getText(_columnIndexOfPosSerial);
          }
          _item.setPosSerial(_tmpPosSerial);
          final String _tmpReserveNumber;
          if (_stmt.isNull(_columnIndexOfReserveNumber)) {
            _tmpReserveNumber = null;
          } else {
            _tmpReserveNumber = _stmt.getText(_columnIndexOfReserveNumber);
          }
          _item.setReserveNumber(_tmpReserveNumber);
          final String _tmpTraceNumber;
          if (_stmt.isNull(_columnIndexOfTraceNumber)) {
            _tmpTraceNumber = null;
          } else {
            _tmpTraceNumber = _stmt.getText(_columnIndexOfTraceNumber);
          }
          _item.setTraceNumber(_tmpTraceNumber);
          final String _tmpRrn;
          if (_stmt.isNull(_columnIndexOfRrn)) {
            _tmpRrn = null;
          } else {
            _tmpRrn = _stmt.getText(_columnIndexOfRrn);
          }
          _item.setRrn(_tmpRrn);
          final String _tmpRef;
          if (_stmt.isNull(_columnIndexOfRef)) {
            _tmpRef = null;
          } else {
            _tmpRef = _stmt.getText(_columnIndexOfRef);
          }
          _item.setRef(_tmpRef);
          final String _tmpMaskedPan;
          if (_stmt.isNull(_columnIndexOfMaskedPan)) {
            _tmpMaskedPan = null;
          } else {
            _tmpMaskedPan = _stmt.getText(_columnIndexOfMaskedPan);
          }
          _item.setMaskedPan(_tmpMaskedPan);
          final String _tmpPanHash;
          if (_stmt.isNull(_columnIndexOfPanHash)) {
            _tmpPanHash = null;
          } else {
            _tmpPanHash = _stmt.getText(_columnIndexOfPanHash);
          }
          _item.setPanHash(_tmpPanHash);
          final int _tmpMerchantType;
          _tmpMerchantType = (int) (_stmt.getLong(_columnIndexOfMerchantType));
          _item.merchantType = _tmpMerchantType;
          final boolean _tmpIsPosted;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPosted));
          _tmpIsPosted = _tmp_3 != 0;
          _item.isPosted = _tmpIsPosted;
          final boolean _tmpIsDelete;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          _tmpIsDelete = _tmp_4 != 0;
          _item.isDelete = _tmpIsDelete;
          final long _tmpDis;
          _tmpDis = _stmt.getLong(_columnIndexOfDis);
          _item.dis = _tmpDis;
          final double _tmpVat;
          _tmpVat = _stmt.getDouble(_columnIndexOfVat);
          _item.vat = _tmpVat;
          final String _tmpZinoID;
          if (_stmt.isNull(_columnIndexOfZinoID)) {
            _tmpZinoID = null;
          } else {
            _tmpZinoID = _stmt.getText(_columnIndexOfZinoID);
          }
          _item.zinoID = _tmpZinoID;
          final String _tmpCashoutID;
          if (_stmt.isNull(_columnIndexOfCashoutID)) {
            _tmpCashoutID = null;
          } else {
            _tmpCashoutID = _stmt.getText(_columnIndexOfCashoutID);
          }
          _item.cashoutID = _tmpCashoutID;
          final Integer _tmpPaymentMethod;
          if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
            _tmpPaymentMethod = null;
          } else {
            _tmpPaymentMethod = (int) (_stmt.getLong(_columnIndexOfPaymentMethod));
          }
          _item.paymentMethod = _tmpPaymentMethod;
          final Long _tmpPaymentQr;
          if (_stmt.isNull(_columnIndexOfPaymentQr)) {
            _tmpPaymentQr = null;
          } else {
            _tmpPaymentQr = _stmt.getLong(_columnIndexOfPaymentQr);
          }
          _item.paymentQr = _tmpPaymentQr;
          final Long _tmpPaymentMcd;
          if (_stmt.isNull(_columnIndexOfPaymentMcd)) {
            _tmpPaymentMcd = null;
          } else {
            _tmpPaymentMcd = _stmt.getLong(_columnIndexOfPaymentMcd);
          }
          _item.paymentMcd = _tmpPaymentMcd;
          final Long _tmpPaymentCredit;
          if (_stmt.isNull(_columnIndexOfPaymentCredit)) {
            _tmpPaymentCredit = null;
          } else {
            _tmpPaymentCredit = _stmt.getLong(_columnIndexOfPaymentCredit);
          }
          _item.paymentCredit = _tmpPaymentCredit;
          final boolean _tmpIsManual;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsManual));
          _tmpIsManual = _tmp_5 != 0;
          _item.isManual = _tmpIsManual;
          final Boolean _tmpIsZinoChecked;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfIsZinoChecked)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsZinoChecked));
          }
          _tmpIsZinoChecked = _tmp_6 == null ? null : _tmp_6 != 0;
          _item.isZinoChecked = _tmpIsZinoChecked;
          final String _tmpCustomer;
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer);
          }
          _item.customer = _tmpCustomer;
          final boolean _tmpIsNabardi;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsNabardi));
          _tmpIsNabardi = _tmp_7 != 0;
          _item.isNabardi = _tmpIsNabardi;
          final long _tmpChangeAmount;
          _tmpChangeAmount = _stmt.getLong(_columnIndexOfChangeAmount);
          _item.changeAmount = _tmpChangeAmount;
          final int _tmpReturnFactorNumber;
          _tmpReturnFactorNumber = (int) (_stmt.getLong(_columnIndexOfReturnFactorNumber));
          _item.returnFactorNumber = _tmpReturnFactorNumber;
          final boolean _tmpIsCreditBusiness;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsCreditBusiness));
          _tmpIsCreditBusiness = _tmp_8 != 0;
          _item.isCreditBusiness = _tmpIsCreditBusiness;
          final long _tmpLastOperation;
          _tmpLastOperation = _stmt.getLong(_columnIndexOfLastOperation);
          _item.lastOperation = _tmpLastOperation;
          final String _tmpZinoTrack;
          if (_stmt.isNull(_columnIndexOfZinoTrack)) {
            _tmpZinoTrack = null;
          } else {
            _tmpZinoTrack = _stmt.getText(_columnIndexOfZinoTrack);
          }
          _item.zinoTrack = _tmpZinoTrack;
          final Integer _tmpFactorNumber;
          if (_stmt.isNull(_columnIndexOfFactorNumber)) {
            _tmpFactorNumber = null;
          } else {
            _tmpFactorNumber = (int) (_stmt.getLong(_columnIndexOfFactorNumber));
          }
          _item.factorNumber = _tmpFactorNumber;
          final Long _tmpDeliveryTime;
          if (_stmt.isNull(_columnIndexOfDeliveryTime)) {
            _tmpDeliveryTime = null;
          } else {
            _tmpDeliveryTime = _stmt.getLong(_columnIndexOfDeliveryTime);
          }
          _item.deliveryTime = _tmpDeliveryTime;
          final Long _tmpDiscountAmount;
          if (_stmt.isNull(_columnIndexOfDiscountAmount)) {
            _tmpDiscountAmount = null;
          } else {
            _tmpDiscountAmount = _stmt.getLong(_columnIndexOfDiscountAmount);
          }
          _item.discountAmount = _tmpDiscountAmount;
          final long _tmpLoyaltyPoints;
          _tmpLoyaltyPoints = _stmt.getLong(_columnIndexOfLoyaltyPoints);
          _item.loyaltyPoints = _tmpLoyaltyPoints;
          final boolean _tmpIsMembershipPoint;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsMembershipPoint));
          _tmpIsMembershipPoint = _tmp_9 != 0;
          _item.isMembershipPoint = _tmpIsMembershipPoint;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<Bill>> getPayedBillInFilter(final long time) {
    final String _sql = "select * from bill where isPosted = 1 and isDelete = 0 and payed > 0 and zinoID is NULL AND sell <> 0 and ((paymentMethod = 0 AND payed <> ifnull(paymentQr,0) and payed <> ifnull(paymentMcd,0) and ifnull(paymentCredit,0) = 0) or (paymentMethod <> 0 AND payed <> sell+extraOff)) and isManual = 0 and create_at >= ? order by id DESC";
    return __db.getInvalidationTracker().createLiveData(new String[] {"bill"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLabelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfFactorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factor_type");
        final int _columnIndexOfPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "positionIndex");
        final int _columnIndexOfDailyID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyID");
        final int _columnIndexOfSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serial");
        final int _columnIndexOfStrDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "str_date");
        final int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_at");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sell");
        final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
        final int _columnIndexOfExtraOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOff");
        final int _columnIndexOfOffType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOffType");
        final int _columnIndexOfTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax");
        final int _columnIndexOfFinalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payed");
        final int _columnIndexOfCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cash");
        final int _columnIndexOfPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pos");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfCreditDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerDescription");
        final int _columnIndexOfCreditLoyalty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLoyalty");
        final int _columnIndexOfUseCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "useCredit");
        final int _columnIndexOfCustomerID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerID");
        final int _columnIndexOfCustomerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerName");
        final int _columnIndexOfCustomerPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerPhone");
        final int _columnIndexOfCustomerCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerCredit");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pin");
        final int _columnIndexOfPaymentState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payment_state");
        final int _columnIndexOfSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfCancel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cancel");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfTerminalID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminalID");
        final int _columnIndexOfMerchantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantId");
        final int _columnIndexOfPosSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posSerial");
        final int _columnIndexOfReserveNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserveNumber");
        final int _columnIndexOfTraceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traceNumber");
        final int _columnIndexOfRrn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrn");
        final int _columnIndexOfRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ref");
        final int _columnIndexOfMaskedPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maskedPan");
        final int _columnIndexOfPanHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panHash");
        final int _columnIndexOfMerchantType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantType");
        final int _columnIndexOfIsPosted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPosted");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        final int _columnIndexOfDis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dis");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfZinoID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoID");
        final int _columnIndexOfCashoutID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashoutID");
        final int _columnIndexOfPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMethod");
        final int _columnIndexOfPaymentQr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentQr");
        final int _columnIndexOfPaymentMcd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMcd");
        final int _columnIndexOfPaymentCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentCredit");
        final int _columnIndexOfIsManual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isManual");
        final int _columnIndexOfIsZinoChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isZinoChecked");
        final int _columnIndexOfCustomer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer");
        final int _columnIndexOfIsNabardi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNabardi");
        final int _columnIndexOfChangeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "changeAmount");
        final int _columnIndexOfReturnFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnFactorNumber");
        final int _columnIndexOfIsCreditBusiness = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCreditBusiness");
        final int _columnIndexOfLastOperation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastOperation");
        final int _columnIndexOfZinoTrack = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoTrack");
        final int _columnIndexOfFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factorNumber");
        final int _columnIndexOfDeliveryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryTime");
        final int _columnIndexOfDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmount");
        final int _columnIndexOfLoyaltyPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loyaltyPoints");
        final int _columnIndexOfIsMembershipPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMembershipPoint");
        final List<Bill> _result = new ArrayList<Bill>();
        while (_stmt.step()) {
          final Bill _item;
          _item = new Bill();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final String _tmpLabel_name;
          if (_stmt.isNull(_columnIndexOfLabelName)) {
            _tmpLabel_name = null;
          } else {
            _tmpLabel_name = _stmt.getText(_columnIndexOfLabelName);
          }
          _item.setLabel_name(_tmpLabel_name);
          final int _tmpFactor_type;
          _tmpFactor_type = (int) (_stmt.getLong(_columnIndexOfFactorType));
          _item.setFactor_type(_tmpFactor_type);
          final int _tmpPositionIndex;
          _tmpPositionIndex = (int) (_stmt.getLong(_columnIndexOfPositionIndex));
          _item.setPositionIndex(_tmpPositionIndex);
          final int _tmpDailyID;
          _tmpDailyID = (int) (_stmt.getLong(_columnIndexOfDailyID));
          _item.setDailyID(_tmpDailyID);
          final String _tmpSerial;
          if (_stmt.isNull(_columnIndexOfSerial)) {
            _tmpSerial = null;
          } else {
            _tmpSerial = _stmt.getText(_columnIndexOfSerial);
          }
          _item.setSerial(_tmpSerial);
          final String _tmpStr_date;
          if (_stmt.isNull(_columnIndexOfStrDate)) {
            _tmpStr_date = null;
          } else {
            _tmpStr_date = _stmt.getText(_columnIndexOfStrDate);
          }
          _item.setStr_date(_tmpStr_date);
          final long _tmpCreate_at;
          _tmpCreate_at = _stmt.getLong(_columnIndexOfCreateAt);
          _item.setCreate_at(_tmpCreate_at);
          final long _tmpAmount;
          _tmpAmount = _stmt.getLong(_columnIndexOfAmount);
          _item.setAmount(_tmpAmount);
          final long _tmpOff;
          _tmpOff = _stmt.getLong(_columnIndexOfOff);
          _item.setOff(_tmpOff);
          final long _tmpExtraOff;
          _tmpExtraOff = _stmt.getLong(_columnIndexOfExtraOff);
          _item.setExtraOff(_tmpExtraOff);
          final long _tmpOffType;
          _tmpOffType = _stmt.getLong(_columnIndexOfOffType);
          _item.setOffType(_tmpOffType);
          final long _tmpTax;
          _tmpTax = _stmt.getLong(_columnIndexOfTax);
          _item.setTax(_tmpTax);
          final long _tmpFinal_amount;
          _tmpFinal_amount = _stmt.getLong(_columnIndexOfFinalAmount);
          _item.setFinal_amount(_tmpFinal_amount);
          final long _tmpCash;
          _tmpCash = _stmt.getLong(_columnIndexOfCash);
          _item.setCash(_tmpCash);
          final long _tmpPos;
          _tmpPos = _stmt.getLong(_columnIndexOfPos);
          _item.setPos(_tmpPos);
          final long _tmpCredit;
          _tmpCredit = _stmt.getLong(_columnIndexOfCredit);
          _item.setCredit(_tmpCredit);
          final String _tmpCreditDescription;
          if (_stmt.isNull(_columnIndexOfCreditDescription)) {
            _tmpCreditDescription = null;
          } else {
            _tmpCreditDescription = _stmt.getText(_columnIndexOfCreditDescription);
          }
          _item.setCreditDescription(_tmpCreditDescription);
          final long _tmpCreditLoyalty;
          _tmpCreditLoyalty = _stmt.getLong(_columnIndexOfCreditLoyalty);
          _item.setCreditLoyalty(_tmpCreditLoyalty);
          final boolean _tmpUseCredit;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfUseCredit));
          _tmpUseCredit = _tmp != 0;
          _item.setUseCredit(_tmpUseCredit);
          final long _tmpCustomerID;
          _tmpCustomerID = _stmt.getLong(_columnIndexOfCustomerID);
          _item.setCustomerID(_tmpCustomerID);
          final String _tmpCustomerName;
          if (_stmt.isNull(_columnIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _stmt.getText(_columnIndexOfCustomerName);
          }
          _item.setCustomerName(_tmpCustomerName);
          final String _tmpCustomerPhone;
          if (_stmt.isNull(_columnIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = _stmt.getText(_columnIndexOfCustomerPhone);
          }
          _item.setCustomerPhone(_tmpCustomerPhone);
          final long _tmpCustomerCredit;
          _tmpCustomerCredit = _stmt.getLong(_columnIndexOfCustomerCredit);
          _item.setCustomerCredit(_tmpCustomerCredit);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          _item.setUuid(_tmpUuid);
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          _item.setKey(_tmpKey);
          final String _tmpPin;
          if (_stmt.isNull(_columnIndexOfPin)) {
            _tmpPin = null;
          } else {
            _tmpPin = _stmt.getText(_columnIndexOfPin);
          }
          _item.setPin(_tmpPin);
          final int _tmpPayment_state;
          _tmpPayment_state = (int) (_stmt.getLong(_columnIndexOfPaymentState));
          _item.setPayment_state(_tmpPayment_state);
          final int _tmpSync_state;
          _tmpSync_state = (int) (_stmt.getLong(_columnIndexOfSyncState));
          _item.setSync_state(_tmpSync_state);
          final boolean _tmpActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp_1 != 0;
          _item.setActive(_tmpActive);
          final boolean _tmpCancel;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfCancel));
          _tmpCancel = _tmp_2 != 0;
          _item.setCancel(_tmpCancel);
          final int _tmpPaymentType;
          _tmpPaymentType = (int) (_stmt.getLong(_columnIndexOfPaymentType));
          _item.setPaymentType(_tmpPaymentType);
          final String _tmpTerminalID;
          if (_stmt.isNull(_columnIndexOfTerminalID)) {
            _tmpTerminalID = null;
          } else {
            _tmpTerminalID = _stmt.getText(_columnIndexOfTerminalID);
          }
          _item.setTerminalID(_tmpTerminalID);
          final String _tmpMerchantId;
          if (_stmt.isNull(_columnIndexOfMerchantId)) {
            _tmpMerchantId = null;
          } else {
            _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId);
          }
          _item.setMerchantId(_tmpMerchantId);
          final String _tmpPosSerial;
          if (_stmt.isNull(_columnIndexOfPosSerial)) {
            _tmpPosSerial = null;
          } else {
            _tmpPosSerial = _stmt.getText(_columnIndexOfPosSerial);
          }
          _item.setPosSerial(_tmpPosSerial);
          final String _tmpReserveNumber;
          if (_stmt.isNull(_columnIndexOfReserveNumber)) {
            _tmpReserveNumber = null;
          } else {
            _tmpReserveNumber = _stmt.getText(_columnIndexOfReserveNumber);
          }
          _item.setReserveNumber(_tmpReserveNumber);
          final String _tmpTraceNumber;
          if (_stmt.isNull(_columnIndexOfTraceNumber)) {
            _tmpTraceNumber = null;
          } else {
            _tmpTraceNumber = _stmt.getText(_columnIndexOfTraceNumber);
          }
          _item.setTraceNumber(_tmpTraceNumber);
          final String _tmpRrn;
          if (_stmt.isNull(_columnIndexOfRrn)) {
            _tmpRrn = null;
          } else {
            _tmpRrn = _stmt.getText(_columnIndexOfRrn);
          }
          _item.setRrn(_tmpRrn);
          final String _tmpRef;
          if (_stmt.isNull(_columnIndexOfRef)) {
            _tmpRef = null;
          } else {
            _tmpRef = _stmt.getText(_columnIndexOfRef);
          }
          _item.setRef(_tmpRef);
          final String _tmpMaskedPan;
          if (_stmt.isNull(_columnIndexOfMaskedPan)) {
            _tmpMaskedPan = null;
          } else {
            _tmpMaskedPan = _stmt.getText(_columnIndexOfMaskedPan);
          }
          _item.setMaskedPan(_tmpMaskedPan);
          final String _tmpPanHash;
          if (_stmt.isNull(_columnIndexOfPanHash)) {
            _tmpPanHash = null;
          } else {
            _tmpPanHash = _stmt.getText(_columnIndexOfPanHash);
          }
          _item.setPanHash(_tmpPanHash);
          final int _tmpMerchantType;
          _tmpMerchantType = (int) (_stmt.getLong(_columnIndexOfMerchantType));
          _item.merchantType = _tmpMerchantType;
          final boolean _tmpIsPosted;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPosted));
          _tmpIsPosted = _tmp_3 != 0;
          _item.isPosted = _tmpIsPosted;
          final boolean _tmpIsDelete;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          _tmpIsDelete = _tmp_4 != 0;
          _item.isDelete = _tmpIsDelete;
          final long _tmpDis;
          _tmpDis = _stmt.getLong(_columnIndexOfDis);
          _item.dis = _tmpDis;
          final double _tmpVat;
          _tmpVat = _stmt.getDouble(_columnIndexOfVat);
          _item.vat = _tmpVat;
          final String _tmpZinoID;
          if (_stmt.isNull(_columnIndexOfZinoID)) {
            _tmpZinoID = null;
          } else {
            _tmpZinoID = _stmt.getText(_columnIndexOfZinoID);
          }
          _item.zinoID = _tmpZinoID;
          final String _tmpCashoutID;
          if (_stmt.isNull(_columnIndexOfCashoutID)) {
            _tmpCashoutID = null;
          } else {
            _tmpCashoutID = _stmt.getText(_columnIndexOfCashoutID);
          }
          _item.cashoutID = _tmpCashoutID;
          final Integer _tmpPaymentMethod;
          if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
            _tmpPaymentMethod = null;
          } else {
            _tmpPaymentMethod = (int) (_stmt.getLong(_columnIndexOfPaymentMethod));
          }
          _item.paymentMethod = _tmpPaymentMethod;
          final Long _tmpPaymentQr;
          if (_stmt.isNull(_columnIndexOfPaymentQr)) {
            _tmpPaymentQr = null;
          } else {
            _tmpPaymentQr = _stmt.getLong(_columnIndexOfPaymentQr);
          }
          _item.paymentQr = _tmpPaymentQr;
          final Long _tmpPaymentMcd;
          if (_stmt.isNull(_columnIndexOfPaymentMcd)) {
            _tmpPaymentMcd = null;
          } else {
            _tmpPaymentMcd = _stmt.getLong(_columnIndexOfPaymentMcd);
          }
          _item.paymentMcd = _tmpPaymentMcd;
          final Long _tmpPaymentCredit;
          if (_stmt.isNull(_columnIndexOfPaymentCredit)) {
            _tmpPaymentCredit = null;
          } else {
            _tmpPaymentCredit = _stmt.getLong(_columnIndexOfPaymentCredit);
          }
          _item.paymentCredit = _tmpPaymentCredit;
          final boolean _tmpIsManual;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsManual));
          _tmpIsManual = _tmp_5 != 0;
          _item.isManual = _tmpIsManual;
          final Boolean _tmpIsZinoChecked;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfIsZinoChecked)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsZinoChecked));
          }
          _tmpIsZinoChecked = _tmp_6 == null ? null : _tmp_6 != 0;
          _item.isZinoChecked = _tmpIsZinoChecked;
          final String _tmpCustomer;
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer);
          }
          _item.customer = _tmpCustomer;
          final boolean _tmpIsNabardi;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsNabardi));
          _tmpIsNabardi = _tmp_7 != 0;
          _item.isNabardi = _tmpIsNabardi;
          final long _tmpChangeAmount;
          _tmpChangeAmount = _stmt.getLong(_columnIndexOfChangeAmount);
          _item.changeAmount = _tmpChangeAmount;
          final int _tmpReturnFactorNumber;
          _tmpReturnFactorNumber = (int) (_stmt.getLong(_columnIndexOfReturnFactorNumber));
          _item.returnFactorNumber = _tmpReturnFactorNumber;
          final boolean _tmpIsCreditBusiness;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsCreditBusiness));
          _tmpIsCreditBusiness = _tmp_8 != 0;
          _item.isCreditBusiness = _tmpIsCreditBusiness;
          final long _tmpLastOperation;
          _tmpLastOperation = _stmt.getLong(_columnIndexOfLastOperation);
          _item.lastOperation = _tmpLastOperation;
          final String _tmpZinoTrack;
          if (_stmt.isNull(_columnIndexOfZinoTrack)) {
            _tmpZinoTrack = null;
          } else {
            _tmpZinoTrack = _stmt.getText(_columnIndexOfZinoTrack);
          }
          _item.zinoTrack = _tmpZinoTrack;
          final Integer _tmpFactorNumber;
          if (_stmt.isNull(_columnIndexOfFactorNumber)) {
            _tmpFactorNumber = null;
          } else {
            _tmpFactorNumber = (int) (_stmt.getLong(_columnIndexOfFactorNumber));
          }
          _item.factorNumber = _tmpFactorNumber;
          final Long _tmpDeliveryTime;
          if (_stmt.isNull(_columnIndexOfDeliveryTime)) {
            _tmpDeliveryTime = null;
          } else {
            _tmpDeliveryTime = _stmt.getLong(_columnIndexOfDeliveryTime);
          }
          _item.deliveryTime = _tmpDeliveryTime;
          final Long _tmpDiscountAmount;
          if (_stmt.isNull(_columnIndexOfDiscountAmount)) {
            _tmpDiscountAmount = null;
          } else {
            _tmpDiscountAmount = _stmt.getLong(_columnIndexOfDiscountAmount);
          }
          _item.discountAmount = _tmpDiscountAmount;
          final long _tmpLoyaltyPoints;
          _tmpLoyaltyPoints = _stmt.getLong(_columnIndexOfLoyaltyPoints);
          _item.loyaltyPoints = _tmpLoyaltyPoints;
          final boolean _tmpIsMembershipPoint;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsMembershipPoint));
          _tmpIsMembershipPoint = _tmp_9 != 0;
          _item.isMembershipPoint = _tmpIsMembershipPoint;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Bill> getBillReport(final long time, final long toTime) {
    final String _sql = "select * from bill where isPosted = 1 and isDelete = 0 and payed > 0 and zinoID is not NULL AND sell <> 0 and ((paymentMethod = 0 AND payed <> ifnull(paymentQr,0) and payed <> ifnull(paymentMcd,0) and ifnull(paymentCredit,0) = 0) or (paymentMethod <> 0 AND payed <> sell+extraOff)) and create_at between ? and ? order by id DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, toTime);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLabelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfFactorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factor_type");
        final int _columnIndexOfPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "positionIndex");
        final int _columnIndexOfDailyID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyID");
        final int _columnIndexOfSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serial");
        final int _columnIndexOfStrDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "str_date");
        final int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_at");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sell");
        final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
        final int _columnIndexOfExtraOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOff");
        final int _columnIndexOfOffType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOffType");
        final int _columnIndexOfTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax");
        final int _columnIndexOfFinalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payed");
        final int _columnIndexOfCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cash");
        final int _columnIndexOfPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pos");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfCreditDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerDescription");
        final int _columnIndexOfCreditLoyalty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLoyalty");
        final int _columnIndexOfUseCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "useCredit");
        final int _columnIndexOfCustomerID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerID");
        final int _columnIndexOfCustomerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerName");
        final int _columnIndexOfCustomerPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerPhone");
        final int _columnIndexOfCustomerCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerCredit");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pin");
        final int _columnIndexOfPaymentState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payment_state");
        final int _columnIndexOfSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfCancel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cancel");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfTerminalID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminalID");
        final int _columnIndexOfMerchantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantId");
        final int _columnIndexOfPosSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posSerial");
        final int _columnIndexOfReserveNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserveNumber");
        final int _columnIndexOfTraceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traceNumber");
        final int _columnIndexOfRrn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrn");
        final int _columnIndexOfRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ref");
        final int _columnIndexOfMaskedPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maskedPan");
        final int _columnIndexOfPanHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panHash");
        final int _columnIndexOfMerchantType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantType");
        final int _columnIndexOfIsPosted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPosted");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        final int _columnIndexOfDis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dis");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfZinoID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoID");
        final int _columnIndexOfCashoutID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashoutID");
        final int _columnIndexOfPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMethod");
        final int _columnIndexOfPaymentQr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentQr");
        final int _columnIndexOfPaymentMcd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMcd");
        final int _columnIndexOfPaymentCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentCredit");
        final int _columnIndexOfIsManual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isManual");
        final int _columnIndexOfIsZinoChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isZinoChecked");
        final int _columnIndexOfCustomer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer");
        final int _columnIndexOfIsNabardi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNabardi");
        final int _columnIndexOfChangeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "changeAmount");
        final int _columnIndexOfReturnFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnFactorNumber");
        final int _columnIndexOfIsCreditBusiness = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCreditBusiness");
        final int _columnIndexOfLastOperation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastOperation");
        final int _columnIndexOfZinoTrack = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoTrack");
        final int _columnIndexOfFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factorNumber");
        final int _columnIndexOfDeliveryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryTime");
        final int _columnIndexOfDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmount");
        final int _columnIndexOfLoyaltyPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loyaltyPoints");
        final int _columnIndexOfIsMembershipPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMembershipPoint");
        final List<Bill> _result = new ArrayList<Bill>();
        while (_stmt.step()) {
          final Bill _item;
          _item = new Bill();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final String _tmpLabel_name;
          if (_stmt.isNull(_columnIndexOfLabelName)) {
            _tmpLabel_name = null;
          } else {
            _tmpLabel_name = _stmt.getText(_columnIndexOfLabelName);
          }
          _item.setLabel_name(_tmpLabel_name);
          final int _tmpFactor_type;
          _tmpFactor_type = (int) (_stmt.getLong(_columnIndexOfFactorType));
          _item.setFactor_type(_tmpFactor_type);
          final int _tmpPositionIndex;
          _tmpPositionIndex = (int) (_stmt.getLong(_columnIndexOfPositionIndex));
          _item.setPositionIndex(_tmpPositionIndex);
          final int _tmpDailyID;
          _tmpDailyID = (int) (_stmt.getLong(_columnIndexOfDailyID));
          _item.setDailyID(_tmpDailyID);
          final String _tmpSerial;
          if (_stmt.isNull(_columnIndexOfSerial)) {
            _tmpSerial = null;
          } else {
            _tmpSerial = _stmt.getText(_columnIndexOfSerial);
          }
          _item.setSerial(_tmpSerial);
          final String _tmpStr_date;
          if (_stmt.isNull(_columnIndexOfStrDate)) {
            _tmpStr_date = null;
          } else {
            _tmpStr_date = _stmt.getText(_columnIndexOfStrDate);
          }
          _item.setStr_date(_tmpStr_date);
          final long _tmpCreate_at;
          _tmpCreate_at = _stmt.getLong(_columnIndexOfCreateAt);
          _item.setCreate_at(_tmpCreate_at);
          final long _tmpAmount;
          _tmpAmount = _stmt.getLong(_columnIndexOfAmount);
          _item.setAmount(_tmpAmount);
          final long _tmpOff;
          _tmpOff = _stmt.getLong(_columnIndexOfOff);
          _item.setOff(_tmpOff);
          final long _tmpExtraOff;
          _tmpExtraOff = _stmt.getLong(_columnIndexOfExtraOff);
          _item.setExtraOff(_tmpExtraOff);
          final long _tmpOffType;
          _tmpOffType = _stmt.getLong(_columnIndexOfOffType);
          _item.setOffType(_tmpOffType);
          final long _tmpTax;
          _tmpTax = _stmt.getLong(_columnIndexOfTax);
          _item.setTax(_tmpTax);
          final long _tmpFinal_amount;
          _tmpFinal_amount = _stmt.getLong(_columnIndexOfFinalAmount);
          _item.setFinal_amount(_tmpFinal_amount);
          final long _tmpCash;
          _tmpCash = _stmt.getLong(_columnIndexOfCash);
          _item.setCash(_tmpCash);
          final long _tmpPos;
          _tmpPos = _stmt.getLong(_columnIndexOfPos);
          _item.setPos(_tmpPos);
          final long _tmpCredit;
          _tmpCredit = _stmt.getLong(_columnIndexOfCredit);
          _item.setCredit(_tmpCredit);
          final String _tmpCreditDescription;
          if (_stmt.isNull(_columnIndexOfCreditDescription)) {
            _tmpCreditDescription = null;
          } else {
            _tmpCreditDescription = _stmt.getText(_columnIndexOfCreditDescription);
          }
          _item.setCreditDescription(_tmpCreditDescription);
          final long _tmpCreditLoyalty;
          _tmpCreditLoyalty = _stmt.getLong(_columnIndexOfCreditLoyalty);
          _item.setCreditLoyalty(_tmpCreditLoyalty);
          final boolean _tmpUseCredit;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfUseCredit));
          _tmpUseCredit = _tmp != 0;
          _item.setUseCredit(_tmpUseCredit);
          final long _tmpCustomerID;
          _tmpCustomerID = _stmt.getLong(_columnIndexOfCustomerID);
          _item.setCustomerID(_tmpCustomerID);
          final String _tmpCustomerName;
          if (_stmt.isNull(_columnIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _stmt.getText(_columnIndexOfCustomerName);
          }
          _item.setCustomerName(_tmpCustomerName);
          final String _tmpCustomerPhone;
          if (_stmt.isNull(_columnIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = _stmt.getText(_columnIndexOfCustomerPhone);
          }
          _item.setCustomerPhone(_tmpCustomerPhone);
          final long _tmpCustomerCredit;
          _tmpCustomerCredit = _stmt.getLong(_columnIndexOfCustomerCredit);
          _item.setCustomerCredit(_tmpCustomerCredit);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          _item.setUuid(_tmpUuid);
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          _item.setKey(_tmpKey);
          final String _tmpPin;
          if (_stmt.isNull(_columnIndexOfPin)) {
            _tmpPin = null;
          } else {
            _tmpPin = _stmt.getText(_columnIndexOfPin);
          }
          _item.setPin(_tmpPin);
          final int _tmpPayment_state;
          _tmpPayment_state = (int) (_stmt.getLong(_columnIndexOfPaymentState));
          _item.setPayment_state(_tmpPayment_state);
          final int _tmpSync_state;
          _tmpSync_state = (int) (_stmt.getLong(_columnIndexOfSyncState));
          _item.setSync_state(_tmpSync_state);
          final boolean _tmpActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp_1 != 0;
          _item.setActive(_tmpActive);
          final boolean _tmpCancel;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfCancel));
          _tmpCancel = _tmp_2 != 0;
          _item.setCancel(_tmpCancel);
          final int _tmpPaymentType;
          _tmpPaymentType = (int) (_stmt.getLong(_columnIndexOfPaymentType));
          _item.setPaymentType(_tmpPaymentType);
          final String _tmpTerminalID;
          if (_stmt.isNull(_columnIndexOfTerminalID)) {
            _tmpTerminalID = null;
          } else {
            _tmpTerminalID = _stmt.getText(_columnIndexOfTerminalID);
          }
          _item.setTerminalID(_tmpTerminalID);
          final String _tmpMerchantId;
          if (_stmt.isNull(_columnIndexOfMerchantId)) {
            _tmpMerchantId = null;
          } else {
            _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId);
          }
          _item.setMerchantId(_tmpMerchantId);
          final String _tmpPosSerial;
          if (_stmt.isNull(_columnIndexOfPosSerial)) {
            _tmpPosSerial = null;
          } else {
            _tmpPosSerial = _stmt.getText(_columnIndexOfPosSerial);
          }
          _item.setPosSerial(_tmpPosSerial);
          final String _tmpReserveNumber;
          if (_stmt.isNull(_columnIndexOfReserveNumber)) {
            _tmpReserveNumber = null;
          } else {
            _tmpReserveNumber = _stmt.getText(_columnIndexOfReserveNumber);
          }
          _item.setReserveNumber(_tmpReserveNumber);
          final String _tmpTraceNumber;
          if (_stmt.isNull(_columnIndexOfTraceNumber)) {
            _tmpTraceNumber = null;
          } else {
            _tmpTraceNumber = _stmt.getText(_columnIndexOfTraceNumber);
          }
          _item.setTraceNumber(_tmpTraceNumber);
          final String _tmpRrn;
          if (_stmt.isNull(_columnIndexOfRrn)) {
            _tmpRrn = null;
          } else {
            _tmpRrn = _stmt.getText(_columnIndexOfRrn);
          }
          _item.setRrn(_tmpRrn);
          final String _tmpRef;
          if (_stmt.isNull(_columnIndexOfRef)) {
            _tmpRef = null;
          } else {
            _tmpRef = _stmt.getText(_columnIndexOfRef);
          }
          _item.setRef(_tmpRef);
          final String _tmpMaskedPan;
          if (_stmt.isNull(_columnIndexOfMaskedPan)) {
            _tmpMaskedPan = null;
          } else {
            _tmpMaskedPan = _stmt.getText(_columnIndexOfMaskedPan);
          }
          _item.setMaskedPan(_tmpMaskedPan);
          final String _tmpPanHash;
          if (_stmt.isNull(_columnIndexOfPanHash)) {
            _tmpPanHash = null;
          } else {
            _tmpPanHash = _stmt.getText(_columnIndexOfPanHash);
          }
          _item.setPanHash(_tmpPanHash);
          final int _tmpMerchantType;
          _tmpMerchantType = (int) (_stmt.getLong(_columnIndexOfMerchantType));
          _item.merchantType = _tmpMerchantType;
          final boolean _tmpIsPosted;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPosted));
          _tmpIsPosted = _tmp_3 != 0;
          _item.isPosted = _tmpIsPosted;
          final boolean _tmpIsDelete;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          _tmpIsDelete = _tmp_4 != 0;
          _item.isDelete = _tmpIsDelete;
          final long _tmpDis;
          _tmpDis = _stmt.getLong(_columnIndexOfDis);
          _item.dis = _tmpDis;
          final double _tmpVat;
          _tmpVat = _stmt.getDouble(_columnIndexOfVat);
          _item.vat = _tmpVat;
          final String _tmpZinoID;
          if (_stmt.isNull(_columnIndexOfZinoID)) {
            _tmpZinoID = null;
          } else {
            _tmpZinoID = _stmt.getText(_columnIndexOfZinoID);
          }
          _item.zinoID = _tmpZinoID;
          final String _tmpCashoutID;
          if (_stmt.isNull(_columnIndexOfCashoutID)) {
            _tmpCashoutID = null;
          } else {
            _tmpCashoutID = _stmt.getText(_columnIndexOfCashoutID);
          }
          _item.cashoutID = _tmpCashoutID;
          final Integer _tmpPaymentMethod;
          if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
            _tmpPaymentMethod = null;
          } else {
            _tmpPaymentMethod = (int) (_stmt.getLong(_columnIndexOfPaymentMethod));
          }
          _item.paymentMethod = _tmpPaymentMethod;
          final Long _tmpPaymentQr;
          if (_stmt.isNull(_columnIndexOfPaymentQr)) {
            _tmpPaymentQr = null;
          } else {
            _tmpPaymentQr = _stmt.getLong(_columnIndexOfPaymentQr);
          }
          _item.paymentQr = _tmpPaymentQr;
          final Long _tmpPaymentMcd;
          if (_stmt.isNull(_columnIndexOfPaymentMcd)) {
            _tmpPaymentMcd = null;
          } else {
            _tmpPaymentMcd = _stmt.getLong(_columnIndexOfPaymentMcd);
          }
          _item.paymentMcd = _tmpPaymentMcd;
          final Long _tmpPaymentCredit;
          if (_stmt.isNull(_columnIndexOfPaymentCredit)) {
            _tmpPaymentCredit = null;
          } else {
            _tmpPaymentCredit = _stmt.getLong(_columnIndexOfPaymentCredit);
          }
          _item.paymentCredit = _tmpPaymentCredit;
          final boolean _tmpIsManual;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsManual));
          _tmpIsManual = _tmp_5 != 0;
          _item.isManual = _tmpIsManual;
          final Boolean _tmpIsZinoChecked;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfIsZinoChecked)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsZinoChecked));
          }
          _tmpIsZinoChecked = _tmp_6 == null ? null : _tmp_6 != 0;
          _item.isZinoChecked = _tmpIsZinoChecked;
          final String _tmpCustomer;
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer);
          }
          _item.customer = _tmpCustomer;
          final boolean _tmpIsNabardi;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsNabardi));
          _tmpIsNabardi = _tmp_7 != 0;
          _item.isNabardi = _tmpIsNabardi;
          final long _tmpChangeAmount;
          _tmpChangeAmount = _stmt.getLong(_columnIndexOfChangeAmount);
          _item.changeAmount = _tmpChangeAmount;
          final int _tmpReturnFactorNumber;
          _tmpReturnFactorNumber = (int) (_stmt.getLong(_columnIndexOfReturnFactorNumber));
          _item.returnFactorNumber = _tmpReturnFactorNumber;
          final boolean _tmpIsCreditBusiness;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsCreditBusiness));
          _tmpIsCreditBusiness = _tmp_8 != 0;
          _item.isCreditBusiness = _tmpIsCreditBusiness;
          final long _tmpLastOperation;
          _tmpLastOperation = _stmt.getLong(_columnIndexOfLastOperation);
          _item.lastOperation = _tmpLastOperation;
          final String _tmpZinoTrack;
          if (_stmt.isNull(_columnIndexOfZinoTrack)) {
            _tmpZinoTrack = null;
          } else {
            _tmpZinoTrack = _stmt.getText(_columnIndexOfZinoTrack);
          }
          _item.zinoTrack = _tmpZinoTrack;
          final Integer _tmpFactorNumber;
          if (_stmt.isNull(_columnIndexOfFactorNumber)) {
            _tmpFactorNumber = null;
          } else {
            _tmpFactorNumber = (int) (_stmt.getLong(_columnIndexOfFactorNumber));
          }
          _item.factorNumber = _tmpFactorNumber;
          final Long _tmpDeliveryTime;
          if (_stmt.isNull(_columnIndexOfDeliveryTime)) {
            _tmpDeliveryTime = null;
          } else {
            _tmpDeliveryTime = _stmt.getLong(_columnIndexOfDeliveryTime);
          }
          _item.deliveryTime = _tmpDeliveryTime;
          final Long _tmpDiscountAmount;
          if (_stmt.isNull(_columnIndexOfDiscountAmount)) {
            _tmpDiscountAmount = null;
          } else {
            _tmpDiscountAmount = _stmt.getLong(_columnIndexOfDiscountAmount);
          }
          _item.discountAmount = _tmpDiscountAmount;
          final long _tmpLoyaltyPoints;
          _tmpLoyaltyPoints = _stmt.getLong(_columnIndexOfLoyaltyPoints);
          _item.loyaltyPoints = _tmpLoyaltyPoints;
          final boolean _tmpIsMembershipPoint;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsMembershipPoint));
          _tmpIsMembershipPoint = _tmp_9 != 0;
          _item.isMembershipPoint = _tmpIsMembershipPoint;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Bill> getAllEmptyOpenFactors() {
    final String _sql = "select * from bill where isPosted = 1 and isDelete = 0 and sell = 0 and (isZinoChecked = 0 or isZinoChecked is NULL) order by id DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLabelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfFactorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factor_type");
        final int _columnIndexOfPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "positionIndex");
        final int _columnIndexOfDailyID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyID");
        final int _columnIndexOfSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serial");
        final int _columnIndexOfStrDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "str_date");
        final int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_at");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sell");
        final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
        final int _columnIndexOfExtraOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOff");
        final int _columnIndexOfOffType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOffType");
        final int _columnIndexOfTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax");
        final int _columnIndexOfFinalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payed");
        final int _columnIndexOfCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cash");
        final int _columnIndexOfPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pos");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfCreditDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerDescription");
        final int _columnIndexOfCreditLoyalty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLoyalty");
        final int _columnIndexOfUseCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "useCredit");
        final int _columnIndexOfCustomerID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerID");
        final int _columnIndexOfCustomerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerName");
        final int _columnIndexOfCustomerPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerPhone");
        final int _columnIndexOfCustomerCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerCredit");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pin");
        final int _columnIndexOfPaymentState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payment_state");
        final int _columnIndexOfSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfCancel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cancel");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfTerminalID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminalID");
        final int _columnIndexOfMerchantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantId");
        final int _columnIndexOfPosSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posSerial");
        final int _columnIndexOfReserveNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserveNumber");
        final int _columnIndexOfTraceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traceNumber");
        final int _columnIndexOfRrn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrn");
        final int _columnIndexOfRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ref");
        final int _columnIndexOfMaskedPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maskedPan");
        final int _columnIndexOfPanHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panHash");
        final int _columnIndexOfMerchantType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantType");
        final int _columnIndexOfIsPosted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPosted");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        final int _columnIndexOfDis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dis");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfZinoID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoID");
        final int _columnIndexOfCashoutID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashoutID");
        final int _columnIndexOfPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMethod");
        final int _columnIndexOfPaymentQr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentQr");
        final int _columnIndexOfPaymentMcd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMcd");
        final int _columnIndexOfPaymentCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentCredit");
        final int _columnIndexOfIsManual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isManual");
        final int _columnIndexOfIsZinoChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isZinoChecked");
        final int _columnIndexOfCustomer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer");
        final int _columnIndexOfIsNabardi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNabardi");
        final int _columnIndexOfChangeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "changeAmount");
        final int _columnIndexOfReturnFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnFactorNumber");
        final int _columnIndexOfIsCreditBusiness = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCreditBusiness");
        final int _columnIndexOfLastOperation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastOperation");
        final int _columnIndexOfZinoTrack = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoTrack");
        final int _columnIndexOfFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factorNumber");
        final int _columnIndexOfDeliveryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryTime");
        final int _columnIndexOfDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmount");
        final int _columnIndexOfLoyaltyPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loyaltyPoints");
        final int _columnIndexOfIsMembershipPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMembershipPoint");
        final List<Bill> _result = new ArrayList<Bill>();
        while (_stmt.step()) {
          final Bill _item;
          _item = new Bill();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final String _tmpLabel_name;
          if (_stmt.isNull(_columnIndexOfLabelName)) {
            _tmpLabel_name = null;
          } else {
            _tmpLabel_name = _stmt.getText(_columnIndexOfLabelName);
          }
          _item.setLabel_name(_tmpLabel_name);
          final int _tmpFactor_type;
          _tmpFactor_type = (int) (_stmt.getLong(_columnIndexOfFactorType));
          _item.setFactor_type(_tmpFactor_type);
          final int _tmpPositionIndex;
          _tmpPositionIndex = (int) (_stmt.getLong(_columnIndexOfPositionIndex));
          _item.setPositionIndex(_tmpPositionIndex);
          final int _tmpDailyID;
          _tmpDailyID = (int) (_stmt.getLong(_columnIndexOfDailyID));
          _item.setDailyID(_tmpDailyID);
          final String _tmpSerial;
          if (_stmt.isNull(_columnIndexOfSerial)) {
            _tmpSerial = null;
          } else {
            _tmpSerial = _stmt.getText(_columnIndexOfSerial);
          }
          _item.setSerial(_tmpSerial);
          final String _tmpStr_date;
          if (_stmt.isNull(_columnIndexOfStrDate)) {
            _tmpStr_date = null;
          } else {
            _tmpStr_date = _stmt.getText(_columnIndexOfStrDate);
          }
          _item.setStr_date(_tmpStr_date);
          final long _tmpCreate_at;
          _tmpCreate_at = _stmt.getLong(_columnIndexOfCreateAt);
          _item.setCreate_at(_tmpCreate_at);
          final long _tmpAmount;
          _tmpAmount = _stmt.getLong(_columnIndexOfAmount);
          _item.setAmount(_tmpAmount);
          final long _tmpOff;
          _tmpOff = _stmt.getLong(_columnIndexOfOff);
          _item.setOff(_tmpOff);
          final long _tmpExtraOff;
          _tmpExtraOff = _stmt.getLong(_columnIndexOfExtraOff);
          _item.setExtraOff(_tmpExtraOff);
          final long _tmpOffType;
          _tmpOffType = _stmt.getLong(_columnIndexOfOffType);
          _item.setOffType(_tmpOffType);
          final long _tmpTax;
          _tmpTax = _stmt.getLong(_columnIndexOfTax);
          _item.setTax(_tmpTax);
          final long _tmpFinal_amount;
          _tmpFinal_amount = _stmt.getLong(_columnIndexOfFinalAmount);
          _item.setFinal_amount(_tmpFinal_amount);
          final long _tmpCash;
          _tmpCash = _stmt.getLong(_columnIndexOfCash);
          _item.setCash(_tmpCash);
          final long _tmpPos;
          _tmpPos = _stmt.getLong(_columnIndexOfPos);
          _item.setPos(_tmpPos);
          final long _tmpCredit;
          _tmpCredit = _stmt.getLong(_columnIndexOfCredit);
          _item.setCredit(_tmpCredit);
          final String _tmpCreditDescription;
          if (_stmt.isNull(_columnIndexOfCreditDescription)) {
            _tmpCreditDescription = null;
          } else {
            _tmpCreditDescription = _stmt.getText(_columnIndexOfCreditDescription);
          }
          _item.setCreditDescription(_tmpCreditDescription);
          final long _tmpCreditLoyalty;
          _tmpCreditLoyalty = _stmt.getLong(_columnIndexOfCreditLoyalty);
          _item.setCreditLoyalty(_tmpCreditLoyalty);
          final boolean _tmpUseCredit;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfUseCredit));
          _tmpUseCredit = _tmp != 0;
          _item.setUseCredit(_tmpUseCredit);
          final long _tmpCustomerID;
          _tmpCustomerID = _stmt.getLong(_columnIndexOfCustomerID);
          _item.setCustomerID(_tmpCustomerID);
          final String _tmpCustomerName;
          if (_stmt.isNull(_columnIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _stmt.getText(_columnIndexOfCustomerName);
          }
          _item.setCustomerName(_tmpCustomerName);
          final String _tmpCustomerPhone;
          if (_stmt.isNull(_columnIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = _stmt.getText(_columnIndexOfCustomerPhone);
          }
          _item.setCustomerPhone(_tmpCustomerPhone);
          final long _tmpCustomerCredit;
          _tmpCustomerCredit = _stmt.getLong(_columnIndexOfCustomerCredit);
          _item.setCustomerCredit(_tmpCustomerCredit);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          _item.setUuid(_tmpUuid);
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          _item.setKey(_tmpKey);
          final String _tmpPin;
          if (_stmt.isNull(_columnIndexOfPin)) {
            _tmpPin = null;
          } else {
            _tmpPin = _stmt.getText(_columnIndexOfPin);
          }
          _item.setPin(_tmpPin);
          final int _tmpPayment_state;
          _tmpPayment_state = (int) (_stmt.getLong(_columnIndexOfPaymentState));
          _item.setPayment_state(_tmpPayment_state);
          final int _tmpSync_state;
          _tmpSync_state = (int) (_stmt.getLong(_columnIndexOfSyncState));
          _item.setSync_state(_tmpSync_state);
          final boolean _tmpActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp_1 != 0;
          _item.setActive(_tmpActive);
          final boolean _tmpCancel;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfCancel));
          _tmpCancel = _tmp_2 != 0;
          _item.setCancel(_tmpCancel);
          final int _tmpPaymentType;
          _tmpPaymentType = (int) (_stmt.getLong(_columnIndexOfPaymentType));
          _item.setPaymentType(_tmpPaymentType);
          final String _tmpTerminalID;
          if (_stmt.isNull(_columnIndexOfTerminalID)) {
            _tmpTerminalID = null;
          } else {
            _tmpTerminalID = _stmt.getText(_columnIndexOfTerminalID);
          }
          _item.setTerminalID(_tmpTerminalID);
          final String _tmpMerchantId;
          if (_stmt.isNull(_columnIndexOfMerchantId)) {
            _tmpMerchantId = null;
          } else {
            _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId);
          }
          _item.setMerchantId(_tmpMerchantId);
          final String _tmpPosSerial;
          if (_stmt.isNull(_columnIndexOfPosSerial)) {
            _tmpPosSerial = null;
          } else {
            _tmpPosSerial = _stmt.getText(_columnIndexOfPosSerial);
          }
          _item.setPosSerial(_tmpPosSerial);
          final String _tmpReserveNumber;
          if (_stmt.isNull(_columnIndexOfReserveNumber)) {
            _tmpReserveNumber = null;
          } else {
            _tmpReserveNumber = _stmt.getText(_columnIndexOfReserveNumber);
          }
          _item.setReserveNumber(_tmpReserveNumber);
          final String _tmpTraceNumber;
          if (_stmt.isNull(_columnIndexOfTraceNumber)) {
            _tmpTraceNumber = null;
          } else {
            _tmpTraceNumber = _stmt.getText(_columnIndexOfTraceNumber);
          }
          _item.setTraceNumber(_tmpTraceNumber);
          final String _tmpRrn;
          if (_stmt.isNull(_columnIndexOfRrn)) {
            _tmpRrn = null;
          } else {
            _tmpRrn = _stmt.getText(_columnIndexOfRrn);
          }
          _item.setRrn(_tmpRrn);
          final String _tmpRef;
          if (_stmt.isNull(_columnIndexOfRef)) {
            _tmpRef = null;
          } else {
            _tmpRef = _stmt.getText(_columnIndexOfRef);
          }
          _item.setRef(_tmpRef);
          final String _tmpMaskedPan;
          if (_stmt.isNull(_columnIndexOfMaskedPan)) {
            _tmpMaskedPan = null;
          } else {
            _tmpMaskedPan = _stmt.getText(_columnIndexOfMaskedPan);
          }
          _item.setMaskedPan(_tmpMaskedPan);
          final String _tmpPanHash;
          if (_stmt.isNull(_columnIndexOfPanHash)) {
            _tmpPanHash = null;
          } else {
            _tmpPanHash = _stmt.getText(_columnIndexOfPanHash);
          }
          _item.setPanHash(_tmpPanHash);
          final int _tmpMerchantType;
          _tmpMerchantType = (int) (_stmt.getLong(_columnIndexOfMerchantType));
          _item.merchantType = _tmpMerchantType;
          final boolean _tmpIsPosted;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPosted));
          _tmpIsPosted = _tmp_3 != 0;
          _item.isPosted = _tmpIsPosted;
          final boolean _tmpIsDelete;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          _tmpIsDelete = _tmp_4 != 0;
          _item.isDelete = _tmpIsDelete;
          final long _tmpDis;
          _tmpDis = _stmt.getLong(_columnIndexOfDis);
          _item.dis = _tmpDis;
          final double _tmpVat;
          _tmpVat = _stmt.getDouble(_columnIndexOfVat);
          _item.vat = _tmpVat;
          final String _tmpZinoID;
          if (_stmt.isNull(_columnIndexOfZinoID)) {
            _tmpZinoID = null;
          } else {
            _tmpZinoID = _stmt.getText(_columnIndexOfZinoID);
          }
          _item.zinoID = _tmpZinoID;
          final String _tmpCashoutID;
          if (_stmt.isNull(_columnIndexOfCashoutID)) {
            _tmpCashoutID = null;
          } else {
            _tmpCashoutID = _stmt.getText(_columnIndexOfCashoutID);
          }
          _item.cashoutID = _tmpCashoutID;
          final Integer _tmpPaymentMethod;
          if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
            _tmpPaymentMethod = null;
          } else {
            _tmpPaymentMethod = (int) (_stmt.getLong(_columnIndexOfPaymentMethod));
          }
          _item.paymentMethod = _tmpPaymentMethod;
          final Long _tmpPaymentQr;
          if (_stmt.isNull(_columnIndexOfPaymentQr)) {
            _tmpPaymentQr = null;
          } else {
            _tmpPaymentQr = _stmt.getLong(_columnIndexOfPaymentQr);
          }
          _item.paymentQr = _tmpPaymentQr;
          final Long _tmpPaymentMcd;
          if (_stmt.isNull(_columnIndexOfPaymentMcd)) {
            _tmpPaymentMcd = null;
          } else {
            _tmpPaymentMcd = _stmt.getLong(_columnIndexOfPaymentMcd);
          }
          _item.paymentMcd = _tmpPaymentMcd;
          final Long _tmpPaymentCredit;
          if (_stmt.isNull(_columnIndexOfPaymentCredit)) {
            _tmpPaymentCredit = null;
          } else {
            _tmpPaymentCredit = _stmt.getLong(_columnIndexOfPaymentCredit);
          }
          _item.paymentCredit = _tmpPaymentCredit;
          final boolean _tmpIsManual;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsManual));
          _tmpIsManual = _tmp_5 != 0;
          _item.isManual = _tmpIsManual;
          final Boolean _tmpIsZinoChecked;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfIsZinoChecked)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsZinoChecked));
          }
          _tmpIsZinoChecked = _tmp_6 == null ? null : _tmp_6 != 0;
          _item.isZinoChecked = _tmpIsZinoChecked;
          final String _tmpCustomer;
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer);
          }
          _item.customer = _tmpCustomer;
          final boolean _tmpIsNabardi;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsNabardi));
          _tmpIsNabardi = _tmp_7 != 0;
          _item.isNabardi = _tmpIsNabardi;
          final long _tmpChangeAmount;
          _tmpChangeAmount = _stmt.getLong(_columnIndexOfChangeAmount);
          _item.changeAmount = _tmpChangeAmount;
          final int _tmpReturnFactorNumber;
          _tmpReturnFactorNumber = (int) (_stmt.getLong(_columnIndexOfReturnFactorNumber));
          _item.returnFactorNumber = _tmpReturnFactorNumber;
          final boolean _tmpIsCreditBusiness;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsCreditBusiness));
          _tmpIsCreditBusiness = _tmp_8 != 0;
          _item.isCreditBusiness = _tmpIsCreditBusiness;
          final long _tmpLastOperation;
          _tmpLastOperation = _stmt.getLong(_columnIndexOfLastOperation);
          _item.lastOperation = _tmpLastOperation;
          final String _tmpZinoTrack;
          if (_stmt.isNull(_columnIndexOfZinoTrack)) {
            _tmpZinoTrack = null;
          } else {
            _tmpZinoTrack = _stmt.getText(_columnIndexOfZinoTrack);
          }
          _item.zinoTrack = _tmpZinoTrack;
          final Integer _tmpFactorNumber;
          if (_stmt.isNull(_columnIndexOfFactorNumber)) {
            _tmpFactorNumber = null;
          } else {
            _tmpFactorNumber = (int) (_stmt.getLong(_columnIndexOfFactorNumber));
          }
          _item.factorNumber = _tmpFactorNumber;
          final Long _tmpDeliveryTime;
          if (_stmt.isNull(_columnIndexOfDeliveryTime)) {
            _tmpDeliveryTime = null;
          } else {
            _tmpDeliveryTime = _stmt.getLong(_columnIndexOfDeliveryTime);
          }
          _item.deliveryTime = _tmpDeliveryTime;
          final Long _tmpDiscountAmount;
          if (_stmt.isNull(_columnIndexOfDiscountAmount)) {
            _tmpDiscountAmount = null;
          } else {
            _tmpDiscountAmount = _stmt.getLong(_columnIndexOfDiscountAmount);
          }
          _item.discountAmount = _tmpDiscountAmount;
          final long _tmpLoyaltyPoints;
          _tmpLoyaltyPoints = _stmt.getLong(_columnIndexOfLoyaltyPoints);
          _item.loyaltyPoints = _tmpLoyaltyPoints;
          final boolean _tmpIsMembershipPoint;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsMembershipPoint));
          _tmpIsMembershipPoint = _tmp_9 != 0;
          _item.isMembershipPoint = _tmpIsMembershipPoint;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Bill> getAllBillsWithFactorNameModeUUID() {
    final String _sql = "select cashoutID from bill where isPosted = 1 and isDelete = 0 and payed > 0 and cashoutID is not NULL AND sell <> 0 and ((paymentMethod = 0 AND payed <> ifnull(paymentQr,0) and payed <> ifnull(paymentMcd,0) and ifnull(paymentCredit,0) = 0) or (paymentMethod <> 0 AND payed <> sell+extraOff)) and isManual = 0 and cashoutID not like 'R%' order by id DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<Bill> _result = new ArrayList<Bill>();
        while (_stmt.step()) {
          final Bill _item;
          _item = new Bill();
          final String _tmpCashoutID;
          if (_stmt.isNull(0)) {
            _tmpCashoutID = null;
          } else {
            _tmpCashoutID = _stmt.getText(0);
          }
          _item.cashoutID = _tmpCashoutID;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Bill> getAll() {
    final String _sql = "select * from bill where isPosted = 1 and isDelete = 0 and payed > 0 and zinoID is not NULL and cashoutID is NULL AND (sell <> 0 or cashoutID is null) and ((paymentMethod = 0 AND payed <> ifnull(paymentQr,0) and payed <> ifnull(paymentMcd,0) and ifnull(paymentCredit,0) = 0) or (paymentMethod <> 0 AND payed <> sell+extraOff)) and isManual = 0 order by id DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLabelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfFactorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factor_type");
        final int _columnIndexOfPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "positionIndex");
        final int _columnIndexOfDailyID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyID");
        final int _columnIndexOfSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serial");
        final int _columnIndexOfStrDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "str_date");
        final int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_at");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sell");
        final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
        final int _columnIndexOfExtraOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOff");
        final int _columnIndexOfOffType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOffType");
        final int _columnIndexOfTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax");
        final int _columnIndexOfFinalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payed");
        final int _columnIndexOfCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cash");
        final int _columnIndexOfPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pos");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfCreditDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerDescription");
        final int _columnIndexOfCreditLoyalty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLoyalty");
        final int _columnIndexOfUseCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "useCredit");
        final int _columnIndexOfCustomerID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerID");
        final int _columnIndexOfCustomerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerName");
        final int _columnIndexOfCustomerPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerPhone");
        final int _columnIndexOfCustomerCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerCredit");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pin");
        final int _columnIndexOfPaymentState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payment_state");
        final int _columnIndexOfSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfCancel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cancel");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfTerminalID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminalID");
        final int _columnIndexOfMerchantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantId");
        final int _columnIndexOfPosSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posSerial");
        final int _columnIndexOfReserveNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserveNumber");
        final int _columnIndexOfTraceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traceNumber");
        final int _columnIndexOfRrn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrn");
        final int _columnIndexOfRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ref");
        final int _columnIndexOfMaskedPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maskedPan");
        final int _columnIndexOfPanHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panHash");
        final int _columnIndexOfMerchantType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantType");
        final int _columnIndexOfIsPosted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPosted");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        final int _columnIndexOfDis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dis");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfZinoID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoID");
        final int _columnIndexOfCashoutID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashoutID");
        final int _columnIndexOfPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMethod");
        final int _columnIndexOfPaymentQr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentQr");
        final int _columnIndexOfPaymentMcd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMcd");
        final int _columnIndexOfPaymentCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentCredit");
        final int _columnIndexOfIsManual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isManual");
        final int _columnIndexOfIsZinoChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isZinoChecked");
        final int _columnIndexOfCustomer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer");
        final int _columnIndexOfIsNabardi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNabardi");
        final int _columnIndexOfChangeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "changeAmount");
        final int _columnIndexOfReturnFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnFactorNumber");
        final int _columnIndexOfIsCreditBusiness = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCreditBusiness");
        final int _columnIndexOfLastOperation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastOperation");
        final int _columnIndexOfZinoTrack = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoTrack");
        final int _columnIndexOfFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factorNumber");
        final int _columnIndexOfDeliveryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryTime");
        final int _columnIndexOfDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmount");
        final int _columnIndexOfLoyaltyPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loyaltyPoints");
        final int _columnIndexOfIsMembershipPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMembershipPoint");
        final List<Bill> _result = new ArrayList<Bill>();
        while (_stmt.step()) {
          final Bill _item;
          _item = new Bill();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final String _tmpLabel_name;
          if (_stmt.isNull(_columnIndexOfLabelName)) {
            _tmpLabel_name = null;
          } else {
            _tmpLabel_name = _stmt.getText(_columnIndexOfLabelName);
          }
          _item.setLabel_name(_tmpLabel_name);
          final int _tmpFactor_type;
          _tmpFactor_type = (int) (_stmt.getLong(_columnIndexOfFactorType));
          _item.setFactor_type(_tmpFactor_type);
          final int _tmpPositionIndex;
          _tmpPositionIndex = (int) (_stmt.getLong(_columnIndexOfPositionIndex));
          _item.setPositionIndex(_tmpPositionIndex);
          final int _tmpDailyID;
          _tmpDailyID = (int) (_stmt.getLong(_columnIndexOfDailyID));
          _item.setDailyID(_tmpDailyID);
          final String _tmpSerial;
          if (_stmt.isNull(_columnIndexOfSerial)) {
            _tmpSerial = null;
          } else {
            _tmpSerial = _stmt.getText(_columnIndexOfSerial);
          }
          _item.setSerial(_tmpSerial);
          final String _tmpStr_date;
          if (_stmt.isNull(_columnIndexOfStrDate)) {
            _tmpStr_date = null;
          } else {
            _tmpStr_date = _stmt.getText(_columnIndexOfStrDate);
          }
          _item.setStr_date(_tmpStr_date);
          final long _tmpCreate_at;
          _tmpCreate_at = _stmt.getLong(_columnIndexOfCreateAt);
          _item.setCreate_at(_tmpCreate_at);
          final long _tmpAmount;
          _tmpAmount = _stmt.getLong(_columnIndexOfAmount);
          _item.setAmount(_tmpAmount);
          final long _tmpOff;
          _tmpOff = _stmt.getLong(_columnIndexOfOff);
          _item.setOff(_tmpOff);
          final long _tmpExtraOff;
          _tmpExtraOff = _stmt.getLong(_columnIndexOfExtraOff);
          _item.setExtraOff(_tmpExtraOff);
          final long _tmpOffType;
          _tmpOffType = _stmt.getLong(_columnIndexOfOffType);
          _item.setOffType(_tmpOffType);
          final long _tmpTax;
          _tmpTax = _stmt.getLong(_columnIndexOfTax);
          _item.setTax(_tmpTax);
          final long _tmpFinal_amount;
          _tmpFinal_amount = _stmt.getLong(_columnIndexOfFinalAmount);
          _item.setFinal_amount(_tmpFinal_amount);
          final long _tmpCash;
          _tmpCash = _stmt.getLong(_columnIndexOfCash);
          _item.setCash(_tmpCash);
          final long _tmpPos;
          _tmpPos = _stmt.getLong(_columnIndexOfPos);
          _item.setPos(_tmpPos);
          final long _tmpCredit;
          _tmpCredit = _stmt.getLong(_columnIndexOfCredit);
          _item.setCredit(_tmpCredit);
          final String _tmpCreditDescription;
          if (_stmt.isNull(_columnIndexOfCreditDescription)) {
            _tmpCreditDescription = null;
          } else {
            _tmpCreditDescription = _stmt.getText(_columnIndexOfCreditDescription);
          }
          _item.setCreditDescription(_tmpCreditDescription);
          final long _tmpCreditLoyalty;
          _tmpCreditLoyalty = _stmt.getLong(_columnIndexOfCreditLoyalty);
          _item.setCreditLoyalty(_tmpCreditLoyalty);
          final boolean _tmpUseCredit;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfUseCredit));
          _tmpUseCredit = _tmp != 0;
          _item.setUseCredit(_tmpUseCredit);
          final long _tmpCustomerID;
          _tmpCustomerID = _stmt.getLong(_columnIndexOfCustomerID);
          _item.setCustomerID(_tmpCustomerID);
          final String _tmpCustomerName;
          if (_stmt.isNull(_columnIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _stmt.getText(_columnIndexOfCustomerName);
          }
          _item.setCustomerName(_tmpCustomerName);
          final String _tmpCustomerPhone;
          if (_stmt.isNull(_columnIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = _stmt.getText(_columnIndexOfCustomerPhone);
          }
          _item.setCustomerPhone(_tmpCustomerPhone);
          final long _tmpCustomerCredit;
          _tmpCustomerCredit = _stmt.getLong(_columnIndexOfCustomerCredit);
          _item.setCustomerCredit(_tmpCustomerCredit);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          _item.setUuid(_tmpUuid);
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          _item.setKey(_tmpKey);
          final String _tmpPin;
          if (_stmt.isNull(_columnIndexOfPin)) {
            _tmpPin = null;
          } else {
            _tmpPin = _stmt.getText(_columnIndexOfPin);
          }
          _item.setPin(_tmpPin);
          final int _tmpPayment_state;
          _tmpPayment_state = (int) (_stmt.getLong(_columnIndexOfPaymentState));
          _item.setPayment_state(_tmpPayment_state);
          final int _tmpSync_state;
          _tmpSync_state = (int) (_stmt.getLong(_columnIndexOfSyncState));
          _item.setSync_state(_tmpSync_state);
          final boolean _tmpActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp_1 != 0;
          _item.setActive(_tmpActive);
          final boolean _tmpCancel;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfCancel));
          _tmpCancel = _tmp_2 != 0;
          _item.setCancel(_tmpCancel);
          final int _tmpPaymentType;
          _tmpPaymentType = (int) (_stmt.getLong(_columnIndexOfPaymentType));
          _item.setPaymentType(_tmpPaymentType);
          final String _tmpTerminalID;
          if (_stmt.isNull(_columnIndexOfTerminalID)) {
            _tmpTerminalID = null;
          } else {
            _tmpTerminalID = _stmt.getText(_columnIndexOfTerminalID);
          }
          _item.setTerminalID(_tmpTerminalID);
          final String _tmpMerchantId;
          if (_stmt.isNull(_columnIndexOfMerchantId)) {
            _tmpMerchantId = null;
          } else {
            _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId);
          }
          _item.setMerchantId(_tmpMerchantId);
          final String _tmpPosSerial;
          if (_stmt.isNull(_columnIndexOfPosSerial)) {
            _tmpPosSerial = null;
          } else {
            _tmpPosSerial = _stmt.getText(_columnIndexOfPosSerial);
          }
          _item.setPosSerial(_tmpPosSerial);
          final String _tmpReserveNumber;
          if (_stmt.isNull(_columnIndexOfReserveNumber)) {
            _tmpReserveNumber = null;
          } else {
            _tmpReserveNumber = _stmt.getText(_columnIndexOfReserveNumber);
          }
          _item.setReserveNumber(_tmpReserveNumber);
          final String _tmpTraceNumber;
          if (_stmt.isNull(_columnIndexOfTraceNumber)) {
            _tmpTraceNumber = null;
          } else {
            _tmpTraceNumber = _stmt.getText(_columnIndexOfTraceNumber);
          }
          _item.setTraceNumber(_tmpTraceNumber);
          final String _tmpRrn;
          if (_stmt.isNull(_columnIndexOfRrn)) {
            _tmpRrn = null;
          } else {
            _tmpRrn = _stmt.getText(_columnIndexOfRrn);
          }
          _item.setRrn(_tmpRrn);
          final String _tmpRef;
          if (_stmt.isNull(_columnIndexOfRef)) {
            _tmpRef = null;
          } else {
            _tmpRef = _stmt.getText(_columnIndexOfRef);
          }
          _item.setRef(_tmpRef);
          final String _tmpMaskedPan;
          if (_stmt.isNull(_columnIndexOfMaskedPan)) {
            _tmpMaskedPan = null;
          } else {
            _tmpMaskedPan = _stmt.getText(_columnIndexOfMaskedPan);
          }
          _item.setMaskedPan(_tmpMaskedPan);
          final String _tmpPanHash;
          if (_stmt.isNull(_columnIndexOfPanHash)) {
            _tmpPanHash = null;
          } else {
            _tmpPanHash = _stmt.getText(_columnIndexOfPanHash);
          }
          _item.setPanHash(_tmpPanHash);
          final int _tmpMerchantType;
          _tmpMerchantType = (int) (_stmt.getLong(_columnIndexOfMerchantType));
          _item.merchantType = _tmpMerchantType;
          final boolean _tmpIsPosted;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPosted));
          _tmpIsPosted = _tmp_3 != 0;
          _item.isPosted = _tmpIsPosted;
          final boolean _tmpIsDelete;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          _tmpIsDelete = _tmp_4 != 0;
          _item.isDelete = _tmpIsDelete;
          final long _tmpDis;
          _tmpDis = _stmt.getLong(_columnIndexOfDis);
          _item.dis = _tmpDis;
          final double _tmpVat;
          _tmpVat = _stmt.getDouble(_columnIndexOfVat);
          _item.vat = _tmpVat;
          final String _tmpZinoID;
          if (_stmt.isNull(_columnIndexOfZinoID)) {
            _tmpZinoID = null;
          } else {
            _tmpZinoID = _stmt.getText(_columnIndexOfZinoID);
          }
          _item.zinoID = _tmpZinoID;
          final String _tmpCashoutID;
          if (_stmt.isNull(_columnIndexOfCashoutID)) {
            _tmpCashoutID = null;
          } else {
            _tmpCashoutID = _stmt.getText(_columnIndexOfCashoutID);
          }
          _item.cashoutID = _tmpCashoutID;
          final Integer _tmpPaymentMethod;
          if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
            _tmpPaymentMethod = null;
          } else {
            _tmpPaymentMethod = (int) (_stmt.getLong(_columnIndexOfPaymentMethod));
          }
          _item.paymentMethod = _tmpPaymentMethod;
          final Long _tmpPaymentQr;
          if (_stmt.isNull(_columnIndexOfPaymentQr)) {
            _tmpPaymentQr = null;
          } else {
            _tmpPaymentQr = _stmt.getLong(_columnIndexOfPaymentQr);
          }
          _item.paymentQr = _tmpPaymentQr;
          final Long _tmpPaymentMcd;
          if (_stmt.isNull(_columnIndexOfPaymentMcd)) {
            _tmpPaymentMcd = null;
          } else {
            _tmpPaymentMcd = _stmt.getLong(_columnIndexOfPaymentMcd);
          }
          _item.paymentMcd = _tmpPaymentMcd;
          final Long _tmpPaymentCredit;
          if (_stmt.isNull(_columnIndexOfPaymentCredit)) {
            _tmpPaymentCredit = null;
          } else {
            _tmpPaymentCredit = _stmt.getLong(_columnIndexOfPaymentCredit);
          }
          _item.paymentCredit = _tmpPaymentCredit;
          final boolean _tmpIsManual;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsManual));
          _tmpIsManual = _tmp_5 != 0;
          _item.isManual = _tmpIsManual;
          final Boolean _tmpIsZinoChecked;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfIsZinoChecked)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsZinoChecked));
          }
          _tmpIsZinoChecked = _tmp_6 == null ? null : _tmp_6 != 0;
          _item.isZinoChecked = _tmpIsZinoChecked;
          final String _tmpCustomer;
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer);
          }
          _item.customer = _tmpCustomer;
          final boolean _tmpIsNabardi;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsNabardi));
          _tmpIsNabardi = _tmp_7 != 0;
          _item.isNabardi = _tmpIsNabardi;
          final long _tmpChangeAmount;
          _tmpChangeAmount = _stmt.getLong(_columnIndexOfChangeAmount);
          _item.changeAmount = _tmpChangeAmount;
          final int _tmpReturnFactorNumber;
          _tmpReturnFactorNumber = (int) (_stmt.getLong(_columnIndexOfReturnFactorNumber));
          _item.returnFactorNumber = _tmpReturnFactorNumber;
          final boolean _tmpIsCreditBusiness;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsCreditBusiness));
          _tmpIsCreditBusiness = _tmp_8 != 0;
          _item.isCreditBusiness = _tmpIsCreditBusiness;
          final long _tmpLastOperation;
          _tmpLastOperation = _stmt.getLong(_columnIndexOfLastOperation);
          _item.lastOperation = _tmpLastOperation;
          final String _tmpZinoTrack;
          if (_stmt.isNull(_columnIndexOfZinoTrack)) {
            _tmpZinoTrack = null;
          } else {
            _tmpZinoTrack = _stmt.getText(_columnIndexOfZinoTrack);
          }
          _item.zinoTrack = _tmpZinoTrack;
          final Integer _tmpFactorNumber;
          if (_stmt.isNull(_columnIndexOfFactorNumber)) {
            _tmpFactorNumber = null;
          } else {
            _tmpFactorNumber = (int) (_stmt.getLong(_columnIndexOfFactorNumber));
          }
          _item.factorNumber = _tmpFactorNumber;
          final Long _tmpDeliveryTime;
          if (_stmt.isNull(_columnIndexOfDeliveryTime)) {
            _tmpDeliveryTime = null;
          } else {
            _tmpDeliveryTime = _stmt.getLong(_columnIndexOfDeliveryTime);
          }
          _item.deliveryTime = _tmpDeliveryTime;
          final Long _tmpDiscountAmount;
          if (_stmt.isNull(_columnIndexOfDiscountAmount)) {
            _tmpDiscountAmount = null;
          } else {
            _tmpDiscountAmount = _stmt.getLong(_columnIndexOfDiscountAmount);
          }
          _item.discountAmount = _tmpDiscountAmount;
          final long _tmpLoyaltyPoints;
          _tmpLoyaltyPoints = _stmt.getLong(_columnIndexOfLoyaltyPoints);
          _item.loyaltyPoints = _tmpLoyaltyPoints;
          final boolean _tmpIsMembershipPoint;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsMembershipPoint));
          _tmpIsMembershipPoint = _tmp_9 != 0;
          _item.isMembershipPoint = _tmpIsMembershipPoint;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Bill getBillWithKey(final String uuid) {
    final String _sql = "select * from bill where (isPosted = 1 or (isPosted = 0 and sell <> 0)) and isDelete = 0 and cashoutID like ? limit 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uuid);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLabelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfFactorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factor_type");
        final int _columnIndexOfPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "positionIndex");
        final int _columnIndexOfDailyID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyID");
        final int _columnIndexOfSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serial");
        final int _columnIndexOfStrDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "str_date");
        final int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_at");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sell");
        final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
        final int _columnIndexOfExtraOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOff");
        final int _columnIndexOfOffType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOffType");
        final int _columnIndexOfTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax");
        final int _columnIndexOfFinalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payed");
        final int _columnIndexOfCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cash");
        final int _columnIndexOfPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pos");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfCreditDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerDescription");
        final int _columnIndexOfCreditLoyalty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLoyalty");
        final int _columnIndexOfUseCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "useCredit");
        final int _columnIndexOfCustomerID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerID");
        final int _columnIndexOfCustomerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerName");
        final int _columnIndexOfCustomerPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerPhone");
        final int _columnIndexOfCustomerCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerCredit");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pin");
        final int _columnIndexOfPaymentState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payment_state");
        final int _columnIndexOfSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfCancel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cancel");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfTerminalID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminalID");
        final int _columnIndexOfMerchantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantId");
        final int _columnIndexOfPosSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posSerial");
        final int _columnIndexOfReserveNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserveNumber");
        final int _columnIndexOfTraceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traceNumber");
        final int _columnIndexOfRrn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrn");
        final int _columnIndexOfRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ref");
        final int _columnIndexOfMaskedPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maskedPan");
        final int _columnIndexOfPanHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panHash");
        final int _columnIndexOfMerchantType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantType");
        final int _columnIndexOfIsPosted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPosted");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        final int _columnIndexOfDis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dis");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfZinoID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoID");
        final int _columnIndexOfCashoutID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashoutID");
        final int _columnIndexOfPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMethod");
        final int _columnIndexOfPaymentQr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentQr");
        final int _columnIndexOfPaymentMcd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMcd");
        final int _columnIndexOfPaymentCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentCredit");
        final int _columnIndexOfIsManual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isManual");
        final int _columnIndexOfIsZinoChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isZinoChecked");
        final int _columnIndexOfCustomer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer");
        final int _columnIndexOfIsNabardi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNabardi");
        final int _columnIndexOfChangeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "changeAmount");
        final int _columnIndexOfReturnFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnFactorNumber");
        final int _columnIndexOfIsCreditBusiness = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCreditBusiness");
        final int _columnIndexOfLastOperation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastOperation");
        final int _columnIndexOfZinoTrack = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoTrack");
        final int _columnIndexOfFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factorNumber");
        final int _columnIndexOfDeliveryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryTime");
        final int _columnIndexOfDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmount");
        final int _columnIndexOfLoyaltyPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loyaltyPoints");
        final int _columnIndexOfIsMembershipPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMembershipPoint");
        final Bill _result;
        if (_stmt.step()) {
          _result = new Bill();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
          final String _tmpLabel_name;
          if (_stmt.isNull(_columnIndexOfLabelName)) {
            _tmpLabel_name = null;
          } else {
            _tmpLabel_name = _stmt.getText(_columnIndexOfLabelName);
          }
          _result.setLabel_name(_tmpLabel_name);
          final int _tmpFactor_type;
          _tmpFactor_type = (int) (_stmt.getLong(_columnIndexOfFactorType));
          _result.setFactor_type(_tmpFactor_type);
          final int _tmpPositionIndex;
          _tmpPositionIndex = (int) (_stmt.getLong(_columnIndexOfPositionIndex));
          _result.setPositionIndex(_tmpPositionIndex);
          final int _tmpDailyID;
          _tmpDailyID = (int) (_stmt.getLong(_columnIndexOfDailyID));
          _result.setDailyID(_tmpDailyID);
          final String _tmpSerial;
          if (_stmt.isNull(_columnIndexOfSerial)) {
            _tmpSerial = null;
          } else {
            _tmpSerial = _stmt.getText(_columnIndexOfSerial);
          }
          _result.setSerial(_tmpSerial);
          final String _tmpStr_date;
          if (_stmt.isNull(_columnIndexOfStrDate)) {
            _tmpStr_date = null;
          } else {
            _tmpStr_date = _stmt.getText(_columnIndexOfStrDate);
          }
          _result.setStr_date(_tmpStr_date);
          final long _tmpCreate_at;
          _tmpCreate_at = _stmt.getLong(_columnIndexOfCreateAt);
          _result.setCreate_at(_tmpCreate_at);
          final long _tmpAmount;
          _tmpAmount = _stmt.getLong(_columnIndexOfAmount);
          _result.setAmount(_tmpAmount);
          final long _tmpOff;
          _tmpOff = _stmt.getLong(_columnIndexOfOff);
          _result.setOff(_tmpOff);
          final long _tmpExtraOff;
          _tmpExtraOff = _stmt.getLong(_columnIndexOfExtraOff);
          _result.setExtraOff(_tmpExtraOff);
          final long _tmpOffType;
          _tmpOffType = _stmt.getLong(_columnIndexOfOffType);
          _result.setOffType(_tmpOffType);
          final long _tmpTax;
          _tmpTax = _stmt.getLong(_columnIndexOfTax);
          _result.setTax(_tmpTax);
          final long _tmpFinal_amount;
          _tmpFinal_amount = _stmt.getLong(_columnIndexOfFinalAmount);
          _result.setFinal_amount(_tmpFinal_amount);
          final long _tmpCash;
          _tmpCash = _stmt.getLong(_columnIndexOfCash);
          _result.setCash(_tmpCash);
          final long _tmpPos;
          _tmpPos = _stmt.getLong(_columnIndexOfPos);
          _result.setPos(_tmpPos);
          final long _tmpCredit;
          _tmpCredit = _stmt.getLong(_columnIndexOfCredit);
          _result.setCredit(_tmpCredit);
          final String _tmpCreditDescription;
          if (_stmt.isNull(_columnIndexOfCreditDescription)) {
            _tmpCreditDescription = null;
          } else {
            _tmpCreditDescription = _stmt.getText(_columnIndexOfCreditDescription);
          }
          _result.setCreditDescription(_tmpCreditDescription);
          final long _tmpCreditLoyalty;
          _tmpCreditLoyalty = _stmt.getLong(_columnIndexOfCreditLoyalty);
          _result.setCreditLoyalty(_tmpCreditLoyalty);
          final boolean _tmpUseCredit;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfUseCredit));
          _tmpUseCredit = _tmp != 0;
          _result.setUseCredit(_tmpUseCredit);
          final long _tmpCustomerID;
          _tmpCustomerID = _stmt.getLong(_columnIndexOfCustomerID);
          _result.setCustomerID(_tmpCustomerID);
          final String _tmpCustomerName;
          if (_stmt.isNull(_columnIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _stmt.getText(_columnIndexOfCustomerName);
          }
          _result.setCustomerName(_tmpCustomerName);
          final String _tmpCustomerPhone;
          if (_stmt.isNull(_columnIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = _stmt.getText(_columnIndexOfCustomerPhone);
          }
          _result.setCustomerPhone(_tmpCustomerPhone);
          final long _tmpCustomerCredit;
          _tmpCustomerCredit = _stmt.getLong(_columnIndexOfCustomerCredit);
          _result.setCustomerCredit(_tmpCustomerCredit);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _result.setDescription(_tmpDescription);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          _result.setUuid(_tmpUuid);
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          _result.setKey(_tmpKey);
          final String _tmpPin;
          if (_stmt.isNull(_columnIndexOfPin)) {
            _tmpPin = null;
          } else {
            _tmpPin = _stmt.getText(_columnIndexOfPin);
          }
          _result.setPin(_tmpPin);
          final int _tmpPayment_state;
          _tmpPayment_state = (int) (_stmt.getLong(_columnIndexOfPaymentState));
          _result.setPayment_state(_tmpPayment_state);
          final int _tmpSync_state;
          _tmpSync_state = (int) (_stmt.getLong(_columnIndexOfSyncState));
          _result.setSync_state(_tmpSync_state);
          final boolean _tmpActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp_1 != 0;
          _result.setActive(_tmpActive);
          final boolean _tmpCancel;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfCancel));
          _tmpCancel = _tmp_2 != 0;
          _result.setCancel(_tmpCancel);
          final int _tmpPaymentType;
          _tmpPaymentType = (int) (_stmt.getLong(_columnIndexOfPaymentType));
          _result.setPaymentType(_tmpPaymentType);
          final String _tmpTerminalID;
          if (_stmt.isNull(_columnIndexOfTerminalID)) {
            _tmpTerminalID = null;
          } else {
            _tmpTerminalID = _stmt.getText(_columnIndexOfTerminalID);
          }
          _result.setTerminalID(_tmpTerminalID);
          final String _tmpMerchantId;
          if (_stmt.isNull(_columnIndexOfMerchantId)) {
            _tmpMerchantId = null;
          } else {
            _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId);
          }
          _result.setMerchantId(_tmpMerchantId);
          final String _tmpPosSerial;
          if (_stmt.isNull(_columnIndexOfPosSerial)) {
            _tmpPosSerial = null;
          } else {
            _tmpPosSerial = _stmt.getText(_columnIndexOfPosSerial);
          }
          _result.setPosSerial(_tmpPosSerial);
          final String _tmpReserveNumber;
          if (_stmt.isNull(_columnIndexOfReserveNumber)) {
            _tmpReserveNumber = null;
          } else {
            _tmpReserveNumber = _stmt.getText(_columnIndexOfReserveNumber);
          }
          _result.setReserveNumber(_tmpReserveNumber);
          final String _tmpTraceNumber;
          if (_stmt.isNull(_columnIndexOfTraceNumber)) {
            _tmpTraceNumber = null;
          } else {
            _tmpTraceNumber = _stmt.getText(_columnIndexOfTraceNumber);
          }
          _result.setTraceNumber(_tmpTraceNumber);
          final String _tmpRrn;
          if (_stmt.isNull(_columnIndexOfRrn)) {
            _tmpRrn = null;
          } else {
            _tmpRrn = _stmt.getText(_columnIndexOfRrn);
          }
          _result.setRrn(_tmpRrn);
          final String _tmpRef;
          if (_stmt.isNull(_columnIndexOfRef)) {
            _tmpRef = null;
          } else {
            _tmpRef = _stmt.getText(_columnIndexOfRef);
          }
          _result.setRef(_tmpRef);
          final String _tmpMaskedPan;
          if (_stmt.isNull(_columnIndexOfMaskedPan)) {
            _tmpMaskedPan = null;
          } else {
            _tmpMaskedPan = _stmt.getText(_columnIndexOfMaskedPan);
          }
          _result.setMaskedPan(_tmpMaskedPan);
          final String _tmpPanHash;
          if (_stmt.isNull(_columnIndexOfPanHash)) {
            _tmpPanHash = null;
          } else {
            _tmpPanHash = _stmt.getText(_columnIndexOfPanHash);
          }
          _result.setPanHash(_tmpPanHash);
          final int _tmpMerchantType;
          _tmpMerchantType = (int) (_stmt.getLong(_columnIndexOfMerchantType));
          _result.merchantType = _tmpMerchantType;
          final boolean _tmpIsPosted;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPosted));
          _tmpIsPosted = _tmp_3 != 0;
          _result.isPosted = _tmpIsPosted;
          final boolean _tmpIsDelete;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          _tmpIsDelete = _tmp_4 != 0;
          _result.isDelete = _tmpIsDelete;
          final long _tmpDis;
          _tmpDis = _stmt.getLong(_columnIndexOfDis);
          _result.dis = _tmpDis;
          final double _tmpVat;
          _tmpVat = _stmt.getDouble(_columnIndexOfVat);
          _result.vat = _tmpVat;
          final String _tmpZinoID;
          if (_stmt.isNull(_columnIndexOfZinoID)) {
            _tmpZinoID = null;
          } else {
            _tmpZinoID = _stmt.getText(_columnIndexOfZinoID);
          }
          _result.zinoID = _tmpZinoID;
          final String _tmpCashoutID;
          if (_stmt.isNull(_columnIndexOfCashoutID)) {
            _tmpCashoutID = null;
          } else {
            _tmpCashoutID = _stmt.getText(_columnIndexOfCashoutID);
          }
          _result.cashoutID = _tmpCashoutID;
          final Integer _tmpPaymentMethod;
          if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
            _tmpPaymentMethod = null;
          } else {
            _tmpPaymentMethod = (int) (_stmt.getLong(_columnIndexOfPaymentMethod));
          }
          _result.paymentMethod = _tmpPaymentMethod;
          final Long _tmpPaymentQr;
          if (_stmt.isNull(_columnIndexOfPaymentQr)) {
            _tmpPaymentQr = null;
          } else {
            _tmpPaymentQr = _stmt.getLong(_columnIndexOfPaymentQr);
          }
          _result.paymentQr = _tmpPaymentQr;
          final Long _tmpPaymentMcd;
          if (_stmt.isNull(_columnIndexOfPaymentMcd)) {
            _tmpPaymentMcd = null;
          } else {
            _tmpPaymentMcd = _stmt.getLong(_columnIndexOfPaymentMcd);
          }
          _result.paymentMcd = _tmpPaymentMcd;
          final Long _tmpPaymentCredit;
          if (_stmt.isNull(_columnIndexOfPaymentCredit)) {
            _tmpPaymentCredit = null;
          } else {
            _tmpPaymentCredit = _stmt.getLong(_columnIndexOfPaymentCredit);
          }
          _result.paymentCredit = _tmpPaymentCredit;
          final boolean _tmpIsManual;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsManual));
          _tmpIsManual = _tmp_5 != 0;
          _result.isManual = _tmpIsManual;
          final Boolean _tmpIsZinoChecked;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfIsZinoChecked)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsZinoChecked));
          }
          _tmpIsZinoChecked = _tmp_6 == null ? null : _tmp_6 != 0;
          _result.isZinoChecked = _tmpIsZinoChecked;
          final String _tmpCustomer;
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer);
          }
          _result.customer = _tmpCustomer;
          final boolean _tmpIsNabardi;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsNabardi));
          _tmpIsNabardi = _tmp_7 != 0;
          _result.isNabardi = _tmpIsNabardi;
          final long _tmpChangeAmount;
          _tmpChangeAmount = _stmt.getLong(_columnIndexOfChangeAmount);
          _result.changeAmount = _tmpChangeAmount;
          final int _tmpReturnFactorNumber;
          _tmpReturnFactorNumber = (int) (_stmt.getLong(_columnIndexOfReturnFactorNumber));
          _result.returnFactorNumber = _tmpReturnFactorNumber;
          final boolean _tmpIsCreditBusiness;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsCreditBusiness));
          _tmpIsCreditBusiness = _tmp_8 != 0;
          _result.isCreditBusiness = _tmpIsCreditBusiness;
          final long _tmpLastOperation;
          _tmpLastOperation = _stmt.getLong(_columnIndexOfLastOperation);
          _result.lastOperation = _tmpLastOperation;
          final String _tmpZinoTrack;
          if (_stmt.isNull(_columnIndexOfZinoTrack)) {
            _tmpZinoTrack = null;
          } else {
            _tmpZinoTrack = _stmt.getText(_columnIndexOfZinoTrack);
          }
          _result.zinoTrack = _tmpZinoTrack;
          final Integer _tmpFactorNumber;
          if (_stmt.isNull(_columnIndexOfFactorNumber)) {
            _tmpFactorNumber = null;
          } else {
            _tmpFactorNumber = (int) (_stmt.getLong(_columnIndexOfFactorNumber));
          }
          _result.factorNumber = _tmpFactorNumber;
          final Long _tmpDeliveryTime;
          if (_stmt.isNull(_columnIndexOfDeliveryTime)) {
            _tmpDeliveryTime = null;
          } else {
            _tmpDeliveryTime = _stmt.getLong(_columnIndexOfDeliveryTime);
          }
          _result.deliveryTime = _tmpDeliveryTime;
          final Long _tmpDiscountAmount;
          if (_stmt.isNull(_columnIndexOfDiscountAmount)) {
            _tmpDiscountAmount = null;
          } else {
            _tmpDiscountAmount = _stmt.getLong(_columnIndexOfDiscountAmount);
          }
          _result.discountAmount = _tmpDiscountAmount;
          final long _tmpLoyaltyPoints;
          _tmpLoyaltyPoints = _stmt.getLong(_columnIndexOfLoyaltyPoints);
          _result.loyaltyPoints = _tmpLoyaltyPoints;
          final boolean _tmpIsMembershipPoint;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsMembershipPoint));
          _tmpIsMembershipPoint = _tmp_9 != 0;
          _result.isMembershipPoint = _tmpIsMembershipPoint;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Bill> getAllUnClosedBills() {
    final String _sql = "select * from bill where isPosted = 0 and isDelete = 0 order by id DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLabelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfFactorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factor_type");
        final int _columnIndexOfPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "positionIndex");
        final int _columnIndexOfDailyID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyID");
        final int _columnIndexOfSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serial");
        final int _columnIndexOfStrDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "str_date");
        final int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_at");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sell");
        final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
        final int _columnIndexOfExtraOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOff");
        final int _columnIndexOfOffType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOffType");
        final int _columnIndexOfTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax");
        final int _columnIndexOfFinalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payed");
        final int _columnIndexOfCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cash");
        final int _columnIndexOfPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pos");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfCreditDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerDescription");
        final int _columnIndexOfCreditLoyalty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLoyalty");
        final int _columnIndexOfUseCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "useCredit");
        final int _columnIndexOfCustomerID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerID");
        final int _columnIndexOfCustomerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerName");
        final int _columnIndexOfCustomerPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerPhone");
        final int _columnIndexOfCustomerCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerCredit");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pin");
        final int _columnIndexOfPaymentState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payment_state");
        final int _columnIndexOfSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfCancel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cancel");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfTerminalID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminalID");
        final int _columnIndexOfMerchantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantId");
        final int _columnIndexOfPosSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posSerial");
        final int _columnIndexOfReserveNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserveNumber");
        final int _columnIndexOfTraceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traceNumber");
        final int _columnIndexOfRrn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrn");
        final int _columnIndexOfRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ref");
        final int _columnIndexOfMaskedPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maskedPan");
        final int _columnIndexOfPanHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panHash");
        final int _columnIndexOfMerchantType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantType");
        final int _columnIndexOfIsPosted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPosted");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        final int _columnIndexOfDis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dis");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfZinoID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoID");
        final int _columnIndexOfCashoutID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashoutID");
        final int _columnIndexOfPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMethod");
        final int _columnIndexOfPaymentQr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentQr");
        final int _columnIndexOfPaymentMcd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMcd");
        final int _columnIndexOfPaymentCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentCredit");
        final int _columnIndexOfIsManual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isManual");
        final int _columnIndexOfIsZinoChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isZinoChecked");
        final int _columnIndexOfCustomer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer");
        final int _columnIndexOfIsNabardi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNabardi");
        final int _columnIndexOfChangeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "changeAmount");
        final int _columnIndexOfReturnFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnFactorNumber");
        final int _columnIndexOfIsCreditBusiness = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCreditBusiness");
        final int _columnIndexOfLastOperation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastOperation");
        final int _columnIndexOfZinoTrack = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoTrack");
        final int _columnIndexOfFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factorNumber");
        final int _columnIndexOfDeliveryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryTime");
        final int _columnIndexOfDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmount");
        final int _columnIndexOfLoyaltyPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loyaltyPoints");
        final int _columnIndexOfIsMembershipPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMembershipPoint");
        final List<Bill> _result = new ArrayList<Bill>();
        while (_stmt.step()) {
          final Bill _item;
          _item = new Bill();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final String _tmpLabel_name;
          if (_stmt.isNull(_columnIndexOfLabelName)) {
            _tmpLabel_name = null;
          } else {
            _tmpLabel_name = _stmt.getText(_columnIndexOfLabelName);
          }
          _item.setLabel_name(_tmpLabel_name);
          final int _tmpFactor_type;
          _tmpFactor_type = (int) (_stmt.getLong(_columnIndexOfFactorType));
          _item.setFactor_type(_tmpFactor_type);
          final int _tmpPositionIndex;
          _tmpPositionIndex = (int) (_stmt.getLong(_columnIndexOfPositionIndex));
          _item.setPositionIndex(_tmpPositionIndex);
          final int _tmpDailyID;
          _tmpDailyID = (int) (_stmt.getLong(_columnIndexOfDailyID));
          _item.setDailyID(_tmpDailyID);
          final String _tmpSerial;
          if (_stmt.isNull(_columnIndexOfSerial)) {
            _tmpSerial = null;
          } else {
            _tmpSerial = _stmt.getText(_columnIndexOfSerial);
          }
          _item.setSerial(_tmpSerial);
          final String _tmpStr_date;
          if (_stmt.isNull(_columnIndexOfStrDate)) {
            _tmpStr_date = null;
          } else {
            _tmpStr_date = _stmt.getText(_columnIndexOfStrDate);
          }
          _item.setStr_date(_tmpStr_date);
          final long _tmpCreate_at;
          _tmpCreate_at = _stmt.getLong(_columnIndexOfCreateAt);
          _item.setCreate_at(_tmpCreate_at);
          final long _tmpAmount;
          _tmpAmount = _stmt.getLong(_columnIndexOfAmount);
          _item.setAmount(_tmpAmount);
          final long _tmpOff;
          _tmpOff = _stmt.getLong(_columnIndexOfOff);
          _item.setOff(_tmpOff);
          final long _tmpExtraOff;
          _tmpExtraOff = _stmt.getLong(_columnIndexOfExtraOff);
          _item.setExtraOff(_tmpExtraOff);
          final long _tmpOffType;
          _tmpOffType = _stmt.getLong(_columnIndexOfOffType);
          _item.setOffType(_tmpOffType);
          final long _tmpTax;
          _tmpTax = _stmt.getLong(_columnIndexOfTax);
          _item.setTax(_tmpTax);
          final long _tmpFinal_amount;
          _tmpFinal_amount = _stmt.getLong(_columnIndexOfFinalAmount);
          _item.setFinal_amount(_tmpFinal_amount);
          final long _tmpCash;
          _tmpCash = _stmt.getLong(_columnIndexOfCash);
          _item.setCash(_tmpCash);
          final long _tmpPos;
          _tmpPos = _stmt.getLong(_columnIndexOfPos);
          _item.setPos(_tmpPos);
          final long _tmpCredit;
          _tmpCredit = _stmt.getLong(_columnIndexOfCredit);
          _item.setCredit(_tmpCredit);
          final String _tmpCreditDescription;
          if (_stmt.isNull(_columnIndexOfCreditDescription)) {
            _tmpCreditDescription = null;
          } else {
            _tmpCreditDescription = _stmt.getText(_columnIndexOfCreditDescription);
          }
          _item.setCreditDescription(_tmpCreditDescription);
          final long _tmpCreditLoyalty;
          _tmpCreditLoyalty = _stmt.getLong(_columnIndexOfCreditLoyalty);
          _item.setCreditLoyalty(_tmpCreditLoyalty);
          final boolean _tmpUseCredit;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfUseCredit));
          _tmpUseCredit = _tmp != 0;
          _item.setUseCredit(_tmpUseCredit);
          final long _tmpCustomerID;
          _tmpCustomerID = _stmt.getLong(_columnIndexOfCustomerID);
          _item.setCustomerID(_tmpCustomerID);
          final String _tmpCustomerName;
          if (_stmt.isNull(_columnIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _stmt.getText(_columnIndexOfCustomerName);
          }
          _item.setCustomerName(_tmpCustomerName);
          final String _tmpCustomerPhone;
          if (_stmt.isNull(_columnIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = _stmt.getText(_columnIndexOfCustomerPhone);
          }
          _item.setCustomerPhone(_tmpCustomerPhone);
          final long _tmpCustomerCredit;
          _tmpCustomerCredit = _stmt.getLong(_columnIndexOfCustomerCredit);
          _item.setCustomerCredit(_tmpCustomerCredit);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          _item.setUuid(_tmpUuid);
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          _item.setKey(_tmpKey);
          final String _tmpPin;
          if (_stmt.isNull(_columnIndexOfPin)) {
            _tmpPin = null;
          } else {
            _tmpPin = _stmt.getText(_columnIndexOfPin);
          }
          _item.setPin(_tmpPin);
          final int _tmpPayment_state;
          _tmpPayment_state = (int) (_stmt.getLong(_columnIndexOfPaymentState));
          _item.setPayment_state(_tmpPayment_state);
          final int _tmpSync_state;
          _tmpSync_state = (int) (_stmt.getLong(_columnIndexOfSyncState));
          _item.setSync_state(_tmpSync_state);
          final boolean _tmpActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp_1 != 0;
          _item.setActive(_tmpActive);
          final boolean _tmpCancel;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfCancel));
          _tmpCancel = _tmp_2 != 0;
          _item.setCancel(_tmpCancel);
          final int _tmpPaymentType;
          _tmpPaymentType = (int) (_stmt.getLong(_columnIndexOfPaymentType));
          _item.setPaymentType(_tmpPaymentType);
          final String _tmpTerminalID;
          if (_stmt.isNull(_columnIndexOfTerminalID)) {
            _tmpTerminalID = null;
          } else {
            _tmpTerminalID = _stmt.getText(_columnIndexOfTerminalID);
          }
          _item.setTerminalID(_tmpTerminalID);
          final String _tmpMerchantId;
          if (_stmt.isNull(_columnIndexOfMerchantId)) {
            _tmpMerchantId = null;
          } else {
            _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId);
          }
          _item.setMerchantId(_tmpMerchantId);
          final String _tmpPosSerial;
          if (_stmt.isNull(_columnIndexOfPosSerial)) {
            _tmpPosSerial = null;
          } else {
            _tmpPosSerial = _stmt.getText(_columnIndexOfPosSerial);
          }
          _item.setPosSerial(_tmpPosSerial);
          final String _tmpReserveNumber;
          if (_stmt.isNull(_columnIndexOfReserveNumber)) {
            _tmpReserveNumber = null;
          } else {
            _tmpReserveNumber = _stmt.getText(_columnIndexOfReserveNumber);
          }
          _item.setReserveNumber(_tmpReserveNumber);
          final String _tmpTraceNumber;
          if (_stmt.isNull(_columnIndexOfTraceNumber)) {
            _tmpTraceNumber = null;
          } else {
            _tmpTraceNumber = _stmt.getText(_columnIndexOfTraceNumber);
          }
          _item.setTraceNumber(_tmpTraceNumber);
          final String _tmpRrn;
          if (_stmt.isNull(_columnIndexOfRrn)) {
            _tmpRrn = null;
          } else {
            _tmpRrn = _stmt.getText(_columnIndexOfRrn);
          }
          _item.setRrn(_tmpRrn);
          final String _tmpRef;
          if (_stmt.isNull(_columnIndexOfRef)) {
            _tmpRef = null;
          } else {
            _tmpRef = _stmt.getText(_columnIndexOfRef);
          }
          _item.setRef(_tmpRef);
          final String _tmpMaskedPan;
          if (_stmt.isNull(_columnIndexOfMaskedPan)) {
            _tmpMaskedPan = null;
          } else {
            _tmpMaskedPan = _stmt.getText(_columnIndexOfMaskedPan);
          }
          _item.setMaskedPan(_tmpMaskedPan);
          final String _tmpPanHash;
          if (_stmt.isNull(_columnIndexOfPanHash)) {
            _tmpPanHash = null;
          } else {
            _tmpPanHash = _stmt.getText(_columnIndexOfPanHash);
          }
          _item.setPanHash(_tmpPanHash);
          final int _tmpMerchantType;
          _tmpMerchantType = (int) (_stmt.getLong(_columnIndexOfMerchantType));
          _item.merchantType = _tmpMerchantType;
          final boolean _tmpIsPosted;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPosted));
          _tmpIsPosted = _tmp_3 != 0;
          _item.isPosted = _tmpIsPosted;
          final boolean _tmpIsDelete;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          _tmpIsDelete = _tmp_4 != 0;
          _item.isDelete = _tmpIsDelete;
          final long _tmpDis;
          _tmpDis = _stmt.getLong(_columnIndexOfDis);
          _item.dis = _tmpDis;
          final double _tmpVat;
          _tmpVat = _stmt.getDouble(_columnIndexOfVat);
          _item.vat = _tmpVat;
          final String _tmpZinoID;
          if (_stmt.isNull(_columnIndexOfZinoID)) {
            _tmpZinoID = null;
          } else {
            _tmpZinoID = _stmt.getText(_columnIndexOfZinoID);
          }
          _item.zinoID = _tmpZinoID;
          final String _tmpCashoutID;
          if (_stmt.isNull(_columnIndexOfCashoutID)) {
            _tmpCashoutID = null;
          } else {
            _tmpCashoutID = _stmt.getText(_columnIndexOfCashoutID);
          }
          _item.cashoutID = _tmpCashoutID;
          final Integer _tmpPaymentMethod;
          if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
            _tmpPaymentMethod = null;
          } else {
            _tmpPaymentMethod = (int) (_stmt.getLong(_columnIndexOfPaymentMethod));
          }
          _item.paymentMethod = _tmpPaymentMethod;
          final Long _tmpPaymentQr;
          if (_stmt.isNull(_columnIndexOfPaymentQr)) {
            _tmpPaymentQr = null;
          } else {
            _tmpPaymentQr = _stmt.getLong(_columnIndexOfPaymentQr);
          }
          _item.paymentQr = _tmpPaymentQr;
          final Long _tmpPaymentMcd;
          if (_stmt.isNull(_columnIndexOfPaymentMcd)) {
            _tmpPaymentMcd = null;
          } else {
            _tmpPaymentMcd = _stmt.getLong(_columnIndexOfPaymentMcd);
          }
          _item.paymentMcd = _tmpPaymentMcd;
          final Long _tmpPaymentCredit;
          if (_stmt.isNull(_columnIndexOfPaymentCredit)) {
            _tmpPaymentCredit = null;
          } else {
            _tmpPaymentCredit = _stmt.getLong(_columnIndexOfPaymentCredit);
          }
          _item.paymentCredit = _tmpPaymentCredit;
          final boolean _tmpIsManual;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsManual));
          _tmpIsManual = _tmp_5 != 0;
          _item.isManual = _tmpIsManual;
          final Boolean _tmpIsZinoChecked;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfIsZinoChecked)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsZinoChecked));
          }
          _tmpIsZinoChecked = _tmp_6 == null ? null : _tmp_6 != 0;
          _item.isZinoChecked = _tmpIsZinoChecked;
          final String _tmpCustomer;
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer);
          }
          _item.customer = _tmpCustomer;
          final boolean _tmpIsNabardi;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsNabardi));
          _tmpIsNabardi = _tmp_7 != 0;
          _item.isNabardi = _tmpIsNabardi;
          final long _tmpChangeAmount;
          _tmpChangeAmount = _stmt.getLong(_columnIndexOfChangeAmount);
          _item.changeAmount = _tmpChangeAmount;
          final int _tmpReturnFactorNumber;
          _tmpReturnFactorNumber = (int) (_stmt.getLong(_columnIndexOfReturnFactorNumber));
          _item.returnFactorNumber = _tmpReturnFactorNumber;
          final boolean _tmpIsCreditBusiness;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsCreditBusiness));
          _tmpIsCreditBusiness = _tmp_8 != 0;
          _item.isCreditBusiness = _tmpIsCreditBusiness;
          final long _tmpLastOperation;
          _tmpLastOperation = _stmt.getLong(_columnIndexOfLastOperation);
          _item.lastOperation = _tmpLastOperation;
          final String _tmpZinoTrack;
          if (_stmt.isNull(_columnIndexOfZinoTrack)) {
            _tmpZinoTrack = null;
          } else {
            _tmpZinoTrack = _stmt.getText(_columnIndexOfZinoTrack);
          }
          _item.zinoTrack = _tmpZinoTrack;
          final Integer _tmpFactorNumber;
          if (_stmt.isNull(_columnIndexOfFactorNumber)) {
            _tmpFactorNumber = null;
          } else {
            _tmpFactorNumber = (int) (_stmt.getLong(_columnIndexOfFactorNumber));
          }
          _item.factorNumber = _tmpFactorNumber;
          final Long _tmpDeliveryTime;
          if (_stmt.isNull(_columnIndexOfDeliveryTime)) {
            _tmpDeliveryTime = null;
          } else {
            _tmpDeliveryTime = _stmt.getLong(_columnIndexOfDeliveryTime);
          }
          _item.deliveryTime = _tmpDeliveryTime;
          final Long _tmpDiscountAmount;
          if (_stmt.isNull(_columnIndexOfDiscountAmount)) {
            _tmpDiscountAmount = null;
          } else {
            _tmpDiscountAmount = _stmt.getLong(_columnIndexOfDiscountAmount);
          }
          _item.discountAmount = _tmpDiscountAmount;
          final long _tmpLoyaltyPoints;
          _tmpLoyaltyPoints = _stmt.getLong(_columnIndexOfLoyaltyPoints);
          _item.loyaltyPoints = _tmpLoyaltyPoints;
          final boolean _tmpIsMembershipPoint;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsMembershipPoint));
          _tmpIsMembershipPoint = _tmp_9 != 0;
          _item.isMembershipPoint = _tmpIsMembershipPoint;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<BillChipModel>> getAllOpenBills() {
    final String _sql = "select customerDescription,customer,* from bill where sell <> 0 and isNabardi = 0 and isPosted = 0 and isDelete = 0 order by id DESC";
    return __db.getInvalidationTracker().createLiveData(new String[] {"bill"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLabelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final List<BillChipModel> _result = new ArrayList<BillChipModel>();
        while (_stmt.step()) {
          final BillChipModel _item;
          _item = new BillChipModel();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final String _tmpLabel_name;
          if (_stmt.isNull(_columnIndexOfLabelName)) {
            _tmpLabel_name = null;
          } else {
            _tmpLabel_name = _stmt.getText(_columnIndexOfLabelName);
          }
          _item.setLabel_name(_tmpLabel_name);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<Bill>> getAllOpenBillsExceptOne(final int activeID) {
    final String _sql = "select customerDescription,customer,* from bill where sell <> 0 and id <> ? and isNabardi = 0 and isPosted = 0 and isDelete = 0 order by id DESC";
    return __db.getInvalidationTracker().createLiveData(new String[] {"bill"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, activeID);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLabelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfFactorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factor_type");
        final int _columnIndexOfPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "positionIndex");
        final int _columnIndexOfDailyID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyID");
        final int _columnIndexOfSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serial");
        final int _columnIndexOfStrDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "str_date");
        final int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_at");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sell");
        final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
        final int _columnIndexOfExtraOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOff");
        final int _columnIndexOfOffType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOffType");
        final int _columnIndexOfTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax");
        final int _columnIndexOfFinalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payed");
        final int _columnIndexOfCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cash");
        final int _columnIndexOfPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pos");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfCreditDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerDescription");
        final int _columnIndexOfCreditLoyalty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLoyalty");
        final int _columnIndexOfUseCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "useCredit");
        final int _columnIndexOfCustomerID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerID");
        final int _columnIndexOfCustomerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerName");
        final int _columnIndexOfCustomerPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerPhone");
        final int _columnIndexOfCustomerCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerCredit");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pin");
        final int _columnIndexOfPaymentState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payment_state");
        final int _columnIndexOfSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfCancel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cancel");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfTerminalID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminalID");
        final int _columnIndexOfMerchantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantId");
        final int _columnIndexOfPosSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posSerial");
        final int _columnIndexOfReserveNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserveNumber");
        final int _columnIndexOfTraceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traceNumber");
        final int _columnIndexOfRrn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrn");
        final int _columnIndexOfRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ref");
        final int _columnIndexOfMaskedPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maskedPan");
        final int _columnIndexOfPanHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panHash");
        final int _columnIndexOfMerchantType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantType");
        final int _columnIndexOfIsPosted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPosted");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        final int _columnIndexOfDis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dis");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfZinoID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoID");
        final int _columnIndexOfCashoutID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashoutID");
        final int _columnIndexOfPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMethod");
        final int _columnIndexOfPaymentQr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentQr");
        final int _columnIndexOfPaymentMcd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMcd");
        final int _columnIndexOfPaymentCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentCredit");
        final int _columnIndexOfIsManual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isManual");
        final int _columnIndexOfIsZinoChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isZinoChecked");
        final int _columnIndexOfCustomer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer");
        final int _columnIndexOfIsNabardi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNabardi");
        final int _columnIndexOfChangeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "changeAmount");
        final int _columnIndexOfReturnFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnFactorNumber");
        final int _columnIndexOfIsCreditBusiness = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCreditBusiness");
        final int _columnIndexOfLastOperation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastOperation");
        final int _columnIndexOfZinoTrack = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoTrack");
        final int _columnIndexOfFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factorNumber");
        final int _columnIndexOfDeliveryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryTime");
        final int _columnIndexOfDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmount");
        final int _columnIndexOfLoyaltyPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loyaltyPoints");
        final int _columnIndexOfIsMembershipPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMembershipPoint");
        final List<Bill> _result = new ArrayList<Bill>();
        while (_stmt.step()) {
          final Bill _item;
          _item = new Bill();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final String _tmpLabel_name;
          if (_stmt.isNull(_columnIndexOfLabelName)) {
            _tmpLabel_name = null;
          } else {
            _tmpLabel_name = _stmt.getText(_columnIndexOfLabelName);
          }
          _item.setLabel_name(_tmpLabel_name);
          final int _tmpFactor_type;
          _tmpFactor_type = (int) (_stmt.getLong(_columnIndexOfFactorType));
          _item.setFactor_type(_tmpFactor_type);
          final int _tmpPositionIndex;
          _tmpPositionIndex = (int) (_stmt.getLong(_columnIndexOfPositionIndex));
          _item.setPositionIndex(_tmpPositionIndex);
          final int _tmpDailyID;
          _tmpDailyID = (int) (_stmt.getLong(_columnIndexOfDailyID));
          _item.setDailyID(_tmpDailyID);
          final String _tmpSerial;
          if (_stmt.isNull(_columnIndexOfSerial)) {
            _tmpSerial = null;
          } else {
            _tmpSerial = _stmt.getText(_columnIndexOfSerial);
          }
          _item.setSerial(_tmpSerial);
          final String _tmpStr_date;
          if (_stmt.isNull(_columnIndexOfStrDate)) {
            _tmpStr_date = null;
          } else {
            _tmpStr_date = _stmt.getText(_columnIndexOfStrDate);
          }
          _item.setStr_date(_tmpStr_date);
          final long _tmpCreate_at;
          _tmpCreate_at = _stmt.getLong(_columnIndexOfCreateAt);
          _item.setCreate_at(_tmpCreate_at);
          final long _tmpAmount;
          _tmpAmount = _stmt.getLong(_columnIndexOfAmount);
          _item.setAmount(_tmpAmount);
          final long _tmpOff;
          _tmpOff = _stmt.getLong(_columnIndexOfOff);
          _item.setOff(_tmpOff);
          final long _tmpExtraOff;
          _tmpExtraOff = _stmt.getLong(_columnIndexOfExtraOff);
          _item.setExtraOff(_tmpExtraOff);
          final long _tmpOffType;
          _tmpOffType = _stmt.getLong(_columnIndexOfOffType);
          _item.setOffType(_tmpOffType);
          final long _tmpTax;
          _tmpTax = _stmt.getLong(_columnIndexOfTax);
          _item.setTax(_tmpTax);
          final long _tmpFinal_amount;
          _tmpFinal_amount = _stmt.getLong(_columnIndexOfFinalAmount);
          _item.setFinal_amount(_tmpFinal_amount);
          final long _tmpCash;
          _tmpCash = _stmt.getLong(_columnIndexOfCash);
          _item.setCash(_tmpCash);
          final long _tmpPos;
          _tmpPos = _stmt.getLong(_columnIndexOfPos);
          _item.setPos(_tmpPos);
          final long _tmpCredit;
          _tmpCredit = _stmt.getLong(_columnIndexOfCredit);
          _item.setCredit(_tmpCredit);
          final String _tmpCreditDescription;
          if (_stmt.isNull(_columnIndexOfCreditDescription)) {
            _tmpCreditDescription = null;
          } else {
            _tmpCreditDescription = _stmt.getText(_columnIndexOfCreditDescription);
          }
          _item.setCreditDescription(_tmpCreditDescription);
          final long _tmpCreditLoyalty;
          _tmpCreditLoyalty = _stmt.getLong(_columnIndexOfCreditLoyalty);
          _item.setCreditLoyalty(_tmpCreditLoyalty);
          final boolean _tmpUseCredit;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfUseCredit));
          _tmpUseCredit = _tmp != 0;
          _item.setUseCredit(_tmpUseCredit);
          final long _tmpCustomerID;
          _tmpCustomerID = _stmt.getLong(_columnIndexOfCustomerID);
          _item.setCustomerID(_tmpCustomerID);
          final String _tmpCustomerName;
          if (_stmt.isNull(_columnIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _stmt.getText(_columnIndexOfCustomerName);
          }
          _item.setCustomerName(_tmpCustomerName);
          final String _tmpCustomerPhone;
          if (_stmt.isNull(_columnIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = _stmt.getText(_columnIndexOfCustomerPhone);
          }
          _item.setCustomerPhone(_tmpCustomerPhone);
          final long _tmpCustomerCredit;
          _tmpCustomerCredit = _stmt.getLong(_columnIndexOfCustomerCredit);
          _item.setCustomerCredit(_tmpCustomerCredit);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          _item.setUuid(_tmpUuid);
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          _item.setKey(_tmpKey);
          final String _tmpPin;
          if (_stmt.isNull(_columnIndexOfPin)) {
            _tmpPin = null;
          } else {
            _tmpPin = _stmt.getText(_columnIndexOfPin);
          }
          _item.setPin(_tmpPin);
          final int _tmpPayment_state;
          _tmpPayment_state = (int) (_stmt.getLong(_columnIndexOfPaymentState));
          _item.setPayment_state(_tmpPayment_state);
          final int _tmpSync_state;
          _tmpSync_state = (int) (_stmt.getLong(_columnIndexOfSyncState));
          _item.setSync_state(_tmpSync_state);
          final boolean _tmpActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp_1 != 0;
          _item.setActive(_tmpActive);
          final boolean _tmpCancel;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfCancel));
          _tmpCancel = _tmp_2 != 0;
          _item.setCancel(_tmpCancel);
          final int _tmpPaymentType;
          _tmpPaymentType = (int) (_stmt.getLong(_columnIndexOfPaymentType));
          _item.setPaymentType(_tmpPaymentType);
          final String _tmpTerminalID;
          if (_stmt.isNull(_columnIndexOfTerminalID)) {
            _tmpTerminalID = null;
          } else {
            _tmpTerminalID = _stmt.getText(_columnIndexOfTerminalID);
          }
          _item.setTerminalID(_tmpTerminalID);
          final String _tmpMerchantId;
          if (_stmt.isNull(_columnIndexOfMerchantId)) {
            _tmpMerchantId = null;
          } else {
            _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId);
          }
          _item.setMerchantId(_tmpMerchantId);
          final String _tmpPosSerial;
          if (_stmt.isNull(_columnIndexOfPosSerial)) {
            _tmpPosSerial = null;
          } else {
            _tmpPosSerial = _stmt.getText(_columnIndexOfPosSerial);
          }
          _item.setPosSerial(_tmpPosSerial);
          final String _tmpReserveNumber;
          if (_stmt.isNull(_columnIndexOfReserveNumber)) {
            _tmpReserveNumber = null;
          } else {
            _tmpReserveNumber = _stmt.getText(_columnIndexOfReserveNumber);
          }
          _item.setReserveNumber(_tmpReserveNumber);
          final String _tmpTraceNumber;
          if (_stmt.isNull(_columnIndexOfTraceNumber)) {
            _tmpTraceNumber = null;
          } else {
            _tmpTraceNumber = _stmt.getText(_columnIndexOfTraceNumber);
          }
          _item.setTraceNumber(_tmpTraceNumber);
          final String _tmpRrn;
          if (_stmt.isNull(_columnIndexOfRrn)) {
            _tmpRrn = null;
          } else {
            _tmpRrn = _stmt.getText(_columnIndexOfRrn);
          }
          _item.setRrn(_tmpRrn);
          final String _tmpRef;
          if (_stmt.isNull(_columnIndexOfRef)) {
            _tmpRef = null;
          } else {
            _tmpRef = _stmt.getText(_columnIndexOfRef);
          }
          _item.setRef(_tmpRef);
          final String _tmpMaskedPan;
          if (_stmt.isNull(_columnIndexOfMaskedPan)) {
            _tmpMaskedPan = null;
          } else {
            _tmpMaskedPan = _stmt.getText(_columnIndexOfMaskedPan);
          }
          _item.setMaskedPan(_tmpMaskedPan);
          final String _tmpPanHash;
          if (_stmt.isNull(_columnIndexOfPanHash)) {
            _tmpPanHash = null;
          } else {
            _tmpPanHash = _stmt.getText(_columnIndexOfPanHash);
          }
          _item.setPanHash(_tmpPanHash);
          final int _tmpMerchantType;
          _tmpMerchantType = (int) (_stmt.getLong(_columnIndexOfMerchantType));
          _item.merchantType = _tmpMerchantType;
          final boolean _tmpIsPosted;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPosted));
          _tmpIsPosted = _tmp_3 != 0;
          _item.isPosted = _tmpIsPosted;
          final boolean _tmpIsDelete;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          _tmpIsDelete = _tmp_4 != 0;
          _item.isDelete = _tmpIsDelete;
          final long _tmpDis;
          _tmpDis = _stmt.getLong(_columnIndexOfDis);
          _item.dis = _tmpDis;
          final double _tmpVat;
          _tmpVat = _stmt.getDouble(_columnIndexOfVat);
          _item.vat = _tmpVat;
          final String _tmpZinoID;
          if (_stmt.isNull(_columnIndexOfZinoID)) {
            _tmpZinoID = null;
          } else {
            _tmpZinoID = _stmt.getText(_columnIndexOfZinoID);
          }
          _item.zinoID = _tmpZinoID;
          final String _tmpCashoutID;
          if (_stmt.isNull(_columnIndexOfCashoutID)) {
            _tmpCashoutID = null;
          } else {
            _tmpCashoutID = _stmt.getText(_columnIndexOfCashoutID);
          }
          _item.cashoutID = _tmpCashoutID;
          final Integer _tmpPaymentMethod;
          if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
            _tmpPaymentMethod = null;
          } else {
            _tmpPaymentMethod = (int) (_stmt.getLong(_columnIndexOfPaymentMethod));
          }
          _item.paymentMethod = _tmpPaymentMethod;
          final Long _tmpPaymentQr;
          if (_stmt.isNull(_columnIndexOfPaymentQr)) {
            _tmpPaymentQr = null;
          } else {
            _tmpPaymentQr = _stmt.getLong(_columnIndexOfPaymentQr);
          }
          _item.paymentQr = _tmpPaymentQr;
          final Long _tmpPaymentMcd;
          if (_stmt.isNull(_columnIndexOfPaymentMcd)) {
            _tmpPaymentMcd = null;
          } else {
            _tmpPaymentMcd = _stmt.getLong(_columnIndexOfPaymentMcd);
          }
          _item.paymentMcd = _tmpPaymentMcd;
          final Long _tmpPaymentCredit;
          if (_stmt.isNull(_columnIndexOfPaymentCredit)) {
            _tmpPaymentCredit = null;
          } else {
            _tmpPaymentCredit = _stmt.getLong(_columnIndexOfPaymentCredit);
          }
          _item.paymentCredit = _tmpPaymentCredit;
          final boolean _tmpIsManual;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsManual));
          _tmpIsManual = _tmp_5 != 0;
          _item.isManual = _tmpIsManual;
          final Boolean _tmpIsZinoChecked;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfIsZinoChecked)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsZinoChecked));
          }
          _tmpIsZinoChecked = _tmp_6 == null ? null : _tmp_6 != 0;
          _item.isZinoChecked = _tmpIsZinoChecked;
          final String _tmpCustomer;
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer);
          }
          _item.customer = _tmpCustomer;
          final boolean _tmpIsNabardi;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsNabardi));
          _tmpIsNabardi = _tmp_7 != 0;
          _item.isNabardi = _tmpIsNabardi;
          final long _tmpChangeAmount;
          _tmpChangeAmount = _stmt.getLong(_columnIndexOfChangeAmount);
          _item.changeAmount = _tmpChangeAmount;
          final int _tmpReturnFactorNumber;
          _tmpReturnFactorNumber = (int) (_stmt.getLong(_columnIndexOfReturnFactorNumber));
          _item.returnFactorNumber = _tmpReturnFactorNumber;
          final boolean _tmpIsCreditBusiness;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsCreditBusiness));
          _tmpIsCreditBusiness = _tmp_8 != 0;
          _item.isCreditBusiness = _tmpIsCreditBusiness;
          final long _tmpLastOperation;
          _tmpLastOperation = _stmt.getLong(_columnIndexOfLastOperation);
          _item.lastOperation = _tmpLastOperation;
          final String _tmpZinoTrack;
          if (_stmt.isNull(_columnIndexOfZinoTrack)) {
            _tmpZinoTrack = null;
          } else {
            _tmpZinoTrack = _stmt.getText(_columnIndexOfZinoTrack);
          }
          _item.zinoTrack = _tmpZinoTrack;
          final Integer _tmpFactorNumber;
          if (_stmt.isNull(_columnIndexOfFactorNumber)) {
            _tmpFactorNumber = null;
          } else {
            _tmpFactorNumber = (int) (_stmt.getLong(_columnIndexOfFactorNumber));
          }
          _item.factorNumber = _tmpFactorNumber;
          final Long _tmpDeliveryTime;
          if (_stmt.isNull(_columnIndexOfDeliveryTime)) {
            _tmpDeliveryTime = null;
          } else {
            _tmpDeliveryTime = _stmt.getLong(_columnIndexOfDeliveryTime);
          }
          _item.deliveryTime = _tmpDeliveryTime;
          final Long _tmpDiscountAmount;
          if (_stmt.isNull(_columnIndexOfDiscountAmount)) {
            _tmpDiscountAmount = null;
          } else {
            _tmpDiscountAmount = _stmt.getLong(_columnIndexOfDiscountAmount);
          }
          _item.discountAmount = _tmpDiscountAmount;
          final long _tmpLoyaltyPoints;
          _tmpLoyaltyPoints = _stmt.getLong(_columnIndexOfLoyaltyPoints);
          _item.loyaltyPoints = _tmpLoyaltyPoints;
          final boolean _tmpIsMembershipPoint;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsMembershipPoint));
          _tmpIsMembershipPoint = _tmp_9 != 0;
          _item.isMembershipPoint = _tmpIsMembershipPoint;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<BillChipModel> getAllOpenBillsNotEmpty() {
    final String _sql = "select customerDescription,customer,* from bill where sell <> 0 and isNabardi = 0 and isPosted = 0 and isDelete = 0 order by id DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLabelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final List<BillChipModel> _result = new ArrayList<BillChipModel>();
        while (_stmt.step()) {
          final BillChipModel _item;
          _item = new BillChipModel();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final String _tmpLabel_name;
          if (_stmt.isNull(_columnIndexOfLabelName)) {
            _tmpLabel_name = null;
          } else {
            _tmpLabel_name = _stmt.getText(_columnIndexOfLabelName);
          }
          _item.setLabel_name(_tmpLabel_name);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Bill> getOpenTables() {
    final String _sql = "select customerDescription,customer,* from bill where isPosted = 0 and isDelete = 0 and label = (select name from fastOrders) order by id DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLabelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfFactorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factor_type");
        final int _columnIndexOfPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "positionIndex");
        final int _columnIndexOfDailyID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyID");
        final int _columnIndexOfSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serial");
        final int _columnIndexOfStrDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "str_date");
        final int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_at");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sell");
        final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
        final int _columnIndexOfExtraOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOff");
        final int _columnIndexOfOffType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraOffType");
        final int _columnIndexOfTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax");
        final int _columnIndexOfFinalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payed");
        final int _columnIndexOfCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cash");
        final int _columnIndexOfPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pos");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfCreditDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerDescription");
        final int _columnIndexOfCreditLoyalty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLoyalty");
        final int _columnIndexOfUseCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "useCredit");
        final int _columnIndexOfCustomerID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerID");
        final int _columnIndexOfCustomerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerName");
        final int _columnIndexOfCustomerPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerPhone");
        final int _columnIndexOfCustomerCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerCredit");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pin");
        final int _columnIndexOfPaymentState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payment_state");
        final int _columnIndexOfSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncStatus");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfCancel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cancel");
        final int _columnIndexOfPaymentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentType");
        final int _columnIndexOfTerminalID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminalID");
        final int _columnIndexOfMerchantId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantId");
        final int _columnIndexOfPosSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posSerial");
        final int _columnIndexOfReserveNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserveNumber");
        final int _columnIndexOfTraceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traceNumber");
        final int _columnIndexOfRrn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrn");
        final int _columnIndexOfRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ref");
        final int _columnIndexOfMaskedPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maskedPan");
        final int _columnIndexOfPanHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panHash");
        final int _columnIndexOfMerchantType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "merchantType");
        final int _columnIndexOfIsPosted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPosted");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        final int _columnIndexOfDis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dis");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfZinoID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoID");
        final int _columnIndexOfCashoutID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashoutID");
        final int _columnIndexOfPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMethod");
        final int _columnIndexOfPaymentQr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentQr");
        final int _columnIndexOfPaymentMcd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMcd");
        final int _columnIndexOfPaymentCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentCredit");
        final int _columnIndexOfIsManual = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isManual");
        final int _columnIndexOfIsZinoChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isZinoChecked");
        final int _columnIndexOfCustomer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customer");
        final int _columnIndexOfIsNabardi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNabardi");
        final int _columnIndexOfChangeAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "changeAmount");
        final int _columnIndexOfReturnFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnFactorNumber");
        final int _columnIndexOfIsCreditBusiness = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCreditBusiness");
        final int _columnIndexOfLastOperation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastOperation");
        final int _columnIndexOfZinoTrack = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinoTrack");
        final int _columnIndexOfFactorNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factorNumber");
        final int _columnIndexOfDeliveryTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryTime");
        final int _columnIndexOfDiscountAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountAmount");
        final int _columnIndexOfLoyaltyPoints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loyaltyPoints");
        final int _columnIndexOfIsMembershipPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMembershipPoint");
        final List<Bill> _result = new ArrayList<Bill>();
        while (_stmt.step()) {
          final Bill _item;
          _item = new Bill();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final String _tmpLabel_name;
          if (_stmt.isNull(_columnIndexOfLabelName)) {
            _tmpLabel_name = null;
          } else {
            _tmpLabel_name = _stmt.getText(_columnIndexOfLabelName);
          }
          _item.setLabel_name(_tmpLabel_name);
          final int _tmpFactor_type;
          _tmpFactor_type = (int) (_stmt.getLong(_columnIndexOfFactorType));
          _item.setFactor_type(_tmpFactor_type);
          final int _tmpPositionIndex;
          _tmpPositionIndex = (int) (_stmt.getLong(_columnIndexOfPositionIndex));
          _item.setPositionIndex(_tmpPositionIndex);
          final int _tmpDailyID;
          _tmpDailyID = (int) (_stmt.getLong(_columnIndexOfDailyID));
          _item.setDailyID(_tmpDailyID);
          final String _tmpSerial;
          if (_stmt.isNull(_columnIndexOfSerial)) {
            _tmpSerial = null;
          } else {
            _tmpSerial = _stmt.getText(_columnIndexOfSerial);
          }
          _item.setSerial(_tmpSerial);
          final String _tmpStr_date;
          if (_stmt.isNull(_columnIndexOfStrDate)) {
            _tmpStr_date = null;
          } else {
            _tmpStr_date = _stmt.getText(_columnIndexOfStrDate);
          }
          _item.setStr_date(_tmpStr_date);
          final long _tmpCreate_at;
          _tmpCreate_at = _stmt.getLong(_columnIndexOfCreateAt);
          _item.setCreate_at(_tmpCreate_at);
          final long _tmpAmount;
          _tmpAmount = _stmt.getLong(_columnIndexOfAmount);
          _item.setAmount(_tmpAmount);
          final long _tmpOff;
          _tmpOff = _stmt.getLong(_columnIndexOfOff);
          _item.setOff(_tmpOff);
          final long _tmpExtraOff;
          _tmpExtraOff = _stmt.getLong(_columnIndexOfExtraOff);
          _item.setExtraOff(_tmpExtraOff);
          final long _tmpOffType;
          _tmpOffType = _stmt.getLong(_columnIndexOfOffType);
          _item.setOffType(_tmpOffType);
          final long _tmpTax;
          _tmpTax = _stmt.getLong(_columnIndexOfTax);
          _item.setTax(_tmpTax);
          final long _tmpFinal_amount;
          _tmpFinal_amount = _stmt.getLong(_columnIndexOfFinalAmount);
          _item.setFinal_amount(_tmpFinal_amount);
          final long _tmpCash;
          _tmpCash = _stmt.getLong(_columnIndexOfCash);
          _item.setCash(_tmpCash);
          final long _tmpPos;
          _tmpPos = _stmt.getLong(_columnIndexOfPos);
          _item.setPos(_tmpPos);
          final long _tmpCredit;
          _tmpCredit = _stmt.getLong(_columnIndexOfCredit);
          _item.setCredit(_tmpCredit);
          final String _tmpCreditDescription;
          if (_stmt.isNull(_columnIndexOfCreditDescription)) {
            _tmpCreditDescription = null;
          } else {
            _tmpCreditDescription = _stmt.getText(_columnIndexOfCreditDescription);
          }
          _item.setCreditDescription(_tmpCreditDescription);
          final long _tmpCreditLoyalty;
          _tmpCreditLoyalty = _stmt.getLong(_columnIndexOfCreditLoyalty);
          _item.setCreditLoyalty(_tmpCreditLoyalty);
          final boolean _tmpUseCredit;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfUseCredit));
          _tmpUseCredit = _tmp != 0;
          _item.setUseCredit(_tmpUseCredit);
          final long _tmpCustomerID;
          _tmpCustomerID = _stmt.getLong(_columnIndexOfCustomerID);
          _item.setCustomerID(_tmpCustomerID);
          final String _tmpCustomerName;
          if (_stmt.isNull(_columnIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _stmt.getText(_columnIndexOfCustomerName);
          }
          _item.setCustomerName(_tmpCustomerName);
          final String _tmpCustomerPhone;
          if (_stmt.isNull(_columnIndexOfCustomerPhone)) {
            _tmpCustomerPhone = null;
          } else {
            _tmpCustomerPhone = _stmt.getText(_columnIndexOfCustomerPhone);
          }
          _item.setCustomerPhone(_tmpCustomerPhone);
          final long _tmpCustomerCredit;
          _tmpCustomerCredit = _stmt.getLong(_columnIndexOfCustomerCredit);
          _item.setCustomerCredit(_tmpCustomerCredit);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          _item.setUuid(_tmpUuid);
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          _item.setKey(_tmpKey);
          final String _tmpPin;
          if (_stmt.isNull(_columnIndexOfPin)) {
            _tmpPin = null;
          } else {
            _tmpPin = _stmt.getText(_columnIndexOfPin);
          }
          _item.setPin(_tmpPin);
          final int _tmpPayment_state;
          _tmpPayment_state = (int) (_stmt.getLong(_columnIndexOfPaymentState));
          _item.setPayment_state(_tmpPayment_state);
          final int _tmpSync_state;
          _tmpSync_state = (int) (_stmt.getLong(_columnIndexOfSyncState));
          _item.setSync_state(_tmpSync_state);
          final boolean _tmpActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp_1 != 0;
          _item.setActive(_tmpActive);
          final boolean _tmpCancel;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfCancel));
          _tmpCancel = _tmp_2 != 0;
          _item.setCancel(_tmpCancel);
          final int _tmpPaymentType;
          _tmpPaymentType = (int) (_stmt.getLong(_columnIndexOfPaymentType));
          _item.setPaymentType(_tmpPaymentType);
          final String _tmpTerminalID;
          if (_stmt.isNull(_columnIndexOfTerminalID)) {
            _tmpTerminalID = null;
          } else {
            _tmpTerminalID = _stmt.getText(_columnIndexOfTerminalID);
          }
          _item.setTerminalID(_tmpTerminalID);
          final String _tmpMerchantId;
          if (_stmt.isNull(_columnIndexOfMerchantId)) {
            _tmpMerchantId = null;
          } else {
            _tmpMerchantId = _stmt.getText(_columnIndexOfMerchantId);
          }
          _item.setMerchantId(_tmpMerchantId);
          final String _tmpPosSerial;
          if (_stmt.isNull(_columnIndexOfPosSerial)) {
            _tmpPosSerial = null;
          } else {
            _tmpPosSerial = _stmt.getText(_columnIndexOfPosSerial);
          }
          _item.setPosSerial(_tmpPosSerial);
          final String _tmpReserveNumber;
          if (_stmt.isNull(_columnIndexOfReserveNumber)) {
            _tmpReserveNumber = null;
          } else {
            _tmpReserveNumber = _stmt.getText(_columnIndexOfReserveNumber);
          }
          _item.setReserveNumber(_tmpReserveNumber);
          final String _tmpTraceNumber;
          if (_stmt.isNull(_columnIndexOfTraceNumber)) {
            _tmpTraceNumber = null;
          } else {
            _tmpTraceNumber = _stmt.getText(_columnIndexOfTraceNumber);
          }
          _item.setTraceNumber(_tmpTraceNumber);
          final String _tmpRrn;
          if (_stmt.isNull(_columnIndexOfRrn)) {
            _tmpRrn = null;
          } else {
            _tmpRrn = _stmt.getText(_columnIndexOfRrn);
          }
          _item.setRrn(_tmpRrn);
          final String _tmpRef;
          if (_stmt.isNull(_columnIndexOfRef)) {
            _tmpRef = null;
          } else {
            _tmpRef = _stmt.getText(_columnIndexOfRef);
          }
          _item.setRef(_tmpRef);
          final String _tmpMaskedPan;
          if (_stmt.isNull(_columnIndexOfMaskedPan)) {
            _tmpMaskedPan = null;
          } else {
            _tmpMaskedPan = _stmt.getText(_columnIndexOfMaskedPan);
          }
          _item.setMaskedPan(_tmpMaskedPan);
          final String _tmpPanHash;
          if (_stmt.isNull(_columnIndexOfPanHash)) {
            _tmpPanHash = null;
          } else {
            _tmpPanHash = _stmt.getText(_columnIndexOfPanHash);
          }
          _item.setPanHash(_tmpPanHash);
          final int _tmpMerchantType;
          _tmpMerchantType = (int) (_stmt.getLong(_columnIndexOfMerchantType));
          _item.merchantType = _tmpMerchantType;
          final boolean _tmpIsPosted;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPosted));
          _tmpIsPosted = _tmp_3 != 0;
          _item.isPosted = _tmpIsPosted;
          final boolean _tmpIsDelete;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          _tmpIsDelete = _tmp_4 != 0;
          _item.isDelete = _tmpIsDelete;
          final long _tmpDis;
          _tmpDis = _stmt.getLong(_columnIndexOfDis);
          _item.dis = _tmpDis;
          final double _tmpVat;
          _tmpVat = _stmt.getDouble(_columnIndexOfVat);
          _item.vat = _tmpVat;
          final String _tmpZinoID;
          if (_stmt.isNull(_columnIndexOfZinoID)) {
            _tmpZinoID = null;
          } else {
            _tmpZinoID = _stmt.getText(_columnIndexOfZinoID);
          }
          _item.zinoID = _tmpZinoID;
          final String _tmpCashoutID;
          if (_stmt.isNull(_columnIndexOfCashoutID)) {
            _tmpCashoutID = null;
          } else {
            _tmpCashoutID = _stmt.getText(_columnIndexOfCashoutID);
          }
          _item.cashoutID = _tmpCashoutID;
          final Integer _tmpPaymentMethod;
          if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
            _tmpPaymentMethod = null;
          } else {
            _tmpPaymentMethod = (int) (_stmt.getLong(_columnIndexOfPaymentMethod));
          }
          _item.paymentMethod = _tmpPaymentMethod;
          final Long _tmpPaymentQr;
          if (_stmt.isNull(_columnIndexOfPaymentQr)) {
            _tmpPaymentQr = null;
          } else {
            _tmpPaymentQr = _stmt.getLong(_columnIndexOfPaymentQr);
          }
          _item.paymentQr = _tmpPaymentQr;
          final Long _tmpPaymentMcd;
          if (_stmt.isNull(_columnIndexOfPaymentMcd)) {
            _tmpPaymentMcd = null;
          } else {
            _tmpPaymentMcd = _stmt.getLong(_columnIndexOfPaymentMcd);
          }
          _item.paymentMcd = _tmpPaymentMcd;
          final Long _tmpPaymentCredit;
          if (_stmt.isNull(_columnIndexOfPaymentCredit)) {
            _tmpPaymentCredit = null;
          } else {
            _tmpPaymentCredit = _stmt.getLong(_columnIndexOfPaymentCredit);
          }
          _item.paymentCredit = _tmpPaymentCredit;
          final boolean _tmpIsManual;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsManual));
          _tmpIsManual = _tmp_5 != 0;
          _item.isManual = _tmpIsManual;
          final Boolean _tmpIsZinoChecked;
          final Integer _tmp_6;
          if (_stmt.isNull(_columnIndexOfIsZinoChecked)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsZinoChecked));
          }
          _tmpIsZinoChecked = _tmp_6 == null ? null : _tmp_6 != 0;
          _item.isZinoChecked = _tmpIsZinoChecked;
          final String _tmpCustomer;
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null;
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer);
          }
          _item.customer = _tmpCustomer;
          final boolean _tmpIsNabardi;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsNabardi));
          _tmpIsNabardi = _tmp_7 != 0;
          _item.isNabardi = _tmpIsNabardi;
          final long _tmpChangeAmount;
          _tmpChangeAmount = _stmt.getLong(_columnIndexOfChangeAmount);
          _item.changeAmount = _tmpChangeAmount;
          final int _tmpReturnFactorNumber;
          _tmpReturnFactorNumber = (int) (_stmt.getLong(_columnIndexOfReturnFactorNumber));
          _item.returnFactorNumber = _tmpReturnFactorNumber;
          final boolean _tmpIsCreditBusiness;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsCreditBusiness));
          _tmpIsCreditBusiness = _tmp_8 != 0;
          _item.isCreditBusiness = _tmpIsCreditBusiness;
          final long _tmpLastOperation;
          _tmpLastOperation = _stmt.getLong(_columnIndexOfLastOperation);
          _item.lastOperation = _tmpLastOperation;
          final String _tmpZinoTrack;
          if (_stmt.isNull(_columnIndexOfZinoTrack)) {
            _tmpZinoTrack = null;
          } else {
            _tmpZinoTrack = _stmt.getText(_columnIndexOfZinoTrack);
          }
          _item.zinoTrack = _tmpZinoTrack;
          final Integer _tmpFactorNumber;
          if (_stmt.isNull(_columnIndexOfFactorNumber)) {
            _tmpFactorNumber = null;
          } else {
            _tmpFactorNumber = (int) (_stmt.getLong(_columnIndexOfFactorNumber));
          }
          _item.factorNumber = _tmpFactorNumber;
          final Long _tmpDeliveryTime;
          if (_stmt.isNull(_columnIndexOfDeliveryTime)) {
            _tmpDeliveryTime = null;
          } else {
            _tmpDeliveryTime = _stmt.getLong(_columnIndexOfDeliveryTime);
          }
          _item.deliveryTime = _tmpDeliveryTime;
          final Long _tmpDiscountAmount;
          if (_stmt.isNull(_columnIndexOfDiscountAmount)) {
            _tmpDiscountAmount = null;
          } else {
            _tmpDiscountAmount = _stmt.getLong(_columnIndexOfDiscountAmount);
          }
          _item.discountAmount = _tmpDiscountAmount;
          final long _tmpLoyaltyPoints;
          _tmpLoyaltyPoints = _stmt.getLong(_columnIndexOfLoyaltyPoints);
          _item.loyaltyPoints = _tmpLoyaltyPoints;
          final boolean _tmpIsMembershipPoint;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsMembershipPoint));
          _tmpIsMembershipPoint = _tmp_9 != 0;
          _item.isMembershipPoint = _tmpIsMembershipPoint;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void removeBill(final int id) {
    final String _sql = "update bill set isDelete=1 where id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void removePos(final int id) {
    final String _sql = "update bill set isDelete=1 where id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updatePayment(final int id, final long payed, final long amount) {
    final String _sql = "update bill set changeAmount =?, payed =? where id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, amount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, payed);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateBillDescription(final int id, final String description) {
    final String _sql = "update bill set customerDescription =? where id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (description == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, description);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateFactorTitle(final int id, final String title, final int factorNumber) {
    final String _sql = "update bill set label =?, returnFactorNumber =? where id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, title);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, factorNumber);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void saveFactorCreditDescription(final int id, final String description, final long creditAmount) {
    final String _sql = "update bill set customerDescription=?,extraOff=?,payed=0,changeAmount=0,paymentCredit=0,isPosted=0,paymentMethod=NULL,isCreditBusiness=1 where id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (description == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, description);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, creditAmount);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateBill(final int id) {
    final String _sql = "update bill set customerDescription=null,paymentMethod=NULL,isCreditBusiness=0 where id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  void removeAllOpenedTableBills() {
    final String _sql = "delete from bill where isNabardi= 0 and isPosted = 0 and isDelete = 0";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void removeAllOpenedTableBillTransaction(final Context context) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      super.removeAllOpenedTableBillTransaction(context);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void removeAllPayedSyncedFactors() {
    final String _sql = "delete from bill where payment_state = 2 and syncStatus = 2";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void closeBills() {
    final String _sql = "update bill set isPosted = 1 where isPosted = 0 and isDelete = 0";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public LiveData<Integer> checkBill() {
    final String _sql = "select count(*) from bill where isPosted = 1 AND sell <> 0 and zinoID is NULL and  strftime('%Y-%m-%d %H:%M', lastOperation / 1000, 'unixepoch') <= strftime('%Y-%m-%d %H:%M', 'now')and  strftime('%Y-%m-%d %H:%M', lastOperation / 1000, 'unixepoch') <> strftime('%Y-%m-%d %H:%M', 'now')";
    return __db.getInvalidationTracker().createLiveData(new String[] {"bill"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = (int) (_stmt.getLong(0));
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void changeBillStateToSync(final int id, final int syncCode, final String trackingNumber, final String uuid, final long time) {
    final String _sql = "update bill set isPosted = 1, zinoTrack=?,uuid=?,lastOperation=?,syncStatus=? where id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (trackingNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, trackingNumber);
        }
        _argIndex = 2;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uuid);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, time);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, syncCode);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateUUID(final int id, final String uuid) {
    final String _sql = "update bill set cashoutID = ? where id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uuid);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteByUUID(final String uuid) {
    final String _sql = "delete from bill where cashoutID = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uuid);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void cancelBill(final int id) {
    final String _sql = "update bill set isPosted = 1, factorNumber = NULL, deliveryTime = NULL, changeAmount = 0, payed = 0, discountAmount = NULL, extraOff = 0, paymentMethod = NULL, paymentMcd = NULL, paymentQr = NULL, paymentCredit = NULL, description = 'بدون فاکتور', customerDescription = NULL where id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateKey(final int id, final String rrn) {
    final String _sql = "update bill set key = ? where id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (rrn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, rrn);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void addExtraOff(final int id, final long extraOff, final int extraOffType) {
    final String _sql = "update bill set extraOff = ?, extraOffType = ? where id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, extraOff);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, extraOffType);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateLoyalty(final int id, final long loyaltyPoints, final boolean isLoyaltyCreate, final long loyaltyId) {
    final String _sql = "update bill set loyaltyPoints = ?, isMembershipPoint = ?, deliveryTime = ? where id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, loyaltyPoints);
        _argIndex = 2;
        final int _tmp = isLoyaltyCreate ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, loyaltyId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
