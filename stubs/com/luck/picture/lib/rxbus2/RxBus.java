// Stand-in for PictureSelector 2.x's bundled event bus (not served): posts an event to every registered
// @Subscribe method whose parameter accepts it, on the thread its annotation names.
package com.luck.picture.lib.rxbus2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final Map<Object, List<Method>> subscribers = new IdentityHashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Method method : subscriber.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1) {
                method.setAccessible(true);
                methods.add(method);
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        List<Object[]> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
                for (Method method : entry.getValue()) {
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        targets.add(new Object[]{entry.getKey(), method});
                    }
                }
            }
        }
        for (Object[] target : targets) {
            Object subscriber = target[0];
            Method method = (Method) target[1];
            Runnable delivery = () -> deliver(subscriber, method, event);
            switch (method.getAnnotation(Subscribe.class).threadMode()) {
                case MAIN:
                    AndroidSchedulers.mainThread().scheduleDirect(delivery);
                    break;
                case NEW_THREAD:
                    Schedulers.newThread().scheduleDirect(delivery);
                    break;
                default:
                    delivery.run();
            }
        }
    }

    private void deliver(Object subscriber, Method method, Object event) {
        synchronized (this) {
            // a subscriber that unregistered before delivery gets nothing
            if (!subscribers.containsKey(subscriber)) return;
        }
        try {
            method.invoke(subscriber, event);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
    }
}
