package com.pelredor.car.practitionerside.demo.contract;

import java.util.List;

public abstract class DemoListActivityContract$View$$CC {
    /**
     * Static no-op that takes the view explicitly; calling it does nothing.
     */
    public static void getDataSuccess(DemoListActivityContract.View view, List itemList, int currentPage) {
    }
}
