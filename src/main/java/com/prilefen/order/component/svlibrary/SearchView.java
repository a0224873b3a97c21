package com.prilefen.order.component.svlibrary;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prilefen.order.component.svlibrary.interfaces.onSearchListener;

/**
 * The order screen's search box. Every change of the typed text goes to onSearch of the fragment
 * holding the box when it is an onSearchListener, so clearing the text ends the search there.
 */
public class SearchView extends AppCompatEditText {

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Fragment fragment = FragmentManager.findFragment(SearchView.this);
                if (fragment instanceof onSearchListener)
                    ((onSearchListener) fragment).onSearch(s.toString());
            }
        });
    }
}
