/*
 * Unchecked base exception, so callers need not declare it; it can wrap a message or a cause.
 */
package io.obletia.boreas.exception;

public class BoreasException extends RuntimeException {

    public BoreasException() {
    }

    public BoreasException(String message) {
        super(message);
    }

    public BoreasException(Throwable e) {
        super(e);
    }
}
