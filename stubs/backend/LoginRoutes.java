// Part of the backend stand-in (see BackendServer): logins, the SMS code and the help pages.
package backend;

import com.google.gson.JsonObject;

class LoginRoutes {
    static void register(BackendServer backend) {
        backend.openRoute("POST", "/api/v1/login/username", request -> {
            JsonObject worker = worker(backend, request.json().get("username").getAsString());
            if (!worker.get("password").getAsString().equals(request.json().get("password").getAsString())) {
                throw new BackendServer.ApiError(1001, "密码错误");
            }
            return session(backend, worker, request);
        });
        backend.openRoute("POST", "/api/v1/login/mobile", request -> {
            String mobile = request.json().get("mobile").getAsString();
            JsonObject worker = worker(backend, mobile);
            if (!backend.checkSms(mobile, 1, request.json().get("authCode").getAsString())) {
                throw new BackendServer.ApiError(1002, "验证码错误");
            }
            return session(backend, worker, request);
        });
        backend.openRoute("POST", "/api/v1/authcode", request -> {
            String mobile = request.json().get("mobile").getAsString();
            int type = request.json().get("authCodeType").getAsInt();
            if (type == 1) worker(backend, mobile);
            backend.sendSms(mobile, type);
            return BackendServer.message("验证码已发送");
        });
        backend.openRoute("GET", "/api/v1/hpMain", request -> {
            for (com.google.gson.JsonElement element : backend.array("help")) {
                JsonObject help = element.getAsJsonObject();
                if (help.get("typeId").getAsString().equals(request.param("typeId"))
                        && help.get("code").getAsString().equals(request.param("code"))
                        && help.get("appId").getAsString().equals(request.param("appId"))) {
                    return help;
                }
            }
            throw new BackendServer.ApiError(404, "暂无内容");
        });
    }

    private static JsonObject worker(BackendServer backend, String mobile) {
        JsonObject worker = backend.find("workers", "mobile", mobile);
        if (worker == null) throw new BackendServer.ApiError(401, "账号不存在");
        return worker;
    }

    private static JsonObject session(BackendServer backend, JsonObject worker, BackendServer.Request request) {
        if (request.json().has("deviceToken") && !request.json().get("deviceToken").isJsonNull()) {
            worker.add("deviceToken", request.json().get("deviceToken"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("token", backend.login(worker));
        answer.addProperty("mobile", worker.get("mobile").getAsString());
        return answer;
    }
}
