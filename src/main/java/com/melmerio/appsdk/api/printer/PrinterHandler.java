package com.melmerio.appsdk.api.printer;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface to the device service's printer.
 */
public interface PrinterHandler extends IInterface
{

    int printEnd_Api() throws RemoteException;

    int printQueryStatus_Api() throws RemoteException;

    void printAddText_Api(int x, int y, String text) throws RemoteException;

    void printerAddBarCode_Api(int x, int y, int nWidth, boolean bShowText, String strBarCodeType, String text) throws RemoteException;

    void printAddBarCode_Api(int x, int y, int nWidth, boolean bShowText, String text) throws RemoteException;

    void printAddQrCode_Api(int x, int y, String text) throws RemoteException;

    void printAddImage_Api(int x, int y, int width, byte[] buff) throws RemoteException;

    void printFeedLine_Api(int nlines) throws RemoteException;

    int printPaperFeed_Api(int nLine) throws RemoteException;

    void printStartPrint_Api() throws RemoteException;

    int printSetTextSize_Api(int fontsize) throws RemoteException;

    void printSetBlodText_Api(boolean bBlodText) throws RemoteException;

    int printGetTextSize_Api() throws RemoteException;

    void printSetLineThrough_Api(boolean bLineThrough) throws RemoteException;

    void printSetItalic_Api(float fItalic) throws RemoteException;

    void printSetAlign_Api(int nAlign) throws RemoteException;

    void printSetGray_Api(int nGray) throws RemoteException;

    void printSetInvert_Api(boolean bInvert) throws RemoteException;

    void PrnSetParams_Api(Bundle bParams) throws RemoteException;

    int PrnStep_Api(int nLine) throws RemoteException;

    int PrnStatus_Api() throws RemoteException;

    void PrnClrBuff_Api() throws RemoteException;

    void PrnLeftIndSet_Api(short shLeftInd) throws RemoteException;

    void PrnLineSpaceSet_Api(short shLineSpaceing, int unit) throws RemoteException;

    void PrnSpeedSet_Api(int uiSpeed) throws RemoteException;

    void PrnFontSet_Api(int uiEngHeight, int uiEngWidthScale, int uiChnWidthScale) throws RemoteException;

    void PrnHTSet_Api(int nHT) throws RemoteException;

    int PrnLogoBuf_Api(byte[] bBuff, int iWidth) throws RemoteException;

    int PrnLogo_Api(Bitmap bmlogo) throws RemoteException;

    int PrnStr_Api(String pStr) throws RemoteException;

    int PrnSetGray_Api(int iGray) throws RemoteException;

    int PrnCheckPrnData_Api() throws RemoteException;

    int PrnStart_Api() throws RemoteException;

    int GetPrintState() throws RemoteException;

    void SetLang_Api(int langid, int encoding) throws RemoteException;

    int GetLang_Api() throws RemoteException;

    int PrnSetFont_Api(int size, int type) throws RemoteException;

    int PrnOpen_Api() throws RemoteException;

    void PrnClose_Api() throws RemoteException;

    void PrnCut_Api() throws RemoteException;

    int setFontName_Api(String fontName) throws RemoteException;

    void PrnReleaseModule_Api() throws RemoteException;

    int PrnSelectModule_Api(String moduleName, Bundle modulePara) throws RemoteException;

    String[] PrnGetSupportModule_Api() throws RemoteException;

    Bundle PrnGetModuleInfo_Api() throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements PrinterHandler
    {
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.printer.PrinterHandler";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and for a binder that holds no PrinterHandler of this process.
         */
        public static PrinterHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            return (PrinterHandler) iBinder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
