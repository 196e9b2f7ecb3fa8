// Part of the backend stand-in (see BackendServer): orders of the three kinds and their workflows.
// Type 1 (release): 1 open to takers, 2 chosen and audited, arrival, 3 price changed by the
// customer, 4 waiting for payment, 5 paid, 6 working, 7 done, 8/9 confirmed and evaluated.
// Type 3 (commodity): 1 open, 2 taken with a car type. Type 4 (service): 2 paid and open, 3 taken,
// 4 arrived, 5 working, 6 done, 7 confirmed. Type 5 (laundry) is in LaundryRoutes.
// orderStatus 0 cancelled, 4 evaluated, 5 refunded.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

class OrderRoutes {
    static void register(BackendServer b) {
        b.route("GET", "/api/v1/order/list", r -> {
            double longitude = Double.parseDouble(r.param("longitude"));
            double latitude = Double.parseDouble(r.param("latitude"));
            if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) throw new BackendServer.ApiError(1100, "定位信息有误");
            int status = Integer.parseInt(r.param("orderStatus"));
            return BackendServer.page(newestFirst(b, r, order -> listStatus(order, me(r)) == status),
                    Integer.parseInt(r.param("pageNumber")), Integer.parseInt(r.param("pageSize")));
        });
        b.route("GET", "/api/v1/order/details", r -> view(order(b, r.param("orderId")), me(r)));
        b.route("POST", "/api/v1/order/loot", r -> {
            JsonObject order = order(b, id(r));
            double latitude = r.json().get("latitude").getAsDouble();
            double longitude = r.json().get("longitude").getAsDouble();
            if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) throw new BackendServer.ApiError(1100, "定位信息有误");
            expect(order, 1, 1, true);
            if (isLooter(order, me(r))) throw new BackendServer.ApiError(1102, "该订单已被抢过~");
            order.getAsJsonArray("looters").add(me(r));
            step(order, "技师抢单");
            return BackendServer.message("抢单成功");
        });
        b.route("POST", "/api/v1/commodity/take", r -> {
            JsonObject order = order(b, id(r));
            expect(order, 3, 1, true);
            String carType = r.json().get("carType").getAsString();
            if (b.find("carTypes", "id", carType) == null) throw new BackendServer.ApiError(1103, "车辆类型无效");
            order.addProperty("carType", carType);
            take(order, r, 2, "技师接单");
            return BackendServer.message("接单成功");
        });
        b.route("GET", "/api/v1/dict", r -> b.array(r.param("type").equals("carType") ? "carTypes" : r.param("type")));
        b.route("POST", "/api/v1/service/take", r -> {
            JsonObject order = order(b, id(r));
            expect(order, 4, 2, true);
            take(order, r, 3, "门店接单");
            return BackendServer.message("接单成功");
        });
        advance(b, "/api/v1/service/arrived", 4, 3, "到达服务地址");
        advance(b, "/api/v1/service/start", 4, 4, "开始服务");
        advance(b, "/api/v1/service/end", 4, 5, "服务完成");
        b.route("GET", "/api/v1/order/arrival", r -> {
            JsonObject order = order(b, r.param("orderId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("id", order.has("arrivalId") ? str(order, "arrivalId") : "");
            return answer;
        });
        b.route("POST", "/api/v1/order/arrived", r -> {
            JsonObject order = mine(b, r);
            if (order.has("arrivalId")) throw new BackendServer.ApiError(1101, "已到达");
            order.addProperty("arrivalId", UUID.randomUUID().toString());
            step(order, "技师已到达");
            return BackendServer.message("已到达");
        });
        b.route("POST", "/api/v1/order/sureRelease", r -> {
            JsonObject order = mine(b, r);
            expect(order, 1, 3, false);
            order.addProperty("processStatus", 4);
            step(order, "技师确认价格");
            return BackendServer.message("已确认");
        });
        b.route("POST", "/api/v1/order/cancelRelease", r -> cancel(mine(b, r)));
        b.route("POST", "/api/v1/order/cancel", r -> cancel(mine(b, r)));
        advance(b, "/api/v1/order/startWork", 1, 5, "开始工作");
        advance(b, "/api/v1/order/endWork", 1, 6, "完成工作");
        b.route("GET", "/api/v1/order/track", r -> order(b, r.param("orderId")).getAsJsonArray("steps"));
        b.route("GET", "/api/v1/order/customer", r -> {
            JsonObject customer = b.find("customers", "id", r.param("processId"));
            if (customer == null) throw new BackendServer.ApiError(404, "用户不存在");
            return customer;
        });
        b.route("GET", "/api/v1/worker/details", r -> person(b, r.param("type"), r.param("uid")));
        b.route("GET", "/api/v1/worker/location", r -> person(b, r.param("type"), r.param("id")));
        b.route("GET", "/api/v1/worker/status", r -> profile(r.worker));
        b.route("POST", "/api/v1/worker/address", r -> {
            for (String member : new String[]{"avatar", "workName", "latitude", "longitude", "workStatus"}) {
                if (r.json().has(member)) r.worker.add(member, r.json().get(member));
            }
            return BackendServer.message("修改成功");
        });
        b.route("POST", "/api/v1/worker/beginWork", r -> {
            r.worker.addProperty("workStatus", 1);
            return BackendServer.message("已上班");
        });
        b.route("POST", "/api/v1/worker/finishWork", r -> {
            r.worker.addProperty("workStatus", 0);
            b.logout(r);
            return BackendServer.message("已下班");
        });
    }

    /** The list (1 new, 2 taken, 4 in work, 3 completed) the order is in for this worker, or 0. */
    static int listStatus(JsonObject order, String me) {
        int type = order.get("type").getAsInt();
        if (type == 5) return 0;
        int ps = order.get("processStatus").getAsInt();
        int status = order.get("orderStatus").getAsInt();
        boolean ended = status == 0 || status == 4 || status == 5;
        if (order.get("workerId").isJsonNull()) {
            int open = type == 4 ? 2 : 1;
            return !ended && ps == open ? 1 : 0;
        }
        if (!me.equals(str(order, "workerId"))) return 0;
        int working = type == 1 ? 6 : type == 4 ? 5 : 0;
        int done = type == 1 ? 7 : type == 4 ? 6 : 3;
        return ended || ps >= done ? 3 : ps == working ? 4 : 2;
    }

    /** The orders that match, newest first, as the worker sees them. */
    static List<JsonObject> newestFirst(BackendServer b, BackendServer.Request r, Predicate<JsonObject> which) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : b.array("orders")) {
            if (which.test(element.getAsJsonObject())) matching.add(view(element.getAsJsonObject(), me(r)));
        }
        matching.sort((x, y) -> str(y, "createTime").compareTo(str(x, "createTime")));
        return matching;
    }

    private static JsonObject view(JsonObject order, String me) {
        JsonObject copy = order.deepCopy();
        if (order.has("processExtension")) copy.addProperty("processExtension", order.get("processExtension").toString());
        copy.addProperty("loot", isLooter(order, me));
        copy.remove("looters");
        copy.remove("steps");
        return copy;
    }

    private static boolean isLooter(JsonObject order, String me) {
        for (JsonElement looter : order.getAsJsonArray("looters")) if (looter.getAsString().equals(me)) return true;
        return false;
    }

    private static JsonObject person(BackendServer b, String type, String id) {
        JsonObject person = b.find(type.equals("5") ? "auditors" : "workers", "id", id);
        if (person == null) throw new BackendServer.ApiError(404, "人员不存在");
        return profile(person);
    }

    private static JsonObject profile(JsonObject person) {
        JsonObject answer = person.deepCopy();
        answer.remove("password");
        answer.remove("transactionPassword");
        return answer;
    }

    private static void advance(BackendServer b, String path, int type, int from, String step) {
        b.route("POST", path, r -> {
            JsonObject order = mine(b, r);
            expect(order, type, from, false);
            order.addProperty("processStatus", from + 1);
            step(order, step);
            return BackendServer.message(step);
        });
    }

    private static JsonObject cancel(JsonObject order) {
        order.addProperty("orderStatus", 0);
        step(order, "订单已取消");
        return BackendServer.message("订单已取消");
    }

    private static void take(JsonObject order, BackendServer.Request r, int processStatus, String step) {
        order.addProperty("workerId", me(r));
        order.addProperty("processStatus", processStatus);
        order.addProperty("takenAt", BackendServer.now());
        step(order, step);
    }

    private static void expect(JsonObject order, int type, int processStatus, boolean open) {
        if (order.get("type").getAsInt() != type || order.get("processStatus").getAsInt() != processStatus
                || order.get("orderStatus").getAsInt() != 1 || (open && !order.get("workerId").isJsonNull())) {
            throw new BackendServer.ApiError(1101, "订单状态已变化");
        }
    }

    static void step(JsonObject order, String typeName) {
        JsonObject step = new JsonObject();
        step.addProperty("typeName", typeName);
        step.addProperty("createTime", BackendServer.now());
        order.getAsJsonArray("steps").add(step);
    }

    static JsonObject order(BackendServer b, String id) {
        JsonObject order = b.find("orders", "id", id);
        if (order == null) throw new BackendServer.ApiError(404, "订单不存在");
        return order;
    }

    /** The order of the body's id, which must be this worker's. */
    static JsonObject mine(BackendServer b, BackendServer.Request r) {
        JsonObject order = order(b, id(r));
        if (!me(r).equals(str(order, "workerId"))) throw new BackendServer.ApiError(1104, "不是你的订单");
        return order;
    }

    static String id(BackendServer.Request r) {
        return r.json().get("id").getAsString();
    }

    static String me(BackendServer.Request r) {
        return str(r.worker, "id");
    }

    static String str(JsonObject object, String member) {
        JsonElement value = object.get(member);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
