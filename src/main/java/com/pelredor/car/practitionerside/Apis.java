/*
 * Declares the Retrofit service interfaces the app calls, grouped by area: login, orders, work
 * status, wallet, applications, merchants, laundry and purchases. It also holds the base address,
 * read once when the class loads. Each method returns a Flowable, so no request is made until it
 * is subscribed. @Body objects become the request body and @Query arguments are appended to the
 * URL. Paths have no leading slash, so they resolve against the base URL. Where a GET and a POST
 * share a path, the HTTP method alone decides between reading and changing the resource.
 */
package com.pelredor.car.practitionerside;

import com.pelredor.car.practitionerside.model.ApplicationListModel;
import com.pelredor.car.practitionerside.model.ApplyWorkerDetailsModel;
import com.pelredor.car.practitionerside.model.AssociatedMerchantModel;
import com.pelredor.car.practitionerside.model.CabinetLockModel;
import com.pelredor.car.practitionerside.model.CarTypeModel;
import com.pelredor.car.practitionerside.model.ClothesWashOrderListModel;
import com.pelredor.car.practitionerside.model.DetailsUserWorkingModel;
import com.pelredor.car.practitionerside.model.HelpModel;
import com.pelredor.car.practitionerside.model.MerchantCommentsModel;
import com.pelredor.car.practitionerside.model.MobileLoginModel;
import com.pelredor.car.practitionerside.model.OpenLockModel;
import com.pelredor.car.practitionerside.model.OrderDetailsModel;
import com.pelredor.car.practitionerside.model.OrderListModel;
import com.pelredor.car.practitionerside.model.OrderTrackModel;
import com.pelredor.car.practitionerside.model.OrderUserInforModel;
import com.pelredor.car.practitionerside.model.SearchMerchantModel;
import com.pelredor.car.practitionerside.model.SelArrivedModel;
import com.pelredor.car.practitionerside.model.ServiceTypeListModel;
import com.pelredor.car.practitionerside.model.SetApplyWorkerModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.model.StringModel;
import com.pelredor.car.practitionerside.model.SureClothesWashOrderModel;
import com.pelredor.car.practitionerside.model.WfControlBroadModel;
import com.pelredor.car.practitionerside.model.WalletBagModel;
import com.pelredor.car.practitionerside.model.WalletRecordingModel;
import com.pelredor.car.practitionerside.model.WithdrawModel;
import com.pelredor.car.practitionerside.model.WorkStatusModel;
import com.pelredor.car.practitionerside.model.WorkerLocationModel;
import com.pelredor.car.practitionerside.param.AccountLoginParam;
import com.pelredor.car.practitionerside.param.ArrivedAddressParam;
import com.pelredor.car.practitionerside.param.AuthcodeParam;
import com.pelredor.car.practitionerside.param.BeginWorkParam;
import com.pelredor.car.practitionerside.param.ChangeOrderParam;
import com.pelredor.car.practitionerside.param.GetCommodityOrderParam;
import com.pelredor.car.practitionerside.param.IdPram;
import com.pelredor.car.practitionerside.param.LootOrderParam;
import com.pelredor.car.practitionerside.param.MobileLoginParam;
import com.pelredor.car.practitionerside.param.OrderParam;
import com.pelredor.car.practitionerside.param.ProcessingApplicationParam;
import com.pelredor.car.practitionerside.param.SetTransactionPswdParam;
import com.pelredor.car.practitionerside.param.ShopTakeOrderParam;
import com.pelredor.car.practitionerside.param.UserWorkParam;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The server's services. The server is found through the setting "practitioner.server" (a
 * system property), which points at this machine.
 */
public class Apis {
    /**
     * Falls back to the default address when the system property is unset. As a static initializer
     * it reads the property only once, so setting the property later does not change this value.
     */
    public static String BASE_URL = System.getProperty("practitioner.server", "http://localhost:8080");
    /**
     * Copies BASE_URL's value at class load, so assigning BASE_URL afterwards leaves this field
     * unchanged.
     */
    public static String BASE_URL_FOUR = BASE_URL;

    /**
     * Both login calls return the same MobileLoginModel, whichever credentials are sent.
     */
    public interface LoginService {
        @POST("api/v1/login/mobile")
        Flowable<MobileLoginModel> mobileLogin(@Body MobileLoginParam param);

        @POST("api/v1/login/username")
        Flowable<MobileLoginModel> usernameLogin(@Body AccountLoginParam param);

        @POST("api/v1/authcode")
        Flowable<SingleMessage> getAuthcode(@Body AuthcodeParam param);
    }

