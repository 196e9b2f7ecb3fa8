// Stand-in for CircleDialog 2.x (not served): how the title looks; height 0 hides it.
package com.mylhyl.circledialog.params;

public class TitleParams {
    public int height = 50;
}
