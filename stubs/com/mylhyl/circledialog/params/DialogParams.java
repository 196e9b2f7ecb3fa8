// Stand-in for CircleDialog 2.x (not served): the dialog's corner radius and padding (dp).
package com.mylhyl.circledialog.params;

public class DialogParams {
    public int radius = 12;
    public int[] mPadding;
}