    public interface helpService {
        @GET
        Flowable<HelpModel> getHelp(@Url String url, @Query("typeId") Integer typeId, @Query("code") String code,
                                    @Query("appId") String appId, @Query("remark") String remark);
    }

    public interface OrderService {
        /**
         * Every parameter is a primitive, so coordinates, paging and status are always sent. This
         * endpoint names its page pageNumber, while the wallet, comment and laundry lists use
         * page.
         */
        @GET("api/v1/order/list")
        Flowable<OrderListModel> getOrderList(@Query("longitude") double longitude, @Query("latitude") double latitude,
                                              @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize,
                                              @Query("orderStatus") int orderStatus);

        @POST("api/v1/order/loot")
        Flowable<SingleMessage> lootOrder(@Body LootOrderParam param);

        @GET("api/v1/order/details")
        Flowable<OrderDetailsModel> lookOrderDetails(@Query("orderId") String orderId);

        @POST("api/v1/order/arrived")
        Flowable<SingleMessage> arrivedAddress(@Body ArrivedAddressParam param);

        @POST("api/v1/order/startWork")
        Flowable<SingleMessage> startWork(@Body OrderParam param);

        @POST("api/v1/order/endWork")
        Flowable<SingleMessage> endWork(@Body OrderParam param);

        @POST("api/v1/order/sureRelease")
        Flowable<SingleMessage> sureReleaseOrder(@Body OrderParam param);

        @POST("api/v1/order/cancelRelease")
        Flowable<SingleMessage> cancelReleaseOrder(@Body OrderParam param);

        @GET("api/v1/order/arrival")
        Flowable<SelArrivedModel> IsOrNotArrived(@Query("orderId") String orderId, @Query("type") int type);

        /**
         * Posts a WorkStatusModel as the body, the same type that whetherWork returns.
         */
        @POST("api/v1/worker/address")
        Flowable<SingleMessage> updateAddress(@Body WorkStatusModel body);

        @GET("api/v1/worker/location")
        Flowable<WorkerLocationModel> queryWorkerLocation(@Query("type") int type, @Query("id") String id);

        /**
         * uid and type are boxed, so either one is dropped from the query when null.
         */
        @GET("api/v1/worker/details")
        Flowable<DetailsUserWorkingModel> getDetailsUserInfor(@Query("uid") Long uid, @Query("type") Integer type);

        @GET("api/v1/order/customer")
        Flowable<OrderUserInforModel> queryUserInforByProcessId(@Query("processId") String processId);

        /**
         * The response body is read as a list of track entries rather than a wrapper model.
         */
        @GET("api/v1/order/track")
        Flowable<List<OrderTrackModel>> orderTrack(@Query("orderId") String orderId);

        @GET("api/v1/order/count")
        Flowable<SingleMessage> getOrderCount();
    }

    public interface WorkService {
        @GET("api/v1/worker/status")
        Flowable<WorkStatusModel> whetherWork();

        @POST("api/v1/worker/beginWork")
        Flowable<SingleMessage> beginWork(@Body BeginWorkParam param);

        @POST("api/v1/worker/finishWork")
        Flowable<SingleMessage> finishWork(@Body UserWorkParam param);

        /**
         * The body is the list of ids itself, so the whole selection goes in one request. A GET on
         * the same path reads the types back as ServiceTypeListModel entries.
         */
        @POST("api/v1/worker/serviceTypes")
        Flowable<SingleMessage> setWorkType(@Body List<Integer> serviceTypeIds);

        @GET("api/v1/worker/serviceTypes")
        Flowable<List<ServiceTypeListModel>> serviceTypeList();
    }

    public interface WalletService {
        @GET("api/v1/wallet/records")
        Flowable<WalletRecordingModel> getWalletRecording(@Query("page") int page, @Query("pageSize") int pageSize);

        @GET("api/v1/wallet")
        Flowable<WalletBagModel> getWalletMoney();
    }

    /**
     * Withdrawal and the transaction password share the wallet prefix. On wallet/password, the GET
     * runs checkTransactionPswd and the POST runs setTransactionPswd.
     */
    public interface userWalletService {
        @POST("api/v1/wallet/withdraw")
        Flowable<SingleMessage> userWalletWithdraw(@Body WithdrawModel body);

        @GET("api/v1/wallet/password")
        Flowable<SingleMessage> checkTransactionPswd();

        @POST("api/v1/wallet/password")
        Flowable<SingleMessage> setTransactionPswd(@Body SetTransactionPswdParam param);
    }

