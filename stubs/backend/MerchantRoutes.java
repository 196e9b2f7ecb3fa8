// Part of the backend stand-in (see BackendServer): the worker's application to become a
// practitioner, and the merchants the worker is associated with, applies to or is asked by.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class MerchantRoutes {
    private static final String[] DOCUMENTS = {"personalPhoto", "identityCard", "identityCardReverse", "legalIdentityCard",
            "legalIdentityCardReverse", "qualificationCertificate", "businessLicense", "payCredentials"};
    private static final String[] DETAILS = {"name", "mobile", "address", "latitude", "longitude", "remark"};

    static void register(BackendServer b) {
        b.route("GET", "/api/v1/apply", r -> r.worker.getAsJsonObject("application"));
        b.route("POST", "/api/v1/apply/documents", r -> {
            JsonObject application = editable(r);
            for (String member : DOCUMENTS) {
                if (r.json().has(member)) application.add(member, r.json().get(member));
            }
            return new JsonObject();
        });
        b.route("POST", "/api/v1/apply", r -> {
            JsonObject application = editable(r);
            for (String member : DETAILS) {
                if (r.json().has(member)) application.add(member, r.json().get(member));
            }
            application.addProperty("status", 1);
            return new JsonObject();
        });
        b.route("GET", "/api/v1/merchant/applications", r -> r.worker.getAsJsonArray("merchantApplications"));
        b.route("POST", "/api/v1/merchant/applications", r -> {
            JsonObject application = null;
            for (JsonElement element : r.worker.getAsJsonArray("merchantApplications")) {
                if (OrderRoutes.str(element.getAsJsonObject(), "id").equals(OrderRoutes.id(r))) application = element.getAsJsonObject();
            }
            if (application == null) throw new BackendServer.ApiError(404, "申请不存在");
            if (application.get("status").getAsInt() != 0) throw new BackendServer.ApiError(1101, "申请已处理");
            int status = r.json().get("status").getAsInt();
            application.addProperty("status", status);
            if (status == 1) r.worker.getAsJsonArray("merchants").add(application.get("originUserId"));
            return BackendServer.message("已处理");
        });
        b.route("GET", "/api/v1/merchant/search", r -> {
            String keywords = r.param("keywords");
            for (JsonElement element : b.array("merchants")) {
                JsonObject merchant = element.getAsJsonObject();
                if (OrderRoutes.str(merchant, "merchantName").contains(keywords) || OrderRoutes.str(merchant, "linkPhone1").equals(keywords)) {
                    return merchant;
                }
            }
            return new JsonObject();
        });
        b.route("POST", "/api/v1/merchant/apply", r -> {
            JsonObject merchant = merchant(b, OrderRoutes.id(r));
            if (r.worker.getAsJsonArray("merchants").contains(merchant.get("id"))) throw new BackendServer.ApiError(1113, "已绑定");
            JsonArray applied = merchant.getAsJsonArray("applicants");
            if (applied.contains(r.worker.get("id"))) throw new BackendServer.ApiError(1114, "已申请");
            applied.add(r.worker.get("id"));
            return BackendServer.message("申请已提交");
        });
        b.route("GET", "/api/v1/merchant/associated", r -> {
            JsonArray answer = new JsonArray();
            for (JsonElement id : r.worker.getAsJsonArray("merchants")) answer.add(merchant(b, id.getAsString()));
            return answer;
        });
        b.route("POST", "/api/v1/merchant/remove", r -> {
            if (!r.worker.getAsJsonArray("merchants").remove(merchant(b, OrderRoutes.id(r)).get("id"))) {
                throw new BackendServer.ApiError(1101, "未关联该店铺");
            }
            return BackendServer.message("解绑成功");
        });
        b.route("GET", "/api/v1/merchant/comments", r -> {
            JsonArray comments = merchant(b, r.param("shopId")).getAsJsonArray("comments");
            JsonObject answer = BackendServer.page(comments, Integer.parseInt(r.param("page")), Integer.parseInt(r.param("pageSize")));
            answer.addProperty("total", comments.size());
            return answer;
        });
    }

    /** The worker's application, which cannot change while it is under review. */
    private static JsonObject editable(BackendServer.Request r) {
        JsonObject application = r.worker.getAsJsonObject("application");
        if (application.get("status").getAsInt() == 1) throw new BackendServer.ApiError(1106, "正在审核中");
        return application;
    }

    private static JsonObject merchant(BackendServer b, String id) {
        JsonObject merchant = b.find("merchants", "id", id);
        if (merchant == null) throw new BackendServer.ApiError(404, "店铺不存在");
        return merchant;
    }
}
