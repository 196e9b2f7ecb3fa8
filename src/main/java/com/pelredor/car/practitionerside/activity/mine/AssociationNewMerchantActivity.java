/*
 * Searches for a merchant by the text typed into the search field and lets the user send an
 * association request to the match. initDatas sets the toolbar, attaches this activity to the
 * presenter and wires up the field. Typing toggles the clear button, and the keyboard action hides
 * the keyboard and submits a search. A match fills a result card whose apply button sends the
 * merchant id. After a successful request the field is cleared and the card is hidden again. Two
 * server error codes get their own messages instead of the default error handling.
 */
package com.pelredor.car.practitionerside.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.contract.UserMerchantContract;
import com.pelredor.car.practitionerside.glide.ImageLoader;
import com.pelredor.car.practitionerside.model.ApplicationListModel;
import com.pelredor.car.practitionerside.model.AssociatedMerchantModel;
import com.pelredor.car.practitionerside.model.SearchMerchantModel;
import com.pelredor.car.practitionerside.model.SingleMessage;
import com.pelredor.car.practitionerside.param.IdPram;
import com.pelredor.car.practitionerside.presenter.UserMerchantPresenter;
import com.pelredor.car.practitionerside.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AssociationNewMerchantActivity extends BaseActivity implements UserMerchantContract.View {

    /**
     * Created and attached in initDatas, detached in onDestroy.
     */
    UserMerchantContract.Presenter mPresenter;

    @BindView(R.id.mTitle)
    AppCompatTextView mTitle;
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.search_image)
    ImageView searchImage;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.bidding_button)
    TextView biddingButton;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.merchant_infor)
    RelativeLayout merchantInfor;
    @BindView(R.id.clear_button)
    ImageView clearButton;
    @BindView(R.id.mobile)
    TextView mobile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {
        initToolBar("关联新店铺",true);
        mPresenter = new UserMerchantPresenter();
        mPresenter.takeView(this);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the clear button's space, so nearby views stay
                // in place as text appears or disappears.
                if( search.getText().length()>0) {
                    clearButton.setVisibility(View.VISIBLE);
                }else{
                    clearButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Handles every editor action the same way and returns true, which consumes the action so
        // the field does no default handling.
        search.setOnEditorActionListener((v, actionId, event) -> {
            InputMethodManager imm = (InputMethodManager) search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);


            // The trim check alone covers both cases: "" and "   " show the prompt toast and send
            // no request, while " abc " is sent untrimmed with its spaces.
            if (search.getText().toString().isEmpty()||search.getText().toString().trim().equals("")) {
                Toast.makeText(mContext, "请输入搜索信息", Toast.LENGTH_SHORT).show();
            } else {
                mPresenter.searchMerchant(search.getText().toString());
            }

            return true;
        });

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_association_new_merchant;
    }


    @OnClick({R.id.clear_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_button:
                // Setting empty text also fires the watcher above, which hides this button again.
                search.setText("");
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.dropView();
    }

    @Override
    public void searchMerchantSuccess(SearchMerchantModel data) {
        // An empty id means no match, so the result card is hidden. Logo, name and phone are
        // always set from this result, so nothing of an earlier result stays in place.
        if(!TextUtils.isEmpty(data.getId())){
            merchantInfor.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(this,data.getMerchantLogo(),avatar);
            nickName.setText(data.getMerchantName());
            mobile.setText(data.getLinkPhone1());
            // The listener is replaced on each matching search and captures that result, so the
            // apply button requests the merchant from the latest match.
            biddingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IdPram param = new IdPram();
                    param.setId(data.getId());
                    mPresenter.applyForRelationship(param);
                }
            });
        }else {
            ToastUtils.showToast("搜索不到哦~");
            merchantInfor.setVisibility(View.GONE);
        }

    }

    @Override
    public void onErrorInfo(String error, int code) {
        // These two codes get their own error toasts and return early, skipping the base class's
        // handling; every other code falls through to super.
        if(code==1113){
            ToastUtils.error("你已经绑定过了~");
            return;
        }else if(code == 1114){
            ToastUtils.error("不能重复提交申请~");
            return;
        }
        super.onErrorInfo(error, code);
    }

    /**
     * Only searchMerchant and applyForRelationship are requested here, so this and the other empty
     * contract callbacks have nothing to do.
     */
    @Override
    public void processingApplicationSuccess(SingleMessage data) {

    }

    @Override
    public void getAssociatedMerchantSuccess(List<AssociatedMerchantModel> data) {

    }

    @Override
    public void getApplicationListSuccess(List<ApplicationListModel> data) {

    }

    @Override
    public void applyForRelationshipSuccess(SingleMessage data) {
        ToastUtils.showToast("申请已提交");
        // Emptying the field also hides the clear button through the text watcher, which returns
        // the screen to its state before the search.
        search.setText("");
        merchantInfor.setVisibility(View.GONE);
    }

    @Override
    public void removeRelationshipSuccess(SingleMessage data) {

    }
}
