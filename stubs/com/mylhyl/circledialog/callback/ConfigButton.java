// Stand-in for CircleDialog 2.x (not served): lets the caller adjust the button parameters.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

public interface ConfigButton {
    void onConfig(ButtonParams params);
}
