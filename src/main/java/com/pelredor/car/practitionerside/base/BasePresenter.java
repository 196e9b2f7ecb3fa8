package com.pelredor.car.practitionerside.base;

import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.App;

import io.reactivex.disposables.CompositeDisposable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds the view and the requests in flight; dropView disposes them, so no answer reaches a view
 * that is gone.
 */
public abstract class BasePresenter<T extends BaseView> implements RxPresenter<T> {
    private static Retrofit sRetrofit;

    protected T mView;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    protected Retrofit mRetrofit = retrofit();

    /**
     * One Retrofit for the app, on the base URL of the setting; every request carries the login
     * token once there is one.
     */
    private static synchronized Retrofit retrofit() {
        if (sRetrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> App.mobileLoginModel == null
                            ? chain.proceed(chain.request())
                            : chain.proceed(chain.request().newBuilder()
                            .header("token", App.mobileLoginModel.getToken()).build()))
                    .build();
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(Apis.BASE_URL + "/")
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return sRetrofit;
    }

    @Override
    public void takeView(T view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mCompositeDisposable.clear();
        mView = null;
    }
}
