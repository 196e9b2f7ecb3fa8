// Stand-in for CircleDialog 2.x (not served): how a dialog button looks.
package com.mylhyl.circledialog.params;

public class ButtonParams {
    public int textColor = 0xFF007AFF;
}
