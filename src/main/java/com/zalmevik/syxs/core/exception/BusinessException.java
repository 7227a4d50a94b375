/*
 * Unchecked exception for business-level failures. Each constructor passes code, message and cause
 * straight up, so its text carries the shared ip, port and code.
 */
package com.zalmevik.syxs.core.exception;

public class BusinessException extends AbstractBaseException {

    private static final long serialVersionUID = 8969528650353838326L;

    public BusinessException(int code) {
        super(code);
    }

    public BusinessException(int code, String message) {
        super(code, message);
    }

    public BusinessException(int code, Throwable cause) {
        super(code, cause);
    }

    public BusinessException(int code, String message, Throwable cause) {
        super(code, message, cause);
    }

}
