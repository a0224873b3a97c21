/*
 * Runs the order screen: category tabs over a ViewPager2 with one ItemsFragment page per category,
 * pull-to-refresh syncing, item search, a cashier shift PIN dialog and a button that opens the
 * bill screen. onCreateView must run first because it creates the binding and the fragment-scoped
 * OrderViewModel, which every later step uses. Categories come from the view model's LiveData and
 * rebuild the pager pages and tab titles on each emission. Search swaps the pager for a
 * RecyclerView fed by one shared observer that is moved from one search LiveData to the next. The
 * PIN login runs on a background executor and returns to the UI thread to dismiss the dialog and
 * open a bill.
 */
package com.prilefen.order.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prilefen.order.ApplicationLoader;
import com.prilefen.order.R;
import com.prilefen.order.component.svlibrary.interfaces.onSearchListener;
import com.prilefen.order.database.model.Category;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.database.model.serializer.LoginCashierDto;
import com.prilefen.order.databinding.FragmentOrderBinding;
import com.prilefen.order.event.EventMessage;
import com.prilefen.order.util.AndroidUtilities;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.FactorUtil;
import com.prilefen.order.util.ItemUtil;
import com.prilefen.order.util.PrilefenUtil;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.UiUtil;
import com.prilefen.order.view.activity.MainActivity;
import com.prilefen.order.view.adapter.CategoriesFragmentViewPagerAdapter;
import com.prilefen.order.view.adapter.SearchAdapter;
import com.prilefen.order.viewmodel.OrderViewModel;
import com.prilefen.order.viewmodel.SyncViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import print.Print;

public class OrderFragment extends Fragment implements onSearchListener , SearchAdapter.ISearchClick
{
    /**
     * Non-null means a printer port is treated as open. It starts as an instance, so the first
     * change-shift click calls PortClose; the connect thread sets it to null on failure.
     */
    Print printer = new Print();
    private static final String TAG = "OrderFragment";
    private CategoriesFragmentViewPagerAdapter mAdapter;
    private OrderViewModel mViewModel;
    /**
     * Latest category list from the LiveData, read by the tab title callback; it is null until the
     * first emission.
     */
    private List<Category> categoryList;
    /**
     * Kept so changeShiftDialog does not stack a second PIN dialog over one already showing, and
     * so a successful login can dismiss it.
     */
    private Dialog shiftDialog;
    private FragmentOrderBinding binding;
    private WindowManager mWindowManager;
    private SyncViewModel syncViewModel;
    private SearchAdapter searchAdapter;
    /**
     * One observer instance built in onViewCreated and reused for every search LiveData, so
     * attaching and removing always act on the same callback.
     */
    private Observer<List<Item>> items;
    /**
     * LiveData of the most recent search; stays null until the first query.
     */
    private LiveData<List<Item>> itemsLiveData = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        binding.setLifecycleOwner(this);

        // Scoped to this fragment; it must exist before onViewCreated, where the category loading
        // and the dialogs use it.
        mViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        binding.setVm(mViewModel);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so other owners in the same activity get this same SyncViewModel
        // instance.
        syncViewModel = new ViewModelProvider(getActivity()).get(SyncViewModel.class);
        mWindowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

