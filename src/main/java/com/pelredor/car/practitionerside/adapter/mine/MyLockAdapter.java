/*
 * Shows each lock as a square tile with its door number and a cabinet image picked from the lock's
 * process id and process status.
 */
package com.pelredor.car.practitionerside.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.glide.ImageLoader;
import com.pelredor.car.practitionerside.model.CabinetLockModel;
import com.pelredor.car.practitionerside.view.SquareImageView;

public class MyLockAdapter extends BaseQuickAdapter<CabinetLockModel,BaseViewHolder> {
    public MyLockAdapter(){
        super(R.layout.my_lock_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, CabinetLockModel item) {
        SquareImageView imageView = helper.getView(R.id.lock_image);
        helper.addOnClickListener(R.id.lock_layout);
        // Door 5 is labelled "5号锁".
        helper.setText(R.id.lock_num,String.valueOf(item.getDoorNum())+"号锁");
        // A process id of "0" picks the plain image whatever the status; otherwise status 3 and
        // status 6 each map to their own image and every other status shares a third one.
        if (item.getProcessId().equals("0")){
            ImageLoader.loadImage(mContext, R.mipmap.cabinet,imageView);
        }else {
            if (item.getProcessStatus()==3){
                ImageLoader.loadImage(mContext, R.mipmap.cabinet_r,imageView);
            }else if (item.getProcessStatus()==6){
                ImageLoader.loadImage(mContext, R.mipmap.cabinet_g,imageView);
            }else {
                ImageLoader.loadImage(mContext, R.mipmap.cabinet_y,imageView);
            }
        }

    }
}
