/*
 * Carries a string code and its own message. getMessage returns only what setMessage stored, null
 * until then, even when a cause was passed in.
 */
package com.prisanex.commonlibrary.entitys;

/**
 * A request failure with a code and a message to show.
 */
public class APIException extends Exception {

    private String code;
    /**
     * Shadows Throwable's message: getMessage ignores the cause's text that super(throwable)
     * records.
     */
    private String message;

    public APIException() {
    }

    public APIException(Throwable throwable, String code) {
        super(throwable);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
