/*
 * Shows the user's certification details and opens the sub-screens that edit them. initDatas
 * creates the presenter, and initViews immediately requests the service type list, whose result is
 * summarised in one label. The address and service-type rows open their editors for a result. An
 * OK result from the address screen writes the returned address into its label, and result code
 * 999 from the service-type screen triggers a fresh list request. The identity row opens its
 * screen without expecting a result.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.contract.SetWorkTypeContract;
import com.pelredor.car.practitionerside.model.ServiceTypeListModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.presenter.SetWorkTypePresenter;

import java.util.ArrayList;
import java.util.List;

public class CertificationDataActivity extends BaseActivity implements SetWorkTypeContract.View {

    /**
     * Created and attached in initDatas and detached in onDestroy; initViews and onActivityResult
     * both call through it.
     */
    SetWorkTypeContract.Presenter mPresenter;

    @BindView(R.id.toobar_back)
    ImageView toobarBack;
    @BindView(R.id.zyzgzs_layout)
    RelativeLayout zyzgzsLayout;
    @BindView(R.id.jiantou1)
    ImageView jiantou1;
    @BindView(R.id.frsfz_layout)
    RelativeLayout frsfzLayout;
    @BindView(R.id.jiantou2)
    ImageView jiantou2;
    @BindView(R.id.address_layout)
    RelativeLayout addressLayout;
    @BindView(R.id.jiantou3)
    ImageView jiantou3;
    @BindView(R.id.service_type_layout)
    RelativeLayout serviceTypeLayout;
    @BindView(R.id.nick_name)
    EditText nickName;
    @BindView(R.id.mobile_phone)
    EditText mobilePhone;
    @BindView(R.id.context)
    EditText context;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.jiantou6)
    ImageView jiantou6;
    @BindView(R.id.service_type)
    TextView serviceType;
    @BindView(R.id.sfz_label)
    TextView sfzLabel;
    @BindView(R.id.push_button)
    TextView pushButton;

    List<Integer> classifyIds = new ArrayList<>();
    List<String> classifyNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {
        initToolBar("认证资料", true);

        mPresenter = new SetWorkTypePresenter();
        mPresenter.takeView(this);

    }

    @Override
    protected void initViews() {
        // mPresenter is used here directly, so this relies on initDatas having run first.
        mPresenter.serviceTypeList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_data;
    }


    @OnClick({R.id.toobar_back, R.id.address_layout, R.id.frsfz_layout, R.id.zyzgzs_layout,R.id.service_type_layout,R.id.push_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toobar_back:
                onBackPressed();
                break;
            case R.id.frsfz_layout:
                startActivity(new Intent(this, IdentityCertificationActivity.class));
                break;
            case R.id.address_layout:
                // Request code 1002 is matched in onActivityResult to read the address extra back.
                startActivityForResult(new Intent(this, SetAddressActivity.class), 1002);
                break;
            case R.id.service_type_layout:
                // Request code 666 is paired in onActivityResult with result code 999, not
                // RESULT_OK, to decide whether to reload the service types.
                startActivityForResult(new Intent(this, SetServiceTypeActivity.class), 666);
                break;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled address pick gives no RESULT_OK, so the label keeps its previous text.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            address.setText(data.getStringExtra("address"));
        }else if(requestCode==666&&resultCode==999){
            // Nothing is read from the returned intent; the label is rebuilt from a fresh list
            // request.
            mPresenter.serviceTypeList();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void serviceTypeListSuccess(List<ServiceTypeListModel> data) {

        // Keeps only the selected entries, then shows none, one name, or the first name with a
        // trailing marker. Selected [A, B, C] gives "A 等", [A] gives "A", and an empty selection
        // gives the unset text.
        List<ServiceTypeListModel> selectedList = new ArrayList<>();
        for(int i=0;i<data.size();i++){
            if(data.get(i).isSelected()){
                selectedList.add(data.get(i));
            }
        }
        if(selectedList.size()==0){
            serviceType.setText("未设置");
        }else if(selectedList.size()==1){
            serviceType.setText(selectedList.get(0).getName());
        }else{
            serviceType.setText(selectedList.get(0).getName()+" 等");
        }

    }

    @Override
    public void setWorkTypeSuccess(SingleMessage data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with takeView in initDatas and runs after the base class's teardown.
        mPresenter.dropView();
    }

}
