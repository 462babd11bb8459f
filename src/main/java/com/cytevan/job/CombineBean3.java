package com.cytevan.job;

/**
 * Three values handed on together, e.g. a city, a district and the city's districts.
 */
public class CombineBean3<F, S, T> {
    public F firstData;
    public S secondData;
    public T thirdData;

    public CombineBean3(F firstData, S secondData, T thirdData) {
        this.firstData = firstData;
        this.secondData = secondData;
        this.thirdData = thirdData;
    }
}
