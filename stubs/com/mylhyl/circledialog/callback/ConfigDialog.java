// Stand-in for CircleDialog 2.x (not served): lets the caller adjust the dialog parameters.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.DialogParams;

public interface ConfigDialog {
    void onConfig(DialogParams params);
}
