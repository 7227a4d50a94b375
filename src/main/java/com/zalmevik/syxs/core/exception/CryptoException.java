/*
 * SystemException subtype that CryptoUtils throws for cipher failures. Its constructors only
 * forward to SystemException and add no state.
 */
package com.zalmevik.syxs.core.exception;

public class CryptoException extends SystemException {

    public CryptoException(int code) {
        super(code);
    }

    public CryptoException(int code, String message) {
        super(code, message);
    }

    public CryptoException(int code, Throwable cause) {
        super(code, cause);
    }

    public CryptoException(int code, String message, Throwable cause) {
        super(code, message, cause);
    }

}