    public interface applyService {
        /**
         * Applying and updating documents send the same SetApplyWorkerModel body to different
         * paths. A GET on apply returns an ApplyWorkerDetailsModel.
         */
        @POST("api/v1/apply")
        Flowable<StringModel> applyWorker(@Body SetApplyWorkerModel body);

        @POST("api/v1/apply/documents")
        Flowable<StringModel> applyWorkerUpdate(@Body SetApplyWorkerModel body);

        @GET("api/v1/apply")
        Flowable<ApplyWorkerDetailsModel> applyWorkerDetails();
    }

    public interface userMerchantService {
        /**
         * A GET on merchant/applications reads the list, and a POST to the same path sends a
         * ProcessingApplicationParam.
         */
        @GET("api/v1/merchant/applications")
        Flowable<List<ApplicationListModel>> getApplicationList();

        @POST("api/v1/merchant/applications")
        Flowable<SingleMessage> processingApplication(@Body ProcessingApplicationParam param);

        /**
         * Applying for a relationship and removing one both send only an IdPram.
         */
        @POST("api/v1/merchant/apply")
        Flowable<SingleMessage> applyForRelationship(@Body IdPram param);

        @POST("api/v1/merchant/remove")
        Flowable<SingleMessage> removeRelationship(@Body IdPram param);

        @GET("api/v1/merchant/associated")
        Flowable<List<AssociatedMerchantModel>> getAssociatedMerchant();

        /**
         * keywords is omitted from the query when null.
         */
        @GET("api/v1/merchant/search")
        Flowable<SearchMerchantModel> searchMerchant(@Query("keywords") String keywords);
    }

    public interface merchantCommentsService {
        /**
         * shopId is a primitive int, unlike the string ids used elsewhere, so it is always sent.
         */
        @GET("api/v1/merchant/comments")
        Flowable<MerchantCommentsModel> getMerchantCommentsList(@Query("page") int page, @Query("pageSize") int pageSize,
                                                                @Query("shopId") int shopId);
    }

    public interface clothesWashService {
        /**
         * Posts to the general order cancel path, while cancelClothesWashOrder below uses the
         * laundry path. Both send an IdPram.
         */
        @POST("api/v1/order/cancel")
        Flowable<SingleMessage> cancelOrder(@Body IdPram param);

        @GET("api/v1/laundry/list")
        Flowable<ClothesWashOrderListModel> clothesWashOrderList(@Query("page") int page, @Query("pageSize") int pageSize,
                                                                 @Query("status") int status, @Query("orderNo") String orderNo);

        /**
         * Among the laundry changes, only this call and the confirm call return a specific model;
         * the others return a SingleMessage.
         */
        @POST("api/v1/laundry/open")
        Flowable<OpenLockModel> openBox(@Body IdPram param);

        @POST("api/v1/laundry/price")
        Flowable<SingleMessage> changeOrder(@Body ChangeOrderParam param);

        @POST("api/v1/laundry/cancel")
        Flowable<SingleMessage> cancelClothesWashOrder(@Body IdPram param);

        @POST("api/v1/laundry/confirm")
        Flowable<SureClothesWashOrderModel> sureClothesWashOrder(@Body IdPram param);

        @GET("api/v1/cabinet/list")
        Flowable<List<WfControlBroadModel>> queryCabinetList(@Query("province") String province, @Query("city") String city,
                                                             @Query("district") String district);

        @GET("api/v1/cabinet/locks")
        Flowable<List<CabinetLockModel>> queryCabinetLockList(@Query("cabinetId") String cabinetId, @Query("type") Integer type);
    }

    public interface buyCommodityService {
        @POST("api/v1/commodity/take")
        Flowable<SingleMessage> getCommodityOrder(@Body GetCommodityOrderParam param);

        @GET("api/v1/dict")
        Flowable<List<CarTypeModel>> chooseCarType(@Query("type") String type);
    }

    public interface buyServiceService {
        /**
         * Mirrors OrderService's arrive, start and end steps on service/ paths, taking an
         * OrderParam for each step after the take.
         */
        @POST("api/v1/service/take")
        Flowable<SingleMessage> shopTakeServiceOrder(@Body ShopTakeOrderParam param);

        @POST("api/v1/service/arrived")
        Flowable<SingleMessage> arrivedServiceAddress(@Body OrderParam param);

        @POST("api/v1/service/start")
        Flowable<SingleMessage> startServiceWork(@Body OrderParam param);

        @POST("api/v1/service/end")
        Flowable<SingleMessage> endServiceWork(@Body OrderParam param);
    }
}
