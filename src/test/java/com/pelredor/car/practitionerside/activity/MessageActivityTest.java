/*
 * Drives the chat screen end to end under Robolectric. The test logs in, opens the screen for one
 * customer, sends a typed line through the send button and pushes a reply through the chat server.
 * It then checks that the screen's list shows both lines in order, and that the chat server stored
 * the worker's line in its conversation with that customer.
 */
package com.pelredor.car.practitionerside.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.pelredor.car.practitionerside.Backend;
import com.pelredor.car.practitionerside.R;
import com.pelredor.car.practitionerside.adapter.message.MessageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import chat.ChatServer;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    @Test
    public void chatsWithTheCustomer() {
        Backend.loggedIn();
        // The customer id given here is also the sender passed to ChatServer.send below, so the
        // reply lands in this same conversation.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)
                .putExtra("openfireId", "2-202").putExtra("openfireName", "陈先生").putExtra("openfireAvatar", "null");
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        ((EditText) chat.findViewById(R.id.message_input)).setText("我十分钟后到");
        chat.findViewById(R.id.send_button).performClick();
        ChatServer.get().send("2-202", "4-13800138000", "好的");
        // The reply arrives asynchronously, so the test polls until both entries are in the
        // adapter. The expected order is the worker's own line first, then the reply, each
        // prefixed with a display name.
        Backend.waitFor(() -> adapter(chat).getData().size() == 2);
        assertEquals("我：我十分钟后到", adapter(chat).getData().get(0));
        assertEquals("陈先生：好的", adapter(chat).getData().get(1));
        // The worker-to-customer conversation on the server has the typed line as its first
        // message, so the send button went through the chat server and not only the local list.
        assertEquals("我十分钟后到", ChatServer.get().conversation("4-13800138000", "2-202").get(0).text);
    }

    /**
     * Looks the adapter up on every call instead of holding it, so each poll in waitFor reads the
     * list's current data.
     */
    private MessageAdapter adapter(MessageActivity chat) {
        return (MessageAdapter) ((android.support.v7.widget.RecyclerView) chat.findViewById(R.id.recycler_view)).getAdapter();
    }
}
