/*
 * Unchecked exception that carries neither a message nor a cause, only its type.
 */
package io.obletia.boreas.exception;

public class FieldVerifyFailedException extends BoreasException {

    public FieldVerifyFailedException() {
        super();
    }
}
