package io.obletia.boreas.listener;

/**
 * This is just a mark interface, just use **Subscribe** annotation to complete your object's method.
 */
public interface BoreasJMSListener {

}
