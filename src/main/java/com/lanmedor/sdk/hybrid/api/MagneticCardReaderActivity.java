/*
 * Full-screen activity that waits for a magnetic card swipe through MagneticStripeCardUtil and
 * hands the masked card number and its hash back to the caller. The caller builds the launch
 * intent with getIntent, which stores both result callbacks in static fields. onResume starts the
 * reader if the device connection is up, and onPause closes it, so each return to the foreground
 * arms a new listen. A read error plays a failure sound and then either restarts listening or
 * offers a retry dialog. A good read plays a success sound and finishes the activity.
 */
package com.lanmedor.sdk.hybrid.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.lanmedor.sdk.hybrid.rahyab.R;
import com.lanmedor.sdk.hybrid.util.DeviceTransManager;
import com.lanmedor.sdk.hybrid.util.Tools;

public class MagneticCardReaderActivity extends Activity {

    // CALL BACK HANDLERS
    private MagneticStripeCardUtil magneticStripeCardUtil;
    /**
     * Static so the launching code can supply them before the activity instance exists; a later
     * getIntent call replaces them for every instance.
     */
    private static DataCallback onSuccessReadCallback;
    private static DataCallback onFailureCallback;
    private DataCallback magReadSuccessCallback;
    private DataCallback magReadErrorCallback;
    private AnnounceDialog magReadErrorCallbackDialog;

    /**
     * Must be called before the activity resumes, since onResume and a successful read call these
     * callbacks without a null check.
     */
    public static Intent getIntent(Context context, DataCallback onSuccessReadCallback, DataCallback onFailureCallback) {
        // keep the callbacks in static fields for the started activity
        MagneticCardReaderActivity.onSuccessReadCallback = onSuccessReadCallback;
        MagneticCardReaderActivity.onFailureCallback = onFailureCallback;

        return new Intent(context, MagneticCardReaderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_payment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // With no connection the reader is not opened at all, onFailureCallback fires with no
        // arguments, and the activity stays open.
        if (DeviceTransManager.getInstance(this).isConnect())
            init();
        else
            onFailureCallback.onDataInserted();
    }

    //region ---------------------------------------- INIT --------------------------------------------------

    private void init() {

        // MAIN UTIL AND CALLBACKS
        if (magneticStripeCardUtil == null)
            magneticStripeCardUtil = MagneticStripeCardUtil.getInstance();

        // Created once and reused across resumes. It refers to magReadSuccessCallback, which is
        // assigned just below, so restarts made from here get the same pair that init passes.
        if (magReadErrorCallback == null) {
            magReadErrorCallback = new DataCallback() {
                @Override
                public void onDataInserted(Object... params) {
                    playFailureSound();
                    int errorCode = (int) params[0];
                    // Codes that swipeCard labels DEVICE_USED (-113), DEVICE_NOT_OPEN (-112) and
                    // TIMEOUT (-106) close the reader and listen again. -109, labelled
                    // DEVICE_FORCE_CLOSED, only closes it. Every other code closes the reader and
                    // shows the retry dialog; this includes the -2000 used for open failures and
                    // bad reads.
                    switch (errorCode) {
                        case -113:
                        case -112: {
                            magneticStripeCardUtil.closeMag();
                            magneticStripeCardUtil.initMag(magReadSuccessCallback, magReadErrorCallback);
                            break;
                        }
                        case -109: {
                            magneticStripeCardUtil.closeMag();
                            break;
                        }
                        case -106: {
                            magneticStripeCardUtil.closeMag();
                            magneticStripeCardUtil.initMag(magReadSuccessCallback, magReadErrorCallback);
                            break;
                        }
                        default:
                        case -2000: {
                            // The dialog is handled on the UI thread, which Android requires for
                            // showing windows. The isShowing check stops a second copy from
                            // appearing when errors repeat.
                            runOnUiThread(() -> {
                                magneticStripeCardUtil.closeMag();
                                if (!magReadErrorCallbackDialog.isShowing())
                                    Tools.displaySafeDialog(MagneticCardReaderActivity.this, magReadErrorCallbackDialog, null);
                            });
                        }
                    }
                }
            };
        }

        if (magReadSuccessCallback == null)
            magReadSuccessCallback = params -> {
                // An empty mask is turned into an exception, so it takes the same -2000 error path
                // as a failed cast or a missing parameter. The caller's callback, the sound and
                // finish only run for a non-empty mask.
                try {
                    String cartMask = (String) params[0];
                    String hash = (String) params[1];
                    if (!TextUtils.isEmpty(cartMask)) {
                        onSuccessReadCallback.onDataInserted(cartMask, hash);
                        playSuccessSound();
                        finish();
                    } else
                        throw new Exception("CARD READ ERROR");
                } catch (Exception e) {
                    magReadErrorCallback.onDataInserted(-2000);
                }
            };
        // Dialog status 0 matches none of the dialog's cases, so no optional view is switched on.
        // Its confirm listener starts listening again with the same callbacks.
        if (magReadErrorCallbackDialog == null)
            magReadErrorCallbackDialog = new AnnounceDialog(MagneticCardReaderActivity.this,
                    "لطفا دوباره کارت بکشید.",
                    v -> magneticStripeCardUtil.initMag(magReadSuccessCallback, magReadErrorCallback),
                    0, null);

        magneticStripeCardUtil.initMag(magReadSuccessCallback, magReadErrorCallback);

    }

    //endregion

    //region ------------------------------------------- FINISH ACTIVITY ------------------------------------------------

    @Override
    protected void onPause() {
        // Releases the reader whenever the activity leaves the foreground; onResume opens it
        // again.
        if (magneticStripeCardUtil != null)
            magneticStripeCardUtil.closeMag();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED, getIntent());
        finish();
    }

    //endregion

    //region ------------------------------------------ PLAY SOUND ---------------------------------------------------

    private void playSuccessSound() {
        MediaPlayer mp;
        try {
            mp = MediaPlayer.create(getApplicationContext(), R.raw.sound_success);
            mp.setVolume(100, 100);
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void playFailureSound() {
        MediaPlayer mp;

        mp = MediaPlayer.create(getApplicationContext(), R.raw.sound_failure);
        mp.setVolume(100, 100);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }
    //endregion

}
