/*
 * Hands out thirty device handler objects across processes, each fetched by its own numbered
 * Binder call, using the Android Binder stub and proxy split. A client turns an IBinder into this
 * interface with Stub.asInterface, which returns the in-process object directly or wraps a remote
 * binder in Proxy. Each Proxy getter writes the interface token, sends one transaction and reads
 * back either an exception or a handler binder, which it wraps through that handler's own
 * Stub.asInterface. On the serving side, Stub.onTransact maps each code to the matching abstract
 * getter and writes the result's binder. A process-wide fallback, settable once, answers proxy
 * calls that the remote side reports as unhandled, and Default supplies an implementation whose
 * getters all return null.
 */
package com.melmerio.appsdk.api.engine;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.melmerio.appsdk.api.IRThermometer.IRThermometerHandler;
import com.melmerio.appsdk.api.authface.AuthFaceHandler;
import com.melmerio.appsdk.api.cards.At24cXXHandler;
import com.melmerio.appsdk.api.cards.At88scXXHandler;
import com.melmerio.appsdk.api.cards.ContactlessHandler;
import com.melmerio.appsdk.api.cards.DesfireHandler;
import com.melmerio.appsdk.api.cards.ICHandler;
import com.melmerio.appsdk.api.cards.MAGHandler;
import com.melmerio.appsdk.api.cards.MemCardHandler;
import com.melmerio.appsdk.api.cards.PICCHandler;
import com.melmerio.appsdk.api.cashboxdriver.CashBoxHandler;
import com.melmerio.appsdk.api.common.ApnHandler;
import com.melmerio.appsdk.api.common.CommHandler;
import com.melmerio.appsdk.api.devinform.DevinformHandler;
import com.melmerio.appsdk.api.finger.FingerHandler;
import com.melmerio.appsdk.api.fiscal.FiscalHandler;
import com.melmerio.appsdk.api.hsm.HsmHandler;
import com.melmerio.appsdk.api.idcard.IDCardHandler;
import com.melmerio.appsdk.api.lcd.LcdHandler;
import com.melmerio.appsdk.api.location.LocationHandler;
import com.melmerio.appsdk.api.numkeyboard.NumKeyBoardHandler;
import com.melmerio.appsdk.api.ped.PedHandler;
import com.melmerio.appsdk.api.printer.PrinterHandler;
import com.melmerio.appsdk.api.rs232.Rs232Handler;
import com.melmerio.appsdk.api.scan.ScanHandler;
import com.melmerio.appsdk.api.sign.SignHandler;
import com.melmerio.appsdk.api.sm.SmHandler;
import com.melmerio.appsdk.api.system.SystemHandler;
import com.melmerio.appsdk.api.taxcontrol.TaxControlHandle;
import com.melmerio.appsdk.api.wifiprobe.WIFIProbeHandler;

/**
 * Every getter returns a handler that is sent over IPC as a binder, so any call can fail with
 * RemoteException when the transaction fails or the serving process has died.
 */
public interface SdkApiEngine extends IInterface {
	
	/**
	 * Answered by transaction code 1. The getters' codes run from 1 to 30 in the order they are
	 * declared here, so adding a getter means adding the next code to Stub, a case to onTransact
	 * and a method to both Proxy and Default.
	 */
	ICHandler getIcHandler() throws RemoteException;
	
	MAGHandler getMagHandler() throws RemoteException;
	
	PICCHandler getPiccHandler() throws RemoteException;
	
	CommHandler getCommHandler() throws RemoteException;
	
	LcdHandler getLcdHandler() throws RemoteException;
	
	PedHandler getPedHandler() throws RemoteException;
	
	PrinterHandler getPrinterHandler() throws RemoteException;
	
	Rs232Handler getRs232Handler() throws RemoteException;
	
	SystemHandler getSystemHandler() throws RemoteException;
	
	DevinformHandler getDevinformHandler() throws RemoteException;
	
	ScanHandler getScanHandler() throws RemoteException;
	
	HsmHandler getHsmHandler() throws RemoteException;
	
	SignHandler getSignHandler() throws RemoteException;
	
	TaxControlHandle getTaxControlHandle() throws RemoteException;
	
	At88scXXHandler getAt88scXXHandler() throws RemoteException;
	
	At24cXXHandler getAt24cXXHandler() throws RemoteException;
	
	ApnHandler getApnHandler() throws RemoteException;
	
	SmHandler getSmHandler() throws RemoteException;
	
	ContactlessHandler getContactlessHandler() throws RemoteException;
	
