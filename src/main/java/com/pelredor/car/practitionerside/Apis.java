package com.pelredor.car.practitionerside;

import com.pelredor.car.practitionerside.model.HelpModel;
import com.pelredor.car.practitionerside.model.MobileLoginModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.param.AccountLoginParam;
import com.pelredor.car.practitionerside.param.AuthcodeParam;
import com.pelredor.car.practitionerside.param.MobileLoginParam;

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
    public static String BASE_URL = System.getProperty("practitioner.server", "http://localhost:8080");
    public static String BASE_URL_FOUR = BASE_URL;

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
}
