/*
 * Runs the main order screen: a navigation-drawer shell around a NavController that also gathers a
 * one-off device location, routes payment results into BaseDevice, and listens on UDP for a
 * PC-POS. onCreate binds the layout, publishes itself in the static activity field, starts
 * location work only when no coordinates are saved, and watches SyncViewModel for a bill id to
 * switch to. A payment starts in pay. Its outcome returns through onActivityResult, onNewIntent,
 * onReceiveResult or a UDP packet, and each of these ends in BaseDevice or a no-response dialog.
 * onResume starts the UDP listener and onPause closes its socket, so the listener lives only while
 * the screen is in front.
 */
package com.prilefen.order.view.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.melvonex.thirdparty.listener.ResultListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.prilefen.order.R;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.databinding.ActivityMainBinding;
import com.prilefen.order.databinding.NavHeaderOrderBinding;
import com.prilefen.order.event.EventMessage;
import com.prilefen.order.model.UDPSerializer;
import com.prilefen.order.pos.BaseDevice;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.FactorUtil;
import com.prilefen.order.util.GpsUtils;
import com.prilefen.order.util.InAppUpdate;
import com.prilefen.order.util.PrilefenUtil;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.UiUtil;
import com.prilefen.order.view.fragment.FactorSettingFragment;
import com.prilefen.order.view.fragment.ItemsFragment;
import com.prilefen.order.view.fragment.payment.PcPosFragment;
import com.prilefen.order.view.fragment.payment.PosNotRespondFragment;
import com.prilefen.order.view.fragment.report.ReportCashDialog;
import com.prilefen.order.view.fragment.setting.PrinterSettingFragment;
import com.prilefen.order.viewmodel.OrderViewModel;
import com.prilefen.order.viewmodel.SharedViewModel;
import com.prilefen.order.viewmodel.SyncViewModel;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the drawer's item listener and as the ResultListener passed to BaseDevice, so drawer
 * clicks land in onNavigationItemSelected and third-party callbacks land in onReceiveResult.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
        ResultListener {

    private static final String TAG = "MainActivity";

    public ActivityMainBinding binding;
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy, so it is null
     * outside that span. It is volatile so other threads see each change.
     */
    public static volatile MainActivity activity;
    public NavController navController;

    /**
     * Back presses counted on the order screen; onBackPressed schedules a reset to 0 ten seconds
     * after each press.
     */
    private int exit_count = 0;

    /**
     * Taps on the drawer header; the seventh opens the about screen and restarts the count.
     */
    private int headerTapCount = 0;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * Last fix read, also persisted under keys 21 and 22; 0 means none has been read yet.
     */
    private float wayLatitude = 0.0f;
    private float wayLongitude = 0.0f;
    /**
     * When true, getLocation subscribes to ongoing updates and the callback keeps its
     * subscription; this class only ever sets it to false.
     */
    private boolean isContinue = false;
    /**
     * Set from GpsUtils' report and set true again when result 1001 arrives.
     */
    private boolean isGPS = false;
    private SyncViewModel syncViewModel;
    private OrderViewModel orderViewModel;
    private SharedViewModel mSharedViewModel;
    /**
     * Listener socket; a new one is bound on each onResume with a PC-POS set, and onPause closes
     * it.
     */
    private DatagramSocket udpSocket;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the header and navigation setup below read mainNavView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setLifecycleOwner(this);
        mSharedViewModel = SharedViewModel.getInstance(getApplication());
        activity = this;
        NavHeaderOrderBinding navHeaderBinding = NavHeaderOrderBinding.bind(binding.mainNavView.getHeaderView(0));
        handleShowAboutFragment(navHeaderBinding);
        // Location is gathered only when neither coordinate has been saved. activateLocationUpdate
        // must run first, because getLocation uses the client, request and callback it builds.
        if (!isLocationExists(this)) {
            activateLocationUpdate();
            getLocation();
        }
        binding.tvAppVersion.setText(PrilefenUtil.getVersionInfo());
        // Assigns navController, which the header taps and drawer items use.
        setupNavigation();

        syncViewModel = new ViewModelProvider(this).get(SyncViewModel.class);
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);

        // Given a bill id from the sync, the observer loads that bill, makes it the current bill
        // for this terminal, then deletes the paid factors that are already synced; a null id is
        // ignored.
        syncViewModel.observeFactor().observe(this, id -> {
            if (id != null) {
                Bill bill = AppDataBase.getInstance(this).getBillDao().getBill(id);
                FactorUtil.createAndSwitchNewBill(this, bill, SpHelper.getString(this, Constant.TERMINAL_ID, ""));
                AppDataBase.getInstance(this).getBillDao().removeAllPayedSyncedFactors();
            }
        });

    }

    /**
     * Taps never time out, so seven taps spread over any length of time still open the about
     * screen.
     */
    private void handleShowAboutFragment(NavHeaderOrderBinding nav) {
        nav.getRoot().setOnClickListener(v -> {
            headerTapCount++;
            if (headerTapCount >= 7) {
                headerTapCount = 0;
                navController.navigate(R.id.aboutFragment);
            }
        });
    }

    /**
     * A payment app can return through a new intent instead of a result. setIntent stores it so
     * later getIntent calls see it, and then it goes to BaseDevice with this activity as the
     * listener.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        BaseDevice.getInstance().handleIntentResponse(this, mSharedViewModel, this, intent);
    }

    /**
     * Links the drawer menu to the NavController, then replaces NavigationUI's item listener with
     * this activity, so every drawer click goes through onNavigationItemSelected and none
     * navigates on its own.
     */
    private void setupNavigation() {
        navController = Navigation.findNavController(this, R.id.fragment);
        NavigationUI.setupWithNavController(binding.mainNavView, navController);
        binding.mainNavView.setNavigationItemSelectedListener(this);


    }

    @Override
    public boolean onSupportNavigateUp() {
        // Because the drawer is passed, navigateUp opens it at a top-level destination instead of
        // going back.
        NavController navController = Navigation.findNavController(this, R.id.fragment);
        return NavigationUI.navigateUp(navController, binding.mainDrawer);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_nav_cash_report) {
            showReportCashDialog();
        } else if (item.getItemId() == R.id.menu_nav_factors_report_daily) {
            navController.navigate(R.id.dailyFactorsReportFragment);
        } else if (item.getItemId() == R.id.menu_nav_qr_reader) {
            navController.navigate(R.id.barcodeReaderFragment);
        } else if (item.getItemId() == R.id.menu_nav_pspos) {
            navController.navigate(R.id.pcPosFragment);
        } else if (item.getItemId() == R.id.menu_nav_logout) {
            showLogOutDialog();
        } else if (item.getItemId() == R.id.menu_nav_change_items_view) {
            // Flips the item layout between types 1 and 2 through the shared view model; any other
            // VIEW_TYPE leaves it unchanged.
            if (ItemsFragment.VIEW_TYPE == 1) {
                mSharedViewModel.itemViewType.setValue(2);
            } else if (ItemsFragment.VIEW_TYPE == 2) {
                mSharedViewModel.itemViewType.setValue(1);
            }
        } else if (item.getItemId() == R.id.menu_nav_check_update) {
            // Passing true asks for a check now; the snackbar tells the user it has started.
            InAppUpdate.getInstance(this).checkUpdate(true);
            PrilefenUtil.rtlSnackBar(binding.getRoot(), this.getString(R.string.message_check_update));
        } else if (item.getItemId() == R.id.menu_nav_add_printer) {
            showAddPrinterDialog();
        } else if (item.getItemId() == R.id.menu_nav_factors_setting) {
            showFactorSetting();
            binding.mainDrawer.closeDrawer(Gravity.RIGHT);
        } else if (item.getItemId() == R.id.menu_nav_sync_db) {
            syncData();
        } else if (item.getItemId() == R.id.menu_nav_change_lang) {
            // Always switches to Persian ("fa"); setLocale recreates the activity.
            setLocale("fa");
        }

        binding.mainDrawer.closeDrawer(Gravity.RIGHT);
        return true;
    }

    private void showFactorSetting() {
        FactorSettingFragment factorSettingFragment = new FactorSettingFragment();
        factorSettingFragment.show(getSupportFragmentManager(), "FactorSettingFragment");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static handle so it no longer points at a destroyed activity.
        activity = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Menu menuNav = binding.mainNavView.getMenu();
        menuNav.findItem(R.id.menu_nav_add_printer);
        menuNav.findItem(R.id.menu_nav_qr_reader);
        menuNav.findItem(R.id.menu_nav_pspos);
        // The licence is checked again every time the screen returns to the front.
        syncViewModel.checkLicence();
        // PC requests are taken only while this screen is in front and a PC-POS is set up.
        if (PrilefenUtil.getPCPosIP(this) != null)
            startUDPServer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing the socket makes the listener thread's blocked receive throw, and the closed
        // socket then ends its loop.
        if (udpSocket != null)
            udpSocket.close();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stores the result intent, which may be null, as the activity's intent before branching.
        setIntent(data);
        switch (requestCode) {
            // Result 1001 marks GPS as on and retries the location fetch.
            case 1001:
                isGPS = true;
                getLocation();
                break;
            // For these payment codes a result intent goes to BaseDevice. A null intent means the
            // payment app gave no answer, so the no-response dialog opens for the bill saved when
            // the payment began.
            case 1002:
            case 1005:
                if (data != null) {
                    BaseDevice.getInstance().handleIntentResponse(this, mSharedViewModel, this, data);
                } else {
                    showNoResponseDialog(getPayingBill());
                }
                break;
            // Handled the same way as 1002 and 1005: parse a returned intent, or report no
            // response when it is null.
            case 4780:
            case 4789:
            case 5555:
            case 6984:
            case 1111:
            case 1112:
                if (data != null) {
                    BaseDevice.getInstance().handleIntentResponse(this, mSharedViewModel, this, data);
                } else {
                    showNoResponseDialog(getPayingBill());
                }
                break;

            // Sets the flag true and at once back to false, so it does not stay true after this
            // result.
            case 1042:
                mSharedViewModel.setIsBillViewClosed(true);
                mSharedViewModel.setIsBillViewClosed(false);
                break;


        }


    }

    /**
     * The bill id is saved under LAST_BILL_ID before the hand-off, so it is stored even if the
     * payment app never returns. BaseDevice then starts the payment with this activity as the
     * result listener.
     */
    public void pay(Bill bill) {
        SpHelper.setInt(this, Constant.LAST_BILL_ID, bill.getId());
        BaseDevice.getInstance().pay(this, mSharedViewModel, this, bill, null);
    }

    /**
     * A payment app that closes with no result gave no answer. The bill it was paying is the one
     * the device stored as JSON under key 1 when the payment started.
     */
    private Bill getPayingBill() {
        // Returns null when nothing is stored under key 1.
        return new Gson().fromJson(SpHelper.getString(this, 1, null), Bill.class);
    }

    /**
     * Listens on UDP_PORT for UDPSerializer messages as JSON: a payment result (type 1) closes the
     * payment of its bill; any other message is a PC's payment request and opens the PC-POS sheet
     * for its bill and sender. Packets from any host but the PC-POS set up in the settings are
     * dropped. onPause closes the socket, which ends the thread.
     */
    private void startUDPServer() {
        try {
            // If the fixed port can't be bound, the error is reported and no listener runs until
            // the next resume.
            udpSocket = new DatagramSocket(Constant.UDP_PORT);
        } catch (SocketException e) {
            PrilefenUtil.captureError(e);
            return;
        }
        // The thread keeps its own reference, so a newer socket assigned to the field on a later
        // resume can't keep an older thread alive.
        DatagramSocket socket = udpSocket;
        new Thread(() -> {
            // 65507 bytes is the largest UDP payload over IPv4, so no datagram is cut off; the
            // same buffer is reused for every packet.
            byte[] buffer = new byte[65507];
            while (!socket.isClosed()) {
                try {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    socket.receive(packet);
                    // The PC-POS address is read again for each packet, so a settings change
                    // applies without restarting the listener.
                    if (!packet.getAddress().getHostAddress().equals(PrilefenUtil.getPCPosIP(this)))
                        continue;
                    // Only the received length is decoded, because the shared buffer can still
                    // hold bytes from a longer earlier packet.
                    UDPSerializer request = new Gson().fromJson(new String(packet.getData(), 0, packet.getLength()), UDPSerializer.class);
                    // Payment completion and the dialog touch views and fragments, so both are
                    // posted to the UI thread.
                    if (request.getType() == 1)
                        runOnUiThread(() -> closePcPosPayment(request.getBill(), request.isSuccess()));
                    else
                        runOnUiThread(() -> showPCPosDialog(request.getBill(), packet.getAddress()));
                } catch (Exception e) {
                    // Any failure is logged and the loop checks isClosed again. This covers
                    // malformed JSON, which skips only that packet, and the exception thrown when
                    // onPause closes the socket, after which the loop ends.
                    Log.i(TAG, "startUDPServer: " + e);
                }
            }
        }).start();
    }


    /**
     * The bill goes to the dialog as a serialized argument under "bill" and may be null when none
     * was saved.
     */
    private void showNoResponseDialog(Bill bill) {
        PosNotRespondFragment dialog = new PosNotRespondFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bill", bill);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "PosNotRespondFragment");
    }


    /**
     * Fades from opaque to transparent over 500 ms, then sets GONE so the view stops taking layout
     * space.
     */
    public void fadeOutAnimation(View viewToFadeOut) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(viewToFadeOut, "alpha", 1f, 0f);
        alpha.setDuration(500);
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                viewToFadeOut.setVisibility(View.GONE);
            }
        });
        alpha.start();
    }

    /**
     * Fades in over 400 ms. The start listener shows the view at alpha 0 so it can't flash at full
     * opacity before the first frame.
     */
    public void fadeInAnimation(View viewToFadeIn) {

        ObjectAnimator alpha = ObjectAnimator.ofFloat(viewToFadeIn, "alpha", 0f, 1f);
        alpha.setDuration(400);
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                viewToFadeIn.setVisibility(View.VISIBLE);
                viewToFadeIn.setAlpha(0f);
            }
        });
        alpha.start();
    }


    /**
     * Counts as present when either coordinate is non-zero; both exactly 0.0 count as missing.
     */
    private boolean isLocationExists(Context context) {
        float latitude = SpHelper.getFloat(context, Constant.LATITUDE, 0.0f);
        float longitude = SpHelper.getFloat(context, Constant.LONGITUDE, 0.0f);
        return latitude != 0.0f || longitude != 0.0f;
    }

    /**
     * Builds the client, a low-power request and the callback that getLocation and
     * onRequestPermissionsResult use. GpsUtils reports whether GPS is on, and its answer goes into
     * isGPS.
     */
    private void activateLocationUpdate() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        new GpsUtils(this).turnGPSOn(isGPSEnable -> isGPS = isGPSEnable);

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Saves every non-null fix in the batch, so the last one wins. Unless isContinue
                // is set, the first fix also removes the callback, which makes the subscription
                // one-shot.
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        wayLatitude = (float) location.getLatitude();
                        saveLatLng(21, wayLatitude);
                        wayLongitude = (float) location.getLongitude();
                        saveLatLng(22, wayLongitude);
                        if (!isContinue && mFusedLocationClient != null) {
                            mFusedLocationClient.removeLocationUpdates(locationCallback);
                        }
                    }
                }
            }
        };
        if (!isGPS) {
            return;
        }
        isContinue = false;
    }

    /**
     * Persists one coordinate: the callers here use 21 for latitude and 22 for longitude.
     */
    private void saveLatLng(int key, float value) {
        SpHelper.setFloat(this, key, value);
    }


    /**
     * Needs activateLocationUpdate to have run first. Without coarse-location permission it asks
     * for it with code 1000 and continues in onRequestPermissionsResult. Otherwise it takes the
     * cached last fix, and when there is none it subscribes to updates.
     */
    private void getLocation() {
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    1000);
        } else {
            if (isContinue) {
                mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
            } else {
                mFusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
                    if (location != null) {
                        wayLatitude = (float) location.getLatitude();
                        saveLatLng(21, wayLatitude);
                        wayLongitude = (float) location.getLongitude();
                        saveLatLng(22, wayLongitude);
                    } else {
                        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                    }
                });
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Repeats getLocation's granted branch once access is allowed. A denial, or an empty
        // result from a cancelled request, leaves the location unset until the activity is next
        // created.
        if (requestCode == 1000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isContinue) {
                    mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                } else {
                    mFusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
                        if (location != null) {
                            wayLatitude = (float) location.getLatitude();
                            saveLatLng(21, wayLatitude);
                            wayLongitude = (float) location.getLongitude();
                            saveLatLng(22, wayLongitude);
                        } else {
                            mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                        }
                    });
                }
            }
        }
    }

    private void showAddPrinterDialog() {
        PrinterSettingFragment dialog = new PrinterSettingFragment();
        dialog.show(getSupportFragmentManager(), "PrinterSettingFragment");
    }

    private void showFactorsReport() {
        startActivity(new Intent(this, FactorReportActivity.class));
    }

    private void showReportCashDialog() {
        ReportCashDialog dialog = new ReportCashDialog();
        dialog.show(getSupportFragmentManager(), "ReportCashDialog");
    }

    /**
     * Builds a confirm dialog from the shared alert layout. The transparent window background lets
     * the layout's own shape show, and the size and gravity are set after show.
     */
    public void showLogOutDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_alert_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        TextView text = dialog.findViewById(R.id.tv_dialog_text);
        AppCompatButton positiveBTN = dialog.findViewById(R.id.btn_dialog_positive);
        AppCompatButton negativeBTN = dialog.findViewById(R.id.btn_dialog_negative);
        text.setText(getString(R.string.logout_title));
        positiveBTN.setText(getString(R.string.continu));
        negativeBTN.setText(getString(R.string.cancel));
        // Records the logout as an event before logging out and dismissing.
        positiveBTN.setOnClickListener(view -> {
            PrilefenUtil.captureError("logout dialog");
            UiUtil.logOut(MainActivity.this);
            dialog.dismiss();
        });

        negativeBTN.setOnClickListener(view -> dialog.dismiss());

    }

    /**
     * An open drawer takes the back press. Otherwise an EventMessage(true) is posted first, and
     * then the current destination is read to decide whether to leave.
     */
    @Override
    public void onBackPressed() {
        if (binding.mainDrawer.isDrawerOpen(Gravity.RIGHT)) {
            binding.mainDrawer.closeDrawers();
        } else {
            EventBus.getDefault().post(new EventMessage(true));
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Takes the first fragment in the manager that holds the primary navigation fragment
            // and looks up its NavController.
            Fragment myFragment = fragmentManager.getPrimaryNavigationFragment()
                    .getFragmentManager().getFragments().get(0);

            NavController navController = NavHostFragment.findNavController(myFragment);
            NavDestination navDestination = navController.getCurrentDestination();
            if (navDestination == null) {
                super.onBackPressed();
                return;
            }
            // On the order screen back leaves only after more than eight quick presses. Presses 1
            // to 9 raise exit_count to 9, and the tenth press, with 9 > 8, finishes. Each press
            // schedules a reset to 0 ten seconds later, so a run must finish within 10 seconds of
            // its first press.
            if (navDestination.getId() == R.id.orderFragment) {
                if (exit_count > 8) {
                    super.onBackPressed();
                    finish();
                } else {
                    exit_count++;
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> exit_count = 0, 10000);
                }
            } else {
                super.onBackPressed();
            }
        }

    }

    /**
     * Opens from the right edge, the same side the drawer is closed from elsewhere.
     */
    public void openDrawer() {
        binding.mainDrawer.openDrawer(Gravity.RIGHT);
    }


    /**
     * Each call replaces the previous observer, and the new one stays for the activity's lifetime.
     */
    private void syncData() {
        syncViewModel.callSyncApis();
        // Removing earlier observers first keeps repeated syncs from showing one snackbar per
        // earlier call.
        syncViewModel.syncStatus.removeObservers(this);
        syncViewModel.syncStatus.observe(this, isComplete -> {
            // null is ignored; true shows the success message and false the error message.
            if (isComplete != null) {
                if (isComplete) {
                    Snackbar.make(binding.getRoot(), R.string.sync_data_completed, Snackbar.LENGTH_LONG).show();
                } else {
                    Snackbar.make(binding.getRoot(), R.string.error_sync_data, Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * A successful PC result finishes the transaction through BaseDevice; a failed one only shows
     * a toast.
     */
    private void closePcPosPayment(Bill bill, boolean status) {
        if (status) {
            BaseDevice.getInstance().finishTrx(this, bill, mSharedViewModel, this);
        } else {
            Toast.makeText(activity, "پرداخت لغو شد", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * InetAddress is Serializable, so the sender travels in the fragment arguments next to the
     * bill.
     */
    private void showPCPosDialog(Bill bill, InetAddress sender) {
        PcPosFragment dialog = new PcPosFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bill", bill);
        bundle.putSerializable("sender", sender);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "PcPosFragment");
    }

    /**
     * Sets the default locale and the base context's configuration, including layout direction,
     * then recreates the activity so every view is rebuilt in the new language.
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.setLocale(myLocale);
        config.setLayoutDirection(myLocale);
        getBaseContext().getResources()
                .updateConfiguration(config, getBaseContext().getResources()
                        .getDisplayMetrics());
        recreate();
    }

    /**
     * Receives a third-party result.
     */
    @Override
    public void onReceiveResult(Bundle result) {
        if (result != null) {
            // The bundle must carry a number under RequestCode; if it is missing, the unboxing
            // cast throws.
            int code = (int) result.get("RequestCode");
            Log.i(TAG, "onReceiveResult code: "+code);
            Log.i(TAG, "onReceiveResult ThirdPartyResponse: " + result.getString("ThirdPartyResponse"));
            // Only code 127 is acted on: the bundle is wrapped in an empty intent so BaseDevice
            // can parse it like an activity result. Other codes are only logged.
            if (code == 127) {
                Log.d(TAG, "Forwarding MoreFun TXN result to BaseDevice");
                Intent intent = new Intent();
                intent.putExtras(result);
                BaseDevice.getInstance().handleIntentResponse(this, mSharedViewModel, this, intent);
            }
        }
    }
}