	WIFIProbeHandler getWifiProbeHandler() throws RemoteException;

	FingerHandler getFingerHandler() throws RemoteException;
	
	LocationHandler getLocationHandler() throws RemoteException;
	
	FiscalHandler getFiscalHandler() throws RemoteException;
	
	AuthFaceHandler getAuthFaceHandler() throws RemoteException;
	
	NumKeyBoardHandler getNumKeyBoardHandler() throws RemoteException;
	
	DesfireHandler getDesfireHandler() throws RemoteException;
	
	MemCardHandler getMemCardHandler() throws RemoteException;
	
	IRThermometerHandler getIRThermometerHandler() throws RemoteException;
	
	IDCardHandler getIDCardHandler() throws RemoteException;

	/**
	 * Highest transaction code, 30. A code above 30 that reaches onTransact falls through to
	 * Binder's default handling.
	 */
	CashBoxHandler getCashBoxHandler() throws RemoteException;
	
	/**
	 * Local-side IPC implementation stub class.
	 */
	public static abstract class Stub extends Binder implements SdkApiEngine {
		/**
		 * Interface token that every Proxy call writes first and that enforceInterface checks on
		 * the receiving side. Both ends must use the same string, and attachInterface registers it
		 * so that queryLocalInterface can find the local object.
		 */
		private static final String DESCRIPTOR = "com.melmerio.appsdk.api.engine.SdkApiEngine";

		/**
		 * The constants are listed out of numeric order but cover 1 through 30 with no gaps or
		 * repeats. Code 1 equals Binder.FIRST_CALL_TRANSACTION, so all of them stay clear of
		 * system codes such as INTERFACE_TRANSACTION.
		 */
		static final int TRANSACTION_getApnHandler = 17;
		static final int TRANSACTION_getAt24cXXHandler = 16;
		static final int TRANSACTION_getAt88scXXHandler = 15;
		static final int TRANSACTION_getCommHandler = 4;
		static final int TRANSACTION_getContactlessHandler = 19;
		static final int TRANSACTION_getDevinformHandler = 10;
		static final int TRANSACTION_getHsmHandler = 12;
		static final int TRANSACTION_getIcHandler = 1;
		static final int TRANSACTION_getLcdHandler = 5;
		static final int TRANSACTION_getMagHandler = 2;
		static final int TRANSACTION_getPedHandler = 6;
		static final int TRANSACTION_getPiccHandler = 3;
		static final int TRANSACTION_getPrinterHandler = 7;
		static final int TRANSACTION_getRs232Handler = 8;
		static final int TRANSACTION_getScanHandler = 11;
		static final int TRANSACTION_getSignHandler = 13;
		static final int TRANSACTION_getSmHandler = 18;
		static final int TRANSACTION_getSystemHandler = 9;
		static final int TRANSACTION_getTaxControlHandle = 14;
		static final int TRANSACTION_getWifiProbeHandler = 20;
		static final int TRANSACTION_getFingerHandler = 21;
		static final int TRANSACTION_getLocationHandler = 22;
		static final int TRANSACTION_getFiscalHandler = 23;
		static final int TRANSACTION_getAuthFaceHandler = 24;
		static final int TRANSACTION_getNumKeyBoardHandler = 25;
		static final int TRANSACTION_getDesfireHandler = 26;
		static final int TRANSACTION_getMemCardHandler = 27;
		static final int TRANSACTION_getIRThermometerHandler = 28;
		static final int TRANSACTION_getIDCardHandler = 29;
		static final int TRANSACTION_getCashBoxHandler = 30;
		
		/**
		 * Returns null for a null binder. It returns the object itself when the binder lives in
		 * this process and was attached under DESCRIPTOR, and otherwise a new Proxy that sends
		 * every call through transact. A new Proxy is built on each call, so two calls with the
		 * same remote binder yield distinct wrappers around it.
		 */
		public static SdkApiEngine asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			// queryLocalInterface finds an object only if it was attached with this exact
			// descriptor, which the Stub constructor does. For a binder from another process it
			// returns null.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			// The instanceof check keeps a local object that was registered under the same
			// descriptor but has another type from being cast. Such an object is wrapped in a
			// Proxy instead.
			if ((iin != null) && ((iin instanceof SdkApiEngine))) {
				return (SdkApiEngine) iin;
			}
			return new SdkApiEngine.Stub.Proxy(obj);
		}

		/**
		 * A Stub is its own Binder, so the local object itself is what gets sent when this engine
		 * is passed over IPC.
		 */
		@Override
		public IBinder asBinder() {
			return this;
		}

