/*
 * Drives printing after a sale. showPrintDialog first finalizes a paid bill through
 * PosUtil.handleTrx and adjusts the factor's item list. It then either prints at once or asks the
 * user, depending on the PRINT_OPTION setting. startPrint hands the factor, bill and request to
 * PrintActivity and expects a result back. printKitchen renders a view into a single-page PDF in
 * the Downloads folder and passes it to the Android print framework.
 */
package com.prilefen.order.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
import android.os.Handler;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.prilefen.order.R;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.database.model.ItemBill;
import com.prilefen.order.pos.PrintActivity;
import com.prilefen.order.view.adapter.MyPrintDocumentAdapter;
import com.prilefen.order.viewmodel.SharedViewModel;
import com.prilefen.order.webservice.serializer.request.SendBillToServerRequest;
import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PrintUtils {
    private static final String TAG = "PrintUtils";

    /**
     * The bill is finalized before any printing question is asked, so answering No still leaves a
     * paid bill saved.
     */
    public static void showPrintDialog(Activity activity, FactorsReportSerializer factor, Bill bill, SendBillToServerRequest bsr, int print_type, SharedViewModel sharedViewModel) {

        if (bill != null) {
            if (bill.getPayment_state() == 2) {
                PosUtil.handleTrx(bill, bsr, activity, sharedViewModel);
            }
        }
        // A blank ItemBill goes in at index 0. If the previous first row had item_id 0, such as a
        // blank row from an earlier call on the same factor, it is removed, so only one leading
        // blank remains. The list must hold at least one item beforehand, or get(1) fails.
        factor.getItems().add(0, new ItemBill());
        if (factor.getItems().get(1).getItem_id() == 0) {
            factor.getItems().remove(1);
        }

        // With PRINT_OPTION on, printing starts without asking; the setting defaults to off.
        if (SpHelper.getBoolean(activity, Constant.PRINT_OPTION, false)) {
            startPrint(activity, factor, bill, bsr, print_type);

        } else {
            Dialog ylDialog = new Dialog(activity);
            ylDialog.setContentView(R.layout.custom_alert_dialog);
            // Not cancelable, so only the two buttons close the dialog.
            ylDialog.setCancelable(false);
            ylDialog.show();
            // Window styling is applied after show(): a transparent background, full width and
            // centred placement.
            ylDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = ylDialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);

            TextView tvDialogText = ylDialog.findViewById(R.id.tv_dialog_text);
            AppCompatButton btnDialogPositive = ylDialog.findViewById(R.id.btn_dialog_positive);
            AppCompatButton btnDialogNegative = ylDialog.findViewById(R.id.btn_dialog_negative);

            tvDialogText.setText(R.string.invoice_print_ask);
            btnDialogPositive.setText(R.string.yes);
            btnDialogNegative.setText(R.string.no);

            // Yes starts printing and then dismisses; No only dismisses.
            btnDialogPositive.setOnClickListener(v -> {
                startPrint(activity, factor, bill, bsr, print_type);
                ylDialog.dismiss();
            });

            btnDialogNegative.setOnClickListener(v -> ylDialog.dismiss());
        }

    }

    /**
     * The same close pulse as PosUtil.finishTrx, but held for 1000 ms. new Handler() binds to the
     * calling thread's looper, so this must run on a looper thread such as the main thread.
     */
    private static void closeDialogs(SharedViewModel sharedViewModel) {
        if (sharedViewModel == null) {
            return;
        }
        sharedViewModel.setIsBillViewClosed(true);
        Handler handler = new Handler();
        handler.postDelayed(() -> sharedViewModel.setIsBillViewClosed(false), 1000);
    }

    public static void startPrint(Activity activity, FactorsReportSerializer factor, Bill bill, SendBillToServerRequest bsr, int print_type) {
        try {
            Intent intent = new Intent(activity, PrintActivity.class);
            intent.putExtra("factor", factor);
            intent.putExtra("print_type", print_type);
            intent.putExtra("bill", bill);
            intent.putExtra("bsr", bsr);
            // The result returns to this activity's onActivityResult with request code PRINT_RESULT. Each
            // extra must be Serializable or Parcelable.
            activity.startActivityForResult(intent, Constant.PRINT_RESULT);
        } catch (Exception e) {
            // Failures such as an unresolvable activity are reported and swallowed, and the caller
            // then gets no activity result for this print.
            PrilefenUtil.captureError(e);
            e.printStackTrace();
        }
    }

    /**
     * Renders the view's drawing cache into a one-page PDF whose page size equals the bitmap in
     * pixels, saves it to a fixed Downloads path and prints it. The view must already be laid out
     * with a nonzero size for the cache bitmap to exist.
     */
    public static void printKitchen(View view) {

        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();

        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(),
                        bitmap.getHeight(), 1)
                .create();
        PdfDocument.Page page = document.startPage(pageInfo);
        page.getCanvas().drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);

        // The same file name is used on every call, so each call overwrites the previous kitchen
        // PDF.
        String path = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + "/PrintKitchen.pdf";
        try {
            File file = new File(path);
            file.createNewFile();
        } catch (IOException e) {
            PrilefenUtil.captureError(e);
            e.printStackTrace();
        }
        // A failure to create the file is reported, but writing is still attempted; after either
        // failure the document is still closed and the path still sent to print.
        try {
            document.writeTo(new FileOutputStream(path));
        } catch (IOException e) {
            PrilefenUtil.captureError(e);
            e.printStackTrace();
        }
        document.close();
        printBillForKitchen(path, view.getContext());
    }

    /**
     * Submits a print job named Document with default attributes; MyPrintDocumentAdapter supplies
     * the content from the file path, and errors are reported rather than thrown.
     */
    private static void printBillForKitchen(String filePath, Context context) {

        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        try {
            printManager.print("Document", new MyPrintDocumentAdapter(context, filePath),
                    new PrintAttributes.Builder().build());
        } catch (Exception e) {
            PrilefenUtil.captureError(e);
            e.printStackTrace();
        }
    }
}
