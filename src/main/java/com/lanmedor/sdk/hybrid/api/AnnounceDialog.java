/*
 * Shows a modal message dialog whose body text, two button callbacks and a numeric status come
 * from the constructor and are applied when onCreate inflates the layout. Each button first calls
 * its optional listener and then dismisses the dialog. Touches outside and the back key are both
 * ignored, so the buttons are the only way the dialog closes. The status only switches on the
 * icon, ignore button and separator for values 1, 3, 4 and 5; any other value leaves the layout as
 * inflated.
 */
package com.lanmedor.sdk.hybrid.api;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.lanmedor.sdk.hybrid.rahyab.R;

public class AnnounceDialog extends Dialog {

    private View.OnClickListener ignoreClick;
    private View.OnClickListener confirmOnClick;

    private String body;
    private int type;


    public AnnounceDialog(Context context, String bodyMessage, View.OnClickListener confirmOnClickListener, int dialogStatus, View.OnClickListener ignoreListener) {
        super(context);

        this.body = bodyMessage;
        this.confirmOnClick = confirmOnClickListener;
        this.ignoreClick = ignoreListener;
        // selects which of the status icon, ignore button and separator are shown
        this.type = dialogStatus;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window background transparent so the default dialog frame does not draw around
        // the layout.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // requestWindowFeature has to run before setContentView; Android rejects it once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_announce);

        setCanceledOnTouchOutside(false);
        View line = findViewById(R.id.horizontal_separator);

        TextView replyTxt = (TextView) findViewById(R.id.body_txt);
                replyTxt.setText(body);
        Button btnIgnore = (Button) findViewById(R.id.dialog_ignore_button);
                btnIgnore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A null listener is allowed: the button then only dismisses the dialog.
                        if (ignoreClick != null)
                            ignoreClick.onClick(view);

                        dismiss();
                    }
                });
        Button btnConfirm = (Button) findViewById(R.id.dialog_confirm_button);
                btnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (confirmOnClick != null)
                            confirmOnClick.onClick(view);

                        dismiss();
                    }
                });
        TextView statusIcon = (TextView) findViewById(R.id.status_icon);


        // For example, status 4 shows the icon in its layout colour plus the ignore button and
        // separator, while 5 shows the same views with the icon turned red. Status 3 shows only
        // the red icon, and 1 shows the ignore button and separator without the icon.
        switch (type) {
            case 1: {
                btnIgnore.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                statusIcon.setVisibility(View.VISIBLE);
                statusIcon.setTextColor(Color.RED);
                break;
            }
            case 4: {
                statusIcon.setVisibility(View.VISIBLE);
                btnIgnore.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                break;
            }
            case 5: {
                statusIcon.setVisibility(View.VISIBLE);
                statusIcon.setTextColor(Color.RED);
                btnIgnore.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Left empty so the back key does not cancel the dialog.
     */
    @Override
    public void onBackPressed() {

    }
}
