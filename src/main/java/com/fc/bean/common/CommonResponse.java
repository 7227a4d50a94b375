/*
 * Plain holder for the result of an API call, with a status code, a typed payload and a
 * description. The fields start as 0 and null until the setters fill them in.
 */
package com.fc.bean.common;

/**
 * Outcome handed to ApiCallback.success: status 0 means success and data holds the payload.
 */
public class CommonResponse<T> {
    private int status;
    private T data;
    private String description;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // The description is wrapped in single quotes and data uses its own toString. A null
        // description prints as 'null'.
        return "CommonResponse{status=" + status + ", data=" + data + ", description='" + description + "'}";
    }
}
