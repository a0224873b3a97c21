/*
 * Declares the printer calls of the device service and carries each across processes over Binder.
 * Stub.asInterface gives a client the Stub itself inside the service's process, or a Proxy
 * elsewhere that writes an interface token and the arguments into a Parcel, sends them under a
 * per-method code and reads the reply. The service extends Stub, whose onTransact checks the
 * token, reads the arguments in the same order, calls the concrete method and writes an exception
 * header, the result and any echoed array. Booleans travel as 1 or 0, shorts as ints, Bundle and
 * Bitmap values behind a presence flag.
 */
package com.melmerio.appsdk.api.printer;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder interface to the device service's printer.
 */
public interface PrinterHandler extends IInterface
{

    /**
     * Takes no arguments, so the request holds only the token, and the reply an exception header
     * followed by the int.
     */
    int printEnd_Api() throws RemoteException;

    /**
     * An argument-free query like printEnd_Api; the int crosses unchanged from the service's
     * implementation to the caller.
     */
    int printQueryStatus_Api() throws RemoteException;

    /**
     * Void: the reply carries only the exception header, so a failure shows up as a thrown
     * exception rather than a return code.
     */
    void printAddText_Api(int x, int y, String text) throws RemoteException;

    /**
     * bShowText goes over the wire as 1 or 0, and strBarCodeType is written before text; the
     * service reads any non-zero int back as true.
     */
    void printerAddBarCode_Api(int x, int y, int nWidth, boolean bShowText, String strBarCodeType, String text) throws RemoteException;

    /**
     * Has its own code, separate from printerAddBarCode_Api, so the service tells the two apart by
     * code, not by whether a type string is present.
     */
    void printAddBarCode_Api(int x, int y, int nWidth, boolean bShowText, String text) throws RemoteException;

    /**
     * text goes through writeString, so null is allowed and reaches the implementation as null.
     */
    void printAddQrCode_Api(int x, int y, String text) throws RemoteException;

    /**
     * buff is in-out: sent whole, then the service's copy is read back into it, so the caller must
     * pass an array whose length the service keeps.
     */
    void printAddImage_Api(int x, int y, int width, byte[] buff) throws RemoteException;

    /**
     * Void, unlike printPaperFeed_Api just below, which also takes one int but returns an int; the
     * two are distinct codes.
     */
    void printFeedLine_Api(int nlines) throws RemoteException;

    /**
     * Returns an int where printFeedLine_Api above returns nothing; the Proxy reads that int after
     * the exception header.
     */
    int printPaperFeed_Api(int nLine) throws RemoteException;

    /**
     * No arguments and no result, yet the Proxy still waits for the reply and rethrows any
     * exception the service reports.
     */
    void printStartPrint_Api() throws RemoteException;

    int printSetTextSize_Api(int fontsize) throws RemoteException;

    /**
     * The boolean is sent as 1 or 0; the same encoding is used by printSetLineThrough_Api and
     * printSetInvert_Api.
     */
    void printSetBlodText_Api(boolean bBlodText) throws RemoteException;

    /**
     * An argument-free getter; nothing is cached on the client side, so every call is a full round
     * trip to the service.
     */
    int printGetTextSize_Api() throws RemoteException;

    void printSetLineThrough_Api(boolean bLineThrough) throws RemoteException;

    /**
     * The only float argument: written with writeFloat and read with readFloat, so the exact value
     * crosses.
     */
    void printSetItalic_Api(float fItalic) throws RemoteException;

    /**
     * nAlign is passed through as an int; this layer checks no range, so any int reaches the
     * implementation.
     */
    void printSetAlign_Api(int nAlign) throws RemoteException;

    /**
     * Returns nothing, while PrnSetGray_Api below takes an int and returns one; the two use
     * different codes.
     */
    void printSetGray_Api(int nGray) throws RemoteException;

    void printSetInvert_Api(boolean bInvert) throws RemoteException;

    /**
     * A null Bundle is allowed: it travels as a 0 flag with no body and reaches the service as
     * null.
     */
    void PrnSetParams_Api(Bundle bParams) throws RemoteException;

    int PrnStep_Api(int nLine) throws RemoteException;

    /**
     * Argument-free like printQueryStatus_Api but under a different code, so the service can
     * answer them separately.
     */
    int PrnStatus_Api() throws RemoteException;

