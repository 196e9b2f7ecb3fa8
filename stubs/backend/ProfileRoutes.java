// Part of the backend stand-in (see BackendServer): the worker's service types, today's order
// count, the wallet and its transaction password, the message page and the app's newest version
// and its file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

class ProfileRoutes {
    static void register(BackendServer b) {
        b.route("GET", "/api/v1/worker/serviceTypes", r -> {
            JsonArray answer = new JsonArray();
            for (JsonElement element : b.array("serviceTypes")) {
                JsonObject type = element.getAsJsonObject().deepCopy();
                type.addProperty("selected", r.worker.getAsJsonArray("serviceTypes").contains(type.get("id")));
                answer.add(type);
            }
            return answer;
        });
        b.route("POST", "/api/v1/worker/serviceTypes", r -> {
            for (JsonElement id : r.body.getAsJsonArray()) {
                if (b.find("serviceTypes", "id", id.getAsString()) == null) throw new BackendServer.ApiError(1105, "服务类型无效");
            }
            r.worker.add("serviceTypes", r.body);
            return BackendServer.message("设置成功");
        });
        b.route("GET", "/api/v1/order/count", r -> {
            String today = BackendServer.now().substring(0, 10);
            int count = 0;
            for (JsonElement element : b.array("orders")) {
                JsonObject order = element.getAsJsonObject();
                if (OrderRoutes.me(r).equals(OrderRoutes.str(order, "workerId")) && OrderRoutes.str(order, "takenAt").startsWith(today)) count++;
            }
            return BackendServer.message(String.valueOf(count));
        });
        b.route("GET", "/api/v1/wallet/password", r -> BackendServer.message(String.valueOf(r.worker.has("transactionPassword"))));
        b.route("POST", "/api/v1/wallet/password", r -> {
            if (!b.checkSms(r.worker.get("mobile").getAsString(), 4, OrderRoutes.str(r.json(), "authCode"))) {
                throw new BackendServer.ApiError(1002, "验证码错误");
            }
            if (r.worker.has("transactionPassword")
                    && !OrderRoutes.str(r.worker, "transactionPassword").equals(OrderRoutes.str(r.json(), "oldPassword"))) {
                throw new BackendServer.ApiError(1005, "旧的交易密码错误");
            }
            r.worker.addProperty("transactionPassword", r.json().get("newPassword").getAsString());
            return BackendServer.message("设置成功");
        });
        b.route("GET", "/api/v1/wallet", r -> {
            JsonObject wallet = new JsonObject();
            wallet.add("amount", r.worker.get("balance"));
            return wallet;
        });
        b.route("GET", "/api/v1/wallet/records", r -> BackendServer.page(r.worker.getAsJsonArray("walletRecords"),
                Integer.parseInt(r.param("page")), Integer.parseInt(r.param("pageSize"))));
        b.route("POST", "/api/v1/wallet/withdraw", r -> {
            if (!r.worker.has("transactionPassword")) throw new BackendServer.ApiError(1109, "请先设置交易密码");
            if (!OrderRoutes.str(r.worker, "transactionPassword").equals(OrderRoutes.str(r.json(), "transactionPassword"))) {
                throw new BackendServer.ApiError(1108, "交易密码错误");
            }
            int amount = Integer.parseInt(r.json().get("amount").getAsString());
            int balance = r.worker.get("balance").getAsInt();
            if (amount <= 0 || amount > balance) throw new BackendServer.ApiError(1110, "余额不足");
            r.worker.addProperty("balance", balance - amount);
            JsonObject record = new JsonObject();
            record.addProperty("type", 2);
            record.addProperty("amount", amount);
            record.addProperty("createTime", BackendServer.now());
            record.add("peeAccount", r.json().get("peeAccount"));
            JsonArray records = new JsonArray();
            records.add(record);
            records.addAll(r.worker.getAsJsonArray("walletRecords"));
            r.worker.add("walletRecords", records);
            return BackendServer.message("提现已申请");
        });
        b.route("GET", "/api/v1/message/page", r -> {
            StringBuilder page = new StringBuilder("<html><body><h3>消息</h3>");
            for (JsonElement element : r.worker.getAsJsonArray("messages")) {
                JsonObject message = element.getAsJsonObject();
                page.append("<p><b>").append(OrderRoutes.str(message, "title")).append("</b> ").append(OrderRoutes.str(message, "time"))
                        .append("<br>").append(OrderRoutes.str(message, "content")).append("</p>");
            }
            return new BackendServer.Html(page.append("</body></html>").toString());
        });
        b.openRoute("GET", "/api/v1/app/version", r -> {
            JsonObject version = b.state.getAsJsonObject("appVersion").deepCopy();
            version.addProperty("apkUrl", r.base + "/files/" + version.remove("file").getAsString());
            return version;
        });
        b.openRoute("GET", "/files/" + b.state.getAsJsonObject("appVersion").get("file").getAsString(), r -> appFile(b));
    }

    /** The newest app's file: its version's name, repeated to 64 KB. */
    static byte[] appFile(BackendServer b) {
        byte[] name = b.state.getAsJsonObject("appVersion").toString().getBytes(StandardCharsets.UTF_8);
        byte[] file = new byte[64 * 1024];
        for (int i = 0; i < file.length; i++) file[i] = name[i % name.length];
        return file;
    }
}
