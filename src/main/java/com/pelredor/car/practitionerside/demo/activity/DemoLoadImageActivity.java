/*
 * Shows seven remote images, one in each of seven image views, to demonstrate ImageLoader.
 * initDatas fills the images list with seven addresses. initViews loads entry i into the view with
 * the same number and uses the GIF loader only for entry 3. All seven views are bound in onCreate,
 * and each sends its taps to onViewClicked, whose cases do nothing yet.
 */
package com.pelredor.car.practitionerside.demo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.base.BaseActivity;
import com.pelredor.car.practitionerside.glide.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: <加载图片><br>
 */
public class DemoLoadImageActivity extends BaseActivity {
    @BindView(R.id.imageView0)
    ImageView imageView0;
    @BindView(R.id.imageView1)
    CircleImageView imageView1;
    @BindView(R.id.imageView2)
    CircleImageView imageView2;
    @BindView(R.id.image_view3)
    ImageView imageView3;
    @BindView(R.id.imageView4)
    RoundedImageView imageView4;
    @BindView(R.id.imageView5)
    RoundedImageView imageView5;
    @BindView(R.id.imageView6)
    RoundedImageView imageView6;
    /**
     * Image addresses in display order; the entry at index i is shown in the view numbered i in
     * initViews.
     */
    List<String> images = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_load_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler by looking up ids in this
        // activity's content; the fields stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initDatas() {
        images.add("https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=1296762306,4030488570&fm=27&gp=0.jpg");
        images.add("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1356548897,1010417782&fm=27&gp=0.jpg");
        images.add("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1738634527,2764025881&fm=27&gp=0.jpg");
        images.add("http://img1.cfw.cn/editors/attached/image/20170303/20170303105634743474.gif");
        images.add("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=4261107172,2344349970&fm=27&gp=0.jpg");
        images.add("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=3124420846,409472611&fm=27&gp=0.jpg");
        // Entries 5 and 6 are the same address, so imageView5 and imageView6 show the same
        // picture.
        images.add("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=3124420846,409472611&fm=27&gp=0.jpg");
    }

    /**
     * Reads indices 0 to 6, so it needs initDatas to have added at least seven entries first; with
     * fewer, images.get throws IndexOutOfBoundsException.
     */
    @Override
    protected void initViews() {
        initToolBar("加载图片", true);
        ImageLoader.loadImage(this,images.get(0),imageView0);
        ImageLoader.loadImage(this,images.get(1),imageView1);
        ImageLoader.loadImage(this,images.get(2),imageView2);
        // Entry 3 is the .gif address, so it goes through loadGifImage instead of loadImage.
        ImageLoader.loadGifImage(this,images.get(3),imageView3);
        ImageLoader.loadImage(this,images.get(4),imageView4);
        ImageLoader.loadImage(this,images.get(5),imageView5);
        ImageLoader.loadImage(this,images.get(6),imageView6);
    }

    @OnClick({R.id.imageView0, R.id.imageView1, R.id.imageView2, R.id.image_view3, R.id.imageView4, R.id.imageView5, R.id.imageView6})
    public void onViewClicked(View view) {
        // Every listed id has its own empty case, so a tap on any of the seven images has no
        // effect.
        switch (view.getId()) {
            case R.id.imageView0:
                break;
            case R.id.imageView1:
                break;
            case R.id.imageView2:
                break;
            case R.id.image_view3:
                break;
            case R.id.imageView4:
                break;
            case R.id.imageView5:
                break;
            case R.id.imageView6:
                break;
        }
    }
}
