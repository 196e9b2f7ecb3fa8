// Stand-in for CircleDialog 2.x (not served): lets the caller adjust the title parameters.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TitleParams;

public interface ConfigTitle {
    void onConfig(TitleParams params);
}
