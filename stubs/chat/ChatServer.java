// Stand-in for the chat (IM) server the app's chat screen talks to (an XMPP server in the field):
// it keeps every message between two chat ids and hands each new one to the listeners of its
// sender and receiver.
package chat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatServer {
    public interface Listener {
        void onMessage(Message message);
    }

    public static class Message {
        public final String from;
        public final String to;
        public final String text;

        Message(String from, String to, String text) {
            this.from = from;
            this.to = to;
            this.text = text;
        }
    }

    private static final ChatServer INSTANCE = new ChatServer();
    private final List<Message> messages = new CopyOnWriteArrayList<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static ChatServer get() {
        return INSTANCE;
    }

    public void send(String from, String to, String text) {
        Message message = new Message(from, to, text);
        messages.add(message);
        for (Listener listener : listeners) listener.onMessage(message);
    }

    /** The messages between the two, oldest first. */
    public List<Message> conversation(String a, String b) {
        List<Message> result = new ArrayList<>();
        for (Message m : messages) {
            if ((m.from.equals(a) && m.to.equals(b)) || (m.from.equals(b) && m.to.equals(a))) result.add(m);
        }
        return result;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
