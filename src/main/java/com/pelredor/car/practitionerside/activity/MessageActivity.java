/*
 * Shows one chat. initDatas works out the peer id, its display name and the user's own chat id.
 * initViews replays the stored conversation and then registers for live messages. show keeps only
 * the two directions between the user and the peer, appends each line and scrolls to the end.
 */
package com.pelredor.car.practitionerside.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;

import com.pelredor.car.practitionerside.App;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.adapter.message.MessageAdapter;
import com.pelredor.car.practitionerside.base.BaseActivity;

import chat.ChatServer;

/**
 * The chat with one person ("openfireId", shown as "openfireName"): the conversation so far, new
 * messages as they come, and a box to send text through the chat server.
 */
public class MessageActivity extends BaseActivity implements ChatServer.Listener {
    private final MessageAdapter mAdapter = new MessageAdapter();
    private RecyclerView mRecyclerView;
    private String mPeer;
    private String mPeerName;
    private String mMe;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initDatas() {
        mPeer = getIntent().getStringExtra("openfireId");
        String name = getIntent().getStringExtra("openfireName");
        // A missing, empty or literal "null" name falls back to the peer id. For example,
        // openfireName "null" with openfireId "abc" shows "abc".
        mPeerName = TextUtils.isEmpty(name) || name.equals("null") ? mPeer : name;
        // Reads the saved login, so this screen needs App.mobileLoginModel set before it opens.
        mMe = "4-" + App.mobileLoginModel.getMobile();
    }

    @Override
    protected void initViews() {
        initToolBar(mPeerName, true);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        for (ChatServer.Message message : ChatServer.get().conversation(mMe, mPeer)) show(message);
        // Registered after the history replay, so stored lines come first and live ones follow.
        ChatServer.get().addListener(this);
        EditText input = findViewById(R.id.message_input);
        findViewById(R.id.send_button).setOnClickListener(v -> {
            // Empty input sends nothing, and the box is cleared only after a send.
            if (!TextUtils.isEmpty(input.getText().toString())) {
                ChatServer.get().send(mMe, mPeer, input.getText().toString());
                input.setText("");
            }
        });
    }

    @Override
    public void onMessage(ChatServer.Message message) {
        // Posts to the UI thread, where the adapter and RecyclerView must be changed.
        runOnUiThread(() -> show(message));
    }

    private void show(ChatServer.Message message) {
        if (message.from.equals(mPeer) && message.to.equals(mMe)) {
            mAdapter.addData(mPeerName + "：" + message.text);
        } else if (message.from.equals(mMe) && message.to.equals(mPeer)) {
            mAdapter.addData("我：" + message.text);
        } else {
            // Messages between any other pair are skipped, without scrolling.
            return;
        }
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops the chat server from delivering messages to a destroyed screen.
        ChatServer.get().removeListener(this);
        super.onDestroy();
    }
}
