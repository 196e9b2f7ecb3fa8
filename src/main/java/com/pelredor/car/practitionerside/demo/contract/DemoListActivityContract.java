package com.pelredor.car.practitionerside.demo.contract;

import com.pelredor.car.practitionerside.base.BaseView;
import com.pelredor.car.practitionerside.base.RxPresenter;
import com.pelredor.car.practitionerside.demo.model.DemoItem;

import java.util.List;

/**
 * Pairs the paged list presenter with the view that receives each loaded page.
 */
public class DemoListActivityContract {

    public interface Presenter extends RxPresenter<View> {

        void getListData(int currentPage, int pageSize);

    }

    public interface View extends BaseView {

        /**
         * currentPage is the page that was asked for, so the view can tell a first page from a
         * later one.
         * <p>
         * A no-op by default; calling it does nothing unless the view overrides it.
         */
        default void getDataSuccess(List<DemoItem> itemList, int currentPage) {
        }
    }

}
