// Small stand-in for the options picker library: callback for the item chosen in the picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** options1 is the chosen index; options2 and options3 are 0 (one level only); v is the tapped row. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
