/*
 * Unchecked exception that wraps the underlying cause it is given.
 */
package io.obletia.boreas.exception;

public class JsonStringifyException extends BoreasException {

    public JsonStringifyException(Throwable e) {
        super(e);
    }
}
