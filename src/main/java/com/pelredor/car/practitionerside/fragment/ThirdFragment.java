/*
 * Shows the signed-in worker's avatar, name, mobile number, today's order count and app version,
 * and turns taps on its rows into screen launches, an upgrade check, a help lookup or sign-out.
 * Three presenters do the remote work: WorkPresenter loads the work status and ends work,
 * OrderCountPresenter fetches the count, and HelpPresenter fetches the about content. Each
 * presenter reports back through the matching View callback on this fragment. An RxBus
 * subscription lets other screens ask for a profile or count refresh, and this fragment posts bus
 * events to switch tabs and to stop location. Sign-out waits for finishWork to succeed, then
 * clears the login and location data in App and in SharedPreferences and opens LoginActivity.
 */
package com.pelredor.car.practitionerside.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelredor.car.practitionerside.Apis;
import com.pelredor.car.practitionerside.App;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.activity.HelpActivity;
import com.pelredor.car.practitionerside.activity.LoginActivity;
import com.pelredor.car.practitionerside.activity.mine.AssociationMerchantActivity;
import com.pelredor.car.practitionerside.activity.mine.CertificationDataActivity;
import com.pelredor.car.practitionerside.activity.mine.ClothesWashOrderActivity;
import com.pelredor.car.practitionerside.activity.mine.CyryAddActivity;
import com.pelredor.car.practitionerside.activity.mine.MessageManagementActivity;
import com.pelredor.car.practitionerside.activity.mine.SafetySettingsActivity;
import com.pelredor.car.practitionerside.activity.mine.UserInforSettingActivity;
import com.pelredor.car.practitionerside.base.BaseFragment;
import com.pelredor.car.practitionerside.contract.HelpContract;
import com.pelredor.car.practitionerside.contract.OrderCountContract;
import com.pelredor.car.practitionerside.contract.WorkContract;
import com.pelredor.car.practitionerside.dialog.ShowDialog;
import com.pelredor.car.practitionerside.event.MessageEvent;
import com.pelredor.car.practitionerside.glide.ImageLoader;
import com.pelredor.car.practitionerside.model.HelpModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.model.WorkStatusModel;
import com.pelredor.car.practitionerside.param.UserWorkParam;
import com.pelredor.car.practitionerside.presenter.HelpPresenter;
import com.pelredor.car.practitionerside.presenter.OrderCountPresenter;
import com.pelredor.car.practitionerside.presenter.WorkPresenter;
import com.pelredor.car.practitionerside.utils.AppUtils;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.tencent.bugly.beta.Beta;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements all three presenter View contracts; the presenters created in initDatas hold this
 * fragment as their view, so their results arrive here through whetherWorkSuccess,
 * getOrderCountSuccess, getHelpSuccess and the rest.
 */
public class ThirdFragment extends BaseFragment implements WorkContract.View, OrderCountContract.View, HelpContract.View {


    /**
     * Argument keys written by newInstance and read back in onCreate; both places must use the
     * same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * The host activity, set in onAttach and cleared in onDetach, so it is null outside that
     * window; onButtonPressed checks for this.
     */
    private OnFragmentInteractionListener mListener;


    public ThirdFragment() {

    }


