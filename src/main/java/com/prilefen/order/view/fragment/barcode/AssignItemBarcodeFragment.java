/*
 * Lets the user pick an item for a barcode that matched nothing locally and register that barcode
 * with the server. The barcode arrives as the "barcode" argument from BarcodeReaderFragment. The
 * search box feeds BarcodeViewModel.search, whose results fill the list, and tapping a row opens
 * the dialog built by setUpInHoldView. Confirming posts the item id, the barcode and an integer
 * count; on server success the local Item gets the barcode and any added stock and is written to
 * the database, and after two seconds the dialog closes and the screen goes back. A refusal or
 * HTTP error closes and goes back the same way without touching the item, while a network failure
 * only shows the failure layout.
 */
package com.prilefen.order.view.fragment.barcode;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prilefen.order.ApplicationLoader;
import com.prilefen.order.R;
import com.prilefen.order.component.WrapContentLinearLayoutManager;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.databinding.DialogItemBarcodeAssignBinding;
import com.prilefen.order.databinding.FragmentAssignItemBarcodeBinding;
import com.prilefen.order.util.AttachUtilKt;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.GlideApp;
import com.prilefen.order.util.PrilefenUtil;
import com.prilefen.order.util.RecyclerTouchListener;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.view.adapter.BarcodeSearchItemsRecyclerAdapter;
import com.prilefen.order.viewmodel.BarcodeViewModel;
import com.prilefen.order.webservice.network.PrilefenApiClient;
import com.prilefen.order.webservice.serializer.BaseSerializer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignItemBarcodeFragment extends Fragment {
    private static final String TAG = AssignItemBarcodeFragment.class.getSimpleName();
    private FragmentAssignItemBarcodeBinding binding;
    /**
     * Barcode to assign. It stays "" when the fragment has no arguments and becomes null if the
     * arguments lack the "barcode" key, since getString returns null then. It is both sent to the
     * server and stored on the item.
     */
    private String barcode = "";
    private BarcodeSearchItemsRecyclerAdapter mAdapter;
    /**
     * Row list handed to the adapter when the view is created; taps resolve their position against
     * this list.
     */
    private final List<Item> itemList = new ArrayList<>();
    private BarcodeViewModel viewModel;
    private InputMethodManager mInputMethodManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_assign_item_barcode, container, false);
        // The ViewModel is scoped to this fragment instance, not to the activity.
        viewModel = new ViewModelProvider(this).get(BarcodeViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Key set by BarcodeReaderFragment when it navigates here after a scan that found no
            // item.
            barcode = getArguments().getString("barcode");
        }
        mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mAdapter = new BarcodeSearchItemsRecyclerAdapter(itemList);
        binding.rvBarcodeItem.setAdapter(mAdapter);
        binding.rvBarcodeItem.setLayoutManager(new WrapContentLinearLayoutManager(view.getContext()));
        // An empty query fills the list before anything is typed.
        showSearchData("");
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String text = binding.edtSearch.getText().toString();
                if (!text.equals(""))
                    showSearchData(text);
                else
                    showSearchData("");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.imgViewArrowBackSearch.setOnClickListener(view1 -> {
            // While the soft keyboard is connected, the back dispatcher runs first and the
            // keyboard is then hidden with the tapped view's window token; otherwise the
            // activity's back handling runs directly.
            if (mInputMethodManager.isAcceptingText()) {
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
                mInputMethodManager.hideSoftInputFromWindow(view1.getWindowToken(), 0);
            } else
                getActivity().onBackPressed();
        });
        binding.rvBarcodeItem.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), (view1, position) -> {
            try {
                // Any exception while building the dialog, such as a position outside itemList, is
                // reported and the tap is ignored.
                setUpInHoldView(view1, itemList.get(position));
            } catch (Exception e) {
                PrilefenUtil.captureError(e);
                e.printStackTrace();
            }

        }));
    }

    private void showSearchData(String txt) {
        // Observes with the view's lifecycle owner, so updates stop once the view is destroyed; a
        // null list leaves the previous rows shown.
        viewModel.search(txt).observe(getViewLifecycleOwner(), items -> {
            if (items != null) {
                mAdapter.setData(items);
            }
        });
    }

    /**
     * Confirming sends the item id, barcode and entered count to the server. The item takes the
     * new barcode and count only once the server accepts them.
     */
    private void setUpInHoldView(View view, Item modelItemSearch) {
        DialogItemBarcodeAssignBinding customView = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.dialog_item_barcode_assign, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext()).setView(customView.getRoot());
        customView.tvItemInformationTitle.setText(modelItemSearch.getTitle());
        customView.setModel(modelItemSearch);
        customView.executePendingBindings();
        AttachUtilKt.updateLifecycleObserver(customView.btnAssignDone, getLifecycle());
        // Only limited items allow a count. Unlimited ones show a fixed word instead, which
        // safeConvertStringToInt turns into 0 after an error report, so such items are sent a
        // count of 0 and their local stock is left alone.
        customView.tvCountItemBill.setEnabled(modelItemSearch.isLimited());
        if (!modelItemSearch.isLimited()) {
            customView.tvCountItemBill.setText("نامحدود");
        }
        // The price field is editable only for items with an unknown price. Then a price of -1
        // falls back to the custom price, and a custom price of -1 leaves the field empty; every
        // other case formats a value with the number_int string resource.
        if (modelItemSearch.isUnknownPrice()) {
            customView.etItemInformationPrice.setEnabled(true);
            if (modelItemSearch.getPrice() == -1) {
                if (modelItemSearch.getCustom_price() == -1) {
                    customView.etItemInformationPrice.setText("");
                } else {
                    customView.etItemInformationPrice.setText(String.format(customView.etItemInformationPrice.getContext().getString(R.string.number_int), modelItemSearch.getCustom_price()));
                }
            } else {
                customView.etItemInformationPrice.setText(String.format(customView.etItemInformationPrice.getContext().getString(R.string.number_int), modelItemSearch.getPrice()));
            }
        } else {
            customView.etItemInformationPrice.setEnabled(false);
            customView.etItemInformationPrice.setText(String.format(customView.etItemInformationPrice.getContext().getString(R.string.number_int), modelItemSearch.getPrice()));
        }
        // The image address is BarcodeReaderFragment's prefix plus the item's image path; a load
        // error shows the placeholder, and Glide disk-caches both the original and the resized
        // image.
        GlideApp.with(view.getContext())
                .load(BarcodeReaderFragment.BASE_URL_IMAGE + modelItemSearch.getImage())
                .apply(new RequestOptions().error(R.drawable.ic_item_placeholder))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(customView.imgViewItemInformation);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        customView.btnAssignDone.setOnClickListener(v -> {
            // Swaps the controls for the progress layout until the server answers.
            customView.layoutController.setVisibility(View.GONE);
            customView.layoutProgress.setVisibility(View.VISIBLE);
            // Sends the raw count text. An empty or non-numeric entry goes out as 0 through
            // safeConvertStringToInt, as in the local increment on success.
            PrilefenApiClient.getInstance(view.getContext()).getServiceInterface().ASSIGN_BARCODE_TO_ITEM_CALL(PrilefenUtil.getAuthToken(view.getContext()), SpHelper.getInt(ApplicationLoader.applicationContext, Constant.BUSINESS_ID, 0), modelItemSearch.getId(), barcode, safeConvertStringToInt(customView.tvCountItemBill.getText().toString())).enqueue(new Callback<BaseSerializer>() {
                @Override
                public void onResponse(Call<BaseSerializer> call, Response<BaseSerializer> response) {
                    // HTTP success alone is not enough: the body must exist and report success
                    // before the item changes.
                    if (response.isSuccessful()) {
                        if (response.body() != null && response.body().getSuccess()) {
                            // Local stock grows by the entered amount. For example, a count of 5
                            // with 3 entered becomes 8, and an empty field adds 0.
                            if (modelItemSearch.isLimited())
                                modelItemSearch.setCount(modelItemSearch.getCount() + safeConvertStringToInt(customView.tvCountItemBill.getText().toString().equals("") ? "0" : customView.tvCountItemBill.getText().toString()));
                            // The barcode is set on the item only on this success path, after the
                            // stock update.
                            modelItemSearch.setBarCode(barcode);
                            customView.layoutProgress.setVisibility(View.GONE);
                            customView.layoutResultSuccess.setVisibility(View.VISIBLE);
                            // The success layout stays up for two seconds. Then the dialog closes,
                            // the changed item is written to the database, and the screen goes
                            // back. A failed write is reported but does not stop the navigation,
                            // and the getActivity check skips navigation if the fragment is
                            // detached by then.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                alertDialog.dismiss();
                                try {
                                    AppDataBase.getInstance(ApplicationLoader.applicationContext)
                                            .getItemDao().update(modelItemSearch);
                                } catch (Exception e) {
                                    PrilefenUtil.captureError(e);
                                    e.printStackTrace();
                                }
                                if (getActivity() != null)
                                    getActivity().onBackPressed();
                            }, 2000L);
                        } else {
                            // The server answered but refused. The failure layout shows for two
                            // seconds, then the dialog closes and the screen goes back with the
                            // item unchanged.
                            customView.layoutProgress.setVisibility(View.GONE);
                            customView.layoutResultFailed.setVisibility(View.VISIBLE);
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                alertDialog.dismiss();
                                if (getActivity() != null)
                                    getActivity().onBackPressed();
                            }, 2000L);
                        }
                    } else {
                        // A non-2xx HTTP response is handled the same way as a refusal.
                        customView.layoutProgress.setVisibility(View.GONE);
                        customView.layoutResultFailed.setVisibility(View.VISIBLE);
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            alertDialog.dismiss();
                            if (getActivity() != null)
                                getActivity().onBackPressed();
                        }, 2000L);
                    }
                }

                @Override
                public void onFailure(Call<BaseSerializer> call, Throwable t) {
                    // On a network or conversion failure only the failure layout is shown. The
                    // dialog stays open with no delayed close or navigation, and the item is not
                    // changed.
                    customView.layoutProgress.setVisibility(View.GONE);
                    customView.layoutResultFailed.setVisibility(View.VISIBLE);
                }
            });
        });
        // Cancel closes the dialog without sending anything or changing the item.
        customView.btnAssignCancel.setOnClickListener(v -> alertDialog.dismiss());
    }

    /**
     * Integer.parseInt rejects empty text, decimals and words, so "2.5" or "" return 0 after the
     * error is reported; "7" returns 7.
     */
    private int safeConvertStringToInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            PrilefenUtil.captureError(e);
            return 0;
        }
    }
}