    void PrnClrBuff_Api() throws RemoteException;

    /**
     * Widened to an int for the trip and cast back on the service side; any short survives, e.g.
     * -3 goes out as int -3 and returns as short -3.
     */
    void PrnLeftIndSet_Api(short shLeftInd) throws RemoteException;

    /**
     * shLineSpaceing is widened to an int like PrnLeftIndSet_Api's argument and written before
     * unit.
     */
    void PrnLineSpaceSet_Api(short shLineSpaceing, int unit) throws RemoteException;

    void PrnSpeedSet_Api(int uiSpeed) throws RemoteException;

    /**
     * Three ints in fixed order; since they share a type, mixing up uiEngWidthScale and
     * uiChnWidthScale raises no error in the transport.
     */
    void PrnFontSet_Api(int uiEngHeight, int uiEngWidthScale, int uiChnWidthScale) throws RemoteException;

    void PrnHTSet_Api(int nHT) throws RemoteException;

    /**
     * bBuff is in-out in the same way as printAddImage_Api's buffer: sent whole, echoed after the
     * int result and copied back into the caller's array.
     */
    int PrnLogoBuf_Api(byte[] bBuff, int iWidth) throws RemoteException;

    /**
     * A null Bitmap travels as a 0 flag; a non-null one is written with Bitmap.writeToParcel, so
     * its pixel data is part of the request.
     */
    int PrnLogo_Api(Bitmap bmlogo) throws RemoteException;

    /**
     * One string out and one int back; a null pStr is carried as null.
     */
    int PrnStr_Api(String pStr) throws RemoteException;

    int PrnSetGray_Api(int iGray) throws RemoteException;

    int PrnCheckPrnData_Api() throws RemoteException;

    int PrnStart_Api() throws RemoteException;

    /**
     * The getter without the _Api suffix; its code constant, TRANSACTION_GetPrintState, follows
     * that name as it stands.
     */
    int GetPrintState() throws RemoteException;

    /**
     * langid is written before encoding; both are ints, so swapping them on one side would
     * exchange the values without any error.
     */
    void SetLang_Api(int langid, int encoding) throws RemoteException;

    int GetLang_Api() throws RemoteException;

    /**
     * size before type, with the same risk as SetLang_Api: two ints that a misordered read would
     * swap silently.
     */
    int PrnSetFont_Api(int size, int type) throws RemoteException;

    /**
     * Returns an int, while PrnClose_Api returns nothing; both are argument-free requests.
     */
    int PrnOpen_Api() throws RemoteException;

    void PrnClose_Api() throws RemoteException;

    void PrnCut_Api() throws RemoteException;

    /**
     * fontName crosses as a string, null included; the int result follows the exception header.
     */
    int setFontName_Api(String fontName) throws RemoteException;

    /**
     * No arguments and no result; only the exception header comes back.
     */
    void PrnReleaseModule_Api() throws RemoteException;

    /**
     * moduleName is written first, then the Bundle behind its presence flag; either may be null.
     */
    int PrnSelectModule_Api(String moduleName, Bundle modulePara) throws RemoteException;

    /**
     * May return null: writeStringArray records a null array as length -1, which createStringArray
     * turns back into null.
     */
    String[] PrnGetSupportModule_Api() throws RemoteException;