        //bind viewPager
        mAdapter = new CategoriesFragmentViewPagerAdapter(getChildFragmentManager(),getLifecycle());
        binding.viewpagerOrder.setAdapter(mAdapter);
        // Runs after the adapter is set because its observer clears and fills mAdapter.
        initViewPagerItemsData();
        // The two true flags are autoRefresh and smoothScroll, so the tabs are rebuilt whenever
        // the adapter's pages change; the null check covers tabs created before any categories
        // arrive.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayoutCategoriesOrder, binding.viewpagerOrder, true, true, (tab, position) -> {
            if (categoryList!=null)
                tab.setText(categoryList.get(position).getTitle());
        });
        tabLayoutMediator.attach();


        handleFabButtonClick();

        //accessibility of model items screen with TabLayout
        binding.tabLayoutCategoriesOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewpagerOrder.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //configuration of swipe refresh layout
        binding.orderSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The user must drag this distance of 500 before a refresh starts.
        binding.orderSwipeRefreshLayout.setDistanceToTriggerSync(500);
        binding.orderSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Fallback that stops the spinner after 10000 ms even if no sync status ever arrives.
            new Handler().postDelayed(() -> binding.orderSwipeRefreshLayout.setRefreshing(false), 10000L);
            syncViewModel.callSyncApis();

            // Only one status observer is kept.
            syncViewModel.syncStatus.removeObservers(getViewLifecycleOwner());
            syncViewModel.syncStatus.observe(getViewLifecycleOwner(), aBoolean -> {
                // A null status is ignored; true shows the completed message and false the error
                // message, and both stop the spinner.
                if (aBoolean != null) {
                    AndroidUtilities.runOnUIThread(() -> binding.orderSwipeRefreshLayout.setRefreshing(false));
                    if (aBoolean)
                        Snackbar.make(binding.getRoot(), R.string.sync_data_completed, Snackbar.LENGTH_LONG).show();
                    else
                        Snackbar.make(binding.getRoot(), R.string.error_sync_data, Snackbar.LENGTH_LONG).show();
                }
            });
        });

        binding.viewpagerOrder.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Refresh is disabled while the pager is dragging or settling, so a horizontal
                // swipe cannot start a sync; it comes back only at idle.
                if (state==ViewPager2.SCROLL_STATE_IDLE){
                    enableDisableSwipeRefresh(true);
                }else
                    enableDisableSwipeRefresh(false);
            }
        });

        binding.imgViewNavOrder.setOnClickListener(v -> openDrawer());


        binding.imgViewSearchItems.setOnClickListener(v -> openSearch());

        binding.btnChangeShift.setOnClickListener(view1 -> {

            // The confirmation dialog is shown and the printer reconnect starts straight away,
            // without waiting for the user's answer.
            alertChangeShiftDialog();


            connectToFishPrinter();

        });



        binding.rvSearch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        searchAdapter = new SearchAdapter( this);
        binding.rvSearch.setAdapter(searchAdapter);

        // Every result list goes to the adapter, even an empty one, but only a non-empty list
        // hides l1, the tabs and the pager and shows the result list; an empty result leaves the
        // current visibility as it is.
        items = itemList -> {
            if (searchAdapter != null) {
                searchAdapter.setData(itemList);
            }
            if (itemList != null && itemList.size() > 0) {
                binding.l1.setVisibility(View.INVISIBLE);
                binding.tabLayoutCategoriesOrder.setVisibility(View.INVISIBLE);
                binding.viewpagerOrder.setVisibility(View.INVISIBLE);

                binding.rvSearch.setVisibility(View.VISIBLE);
            }
        };
    }

    private void handleFabButtonClick() {
        binding.fabOrder.setOnClickListener(v -> {
            // Blocks double taps until the 800 ms re-enable posted at the end of this handler.
            v.setEnabled(false); // Disable the button

            // After 100 ms, fades in the host's shadowView only when the host is MainActivity; a
            // detached fragment gives null, which fails the instanceof check.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                FragmentActivity currentActivity = getActivity();

                if (currentActivity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) currentActivity;


                    // Animate fade-in effect
                    mainActivity.fadeInAnimation(mainActivity.binding.shadowView);
                    mainActivity.binding.shadowView.setVisibility(View.VISIBLE);
                }
            }, 100);



            NavController navController = ((NavHostFragment) requireActivity().getSupportFragmentManager()
                    .findFragmentById(R.id.fragment)).getNavController();
            // Navigates only while the current destination is still the order screen, so a tap
            // that lands after navigation does not fire the action a second time.
            if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.orderFragment) {
                navController.navigate(R.id.action_orderFragment_to_billFragment);
            }

            // Re-enable the button after a short delay
            v.postDelayed(() -> v.setEnabled(true), 800);
        });
    }
    /**
     * Any open port is closed first. The new port is opened on a separate thread so the click
     * handler doesn't wait on the connection. A non-zero PortOpen result sets printer to null, so
     * later calls skip PortClose until an open succeeds again.
     */
    private void connectToFishPrinter() {
        try {



            if (printer!=null)
                Print.PortClose();
            Thread linkThread = new Thread()
            {
                public void run()
                {
                    super.run();
                    try
                    {

                        // The port string is built as "WiFi," plus the stored IP plus ",9100"; any
                        // non-zero result counts as a failed open.
                        if (Print.PortOpen(getActivity(),"WiFi," + PrilefenUtil.getFishPrinterIP(getActivity()) + ",9100") != 0)
                        {
                            printer = null;
                            return;
                        }
                        printer = new Print();
                        Log.i(TAG, "run: ");

                    }catch (Exception e){
                        printer = null;
                        Log.e(TAG, "run: printer port open failed", e);
                    }
                }
            };
            linkThread.start();
        } catch (Exception e) {
            // Exceptions from PortClose or from starting the thread are logged here; exceptions
            // inside the thread are handled in run.
            Log.d("SDKSample", "Activity_Wifi --> onClickConnect " + e.getMessage());
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // Each resume checks for a stored cashier PIN and shows the PIN dialog when none is saved.
        checkCashierExistence();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the register in onStart, so events are delivered only between onStart and
        // onStop.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdapter=null;
        // Detaches the pager from its adapter so the adapter's child fragments are not kept by the
        // pager.
        binding.viewpagerOrder.setAdapter(null);

    }

    private void checkCashierExistence()
    {
        // A null default means a missing key counts as no active cashier.
        if (SpHelper.getString(getActivity(),Constant.ACTIVE_CASHIER_PIN,null)==null)
            changeShiftDialog(getActivity());

    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Yes disables the current cashier and then shows the PIN dialog; No only closes the dialog.
     */
    public void alertChangeShiftDialog() {

        Dialog dialog = new Dialog(getActivity());

        dialog.setContentView(R.layout.custom_alert_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
        // The layout is applied after show so the full-width size takes effect on the created
        // window.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        AppCompatButton btnPositive, btnNegative;
        TextView txtTitle;
        btnPositive = dialog.findViewById(R.id.btn_dialog_positive);
        btnNegative = dialog.findViewById(R.id.btn_dialog_negative);
        txtTitle = dialog.findViewById(R.id.tv_dialog_text);

txtTitle.setText(R.string.change_shift_title);
btnPositive.setText(R.string.yes);
btnNegative.setText(R.string.no);
        btnPositive.setOnClickListener(v -> {

           mViewModel.disableCashier();
            changeShiftDialog(getActivity());
            dialog.dismiss();

        });

        btnNegative.setOnClickListener(v -> dialog.dismiss());

    }

    private void changeShiftDialog(Context context) {

        // A new dialog is built only when none exists or the previous one is no longer showing, so
        // repeated resumes while it is visible do nothing.
        if(shiftDialog == null || !shiftDialog.isShowing()) {

            shiftDialog = new Dialog(context);

            shiftDialog.setContentView(R.layout.dialog_pin_view);
            // Back and outside taps cannot close it; the user leaves only through a successful
            // login or logout.
            shiftDialog.setCancelable(false);
            shiftDialog.show();
            shiftDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            shiftDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            Button logout, loginBtn;
            EditText edtTextPassword;
            TextView tvDialogTitle;

            loginBtn = shiftDialog.findViewById(R.id.btnOk);
            logout = shiftDialog.findViewById(R.id.btnLogout);

            edtTextPassword = shiftDialog.findViewById(R.id.edt_txt_input_pin);
            tvDialogTitle = shiftDialog.findViewById(R.id.tv_dialog_title);

            tvDialogTitle.setText(R.string.shift_pin_title);

            // Records a "logout pin" error entry before logging out from the PIN dialog.
            logout.setOnClickListener(v -> {

                PrilefenUtil.captureError("logout pin");
                UiUtil.logOut(getActivity());
            });


            loginBtn.setOnClickListener(v -> handleLoginClick(edtTextPassword));


        }
    }

    /**
     * An empty PIN sets an error without calling the view model. Otherwise LogInCashier runs on
     * the shared executor and its result is handled on the UI thread: null shows a generic error,
     * a true result closes the dialog and opens a bill, and a false result shows the returned
     * message or the incorrect-PIN text.
     */
    private void handleLoginClick(EditText edtPassword) {

        String pin = edtPassword.getText().toString().trim();
        edtPassword.setError(null);

        if (TextUtils.isEmpty(pin))
            AndroidUtilities.runOnUIThread(() -> edtPassword.setError(getString(R.string.incorrect_pin)));

        else ApplicationLoader.executors.execute(() -> {

            try {

                LoginCashierDto cashierDto = mViewModel.LogInCashier(pin);

                AndroidUtilities.runOnUIThread(() -> {
                    if (cashierDto == null) {
                        Toast.makeText(getActivity(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                        edtPassword.setError(getString(R.string.error));
                    }
                    else if (cashierDto.isResult()) {

                        edtPassword.setError(null);
                        shiftDialog.dismiss();
                        Toast.makeText(getActivity(), cashierDto.getMessage(), Toast.LENGTH_SHORT).show();

                        // The factor type falls back to 1 when unset; the first open bill for that
                        // type and terminal is reused, or one is created, and then switched to.
                        int cId = SpHelper.getInt(getActivity(),Constant.FACTOR_TYPE,1);
                        FactorUtil.switchNewBill(FactorUtil.getFirstOpenBillOrCreate(getActivity(),cId,
                                SpHelper.getString(getActivity(),Constant.TERMINAL_ID,"")),getActivity());

                    }

                    else {
                        edtPassword.setError(cashierDto.getMessage() != null ? cashierDto.getMessage() : getString(R.string.incorrect_pin));
                    }
                });

            } catch (Exception e) {

                AndroidUtilities.runOnUIThread(() -> {
                    Toast.makeText(getActivity(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                    edtPassword.setError(getString(R.string.error));
                });
                // Any exception from the login call shows the same generic error as a null result.
                e.printStackTrace();

            }

        });
    }

    private void openDrawer() {
        MainActivity activity = (MainActivity) getActivity();
        // A fragment that is not attached gives null, and then no drawer is opened.
        if (activity != null)
            activity.openDrawer();
    }

    private void enableDisableSwipeRefresh(boolean enable) {
        binding.orderSwipeRefreshLayout.setEnabled(enable);
    }


    private void initViewPagerItemsData() {
        // Only starts the load; the pages are built when the categories LiveData emits below.
        mViewModel.getCategoryList();

        mViewModel.categories.observe(getViewLifecycleOwner(), categories -> {

            categoryList = categories;
            if (categories != null) {

                // Each emission clears all pages and adds one ItemsFragment per category, in list
                // order, with the category id under "key_order_item"; for example, three
                // categories give three pages, and the tabs take their titles in the same order.
                mAdapter.clear();
                // Keeps up to two pages on each side of the current one alive.
                binding.viewpagerOrder.setOffscreenPageLimit(2);

                for (final Category category : categories) {

                    ItemsFragment fragment = new ItemsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_order_item", category.getId());
                    fragment.setArguments(bundle);
                    mAdapter.addPage(fragment, category.getTitle());
                }
            }
        });
    }


    private void handleBarcode() {

    }

    @Override
    public void onSearch(String barcode) {
        Log.i(TAG, "onSearch: "+barcode);
        // An empty query restores the category view, while a query such as "123" runs a search.
        if (barcode.isEmpty()) {
            hideSearch();
        } else {
            search(barcode);
        }

    }



    @Override
    public void searchViewOpened() {


    }

    @Override
    public void searchViewClosed() {
        hideSearch();
    }

    @Override
    public void onCancelSearch() {
        hideSearch();
    }


    private void search(String barcode) {
        // The switch to the result list happens only on the first query of a search; later queries
        // keep the list visible.
        if (binding.rvSearch.getVisibility() != View.VISIBLE) {
            binding.viewpagerOrder.setVisibility(View.INVISIBLE);
            binding.tabLayoutCategoriesOrder.setVisibility(View.INVISIBLE);
            binding.rvSearch.setVisibility(View.VISIBLE);
        }

        // Detaches the shared observer from the previous query's LiveData so its late results
        // cannot overwrite those of the new query.
        if (itemsLiveData != null && itemsLiveData.hasActiveObservers())
            itemsLiveData.removeObservers(getViewLifecycleOwner());

        String searchKey = barcode.equals("") ? "" : barcode;
        showSearchData(searchKey);
    }



    private void showSearchData(String txt) {
        // Each call gets a new LiveData from the view model and attaches the shared items
        // observer, tied to the view lifecycle.
        itemsLiveData = mViewModel.search(txt);
        itemsLiveData.observe(getViewLifecycleOwner(), items);
    }


    /**
     * Restores l1, the pager and the tabs and hides the list, then detaches the last search
     * LiveData so a later emission cannot show the list again.
     */
    private void hideSearch() {
        binding.l1.setVisibility(View.VISIBLE);
        binding.viewpagerOrder.setVisibility(View.VISIBLE);
        binding.tabLayoutCategoriesOrder.setVisibility(View.VISIBLE);
        binding.rvSearch.setVisibility(View.INVISIBLE);
        if (itemsLiveData != null) {
            itemsLiveData.removeObservers(getViewLifecycleOwner());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
    }
    private void openSearch() {

    }

    @Override
    public void addItem(Item model) {
        // After the item is added, search closes and the category pages come back.
        ItemUtil.addItem(model, binding.getRoot(), mViewModel);
        hideSearch();
    }

    @Override
    public void removeItem(Item itemModel) {
        // Removes a quantity of 1.0 of the item from the current factor, passing the item's
        // description.
        mViewModel.removeItemFromFactor(itemModel,1.0,itemModel.getDescription());
    }
}
