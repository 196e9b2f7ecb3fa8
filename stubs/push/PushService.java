// Stand-in for the push service the app registers with (its servers cannot be had): each device that
// registers gets a token at once; a message sent to a token reaches that device's listener on the
// main thread. A token no device holds here loses its message.
package push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PushService {
    public interface Listener {
        void onToken(String token);

        void onMessage(String message);
    }

    private static final Map<String, Listener> devices = new ConcurrentHashMap<>();

    public static void register(Context context, Listener listener) {
        String token = UUID.randomUUID().toString();
        devices.put(token, listener);
        listener.onToken(token);
    }

    public static void send(String token, String message) {
        Listener listener = token == null ? null : devices.get(token);
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onMessage(message));
    }
}