    /**
     * A null Bundle from the service reaches the client as null through the reply's presence flag.
     */
    Bundle PrnGetModuleInfo_Api() throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements PrinterHandler
    {
        /**
         * Written first into each request and checked by enforceInterface; it is also the key for
         * attachInterface and queryLocalInterface, so every use must hold this exact string.
         */
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.printer.PrinterHandler";
        /**
         * Codes 1 to 45, one per method in declaration order; the Proxy sends them and onTransact
         * switches on them, so both ends of a call must pair each number with the same method.
         */
        static final int TRANSACTION_printEnd_Api = 1;
        static final int TRANSACTION_printQueryStatus_Api = 2;
        static final int TRANSACTION_printAddText_Api = 3;
        static final int TRANSACTION_printerAddBarCode_Api = 4;
        static final int TRANSACTION_printAddBarCode_Api = 5;
        static final int TRANSACTION_printAddQrCode_Api = 6;
        static final int TRANSACTION_printAddImage_Api = 7;
        static final int TRANSACTION_printFeedLine_Api = 8;
        static final int TRANSACTION_printPaperFeed_Api = 9;
        static final int TRANSACTION_printStartPrint_Api = 10;
        static final int TRANSACTION_printSetTextSize_Api = 11;
        static final int TRANSACTION_printSetBlodText_Api = 12;
        static final int TRANSACTION_printGetTextSize_Api = 13;
        static final int TRANSACTION_printSetLineThrough_Api = 14;
        static final int TRANSACTION_printSetItalic_Api = 15;
        static final int TRANSACTION_printSetAlign_Api = 16;
        static final int TRANSACTION_printSetGray_Api = 17;
        static final int TRANSACTION_printSetInvert_Api = 18;
        static final int TRANSACTION_PrnSetParams_Api = 19;
        static final int TRANSACTION_PrnStep_Api = 20;
        static final int TRANSACTION_PrnStatus_Api = 21;
        static final int TRANSACTION_PrnClrBuff_Api = 22;
        static final int TRANSACTION_PrnLeftIndSet_Api = 23;
        static final int TRANSACTION_PrnLineSpaceSet_Api = 24;
        static final int TRANSACTION_PrnSpeedSet_Api = 25;
        static final int TRANSACTION_PrnFontSet_Api = 26;
        static final int TRANSACTION_PrnHTSet_Api = 27;
        static final int TRANSACTION_PrnLogoBuf_Api = 28;
        static final int TRANSACTION_PrnLogo_Api = 29;
        static final int TRANSACTION_PrnStr_Api = 30;
        static final int TRANSACTION_PrnSetGray_Api = 31;
        static final int TRANSACTION_PrnCheckPrnData_Api = 32;
        static final int TRANSACTION_PrnStart_Api = 33;
        static final int TRANSACTION_GetPrintState = 34;
        static final int TRANSACTION_SetLang_Api = 35;
        static final int TRANSACTION_GetLang_Api = 36;
        static final int TRANSACTION_PrnSetFont_Api = 37;
        static final int TRANSACTION_PrnOpen_Api = 38;
        static final int TRANSACTION_PrnClose_Api = 39;
        static final int TRANSACTION_PrnCut_Api = 40;
        static final int TRANSACTION_setFontName_Api = 41;
        static final int TRANSACTION_PrnReleaseModule_Api = 42;
        static final int TRANSACTION_PrnSelectModule_Api = 43;
        static final int TRANSACTION_PrnGetSupportModule_Api = 44;
        static final int TRANSACTION_PrnGetModuleInfo_Api = 45;

        public Stub() {
            // Registering here lets queryLocalInterface on this binder return this object, so
            // asInterface hands a local caller the Stub without a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder from this process gives the object registered
         * under DESCRIPTOR; any other binder, such as one from another process, is wrapped in a
         * Proxy that sends each call through it.
         */
        public static PrinterHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface yields the attached object only for a binder living in this
            // process; a binder from another process returns null here.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test stops an object registered under this descriptor but of another
            // type from being cast; such a binder is wrapped in a Proxy instead.
            if (queryLocalInterface != null && queryLocalInterface instanceof PrinterHandler) {
                return (PrinterHandler) queryLocalInterface;
            }
            // Each call makes a new Proxy around the binder; all Proxies of this interface share
            // the static default implementation.
            return new Stub.Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own binder; a Proxy's asBinder instead returns the remote binder it
            // wraps.
            return this;
        }

        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the framework's descriptor query with DESCRIPTOR alone, reading
                    // nothing from data.
                    reply.writeString(DESCRIPTOR);
                    break;
                }
                case TRANSACTION_printEnd_Api: {
                    // enforceInterface throws when the token differs from DESCRIPTOR, so no
                    // argument is read from a request meant for another interface; every case
                    // below starts with it.
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.printEnd_Api();
                    // The exception header must come before the int, because the Proxy's
                    // readException consumes it first. If the implementation throws an unchecked
                    // exception, Binder writes that exception into the reply instead and
                    // readException rethrows it in the client.
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_printQueryStatus_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Argument-free calls returning an int share this shape: token check, call,
                    // header, int.
                    final int result = this.printQueryStatus_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_printAddText_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // x, y, then text, the order the Proxy writes them; a readString before the
                    // ints would misparse all three.
                    final int x = data.readInt();
                    final int y = data.readInt();
                    final String text = data.readString();
                    this.printAddText_Api(x, y, text);
                    // No result to write: the header alone tells the Proxy the call completed.
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_printerAddBarCode_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int x = data.readInt();
                    final int y = data.readInt();
                    final int nWidth = data.readInt();
                    // Any non-zero int reads as true; the Proxy only ever writes 1 for true and 0
                    // for false.
                    final boolean bShowText = data.readInt() != 0;
                    // strBarCodeType is read before text, matching the write order; both are
                    // strings, so a swap would go unnoticed.
                    final String strBarCodeType = data.readString();
                    final String text = data.readString();
                    this.printerAddBarCode_Api(x, y, nWidth, bShowText, strBarCodeType, text);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_printAddBarCode_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int x = data.readInt();
                    final int y = data.readInt();
                    final int nWidth = data.readInt();
                    final boolean bShowText = data.readInt() != 0;
                    final String text = data.readString();
                    // Dispatches to the five-argument barcode method; only its code separates it
                    // from the six-argument one above.
                    this.printAddBarCode_Api(x, y, nWidth, bShowText, text);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_printAddQrCode_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int x = data.readInt();
                    final int y = data.readInt();
                    final String text = data.readString();
                    // x and y precede text, the same layout as printAddText_Api but under its own
                    // code.
                    this.printAddQrCode_Api(x, y, text);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_printAddImage_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int x = data.readInt();
                    final int y = data.readInt();
                    final int width = data.readInt();
                    // createByteArray builds a fresh array from the request, or null if the Proxy
                    // wrote a null array.
                    final byte[] buff = data.createByteArray();
                    this.printAddImage_Api(x, y, width, buff);
                    reply.writeNoException();
                    // Echoing buff after the call is how bytes the implementation wrote reach the
                    // client's array; the Proxy reads it back right after the header.
                    reply.writeByteArray(buff);
                    break;
                }
                case TRANSACTION_printFeedLine_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int nlines = data.readInt();
                    // The count is passed as received; no range check happens on this side.
                    this.printFeedLine_Api(nlines);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_printPaperFeed_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int nLine = data.readInt();
                    // Unlike printFeedLine_Api, this call returns an int, so the reply carries it
                    // after the header.
                    final int result = this.printPaperFeed_Api(nLine);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_printStartPrint_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Takes nothing and returns nothing; the reply holds only the exception
                    // header.
                    this.printStartPrint_Api();
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_printSetTextSize_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int fontsize = data.readInt();
                    // The returned int is passed through unchanged; this layer does not check
                    // fontsize.
                    final int result = this.printSetTextSize_Api(fontsize);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_printSetBlodText_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Decoded like every boolean in this switch: non-zero is true.
                    final boolean bBlodText = data.readInt() != 0;
                    this.printSetBlodText_Api(bBlodText);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_printGetTextSize_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // A getter with no arguments; the request holds only the token.
                    final int result = this.printGetTextSize_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_printSetLineThrough_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read as an int and decoded to a boolean: 0 is false, anything else true.
                    final boolean bLineThrough = data.readInt() != 0;
                    this.printSetLineThrough_Api(bLineThrough);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_printSetItalic_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // readFloat mirrors the Proxy's writeFloat, so the exact float, for example
                    // 0.5, crosses unchanged.
                    final float fItalic = data.readFloat();
                    this.printSetItalic_Api(fItalic);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_printSetAlign_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int nAlign = data.readInt();
                    this.printSetAlign_Api(nAlign);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_printSetGray_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int nGray = data.readInt();
                    this.printSetGray_Api(nGray);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_printSetInvert_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final boolean bInvert = data.readInt() != 0;
                    this.printSetInvert_Api(bInvert);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_PrnSetParams_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // A 0 flag means the Proxy sent null and no Bundle body follows; a 1 flag is
                    // followed by the Bundle the Proxy wrote with writeToParcel.
                    final Bundle bParams = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    this.PrnSetParams_Api(bParams);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_PrnStep_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int nLine = data.readInt();
                    // Has its own code, distinct from printPaperFeed_Api, though both take one int
                    // and return one.
                    final int result = this.PrnStep_Api(nLine);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_PrnStatus_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.PrnStatus_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_PrnClrBuff_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    this.PrnClrBuff_Api();
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_PrnLeftIndSet_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // The cast restores the short the Proxy widened; an int outside the short
                    // range, which that Proxy never writes, would wrap, e.g. 40000 would become
                    // -25536.
                    final short shLeftInd = (short) data.readInt();
                    this.PrnLeftIndSet_Api(shLeftInd);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_PrnLineSpaceSet_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Cast back to short and read before unit, matching the Proxy's write order.
                    final short shLineSpaceing = (short) data.readInt();
                    final int unit = data.readInt();
                    this.PrnLineSpaceSet_Api(shLineSpaceing, unit);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_PrnSpeedSet_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // uiSpeed is handed on as read; this layer checks no range.
                    final int uiSpeed = data.readInt();
                    this.PrnSpeedSet_Api(uiSpeed);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_PrnFontSet_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int uiEngHeight = data.readInt();
                    final int uiEngWidthScale = data.readInt();
                    // Three ints in the Proxy's order: uiEngHeight, uiEngWidthScale,
                    // uiChnWidthScale; since all are ints, a misordered read would swap values
                    // without error.
                    final int uiChnWidthScale = data.readInt();
                    this.PrnFontSet_Api(uiEngHeight, uiEngWidthScale, uiChnWidthScale);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_PrnHTSet_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int nHT = data.readInt();
                    this.PrnHTSet_Api(nHT);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_PrnLogoBuf_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // bBuff is read first, then iWidth, as the Proxy writes them.
                    final byte[] bBuff = data.createByteArray();
                    final int iWidth = data.readInt();
                    final int result = this.PrnLogoBuf_Api(bBuff, iWidth);
                    reply.writeNoException();
                    // The int result goes before the echoed array, the order PrnLogoBuf_Api in the
                    // Proxy reads them.
                    reply.writeInt(result);
                    reply.writeByteArray(bBuff);
                    break;
                }
                case TRANSACTION_PrnLogo_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // A 0 flag stands for a null Bitmap with no body; otherwise Bitmap.CREATOR
                    // rebuilds it from what the Proxy's writeToParcel wrote.
                    final Bitmap bmlogo = data.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(data) : null;
                    final int result = this.PrnLogo_Api(bmlogo);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_PrnStr_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null pStr from the Proxy arrives as null.
                    final String pStr = data.readString();
                    final int result = this.PrnStr_Api(pStr);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_PrnSetGray_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int iGray = data.readInt();
                    // Returns an int, unlike printSetGray_Api's case, so the reply carries it
                    // after the header.
                    final int result = this.PrnSetGray_Api(iGray);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_PrnCheckPrnData_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.PrnCheckPrnData_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_PrnStart_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.PrnStart_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_GetPrintState: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.GetPrintState();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_SetLang_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int langid = data.readInt();
                    final int encoding = data.readInt();
                    this.SetLang_Api(langid, encoding);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_GetLang_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.GetLang_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_PrnSetFont_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int size = data.readInt();
                    // size is read before type, the order the Proxy writes them; both are ints, so
                    // the order alone keeps them apart.
                    final int type = data.readInt();
                    final int result = this.PrnSetFont_Api(size, type);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_PrnOpen_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.PrnOpen_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_PrnClose_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Void and argument-free: only the header is written back.
                    this.PrnClose_Api();
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_PrnCut_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    this.PrnCut_Api();
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_setFontName_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String fontName = data.readString();
                    // A null fontName arrives as null; the int result is passed back unchanged.
                    final int result = this.setFontName_Api(fontName);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_PrnReleaseModule_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    this.PrnReleaseModule_Api();
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_PrnSelectModule_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String moduleName = data.readString();
                    // moduleName is read before the Bundle flag because the Proxy writes the
                    // string first.
                    final Bundle modulePara = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    final int result = this.PrnSelectModule_Api(moduleName, modulePara);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_PrnGetSupportModule_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null array from the implementation is allowed; the write below encodes it.
                    final String[] result = this.PrnGetSupportModule_Api();
                    reply.writeNoException();
                    // writeStringArray stores a null result as length -1, which the Proxy's
                    // createStringArray turns back into null, so null crosses intact.
                    reply.writeStringArray(result);
                    break;
                }
                case TRANSACTION_PrnGetModuleInfo_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final Bundle result = this.PrnGetModuleInfo_Api();
                    reply.writeNoException();
                    // Writes the presence flag 1 and then the Bundle, or 0 alone for null,
                    // matching the Proxy's readInt check. PARCELABLE_WRITE_RETURN_VALUE marks the
                    // write as a return value.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    break;
                }
                default: {
                    // Codes without a case go to Binder.onTransact, which handles the framework's
                    // own codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            return true;
        }

        /**
         * Only the first non-null implementation is kept. Later calls, or a null argument, return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(PrinterHandler impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static PrinterHandler getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Client side for a binder from another process. Each method writes its arguments in
         * declaration order, makes a blocking call and reads the reply in the order onTransact
         * writes it.
         * Arrays the service fills in are read back into the caller's arrays.
         */
        private static class Proxy implements PrinterHandler
        {
            /**
             * The remote binder that every call goes through; asBinder returns it, so passing this
             * Proxy on hands over the binder rather than the wrapper.
             */
            private IBinder mRemote;
            /**
             * One slot per process for this interface, shared by every Proxy and read by each
             * Proxy method when transact returns false.
             */
            public static PrinterHandler sDefaultImpl;

            Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Returns the same string the Stub answers to INTERFACE_TRANSACTION, without a call to
             * the service.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int printEnd_Api() throws RemoteException {
                // Both parcels come from Parcel's pool and go back in the finally block, also when
                // transact or readException throws; every Proxy method follows this pattern.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    // Flag 0 makes a two-way call with a reply to read. The default implementation
                    // takes the call only when transact returns false and one has been set;
                    // otherwise the reply is parsed as onTransact wrote it.
                    if (!this.mRemote.transact(Stub.TRANSACTION_printEnd_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().printEnd_Api();
                    } else {
                        // readException must run before readInt: it consumes the header and
                        // rethrows any exception the service sent, so a failed call never yields a
                        // stray int.
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int printQueryStatus_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    // Same fallback rule as every Proxy method: the default implementation runs
                    // only on a false transact with one set.
                    if (!this.mRemote.transact(Stub.TRANSACTION_printQueryStatus_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().printQueryStatus_Api();
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void printAddText_Api(final int x, final int y, final String text) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // x and y go before text, the order onTransact reads them.
                    data.writeInt(x);
                    data.writeInt(y);
                    data.writeString(text);
                    if (!this.mRemote.transact(Stub.TRANSACTION_printAddText_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().printAddText_Api(x, y, text);
                    } else {
                        // A void call still waits for the reply and reads the header, so a
                        // service-side exception is rethrown here rather than lost.
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void printerAddBarCode_Api(final int x, final int y, final int nWidth, final boolean bShowText, final String strBarCodeType, final String text) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(x);
                    data.writeInt(y);
                    data.writeInt(nWidth);
                    // true becomes 1 and false 0; the service decodes any non-zero value as true.
                    data.writeInt(bShowText ? 1 : 0);
                    data.writeString(strBarCodeType);
                    data.writeString(text);
                    // The fallback receives the original arguments, not values rebuilt from the
                    // parcel.
                    if (!this.mRemote.transact(Stub.TRANSACTION_printerAddBarCode_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().printerAddBarCode_Api(x, y, nWidth, bShowText, strBarCodeType, text);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void printAddBarCode_Api(final int x, final int y, final int nWidth, final boolean bShowText, final String text) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    // Same layout as printerAddBarCode_Api without strBarCodeType; only the
                    // transaction code tells the service which one was called.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(x);
                    data.writeInt(y);
                    data.writeInt(nWidth);
                    data.writeInt(bShowText ? 1 : 0);
                    data.writeString(text);
                    if (!this.mRemote.transact(Stub.TRANSACTION_printAddBarCode_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().printAddBarCode_Api(x, y, nWidth, bShowText, text);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void printAddQrCode_Api(final int x, final int y, final String text) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written as x, y, text; readString on the service side gives back null if
                    // text is null.
                    data.writeInt(x);
                    data.writeInt(y);
                    data.writeString(text);
                    if (!this.mRemote.transact(Stub.TRANSACTION_printAddQrCode_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().printAddQrCode_Api(x, y, text);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void printAddImage_Api(final int x, final int y, final int width, final byte[] buff) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(x);
                    data.writeInt(y);
                    data.writeInt(width);
                    // writeByteArray sends the full array, or a null marker when buff is null.
                    data.writeByteArray(buff);
                    if (!this.mRemote.transact(Stub.TRANSACTION_printAddImage_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().printAddImage_Api(x, y, width, buff);
                    } else {
                        reply.readException();
                        // Copies the echoed bytes into buff in place; readByteArray throws a
                        // RuntimeException when their length differs from buff.length.
                        reply.readByteArray(buff);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void printFeedLine_Api(final int nlines) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(nlines);
                    if (!this.mRemote.transact(Stub.TRANSACTION_printFeedLine_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().printFeedLine_Api(nlines);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int printPaperFeed_Api(final int nLine) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // nLine is written as is; the int result comes after the header.
                    data.writeInt(nLine);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_printPaperFeed_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().printPaperFeed_Api(nLine);
                    } else {
                        reply.readException();
                        // The int follows the header, the only value onTransact writes for this
                        // call.
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void printStartPrint_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // With no arguments the request holds only the token written just above.
                    if (!this.mRemote.transact(Stub.TRANSACTION_printStartPrint_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().printStartPrint_Api();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int printSetTextSize_Api(final int fontsize) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(fontsize);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_printSetTextSize_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().printSetTextSize_Api(fontsize);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void printSetBlodText_Api(final boolean bBlodText) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Encoded as 1 or 0, like each boolean in this interface.
                    data.writeInt(bBlodText ? 1 : 0);
                    if (!this.mRemote.transact(Stub.TRANSACTION_printSetBlodText_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().printSetBlodText_Api(bBlodText);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int printGetTextSize_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_printGetTextSize_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().printGetTextSize_Api();
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void printSetLineThrough_Api(final boolean bLineThrough) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // true is sent as 1 and false as 0.
                    data.writeInt(bLineThrough ? 1 : 0);
                    if (!this.mRemote.transact(Stub.TRANSACTION_printSetLineThrough_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().printSetLineThrough_Api(bLineThrough);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void printSetItalic_Api(final float fItalic) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeFloat keeps the exact float, matched by readFloat on the service side;
                    // writing an int here would shift the parse.
                    data.writeFloat(fItalic);
                    if (!this.mRemote.transact(Stub.TRANSACTION_printSetItalic_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().printSetItalic_Api(fItalic);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void printSetAlign_Api(final int nAlign) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // nAlign travels unchecked; any int reaches the service.
                    data.writeInt(nAlign);
                    if (!this.mRemote.transact(Stub.TRANSACTION_printSetAlign_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().printSetAlign_Api(nAlign);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void printSetGray_Api(final int nGray) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(nGray);
                    if (!this.mRemote.transact(Stub.TRANSACTION_printSetGray_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().printSetGray_Api(nGray);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void printSetInvert_Api(final boolean bInvert) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(bInvert ? 1 : 0);
                    if (!this.mRemote.transact(Stub.TRANSACTION_printSetInvert_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().printSetInvert_Api(bInvert);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void PrnSetParams_Api(final Bundle bParams) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The presence flag comes first so the service knows whether a Bundle body
                    // follows; null sends only 0. writeToParcel's flag 0 marks this as an
                    // argument, not a return value.
                    if (bParams != null) {
                        data.writeInt(1);
                        bParams.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnSetParams_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The fallback gets the caller's own Bundle object, not a parcel copy.
                        Stub.getDefaultImpl().PrnSetParams_Api(bParams);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PrnStep_Api(final int nLine) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(nLine);
                    int result;
                    // Uses TRANSACTION_PrnStep_Api, not printPaperFeed_Api's code, although the
                    // argument and result types match.
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnStep_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PrnStep_Api(nLine);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PrnStatus_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnStatus_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PrnStatus_Api();
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void PrnClrBuff_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent and only the header is read.
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnClrBuff_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().PrnClrBuff_Api();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void PrnLeftIndSet_Api(final short shLeftInd) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeInt widens the short; onTransact casts it back, the pair that keeps the
                    // value within the short range on both ends.
                    data.writeInt(shLeftInd);
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnLeftIndSet_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().PrnLeftIndSet_Api(shLeftInd);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void PrnLineSpaceSet_Api(final short shLineSpaceing, final int unit) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // shLineSpaceing is widened to an int and written before unit, the order
                    // onTransact reads.
                    data.writeInt(shLineSpaceing);
                    data.writeInt(unit);
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnLineSpaceSet_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().PrnLineSpaceSet_Api(shLineSpaceing, unit);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void PrnSpeedSet_Api(final int uiSpeed) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(uiSpeed);
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnSpeedSet_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().PrnSpeedSet_Api(uiSpeed);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void PrnFontSet_Api(final int uiEngHeight, final int uiEngWidthScale, final int uiChnWidthScale) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written in parameter order, matching onTransact's three readInt calls.
                    data.writeInt(uiEngHeight);
                    data.writeInt(uiEngWidthScale);
                    data.writeInt(uiChnWidthScale);
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnFontSet_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().PrnFontSet_Api(uiEngHeight, uiEngWidthScale, uiChnWidthScale);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void PrnHTSet_Api(final int nHT) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(nHT);
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnHTSet_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().PrnHTSet_Api(nHT);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PrnLogoBuf_Api(final byte[] bBuff, final int iWidth) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // bBuff goes first, then iWidth, matching onTransact's reads.
                    data.writeByteArray(bBuff);
                    data.writeInt(iWidth);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnLogoBuf_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PrnLogoBuf_Api(bBuff, iWidth);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // Read after the int result, as onTransact writes it; the copy into bBuff
                        // throws a RuntimeException if the echoed length differs from
                        // bBuff.length.
                        reply.readByteArray(bBuff);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PrnLogo_Api(final Bitmap bmlogo) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A non-null Bitmap is preceded by flag 1 and written with writeToParcel flag
                    // 0; a null one is sent as 0 alone, which the service reads back as null.
                    if (bmlogo != null) {
                        data.writeInt(1);
                        bmlogo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnLogo_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PrnLogo_Api(bmlogo);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PrnStr_Api(final String pStr) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeString carries null through, so a null pStr reaches the service as
                    // null.
                    data.writeString(pStr);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnStr_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PrnStr_Api(pStr);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PrnSetGray_Api(final int iGray) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(iGray);
                    int result;
                    // Separate from printSetGray_Api: this one reads an int result after the
                    // header.
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnSetGray_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PrnSetGray_Api(iGray);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PrnCheckPrnData_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnCheckPrnData_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PrnCheckPrnData_Api();
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PrnStart_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnStart_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PrnStart_Api();
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int GetPrintState() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    // Uses TRANSACTION_GetPrintState, the one constant without the _Api suffix.
                    if (!this.mRemote.transact(Stub.TRANSACTION_GetPrintState, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().GetPrintState();
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void SetLang_Api(final int langid, final int encoding) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(langid);
                    data.writeInt(encoding);
                    if (!this.mRemote.transact(Stub.TRANSACTION_SetLang_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().SetLang_Api(langid, encoding);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int GetLang_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_GetLang_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().GetLang_Api();
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PrnSetFont_Api(final int size, final int type) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(size);
                    data.writeInt(type);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnSetFont_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PrnSetFont_Api(size, type);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PrnOpen_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnOpen_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PrnOpen_Api();
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void PrnClose_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Void and argument-free: the reply read is the exception header alone.
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnClose_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().PrnClose_Api();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void PrnCut_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnCut_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().PrnCut_Api();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setFontName_Api(final String fontName) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(fontName);
                    int result;
                    // fontName is written as a string, so null is carried through.
                    if (!this.mRemote.transact(Stub.TRANSACTION_setFontName_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().setFontName_Api(fontName);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void PrnReleaseModule_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnReleaseModule_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().PrnReleaseModule_Api();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int PrnSelectModule_Api(final String moduleName, final Bundle modulePara) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The string is written before the Bundle flag, the order onTransact reads
                    // them.
                    data.writeString(moduleName);
                    if (modulePara != null) {
                        data.writeInt(1);
                        // writeToParcel with flag 0 writes the Bundle as an argument; a null
                        // modulePara sends only the 0 flag.
                        modulePara.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnSelectModule_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PrnSelectModule_Api(moduleName, modulePara);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String[] PrnGetSupportModule_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String[] result;
                    // The fallback result is returned as is, possibly null.
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnGetSupportModule_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PrnGetSupportModule_Api();
                    } else {
                        reply.readException();
                        // createStringArray returns a fresh array, or null when the service
                        // returned null.
                        result = reply.createStringArray();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Bundle PrnGetModuleInfo_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    Bundle result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_PrnGetModuleInfo_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().PrnGetModuleInfo_Api();
                    } else {
                        reply.readException();
                        // A 0 flag means the service returned null and no Bundle body follows; a 1
                        // is followed by the Bundle, rebuilt here with Bundle.CREATOR.
                        result = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
