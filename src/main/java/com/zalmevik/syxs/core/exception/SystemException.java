/*
 * Unchecked exception for system-level failures and the parent of CryptoException. The
 * code-and-cause constructor passes a null message explicitly, which appears as `null` in the
 * formatted text.
 */
package com.zalmevik.syxs.core.exception;

public class SystemException extends AbstractBaseException {

    private static final long serialVersionUID = 3859042438396127394L;

    public SystemException(int code) {
        super(code);
    }

    public SystemException(int code, String message) {
        super(code, message);
    }

    public SystemException(int code, Throwable cause) {
        super(code, null, cause);
    }

    public SystemException(int code, String message, Throwable cause) {
        super(code, message, cause);
    }

}