    /**
     * The strings go into the arguments Bundle rather than into fields, so they survive the system
     * recreating the fragment through the empty constructor.
     */
    public static ThirdFragment newInstance(String param1, String param2) {
        ThirdFragment fragment = new ThirdFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the bare constructor was used; both fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.personal_data_layout)
    RelativeLayout personalDataLayout;
    @BindView(R.id.order_label)
    TextView orderLabel;
    @BindView(R.id.back1)
    ImageView back1;
    @BindView(R.id.evaluation_management_layout)
    RelativeLayout evaluationManagementLayout;
    @BindView(R.id.rzzl_layout)
    RelativeLayout rzzlLayout;
    @BindView(R.id.about_us_layout)
    RelativeLayout aboutUsLayout;
    @BindView(R.id.logout_button)
    TextView logoutButton;
    @BindView(R.id.today_get_order_count)
    TextView todayGetOrderCount;
    @BindView(R.id.back5)
    ImageView back5;
    Unbinder unbinder;
    @BindView(R.id.back6)
    ImageView back6;
    @BindView(R.id.message_management_layout)
    RelativeLayout messageManagementLayout;
    @BindView(R.id.clothes_wash_layout)
    RelativeLayout clothesWashLayout;
    @BindView(R.id.update_app_layout)
    RelativeLayout updateAppLayout;
    @BindView(R.id.arrow_image)
    ImageView arrowImage;
    @BindView(R.id.version_code)
    TextView versionCode;
    @BindView(R.id.apply_app_layout)
    RelativeLayout applyAppLayout;
    /**
     * The latest status from whetherWorkSuccess; it stays null until the first success, and the
     * apply_app_layout tap does nothing until then.
     */
    WorkStatusModel workStatusModel;
    @BindView(R.id.safety_settings_layout)
    RelativeLayout safetySettingsLayout;
    /**
     * Created in initDatas; onStart, onMoonEvent and onViewClicked call them, so those calls need
     * initDatas to have run first.
     */
    WorkContract.Presenter mPresenter;
    OrderCountContract.Presenter oPresenter;
    HelpContract.Presenter hPresenter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_third, container, false);
        // Fills every @BindView field and attaches the click handler; the view fields stay null
        // until this returns.
        unbinder = ButterKnife.bind(this, view);
        // Registered with each view so onMoonEvent receives MessageEvent posts. The matching
        // unregister is in onDestroyView.
        RxBus.getDefault().register(this);
        return view;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at attach time with a RuntimeException
        // instead of at the first callback.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected void initDatas() {
        // Each presenter gets this fragment as its view before it sends a request, so the first
        // replies have a view to report to. whetherWork fills the profile rows and getOrderCount
        // fills the count; HelpPresenter sends nothing until the about row is tapped.
        mPresenter=new WorkPresenter();
        mPresenter.takeView(this);
        oPresenter=new OrderCountPresenter();
        oPresenter.takeView(this);
        mPresenter.whetherWork();
        oPresenter.getOrderCount();
        hPresenter=new HelpPresenter();
        hPresenter.takeView(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        // Prefixes the version name from AppUtils with a fixed label; the SuppressLint only
        // silences the lint warning about building display text by concatenation.
        versionCode.setText("版本号："+AppUtils.getVersionName(mContext));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refetches the count each time the fragment starts, in addition to the request in
        // initDatas.
        oPresenter.getOrderCount();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbinding stops bus events reaching onMoonEvent once the views are
        // gone.
        RxBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * One handler serves every listed id, and the switch picks the action by view id; an id not in
     * this list is never wired to it.
     */
    @OnClick({R.id.apply_app_layout,R.id.avatar, R.id.clothes_wash_layout, R.id.evaluation_management_layout, R.id.logout_button, R.id.message_management_layout, R.id.order_label, R.id.rzzl_layout,R.id.about_us_layout,R.id.update_app_layout,R.id.safety_settings_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update_app_layout:
                Beta.checkUpgrade();
                break;
            case R.id.safety_settings_layout:
                startActivity(new Intent(mContext,SafetySettingsActivity.class));
                break;
            case R.id.about_us_layout:
              // The reply goes to getHelpSuccess, which chooses between opening a page and showing
              // a dialog.
              hPresenter.getHelp(Apis.BASE_URL_FOUR+"/api/v1/hpMain",1,"1001","99",null);
                break;
            case R.id.apply_app_layout:
                // Ignored until whetherWorkSuccess has stored a status, because the mobile number
                // passed to CyryAddActivity comes from it.
                if(workStatusModel!=null){
                    Intent intent=new Intent(mContext,CyryAddActivity.class);
                    intent.putExtra("phone",workStatusModel.getMobile());
                    startActivity(intent);
                }
                break;
            case R.id.avatar:
                startActivity(new Intent(mContext, UserInforSettingActivity.class));
                break;
            case R.id.clothes_wash_layout:
                startActivity(new Intent(mContext, ClothesWashOrderActivity.class));
                break;
            case R.id.evaluation_management_layout:
                startActivity(new Intent(mContext, AssociationMerchantActivity.class));
                break;
            case R.id.logout_button:
                // Logout first asks the server to finish work; nothing local is cleared until
                // finishWorkSuccess runs.
                UserWorkParam workParam=new UserWorkParam();
                workParam.setId(4);
                mPresenter.finishWork(workParam);
                break;
            case R.id.message_management_layout:
                // Needs the login model in App; once finishWorkSuccess sets it to null, this row
                // does nothing.
                if (App.mobileLoginModel!=null){
                    startActivity(new Intent(mContext,MessageManagementActivity.class));
                }
                break;
            case R.id.order_label:
                // Posts to the bus instead of switching tabs itself; whichever subscriber handles
                // startToFirstFragment does the switch.
                RxBus.getDefault().post(new MessageEvent("startToFirstFragment"));
                break;
            case R.id.rzzl_layout:
                startActivity(new Intent(mContext, CertificationDataActivity.class));
                break;
        }
    }

    /**
     * Runs on the main thread. Only the two messages below are acted on; any other message,
     * including startToFirstFragment posted by this class, falls through unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        if (event.getMessage().equals("updateUserInfor")){
            mPresenter.whetherWork();
        }else if (event.getMessage().equals("refreshOrderCount")){
            oPresenter.getOrderCount();
        }

    }

    /**
     * Stores the status for the apply row, then fills avatar, name and mobile. Each falls back to
     * a default drawable or fixed placeholder text when the value is null or empty, since
     * TextUtils.isEmpty treats both the same.
     */
    @Override
    public void whetherWorkSuccess(WorkStatusModel workStatusModel) {
        this.workStatusModel=workStatusModel;
        if (!TextUtils.isEmpty(workStatusModel.getAvatar())){
            ImageLoader.loadImage(mContext,workStatusModel.getAvatar(),avatar);
        }else {
            ImageLoader.loadImage(mContext,R.drawable.ic_touxiang,avatar);
        }
        if (!TextUtils.isEmpty(workStatusModel.getWorkName())){
            nickName.setText(workStatusModel.getWorkName());
        }else {
            nickName.setText("暂无用户名");
        }
        if(!TextUtils.isEmpty(workStatusModel.getMobile())){
            mobile.setText(workStatusModel.getMobile());
        }else {
            mobile.setText("暂无手机号");
        }
    }

    @Override
    public void finishWorkSuccess(SingleMessage singleMessage) {
        // Location subscribers are told to stop before the location data is dropped. Then both the
        // App fields and the stored "mobileLogin" and "locationdata" entries are removed, so
        // neither copy of the session is left.
        RxBus.getDefault().post(new MessageEvent("stopLocation"));
        App.mobileLoginModel=null;
        App.locationDataModel=null;
        SharedPreferences mobileLogin=mContext.getSharedPreferences("mobile",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=mobileLogin.edit();
        editor.remove("mobileLogin");
        // commit writes synchronously, so the entry is gone before LoginActivity starts.
        editor.commit();
        mContext.getSharedPreferences("location",Context.MODE_PRIVATE).edit().remove("locationdata").commit();
        startActivity(new Intent(mContext,LoginActivity.class));
    }

    /**
     * Left empty because this fragment never calls beginWork.
     */
    @Override
    public void beginWorkSuccess(SingleMessage singleMessage) {

    }

    @Override
    public void getOrderCountSuccess(SingleMessage singleMessage) {
        // The server's message text is shown as the count as-is, with no parsing.
        todayGetOrderCount.setText(singleMessage.getMsg());
    }

    @Override
    public void getHelpSuccess(HelpModel helpModel) {
        // A null model is ignored. Type 2 passes the content as the url extra to HelpActivity with
        // a fixed title; any other type shows the content directly in a dialog.
        if(helpModel!=null){
            if(helpModel.getType()==2){
                Intent intent=new Intent(mContext,HelpActivity.class);
                intent.putExtra("title","关于我们");
                intent.putExtra("url",helpModel.getContent());
                startActivity(intent);
            }else{
                ShowDialog.showDialog(helpModel.getContent(),mContext);
            }
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called only from onButtonPressed, with the Uri given there.
         */
        void onFragmentInteraction(Uri uri);
    }
}
