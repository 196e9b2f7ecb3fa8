/*
 * Shows the progress of one file download in a dialog that can't be cancelled, with retry and
 * install buttons once the download ends. The DownLoadInfo travels in the fragment arguments and
 * is read back in onCreate. onViewCreated attaches a listener to it whose callbacks update the
 * text, the round progress bar and the buttons. It then either shows the finished state or starts
 * the download again through DownloadManager.
 */
package com.pelredor.car.practitionerside.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.db.entity.DownLoadInfo;
import com.pelredor.car.practitionerside.network.download.DownState;
import com.pelredor.car.practitionerside.network.download.DownloadManager;
import com.pelredor.car.practitionerside.network.download.listener.HttpProgressOnNextListener;
import com.pelredor.car.practitionerside.utils.FileUtils;
import com.pelredor.car.practitionerside.view.RoundProgressBar;

import java.io.File;

public class DownloadProgressDialog extends DialogFragment {

    public static final String ARG_PARAM = "DownLoadInfo";

    private DownLoadInfo downLoadInfo;

    private RoundProgressBar downLoadProgress;
    private TextView retryButton, installButton, textMessage;

    /**
     * Putting the info in the arguments Bundle lets it come back when the system recreates the
     * fragment, which a constructor argument would not allow.
     */
    public static DownloadProgressDialog newInstance(DownLoadInfo downLoadInfo) {

        DownloadProgressDialog fragment = new DownloadProgressDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM, downLoadInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, downLoadInfo stays null, yet onViewCreated needs it to be set.
        if (getArguments() != null) {
            downLoadInfo = getArguments().getParcelable(ARG_PARAM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the title bar from the dialog window; this has to happen before the window's
        // content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.softupdate_progreess, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and touches outside cannot close the dialog.
        setCancelable(false);
        downLoadProgress = view.findViewById(R.id.update_progress);
        retryButton = view.findViewById(R.id.retry_button);
        installButton = view.findViewById(R.id.install_button);
        textMessage = view.findViewById(R.id.text_message);

        // Retry starts the same DownLoadInfo again, with the bar reset to zero first.
        retryButton.setOnClickListener(view1 -> {
            downLoadProgress.setProgress(0);
            textMessage.setText("开始下载");
            DownloadManager.getInstance().startDownLoad(downLoadInfo);
        });

        installButton.setOnClickListener(view1 -> {
            // Opens the file at the info's save path, so this relies on the download having
            // written its file there.
            File file = new File(downLoadInfo.getSavePath());
            FileUtils.openFile(getContext(), file);
        });

        // The listener is attached before the download is started further down, so the first
        // callbacks already update this dialog.
        downLoadInfo.setListener(new HttpProgressOnNextListener() {
            @Override
            public void onNext(Object result) {
                // This is the finished state: both buttons are shown, so the user can install or
                // download again.
                textMessage.setText("下载完成");
                retryButton.setVisibility(View.VISIBLE);
                installButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStart() {
                textMessage.setText("开始下载");
                retryButton.setVisibility(View.INVISIBLE);
                installButton.setVisibility(View.INVISIBLE);
            }

            // Left empty, because onNext already switches the dialog to the finished state.
            @Override
            public void onComplete() {
            }

            @Override
            public void updateProgress(long readLength, long countLength) {
                textMessage.setText("正在下载，请稍后...");
                // Multiplying before dividing keeps the percentage exact in long; 512 of 2048
                // bytes gives 25. An unknown length (0 or -1) shows 0 until the download ends.
                int progress = countLength > 0 ? (int) (readLength * 100 / countLength) : 0;
                downLoadProgress.setProgress(progress);
                // The buttons stay hidden while bytes are still arriving.
                retryButton.setVisibility(View.INVISIBLE);
                installButton.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                // On failure only retry is offered, since there is no complete file to install.
                textMessage.setText("下载错误");
                retryButton.setVisibility(View.VISIBLE);
                installButton.setVisibility(View.INVISIBLE);
            }
        });

        // A download already marked FINISH is not started again; the dialog shows a full bar and
        // both buttons.
        if(downLoadInfo.getState() == DownState.FINISH){
            textMessage.setText("下载完成");
            downLoadProgress.setProgress(100);
            retryButton.setVisibility(View.VISIBLE);
            installButton.setVisibility(View.VISIBLE);
        }else {
            textMessage.setText("正在下载，请稍后...");
            // Shows the bytes already recorded in the info before the download resumes, using the
            // same zero-length guard as updateProgress.
            int progress = downLoadInfo.getCountLength() > 0 ? (int) (downLoadInfo.getReadLength() * 100 / downLoadInfo.getCountLength()) : 0;
            downLoadProgress.setProgress(progress);
            retryButton.setVisibility(View.INVISIBLE);
            installButton.setVisibility(View.INVISIBLE);
            DownloadManager.getInstance().startDownLoad(downLoadInfo);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
