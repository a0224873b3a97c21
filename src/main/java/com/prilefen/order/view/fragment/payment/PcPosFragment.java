/*
 * Bottom sheet answering a payment request from a PC POS, built from the bill and the requesting
 * host's address in its arguments. It shows the final amount and offers pay or cancel. Each button
 * sets the bill's payment state (2 for pay, 1 for cancel), wraps the bill in a UDPSerializer and
 * serialises it to JSON with Gson. A background thread sends that JSON as one UDP datagram to the
 * sender on Constant.UDP_PORT. The sheet dismisses as soon as the thread starts.
 */
package com.prilefen.order.view.fragment.payment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.prilefen.order.R;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.databinding.FragmentPcPosBinding;
import com.prilefen.order.model.UDPSerializer;
import com.prilefen.order.util.Constant;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.text.NumberFormat;
import java.util.Locale;

public class PcPosFragment extends BottomSheetDialogFragment {
    private Bill bill;
    private FragmentPcPosBinding binding;
    /**
     * Host that asked for the payment and receives the reply; read from the "sender" argument.
     */
    private InetAddress sender;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies AppBottomSheetDialogTheme to the sheet; setStyle must run in onCreate, before
        // the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bill = (Bill) bundle.getSerializable("bill");
            sender = (InetAddress) bundle.getSerializable("sender");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pc_pos, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Expands the sheet fully after the first layout pass; the listener removes itself so this
        // happens once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
               FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
               BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        // Formats the amount with the "fa" locale's digits and grouping, then appends the currency
        // symbol string.
        NumberFormat currencyFormatter = NumberFormat.getInstance(new Locale("fa"));
        binding.tvPcPosAmount.setText(currencyFormatter.format(bill.getFinal_amount())+ getString(R.string.currency_symbol));

        binding.btnPayPcPos.setOnClickListener(v->{
            // Socket work runs on a new thread because Android throws on network access from the
            // main thread.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    DatagramSocket socket = null;
                    try {
                        // The bill is changed inside the thread, just before serialisation, so the
                        // JSON carries these values.
                        bill.setPayment_state(2);
                        bill.setPaymentType(2);
                        // Pay and cancel replies differ in this boolean and in the payment state
                        // set above.
                        UDPSerializer request = new UDPSerializer(1, true, bill, null);
                        String reqString = new Gson().toJson(request);
                        // send the payment result back to the PC POS that requested it
                        socket = new DatagramSocket(5600);
                        // The packet is addressed to the requesting host on UDP_PORT.
                        DatagramPacket requestPacket = new DatagramPacket(reqString.getBytes(), reqString.getBytes().length
                                , sender, Constant.UDP_PORT);
                        // Broadcast is enabled, so the send also works when sender is a broadcast
                        // address.
                        socket.setBroadcast(true);
                        socket.send(requestPacket);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Toast needs a Looper thread, so the error is posted to the main looper;
                        // the application context is used because the sheet has already been
                        // dismissed.
                        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(v.getContext().getApplicationContext(), R.string.not_synced, Toast.LENGTH_LONG).show());
                    } finally {
                        try {
                            if (socket != null) {
                                // Closing in finally frees local port 5600; a second tap while an
                                // earlier socket is still open fails to bind and shows the error
                                // toast.
                                socket.close();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }.start();
            // Dismisses immediately without waiting for the send; send failures are shown as a
            // toast.
            dismiss();
        });

        binding.btnCancelPcPos.setOnClickListener(v->{
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    DatagramSocket socket = null;
                    try {
                        // Cancel sends the same packet shape with payment state 1 and a false
                        // flag.
                        bill.setPayment_state(1);
                        bill.setPaymentType(2);
                        UDPSerializer request = new UDPSerializer(1, false, bill, null);
                        String reqString = new Gson().toJson(request);
                        socket = new DatagramSocket(5600);
                        DatagramPacket requestPacket = new DatagramPacket(reqString.getBytes(), reqString.getBytes().length
                                , sender, Constant.UDP_PORT);
                        socket.setBroadcast(true);
                        socket.send(requestPacket);
                    } catch (Exception e) {
                        e.printStackTrace();
                        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(v.getContext().getApplicationContext(), R.string.not_synced, Toast.LENGTH_LONG).show());
                    } finally {
                        try {
                            if (socket != null) {
                                socket.close();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }.start();
            // Dismissed without waiting for the send, as in the pay path.
            dismiss();
        });
    }
}
