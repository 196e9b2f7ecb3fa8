// Part of the backend stand-in (see BackendServer): laundry orders (type 5) and the locker
// cabinets they pass through. processStatus 1 waiting for payment, 2 waiting for the clothes,
// 3 clothes in the locker, 4 taken out for handling, 5 handling, 6 returned to the locker, 7 taken
// back by the customer, 8 waiting for the evaluation. payStatus 3: a raised price is not paid yet.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

class LaundryRoutes {
    static void register(BackendServer b) {
        b.route("GET", "/api/v1/laundry/list", r -> {
            int status = Integer.parseInt(r.param("status"));
            return BackendServer.page(OrderRoutes.newestFirst(b, r, order -> order.get("type").getAsInt() == 5
                            && OrderRoutes.me(r).equals(OrderRoutes.str(order, "workerId")) && listStatus(order) == status),
                    Integer.parseInt(r.param("page")), Integer.parseInt(r.param("pageSize")));
        });
        b.route("POST", "/api/v1/laundry/open", r -> {
            JsonObject order = laundry(b, r);
            int ps = order.get("processStatus").getAsInt();
            if (ps != 3 && ps != 4 && ps != 5) throw new BackendServer.ApiError(1101, "订单状态已变化");
            if (ps == 3) {
                order.addProperty("processStatus", 4);
                order.addProperty("arrivalId", UUID.randomUUID().toString());
                OrderRoutes.step(order, "取出衣物");
            } else if (ps == 5) {
                order.addProperty("processStatus", 6);
                OrderRoutes.step(order, "衣物已返还");
            }
            return new JsonObject();
        });
        b.route("POST", "/api/v1/laundry/price", r -> {
            JsonObject order = laundry(b, r);
            if (r.json().get("amount").getAsInt() <= order.get("currentAmount").getAsInt()) {
                throw new BackendServer.ApiError(1107, "价格必须大于原订单价格");
            }
            order.add("currentAmount", r.json().get("amount"));
            order.add("cargoInfo", r.json().get("cargoInfo"));
            order.addProperty("payStatus", 3);
            OrderRoutes.step(order, "修改价格");
            return BackendServer.message("修改成功");
        });
        b.route("POST", "/api/v1/laundry/confirm", r -> {
            JsonObject order = laundry(b, r);
            if (order.get("processStatus").getAsInt() != 4 || order.get("payStatus").getAsInt() == 3) {
                throw new BackendServer.ApiError(1101, "订单状态已变化");
            }
            order.addProperty("processStatus", 5);
            OrderRoutes.step(order, "确认订单");
            return new JsonObject();
        });
        b.route("POST", "/api/v1/laundry/cancel", r -> {
            JsonObject order = laundry(b, r);
            order.addProperty("orderStatus", 0);
            OrderRoutes.step(order, "订单已取消");
            return BackendServer.message("订单已取消");
        });
        b.route("GET", "/api/v1/cabinet/list", r -> {
            JsonArray answer = new JsonArray();
            for (JsonElement element : b.array("cabinets")) {
                JsonObject cabinet = element.getAsJsonObject().deepCopy();
                int used = 0;
                for (JsonElement door : cabinet.remove("doors").getAsJsonArray()) {
                    if (!door.getAsJsonObject().get("processId").getAsString().equals("0")) used++;
                }
                cabinet.addProperty("useNum", used);
                answer.add(cabinet);
            }
            return answer;
        });
        b.route("GET", "/api/v1/cabinet/locks", r -> {
            JsonObject cabinet = b.find("cabinets", "lockControlId", r.param("cabinetId"));
            if (cabinet == null) throw new BackendServer.ApiError(404, "储物柜不存在");
            JsonArray answer = new JsonArray();
            for (JsonElement element : cabinet.getAsJsonArray("doors")) {
                JsonObject door = element.getAsJsonObject().deepCopy();
                JsonObject order = b.find("orders", "id", door.get("processId").getAsString());
                door.addProperty("processStatus", order == null ? 0 : order.get("processStatus").getAsInt());
                answer.add(door);
            }
            return answer;
        });
    }

    /** 1 to be handled, 2 in handling, 3 completed. */
    private static int listStatus(JsonObject order) {
        int ps = order.get("processStatus").getAsInt();
        int status = order.get("orderStatus").getAsInt();
        if (status == 0 || status == -1 || status == 4 || ps >= 7) return 3;
        return ps <= 3 ? 1 : 2;
    }

    private static JsonObject laundry(BackendServer b, BackendServer.Request r) {
        JsonObject order = OrderRoutes.mine(b, r);
        if (order.get("type").getAsInt() != 5 || order.get("orderStatus").getAsInt() != 1) {
            throw new BackendServer.ApiError(1101, "订单状态已变化");
        }
        return order;
    }
}
