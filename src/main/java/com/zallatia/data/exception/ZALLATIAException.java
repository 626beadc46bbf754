/*
 * Unchecked exception with a message only; the gateway's response filter throws it.
 */
package com.zallatia.data.exception;

public class ZALLATIAException extends RuntimeException {

  public ZALLATIAException(String msg) {
    super(msg);
  }
}
