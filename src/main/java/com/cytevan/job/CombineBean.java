package com.cytevan.job;

/**
 * Two values handed on together, e.g. a city and its districts.
 */
public class CombineBean<F, S> {
    public F firstData;
    public S secondData;

    public CombineBean(F firstData, S secondData) {
        this.firstData = firstData;
        this.secondData = secondData;
    }
}
