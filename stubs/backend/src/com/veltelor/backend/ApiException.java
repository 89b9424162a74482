// Part of the stand-in backend (replacement for the app's server, which can't be had).
package com.veltelor.backend;

/** A refusal sent back in the envelope: status (e.g. 400, 401) plus the message the app toasts. */
public final class ApiException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int status;

    ApiException(int status, String message) {
        super(message);
        this.status = status;
    }

    static ApiException bad(String message) {
        return new ApiException(400, message);
    }
}
