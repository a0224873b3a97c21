// Stand-in for the LoadingButtonAndroid library (br.com.simplepass), which no registry here serves:
// the loading-button contract its callers use.
package br.com.simplepass.loadingbutton.customViews;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

public interface ProgressButton extends LifecycleObserver {
    Context getContext();

    void startAnimation();

    void revertAnimation();
}
