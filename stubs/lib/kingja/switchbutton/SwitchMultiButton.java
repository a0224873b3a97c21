// Stand-in for the SwitchButton library (lib.kingja.switchbutton), which no registry here serves: a
// row of tabs, given as its child views, of which one is selected.
package lib.kingja.switchbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SwitchMultiButton extends LinearLayout {

    public SwitchMultiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedTab(int tab) {
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setSelected(i == tab);
    }
}
