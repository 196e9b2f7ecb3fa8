/*
 * Declares the Retrofit calls the demo screens make, each returning a Flowable.
 */
package com.pelredor.car.practitionerside.demo;

import com.pelredor.car.practitionerside.demo.model.DemoItem;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The services the demo screens call, on the app's server.
 */
public class DemoApis {
    public interface DemoService {
        /**
         * The paths have no leading slash, so they resolve under the base URL; getListData(2, 10)
         * requests api/v1/demo/list?currentPage=2&pageSize=10.
         */
        @GET("api/v1/demo/list")
        Flowable<List<DemoItem>> getListData(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

        @GET("api/v1/demo/test")
        Flowable<String> getTest(@Query("name") String name, @Query("age") int age);

        /**
         * Both fields go in a form-encoded body; the String answer relies on the scalars converter
         * that BasePresenter registers.
         */
        @FormUrlEncoded
        @POST("api/v1/demo/test")
        Flowable<String> postTest(@Field("name") String name, @Field("age") int age);
    }
}