		/**
		 * Runs on a Binder thread of the serving process for each incoming call. It returns true
		 * for every code it handles and leaves unknown codes to Binder.onTransact. Exceptions
		 * thrown by a getter are not caught here and are left to Binder's own transaction
		 * dispatch.
		 */
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code)
			{
			// Answers the system's descriptor query without checking a token, so a caller can
			// learn which interface this binder serves before making any other call.
			case INTERFACE_TRANSACTION:
			  reply.writeString(DESCRIPTOR);
			  return true;
			// Every handled case follows the same four steps: check the token, call the abstract
			// getter on this object, mark the reply as free of exceptions, then write the
			// handler's binder.
			case TRANSACTION_getIcHandler:
			  // enforceInterface reads the token the proxy wrote first and throws
			  // SecurityException if it does not equal DESCRIPTOR. A parcel built for another
			  // interface therefore never reaches the getter.
			  data.enforceInterface(DESCRIPTOR);
			  ICHandler icHandler = getIcHandler();
			  // writeNoException must come before the result, because the proxy calls
			  // readException first and then reads the binder from the position that follows.
			  reply.writeNoException();
			  // A null handler is sent as a null binder, which readStrongBinder on the proxy side
			  // returns as null. A non-null handler is sent as its binder so the client can call
			  // it across processes.
			  reply.writeStrongBinder(icHandler != null ? icHandler.asBinder() : null);
			  return true;
			case TRANSACTION_getMagHandler:
			  data.enforceInterface(DESCRIPTOR);
			  MAGHandler magHandler = getMagHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(magHandler != null ? magHandler.asBinder() : null);
			  return true;
			case TRANSACTION_getPiccHandler:
			  data.enforceInterface(DESCRIPTOR);
			  PICCHandler piccHandler = getPiccHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(piccHandler != null ? piccHandler.asBinder() : null);
			  return true;
			// Cases 4 through 30 use literal labels. Each must stay equal to its matching
			// TRANSACTION_ constant, here TRANSACTION_getCommHandler, because the proxy sends the
			// constant and a mismatch would route the call to another getter or to Binder's
			// default.
			case 4:
			  data.enforceInterface(DESCRIPTOR);
			  CommHandler commHandler = getCommHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(commHandler != null ? commHandler.asBinder() : null);
			  return true;
			case 5:
			  data.enforceInterface(DESCRIPTOR);
			  LcdHandler lcdHandler = getLcdHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(lcdHandler != null ? lcdHandler.asBinder() : null);
			  return true;
			case 6:	
			  data.enforceInterface(DESCRIPTOR);
			  PedHandler pedHandler = getPedHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(pedHandler != null ? pedHandler.asBinder() : null);
			  return true;
			case 7:
			  data.enforceInterface(DESCRIPTOR);
			  PrinterHandler printerHandler = getPrinterHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(printerHandler != null ? printerHandler.asBinder() : null);
			  return true;
			case 8:
			  data.enforceInterface(DESCRIPTOR);
			  Rs232Handler rs232Handler = getRs232Handler();
			  reply.writeNoException();
			  reply.writeStrongBinder(rs232Handler != null ? rs232Handler.asBinder() : null);
			  return true;
			case 9:
			  data.enforceInterface(DESCRIPTOR);
			  SystemHandler systemHandler = getSystemHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(systemHandler != null ? systemHandler.asBinder() : null);
			  return true;
			case 10:
			  data.enforceInterface(DESCRIPTOR);
			  DevinformHandler devinformHandler = getDevinformHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(devinformHandler != null ? devinformHandler.asBinder() : null);
			  return true;
			case 11:
			  data.enforceInterface(DESCRIPTOR);
			  ScanHandler scanHandler = getScanHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(scanHandler != null ? scanHandler.asBinder() : null);
			  return true;
			case 12:
			  data.enforceInterface(DESCRIPTOR);
			  HsmHandler hsmHandler = getHsmHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(hsmHandler != null ? hsmHandler.asBinder() : null);
			  return true;
			case 13:
			  data.enforceInterface(DESCRIPTOR);
			  SignHandler signHandler = getSignHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(signHandler != null ? signHandler.asBinder() : null);
			  return true;
			case 14:
			  data.enforceInterface(DESCRIPTOR);
			  TaxControlHandle taxControlHandle = getTaxControlHandle();
			  reply.writeNoException();
			  reply.writeStrongBinder(taxControlHandle != null ? taxControlHandle.asBinder() : null);
			  return true;
			case 15:
			  data.enforceInterface(DESCRIPTOR);
			  At88scXXHandler at88scXXHandler = getAt88scXXHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(at88scXXHandler != null ? at88scXXHandler.asBinder() : null);
			  return true;
			case 16:
			  data.enforceInterface(DESCRIPTOR);
			  At24cXXHandler at24cXXHandler = getAt24cXXHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(at24cXXHandler != null ? at24cXXHandler.asBinder() : null);
			  return true;
			case 17:
			  data.enforceInterface(DESCRIPTOR);
			  ApnHandler apnHandler = getApnHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(apnHandler != null ? apnHandler.asBinder() : null);
			  return true;
			case 18:
			  data.enforceInterface(DESCRIPTOR);
			  SmHandler smHandler = getSmHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(smHandler != null ? smHandler.asBinder() : null);
			  return true;
			case 19:
			  data.enforceInterface(DESCRIPTOR);
			  ContactlessHandler contactlessHandler = getContactlessHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(contactlessHandler != null ? contactlessHandler.asBinder() : null);
			  return true;
			case 20:
			  data.enforceInterface(DESCRIPTOR);
			  WIFIProbeHandler wifiProbeHandler = getWifiProbeHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(wifiProbeHandler != null ? wifiProbeHandler.asBinder() : null);
			  return true;
			case 21:
			  data.enforceInterface(DESCRIPTOR);
			  FingerHandler fingerHandler = getFingerHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(fingerHandler != null ? fingerHandler.asBinder() : null);
			  return true;
			case 22:
			  data.enforceInterface(DESCRIPTOR);
			  LocationHandler locationHandler = getLocationHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(locationHandler != null ? locationHandler.asBinder() : null);
			  return true;
			case 23:
			  data.enforceInterface(DESCRIPTOR);
			  FiscalHandler fiscalHandler = getFiscalHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(fiscalHandler != null ? fiscalHandler.asBinder() : null);
			  return true;
			case 24:
			  data.enforceInterface(DESCRIPTOR);
			  AuthFaceHandler authFaceHandler = getAuthFaceHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(authFaceHandler != null ? authFaceHandler.asBinder() : null);
			  return true;
			case 25:
			  data.enforceInterface(DESCRIPTOR);
			  NumKeyBoardHandler numKeyBoardHandler = getNumKeyBoardHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(numKeyBoardHandler != null ? numKeyBoardHandler.asBinder() : null);
			  return true;
			case 26:
			  data.enforceInterface(DESCRIPTOR);
			  DesfireHandler desfireHandler = getDesfireHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(desfireHandler != null ? desfireHandler.asBinder() : null);
			  return true;
			case 27:
			  data.enforceInterface(DESCRIPTOR);
			  MemCardHandler memCardHandler = getMemCardHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(memCardHandler != null ? memCardHandler.asBinder() : null);
			  return true;
			case 28:
			  data.enforceInterface(DESCRIPTOR);
			  IRThermometerHandler irThermometerHandler = getIRThermometerHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(irThermometerHandler != null ? irThermometerHandler.asBinder() : null);
			  return true;
			case 29:
			  data.enforceInterface(DESCRIPTOR);
			  IDCardHandler idCardHandler = getIDCardHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(idCardHandler != null ? idCardHandler.asBinder() : null);
			  return true;
			// Code 30, the last one. Like every getter, getCashBoxHandler is supplied by the
			// concrete subclass of this abstract Stub.
			case 30:
			  data.enforceInterface(DESCRIPTOR);
			  CashBoxHandler cashBoxHandler = getCashBoxHandler();
			  reply.writeNoException();
			  reply.writeStrongBinder(cashBoxHandler != null ? cashBoxHandler.asBinder() : null);
			  return true;
			}
			
			// Any code not listed, such as 31, goes to Binder.onTransact, which handles the system
			// codes it knows and otherwise returns false. The proxy treats false as an unhandled
			// call and may then use the default implementation.
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Client-side view of a remote engine. It holds only the remote binder, and every getter
		 * is a synchronous round trip that blocks the calling thread until the service replies.
		 */
		private static class Proxy implements SdkApiEngine {
			/**
			 * Shared by all proxies of this interface in the process. Stub.setDefaultImpl sets it
			 * at most once, but the field is public, so it can also be assigned directly without
			 * that check.
			 */
			public static SdkApiEngine sDefaultImpl;
			/**
			 * Never null, since asInterface is the only place shown that builds a Proxy and it
			 * rejects a null binder first. It is never replaced after construction.
			 */
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				// Returns the remote binder rather than this wrapper, so passing a proxy over IPC
				// sends the original service binder.
				return mRemote;
			}

			/**
			 * Reports the same token that this proxy writes at the start of each request.
			 */
			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			/**
			 * Performs one round trip with code 1 and returns the remote ICHandler, or null when
			 * the service replied with a null binder. Every later proxy getter repeats this exact
			 * sequence with its own code and handler type, so a change to the flow here has to be
			 * applied to all thirty.
			 */
			public ICHandler getIcHandler() throws RemoteException {
				// Both parcels come from Parcel's pool and are given back in the finally block,
				// whether the call returns or throws.
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				ICHandler icHandler = null;
				try {
					// The token must be the first item in the request because onTransact checks it
					// before reading anything else.
					data.writeInterfaceToken(DESCRIPTOR);
					// Flag 0 makes the call two-way and blocking. The reply is read when transact
					// reports the code as handled, or when no default implementation is set. Only
					// a false result while a default is set sends the call to that local object
					// instead.
					if ((mRemote.transact(TRANSACTION_getIcHandler, data, reply, 0)) || (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						// Rethrows any exception the service wrote in place of writeNoException,
						// so a failure on the far side surfaces here before the binder is read.
						reply.readException();
						// Wraps the returned binder through ICHandler's own Stub, which gives
						// either a local object or a further proxy for calls on the handler.
						icHandler = ICHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						// Fallback path: the default implementation runs in this process, and its
						// result, which may be null as with Default, is returned unchanged.
						icHandler = SdkApiEngine.Stub.getDefaultImpl().getIcHandler();
					}
				} finally {
					// The handler has already been read and wrapped, so recycling the parcels here
					// does not affect the returned object. The parcels must not be touched after
					// this point.
					reply.recycle();
					data.recycle();
				}
				return icHandler;
			}

			/**
			 * Round trip with code 2, using the same reply and fallback handling as getIcHandler.
			 * The reply binder is wrapped by MAGHandler.Stub.
			 */
			public MAGHandler getMagHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				MAGHandler magHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getMagHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						magHandler = MAGHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						magHandler = SdkApiEngine.Stub.getDefaultImpl().getMagHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return magHandler;
			}

			/**
			 * Sends code 3. A handled reply is unwrapped through PICCHandler.Stub, and an
			 * unhandled one with a default set is answered by the default's getPiccHandler.
			 */
			public PICCHandler getPiccHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				PICCHandler piccHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getPiccHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						piccHandler = PICCHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						piccHandler = SdkApiEngine.Stub.getDefaultImpl().getPiccHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return piccHandler;
			}

			/**
			 * Sends code 4, which the service matches against the literal case 4 in onTransact
			 * rather than the named constant.
			 */
			public CommHandler getCommHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				CommHandler commHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getCommHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						commHandler = CommHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						commHandler = SdkApiEngine.Stub.getDefaultImpl().getCommHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return commHandler;
			}
			
			/**
			 * Code 5 round trip. If the remote replies with an exception, readException throws it
			 * and the LCD handler is never read.
			 */
			public LcdHandler getLcdHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				LcdHandler lcdHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getLcdHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						lcdHandler = LcdHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						lcdHandler = SdkApiEngine.Stub.getDefaultImpl().getLcdHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return lcdHandler;
			}

			/**
			 * Code 6, with the same token, transact and recycle sequence. The result is wrapped by
			 * PedHandler.Stub or taken from the default implementation.
			 */
			public PedHandler getPedHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				PedHandler pedHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getPedHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						pedHandler = PedHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						pedHandler = SdkApiEngine.Stub.getDefaultImpl().getPedHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return pedHandler;
			}
			
			/**
			 * Sends code 7 and blocks until the service's getPrinterHandler has returned and its
			 * binder is in the reply.
			 */
			public PrinterHandler getPrinterHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				PrinterHandler printerHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getPrinterHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						printerHandler = PrinterHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						printerHandler = SdkApiEngine.Stub.getDefaultImpl().getPrinterHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return printerHandler;
			}
			
			/**
			 * Code 8. The returned handler is null whenever the service's getRs232Handler returned
			 * null, since a null binder reads back as null.
			 */
			public Rs232Handler getRs232Handler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				Rs232Handler rs232Handler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getRs232Handler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						rs232Handler = Rs232Handler.Stub.asInterface(reply.readStrongBinder());
					} else {
						rs232Handler = SdkApiEngine.Stub.getDefaultImpl().getRs232Handler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return rs232Handler;
			}

			/**
			 * Round trip with code 9. Both parcels are recycled in finally even when readException
			 * throws.
			 */
			public SystemHandler getSystemHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				SystemHandler systemHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getSystemHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						systemHandler = SystemHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						systemHandler = SdkApiEngine.Stub.getDefaultImpl().getSystemHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return systemHandler;
			}
			
			/**
			 * Sends code 10. The interface token written first is what lets the service's
			 * enforceInterface accept the request.
			 */
			public DevinformHandler getDevinformHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				DevinformHandler devinformHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getDevinformHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						devinformHandler = DevinformHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						devinformHandler = SdkApiEngine.Stub.getDefaultImpl().getDevinformHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return devinformHandler;
			}

			/**
			 * Code 11, unwrapped by ScanHandler.Stub. An unhandled code with a default set yields
			 * the default's getScanHandler result.
			 */
			public ScanHandler getScanHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				ScanHandler scanHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getScanHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						scanHandler = ScanHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						scanHandler = SdkApiEngine.Stub.getDefaultImpl().getScanHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return scanHandler;
			}
			
			/**
			 * Sends code 12 and returns the handler wrapped by HsmHandler.Stub, or whatever the
			 * fallback supplies.
			 */
			public HsmHandler getHsmHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				HsmHandler hsmHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getHsmHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						hsmHandler = HsmHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						hsmHandler = SdkApiEngine.Stub.getDefaultImpl().getHsmHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return hsmHandler;
			}
			
			/**
			 * Code 13 round trip, following the same read order as the others: exception status
			 * first, then the binder.
			 */
			public SignHandler getSignHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				SignHandler signHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getSignHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						signHandler = SignHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						signHandler = SdkApiEngine.Stub.getDefaultImpl().getSignHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return signHandler;
			}
			
			/**
			 * Sends code 14. The handler type and getter name end in Handle, and the Stub and
			 * default calls here use those names as written.
			 */
			public TaxControlHandle getTaxControlHandle() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				TaxControlHandle taxControlHandle = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getTaxControlHandle, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						taxControlHandle = TaxControlHandle.Stub.asInterface(reply.readStrongBinder());
					} else {
						taxControlHandle = SdkApiEngine.Stub.getDefaultImpl().getTaxControlHandle();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return taxControlHandle;
			}
			
			/**
			 * Code 15. The reply binder is wrapped by At88scXXHandler.Stub.
			 */
			public At88scXXHandler getAt88scXXHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				At88scXXHandler at88scXXHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getAt88scXXHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						at88scXXHandler = At88scXXHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						at88scXXHandler = SdkApiEngine.Stub.getDefaultImpl().getAt88scXXHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return at88scXXHandler;
			}
			
			/**
			 * Sends code 16, which is one above the At88scXX code. The reply binder is wrapped by
			 * At24cXXHandler.Stub.
			 */
			public At24cXXHandler getAt24cXXHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				At24cXXHandler at24cXXHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getAt24cXXHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						at24cXXHandler = At24cXXHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						at24cXXHandler = SdkApiEngine.Stub.getDefaultImpl().getAt24cXXHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return at24cXXHandler;
			}
			
			/**
			 * Code 17 round trip. A service that returned null yields null here, not an exception.
			 */
			public ApnHandler getApnHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				ApnHandler apnHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getApnHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						apnHandler = ApnHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						apnHandler = SdkApiEngine.Stub.getDefaultImpl().getApnHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return apnHandler;
			}
			
			/**
			 * Sends code 18. As with every getter, a false transact result with no default set
			 * still reads the reply parcel.
			 */
			public SmHandler getSmHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				SmHandler smHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getSmHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						smHandler = SmHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						smHandler = SdkApiEngine.Stub.getDefaultImpl().getSmHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return smHandler;
			}
			
			/**
			 * Code 19, wrapped by ContactlessHandler.Stub, with the usual fallback to the
			 * default's getContactlessHandler.
			 */
			public ContactlessHandler getContactlessHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				ContactlessHandler contactlessHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getContactlessHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						contactlessHandler = ContactlessHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						contactlessHandler = SdkApiEngine.Stub.getDefaultImpl().getContactlessHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return contactlessHandler;
			}
			

			/**
			 * Sends code 20. The method name spells Wifi while the handler type is
			 * WIFIProbeHandler, and both are used as written.
			 */
			public WIFIProbeHandler getWifiProbeHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				WIFIProbeHandler wifiProbeHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getWifiProbeHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						wifiProbeHandler = WIFIProbeHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						wifiProbeHandler = SdkApiEngine.Stub.getDefaultImpl().getWifiProbeHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return wifiProbeHandler;
			}
			

			/**
			 * Code 21, the first code after 20. The reply binder is wrapped by FingerHandler.Stub.
			 */
			public FingerHandler getFingerHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				FingerHandler fingerHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getFingerHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						fingerHandler = FingerHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						fingerHandler = SdkApiEngine.Stub.getDefaultImpl().getFingerHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return fingerHandler;
			}
			
			/**
			 * Sends code 22 and returns the location handler from the reply or from the default
			 * implementation.
			 */
			public LocationHandler getLocationHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				LocationHandler locationHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getLocationHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						locationHandler = LocationHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						locationHandler = SdkApiEngine.Stub.getDefaultImpl().getLocationHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return locationHandler;
			}
			
			/**
			 * Code 23 round trip, wrapped by FiscalHandler.Stub.
			 */
			public FiscalHandler getFiscalHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				FiscalHandler fiscalHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getFiscalHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						fiscalHandler = FiscalHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						fiscalHandler = SdkApiEngine.Stub.getDefaultImpl().getFiscalHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return fiscalHandler;
			}
			
			/**
			 * Sends code 24. Any exception the service wrote is rethrown before
			 * AuthFaceHandler.Stub sees the binder.
			 */
			public AuthFaceHandler getAuthFaceHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				AuthFaceHandler authFaceHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getAuthFaceHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						authFaceHandler = AuthFaceHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						authFaceHandler = SdkApiEngine.Stub.getDefaultImpl().getAuthFaceHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return authFaceHandler;
			}
			
			/**
			 * Code 25, which matches case 25 in onTransact. The reply binder is wrapped by
			 * NumKeyBoardHandler.Stub.
			 */
			public NumKeyBoardHandler getNumKeyBoardHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				NumKeyBoardHandler numKeyBoardHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getNumKeyBoardHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						numKeyBoardHandler = NumKeyBoardHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						numKeyBoardHandler = SdkApiEngine.Stub.getDefaultImpl().getNumKeyBoardHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return numKeyBoardHandler;
			}
			
			/**
			 * Sends code 26 and returns the result wrapped by DesfireHandler.Stub, or the
			 * default's answer.
			 */
			public DesfireHandler getDesfireHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				DesfireHandler desfireHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getDesfireHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						desfireHandler = DesfireHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						desfireHandler = SdkApiEngine.Stub.getDefaultImpl().getDesfireHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return desfireHandler;
			}
			
			/**
			 * Code 27 round trip. A null binder in the reply becomes a null handler.
			 */
			public MemCardHandler getMemCardHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				MemCardHandler memCardHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getMemCardHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						memCardHandler = MemCardHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						memCardHandler = SdkApiEngine.Stub.getDefaultImpl().getMemCardHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return memCardHandler;
			}
			
			/**
			 * Sends code 28. The IRThermometerHandler type is imported from its own package, and
			 * its Stub does the wrapping.
			 */
			public IRThermometerHandler getIRThermometerHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				IRThermometerHandler irThermometerHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getIRThermometerHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						irThermometerHandler = IRThermometerHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						irThermometerHandler = SdkApiEngine.Stub.getDefaultImpl().getIRThermometerHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return irThermometerHandler;
			}

			/**
			 * Code 29, wrapped by IDCardHandler.Stub, with the same fallback rule as every other
			 * getter.
			 */
			public IDCardHandler getIDCardHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				IDCardHandler idCardHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getIDCardHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						idCardHandler = IDCardHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						idCardHandler = SdkApiEngine.Stub.getDefaultImpl().getIDCardHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return idCardHandler;
			}

			/**
			 * Sends code 30, the highest code. A getter added later would need code 31 both here
			 * and in onTransact.
			 */
			public CashBoxHandler getCashBoxHandler() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				CashBoxHandler cashBoxHandler = null;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if ((mRemote.transact(TRANSACTION_getCashBoxHandler, data, reply, 0))
							|| (SdkApiEngine.Stub.getDefaultImpl() == null)) {
						reply.readException();
						cashBoxHandler = CashBoxHandler.Stub.asInterface(reply.readStrongBinder());
					} else {
						cashBoxHandler = SdkApiEngine.Stub.getDefaultImpl().getCashBoxHandler();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return cashBoxHandler;
			}
		}
		
		/**
		 * Registers this object under DESCRIPTOR, so that asInterface called with this binder in
		 * the same process returns the object directly instead of building a Proxy.
		 */
		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}
		
		/**
		 * Installs the process-wide fallback used by every Proxy getter whose transact returns
		 * false. Only the first non-null argument is kept: a null argument, or any call after one
		 * has succeeded, changes nothing and returns false. For example, setDefaultImpl(new
		 * Default()) returns true once, and a later call with another object returns false and
		 * leaves the first one in place.
		 */
		public static boolean setDefaultImpl(SdkApiEngine impl) {
			if ((SdkApiEngine.Stub.Proxy.sDefaultImpl == null) && (impl != null)) {
				SdkApiEngine.Stub.Proxy.sDefaultImpl = impl;
				return true;
			}
			return false;
		}
		
		/**
		 * Read by every Proxy getter before it decides where to take its answer from. It returns
		 * null until a setDefaultImpl call has succeeded.
		 */
		public static SdkApiEngine getDefaultImpl() {
			return SdkApiEngine.Stub.Proxy.sDefaultImpl;
		}
		
	}

	/**
	 * Implementation that returns no handlers.
	 */
	class Default implements SdkApiEngine {
		/**
		 * Default has no binder of its own, so asBinder returns null. It can serve as the fallback
		 * passed to Stub.setDefaultImpl, in which case an unhandled remote call yields a null
		 * handler.
		 */
		@Override
		public IBinder asBinder() {
			return null;
		}

		/**
		 * Like every getter in Default, this returns null without any IPC. With Default installed
		 * as the fallback, an unhandled proxy call therefore yields null rather than a parcel
		 * read.
		 */
		@Override
		public ApnHandler getApnHandler() throws RemoteException {
			return null;
		}

		@Override
		public At24cXXHandler getAt24cXXHandler() throws RemoteException {
			return null;
		}

		@Override
		public At88scXXHandler getAt88scXXHandler() throws RemoteException {
			return null;
		}

		@Override
		public AuthFaceHandler getAuthFaceHandler() throws RemoteException {
			return null;
		}

		@Override
		public CashBoxHandler getCashBoxHandler() throws RemoteException {
			return null;
		}

		@Override
		public CommHandler getCommHandler() throws RemoteException {
			return null;
		}

		@Override
		public ContactlessHandler getContactlessHandler() throws RemoteException {
			return null;
		}

		@Override
		public DesfireHandler getDesfireHandler() throws RemoteException {
			return null;
		}

		@Override
		public DevinformHandler getDevinformHandler() throws RemoteException {
			return null;
		}

		@Override
		public FingerHandler getFingerHandler() throws RemoteException {
			return null;
		}

		@Override
		public FiscalHandler getFiscalHandler() throws RemoteException {
			return null;
		}

		@Override
		public HsmHandler getHsmHandler() throws RemoteException {
			return null;
		}

		@Override
		public IDCardHandler getIDCardHandler() throws RemoteException {
			return null;
		}

		@Override
		public IRThermometerHandler getIRThermometerHandler() throws RemoteException {
			return null;
		}

		@Override
		public ICHandler getIcHandler() throws RemoteException {
			return null;
		}

		@Override
		public LcdHandler getLcdHandler() throws RemoteException {
			return null;
		}

		@Override
		public LocationHandler getLocationHandler() throws RemoteException {
			return null;
		}

		@Override
		public MAGHandler getMagHandler() throws RemoteException {
			return null;
		}

		@Override
		public MemCardHandler getMemCardHandler() throws RemoteException {
			return null;
		}

		@Override
		public NumKeyBoardHandler getNumKeyBoardHandler() throws RemoteException {
			return null;
		}

		@Override
		public PedHandler getPedHandler() throws RemoteException {
			return null;
		}

		@Override
		public PICCHandler getPiccHandler() throws RemoteException {
			return null;
		}

		@Override
		public PrinterHandler getPrinterHandler() throws RemoteException {
			return null;
		}

		@Override
		public Rs232Handler getRs232Handler() throws RemoteException {
			return null;
		}

		@Override
		public ScanHandler getScanHandler() throws RemoteException {
			return null;
		}

		@Override
		public SignHandler getSignHandler() throws RemoteException {
			return null;
		}

		@Override
		public SmHandler getSmHandler() throws RemoteException {
			return null;
		}

		@Override
		public SystemHandler getSystemHandler() throws RemoteException {
			return null;
		}

		@Override
		public TaxControlHandle getTaxControlHandle() throws RemoteException {
			return null;
		}

		@Override
		public WIFIProbeHandler getWifiProbeHandler() throws RemoteException {
			// Last of the thirty null-returning getters. Because Default is concrete, any getter
			// added to the interface must also be added here.
			return null;
		}
	}

}
