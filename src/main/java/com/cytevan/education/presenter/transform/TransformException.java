package com.cytevan.education.presenter.transform;

/**
 * Raised into the stream when a transformer gets no data to transform.
 */
public class TransformException extends RuntimeException {

    public TransformException() {
        super("nothing to transform");
    }
}
