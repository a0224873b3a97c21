// Stand-in for the LoadingButtonAndroid library (br.com.simplepass), which no registry here serves:
// a button that, while loading, is disabled and shows an ellipsis in place of its text.
package br.com.simplepass.loadingbutton.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CircularProgressButton extends AppCompatButton implements ProgressButton {
    private CharSequence idleText;

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isLoading() {
        return idleText != null;
    }

    @Override
    public void startAnimation() {
        if (isLoading()) return;
        idleText = getText();
        setText("…");
        setEnabled(false);
    }

    @Override
    public void revertAnimation() {
        if (!isLoading()) return;
        setText(idleText);
        idleText = null;
        setEnabled(true);
    }
}
