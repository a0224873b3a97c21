/*
 * Binds one transaction-history row by filling four text views from a Transaction's amount, final
 * amount and timestamp through the Bind helper methods. A long dirty-flag word records what
 * changed: setTransaction sets bit 0x1 and invalidateAll sets 0x2, and each then asks for a
 * rebind. executeBindings later reads and clears those flags under the object's lock before it
 * touches any view. The transaction is read but never observed, so a change inside a Transaction
 * object shows only after setTransaction or invalidateAll is called again.
 */
package com.prilefen.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilefen.order.R;

public class RowTransactionHistoryBindingImpl extends RowTransactionHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound values go in slots 5 to 10 of the bindings array, which
        // mapBindings fills by looking up these layout ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.transaction_amount, 7);
        sViewsWithIds.put(R.id.textView13, 8);
        sViewsWithIds.put(R.id.transaction_finalAmount, 9);
        sViewsWithIds.put(R.id.textView14, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public RowTransactionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, 0 to 10: slot 0 is the root layout, slots 1 to 4 are the bound
        // text views and slots 5 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowTransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which matches onFieldChange always
        // returning false. The slots are passed in the order the superclass expects, not in index
        // order; bindings[8], for example, is the third view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, so the tags do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.varTransactionAmount.setTag(null);
        this.varTransactionDate.setTag(null);
        this.varTransactionFinalAmount.setTag(null);
        this.varTransactionTime.setTag(null);
        // Links the binding to its root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Forces a first bind even before any transaction is set, so the row starts with every
        // value passed as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is overwritten; executeBindings masks
                // with 0x3 and still does the full bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled. Other ids return false, and a value that is not a
        // Transaction throws ClassCastException at the cast.
        if (5 == variableId) {
            setTransaction((com.prilefen.order.webservice.serializer.response.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable com.prilefen.order.webservice.serializer.response.Transaction Transaction) {
        // The field is written before the flag is raised, so a bind triggered by the flag reads
        // the new transaction.
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a setTransaction made
            // during this bind sets a bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int transactionTs = 0;
        int transactionFinalAmount = 0;
        int transactionAmount = 0;
        com.prilefen.order.webservice.serializer.response.Transaction transaction = mTransaction;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null transaction, all three values stay 0 and still reach the Bind
                // setters, which blanks or zeroes the row.
                if (transaction != null) {
                    // read transaction.ts
                    transactionTs = transaction.getTs();
                    // read transaction.finalAmount
                    transactionFinalAmount = transaction.getFinalAmount();
                    // read transaction.amount
                    transactionAmount = transaction.getAmount();
                }
        }
        // Both flag bits lead to the same full bind: after setTransaction the flags are 0x1, and
        // 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            com.prilefen.order.util.Bind.setAmount(this.varTransactionAmount, transactionAmount);
            // The single timestamp feeds both the date view here and the time view below.
            com.prilefen.order.util.Bind.setDate(this.varTransactionDate, transactionTs);
            com.prilefen.order.util.Bind.setFinalAmount(this.varTransactionFinalAmount, transactionFinalAmount);
            com.prilefen.order.util.Bind.setTime(this.varTransactionTime, transactionTs);
        }
    }
}
