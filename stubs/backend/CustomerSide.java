// Part of the backend stand-in (see BackendServer): what the customers do to the orders, with the
// push message each sends to the workers it concerns (through the push service stand-in, to the
// device token a worker logged in with). Tests and a user's run drive it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;

import push.PushService;

public class CustomerSide {
    private final BackendServer backend;

    public CustomerSide(BackendServer backend) {
        this.backend = backend;
    }

    /** Offers an open order to every worker logged in on a device. */
    public void offer(String orderId) {
        synchronized (backend) {
            JsonObject order = OrderRoutes.order(backend, orderId);
            JsonObject push = push("newOrder", order);
            int type = order.get("type").getAsInt();
            push.addProperty("type", type == 1 ? "1" : type == 3 ? "301" : "302");
            push.addProperty("time", order.get("createTime").getAsString());
            push.addProperty("releaseType", order.get("typeName").getAsString());
            JsonObject extension = order.getAsJsonObject("processExtension");
            int budget = type == 1 ? extension.get("budgetAmount").getAsInt() : order.get("currentAmount").getAsInt();
            push.addProperty("amount", new DecimalFormat("0.00").format(budget / 100.0));
            push.addProperty("serviceName", type == 1 ? extension.get("serviceName").getAsString()
                    : extension.getAsJsonArray("itemGoods").get(0).getAsJsonObject().get("goodsName").getAsString());
            for (JsonElement worker : backend.array("workers")) send(worker.getAsJsonObject(), push);
        }
    }

    /** The employer of a release order chooses one of the workers who took it. */
    public void choose(String orderId, String workerId) {
        synchronized (backend) {
            JsonObject order = OrderRoutes.order(backend, orderId);
            order.addProperty("workerId", workerId);
            order.addProperty("processStatus", 2);
            order.addProperty("takenAt", BackendServer.now());
            OrderRoutes.step(order, "雇主选择技师");
            send(backend.find("workers", "id", workerId), push("chosen", order));
        }
    }

    /** Changes a member of an order and tells its worker. */
    public void change(String orderId, String member, Number value) {
        synchronized (backend) {
            JsonObject order = OrderRoutes.order(backend, orderId);
            order.addProperty(member, value);
            OrderRoutes.step(order, "订单已更新");
            String kind = order.get("type").getAsInt() == 5 ? "laundryChanged" : "orderChanged";
            send(backend.find("workers", "id", OrderRoutes.str(order, "workerId")), push(kind, order));
        }
    }

    private static JsonObject push(String kind, JsonObject order) {
        JsonObject push = new JsonObject();
        push.addProperty("kind", kind);
        push.add("orderId", order.get("id"));
        return push;
    }

    private static void send(JsonObject worker, JsonObject push) {
        if (worker != null && worker.has("deviceToken")) PushService.send(worker.get("deviceToken").getAsString(), push.toString());
    }
}
