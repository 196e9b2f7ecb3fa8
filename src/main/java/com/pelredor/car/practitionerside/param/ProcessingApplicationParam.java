/*
 * Identifies the application by its id, the origin app and user and the target user, and adds a
 * numeric type; each field is filled through its setter.
 */
package com.pelredor.car.practitionerside.param;

/**
 * Answers an application: status 1 agrees, 2 refuses.
 */
public class ProcessingApplicationParam {
    /**
     * The application's own id, separate from the two user ids.
     */
    private String id;
    private String originAppId;
    private String originUserId;
    private String targetUserId;
    private int status;
    private int type;

    public void setId(String id) {
        this.id = id;
    }

    public void setOriginAppId(String originAppId) {
        this.originAppId = originAppId;
    }

    public void setOriginUserId(String originUserId) {
        this.originUserId = originUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
